/*
 * Fills the shared centered dialog layout for a block confirmation. It sets the texts of four
 * views, reveals cancelText, colors confirmText, and adjusts the title's line spacing and font.
 * Every step rereads the binding and checks both it and the view for null. With no binding or a
 * missing view, that step is skipped and the rest still run.
 */
package com.nordenor.chat.module.mine;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.BaseCenterDialog;

import app.databinding.BaseCenterDialogBinding;

public final class BlockConfirmDialog extends BaseCenterDialog {
    public static final String TAG = "BlockConfirmDialog";
    public static final BlockConfirmDialogCompanion Companion = new BlockConfirmDialogCompanion();

    @Override
    public final void onInitContent() {
        BaseCenterDialogBinding binding = this.binding;
        if (binding != null) {
            // cancelText, the dialog body, is made visible and asks whether to block (bind_tips).
            TextView negativeButton = binding.cancelText;
            if (negativeButton != null) {
                negativeButton.setVisibility(View.VISIBLE);
            }
        }

        BaseCenterDialogBinding binding2 = this.binding;
        if (binding2 != null) {
            TextView negativeButton = binding2.cancelText;
            if (negativeButton != null) {
                negativeButton.setText(R.string.bind_tips);
            }
        }

        BaseCenterDialogBinding binding3 = this.binding;
        if (binding3 != null) {
            TextView positiveButton = binding3.messageText;
            if (positiveButton != null) {
                // The cancel label goes on messageText, while the block label goes on confirmText
                // below.
                positiveButton.setText(R.string.cancel);
            }
        }

        BaseCenterDialogBinding binding4 = this.binding;
        if (binding4 != null) {
            TextView positiveButton = binding4.confirmText;
            if (positiveButton != null) {
                positiveButton.setText(R.string.block);
            }
        }

        BaseCenterDialogBinding binding5 = this.binding;
        if (binding5 != null) {
            TextView positiveButton = binding5.confirmText;
            if (positiveButton != null) {
                // parseColor reads an #AARRGGBB string and throws IllegalArgumentException if the
                // string is malformed.
                positiveButton.setTextColor(Color.parseColor("#FFFC336E"));
            }
        }

        BaseCenterDialogBinding binding6 = this.binding;
        if (binding6 != null) {
            TextView contentText = binding6.titleText;
            if (contentText != null) {
                contentText.setText(R.string.block_des);
            }
        }

        BaseCenterDialogBinding binding7 = this.binding;
        if (binding7 != null) {
            TextView contentText = binding7.titleText;
            if (contentText != null) {
                // Adds 0 px and multiplies the line height by 1.1, so a 20 px line becomes 22 px.
                contentText.setLineSpacing(0F, 1.1F);
            }
        }

        BaseCenterDialogBinding binding8 = this.binding;
        if (binding8 != null) {
            TextView contentText = binding8.titleText;
            if (contentText != null) {
                // Creates the medium sans-serif family at normal style; if the system lacks that
                // family, Typeface.create falls back to a default.
                contentText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            }
        }
    }
}
