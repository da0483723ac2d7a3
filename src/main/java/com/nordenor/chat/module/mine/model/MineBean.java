package com.nordenor.chat.module.mine.model;

import com.nordenor.chat.model.UserProfile;

/**
 * The Me tab's header row: the signed-in user's name, gender, birthday and avatar, and the profile
 * once it is loaded.
 */
public class MineBean {
    private String nickName;
    private Integer gender;
    private String birthday;
    private String avatarUrl;
    private String sign;
    private UserProfile profile;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /** The name shown in the header; the same value as the nick name. */
    public String getName() {
        return nickName;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public UserProfile getProfile() {
        return profile;
    }

    public void setProfile(UserProfile profile) {
        this.profile = profile;
    }
}
