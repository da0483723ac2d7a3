/*
 * Sets up a two-button center dialog when its content is initialized. It hides the cancel text
 * and, if arguments are present, sets the title color and the title, message and confirm texts
 * from the resource ids stored under title, leftText and rightText. It then attaches the left and
 * right click listeners to the message and confirm views, so the message view acts as the left
 * button.
 */
package login;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.databinding.BaseCenterDialogBinding;

import com.nordenor.chat.ui.widgets.BaseCenterDialog;

public final class SkipDialog extends BaseCenterDialog {

    public static final String TAG = "SkipDialog";

    public static final SkipDialogFactory Companion = new SkipDialogFactory();

    /**
     * Read only in onInitContent, so it must be assigned before the content is initialized.
     * Assigning it later leaves the message view's listener unchanged.
     */
    public View.OnClickListener leftClickListener;

    /**
     * Follows the same timing rule as the left listener, but for the confirm view.
     */
    public View.OnClickListener rightClickListener;

    @Override
    public final void onInitContent() {
        BaseCenterDialogBinding binding = this.binding;
        if (binding != null) {
            View cancelText = binding.cancelText;
            if (cancelText != null) {
                cancelText.setVisibility(View.GONE);
            }
        }
        // Without arguments, only the texts and the title color are skipped; the listeners below
        // are still attached. A missing key makes getInt return 0, and setText with id 0 throws
        // Resources.NotFoundException. The arguments therefore need all three ids, as
        // SkipDialogFactory supplies.
        if (getArguments() != null) {
            BaseCenterDialogBinding binding1 = this.binding;
            if (binding1 != null) {
                TextView titleText = binding1.titleText;
                if (titleText != null) {
                    titleText.setTextColor(Color.parseColor("#CC000000"));
                }
            }
            BaseCenterDialogBinding binding2 = this.binding;
            if (binding2 != null) {
                TextView titleText = binding2.titleText;
                if (titleText != null) {
                    titleText.setText(requireArguments().getInt("title"));
                }
            }
            BaseCenterDialogBinding binding3 = this.binding;
            if (binding3 != null) {
                TextView messageText = binding3.messageText;
                if (messageText != null) {
                    messageText.setText(requireArguments().getInt("leftText"));
                }
            }
            BaseCenterDialogBinding binding4 = this.binding;
            if (binding4 != null) {
                TextView confirmText = binding4.confirmText;
                if (confirmText != null) {
                    confirmText.setText(requireArguments().getInt("rightText"));
                }
            }
        }
        BaseCenterDialogBinding binding5 = this.binding;
        if (binding5 != null) {
            View messageText = binding5.messageText;
            if (messageText != null) {
                messageText.setOnClickListener(this.leftClickListener);
            }
        }
        BaseCenterDialogBinding binding6 = this.binding;
        if (binding6 != null) {
            View confirmText = binding6.confirmText;
            if (confirmText != null) {
                confirmText.setOnClickListener(this.rightClickListener);
            }
        }
    }
}
