/*
 * Dialog fragment that shows the layout_create_order_failed layout in a title-less window with a
 * transparent background that ignores outside touches. onCreateView first configures the window
 * through setupWindow, then inflates the layout and routes clicks on its second text to a
 * ClickRouter. onStart, which runs after the view exists, stretches the window to the screen width
 * minus a side margin.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.utility.DisplayUtils;
import com.nordenor.chat.utility.UIHelper;

import app.databinding.LayoutCreateOrderFailedBinding;
import app.payment2.IntentPaymentClickListener;
import app.permission.KeyDispatcher;
import app.upgrade.ClickRouter;
import app.videocall.BaseDialogFragment;

public class CreateOrderFailedDialog extends BaseDialogFragment {
    public LayoutCreateOrderFailedBinding binding;
    public IntentPaymentClickListener listener;

    /**
     * Attaches an empty arguments Bundle, so getArguments() is non-null for every fragment made
     * here.
     */
    public static CreateOrderFailedDialog newInstance() {
        Bundle args = new Bundle();

        CreateOrderFailedDialog fragment = new CreateOrderFailedDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only keyCode is examined, not the dialog or the event, so both the down and the up event of
     * one back press return true.
     */
    public static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean flag = isBackKeyPressed(dialog, keyCode, event);
        return flag;
    }

    private static boolean isBackKeyPressed(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean isBack = keyCode == KeyEvent.KEYCODE_BACK;
        return isBack;
    }

    @Override
    public final void setupWindow() {
        // getDialog() is null when the fragment is not shown as a dialog, and every window change
        // is then skipped.
        if (getDialog() != null && getDialog().getWindow() != null) {
            //如果设置false,外部touch无效,无法关闭弹窗.
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(new KeyDispatcher(8));
            // Color 0 is fully transparent, so only the inflated layout's own background shows.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // requestFeature only takes effect before the window content is set, and onCreateView
            // calls setupWindow before the dialog receives its view.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setWindowAnimations(R.style.bottomDialogAnim);
            // Clearing FLAG_SECURE lets this window appear in screenshots and screen recordings.
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupWindow();

        // Inflated without attaching to container, because DialogFragment puts the returned root
        // into the dialog window itself.
        binding = DataBindingUtil.inflate
                (
                        inflater,
                        R.layout.layout_create_order_failed,
                        container,
                        false
                );
        binding.secondText.setOnClickListener(new ClickRouter(this, 18));
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The width is the screen width minus twice the pixel value DisplayUtils.dp2px
                // gives for 30. If that value is 90 on a 1080-pixel screen, the window is 900
                // wide, and the height wraps the content. This is set after super.onStart, which
                // shows the dialog.
                int width = UIHelper.getScreenWidth(MiApp.app) - DisplayUtils.dp2px(30.0F) * 2;
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

}
