/*
 * Process-wide static flags marking which profile fields changed; each starts false and keeps its
 * value until a setter changes it. INSTANCE carries no state, since every accessor is static.
 * Reads and writes are plain, unsynchronized static accesses.
 */
package com.nordenor.chat.module.mine;

public final class ProfileChangeFlags {
    public static final ProfileChangeFlags INSTANCE = new ProfileChangeFlags();
    private static boolean avatarUrlChanged;
    private static boolean nickNameChanged;
    private static boolean birthChanged;
    private static boolean genderChanged;

    public static boolean isAvatarUrlChanged() {
        return avatarUrlChanged;
    }

    public static void setAvatarUrlChanged(boolean changed) {
        avatarUrlChanged = changed;
    }

    public static boolean isNickNameChanged() {
        return nickNameChanged;
    }

    public static void setNickNameChanged(boolean changed) {
        nickNameChanged = changed;
    }

    public static void setBirthChanged(boolean changed) {
        birthChanged = changed;
    }

    public static boolean isBirthChanged() {
        return birthChanged;
    }
}
