/*
 * Builds a non-cancelable payment-error dialog. onCreateView inflates the layout, wires the icon
 * to DismissClickListener and the title to ContactSupportClickListener, each holding this fragment
 * so it can dismiss it, and shows an underlined FAQ link handled by PaymentFaqClickListener when
 * the session's main info enables payment issues. onStart then sizes the window and logs the show
 * event.
 */
package payerror;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.analytics.EventTracker;
import app.databinding.DialogPayErrorBinding;
import app.session.SessionManager;
import app.videocall.BaseDialogFragment;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.utility.DisplayUtils;
import com.nordenor.chat.utility.UIHelper;

public class PayErrorDialogFragment extends BaseDialogFragment
{
    public static final String TAG = "PayErrorDialogFragment";

    public static PayErrorDialogFragment newInstance()
    {
        return new PayErrorDialogFragment();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        prepareDialog();
        DialogPayErrorBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pay_error, null, false);
        binding.iconImage.setOnClickListener(new DismissClickListener(this));
        binding.titleText.setOnClickListener(new ContactSupportClickListener(this));

        VCProto.MainInfoResponse mainInfo = SessionManager.get().getMainInfo();
        // Each step of the chain is null-checked; if any is missing or the flag is off, the action
        // text keeps its layout visibility and gets no listener.
        if (null != mainInfo && null != mainInfo.paymentIssueConf && mainInfo.paymentIssueConf.enablePaymentIssue)
        {
            binding.actionText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            String alertText = mainInfo.paymentIssueConf.alertText;
            // An empty alert text leaves the layout's default text in place.
            if (!TextUtils.isEmpty(alertText))
            {
                binding.actionText.setText(alertText);
            }
            binding.actionText.setVisibility(View.VISIBLE);
            binding.actionText.setOnClickListener(new PaymentFaqClickListener(this));
        }

        // Back presses and outside touches do not close the dialog; the icon and title listeners
        // dismiss it.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        final Dialog dialog = getDialog();
        if (null != dialog && null != dialog.getWindow())
        {
            // Leaves a 30 dp margin on each side; for example, a 1080 px screen where dp2px(30)
            // gives 90 yields 1080 - 180 = 900 px.
            int width = UIHelper.getScreenWidth(MiApp.app) - DisplayUtils.dp2px(30.0F) * 2;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        EventTracker.logEvent("event_needhelp_dialog_show");
    }

}
