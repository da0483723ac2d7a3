/*
 * Memberless holder exposed through the static BlockConfirmDialog.Companion field.
 */
package com.nordenor.chat.module.mine;

public final class BlockConfirmDialogCompanion {
}
