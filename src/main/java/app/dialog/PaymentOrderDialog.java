/*
 * Full-screen dialog fragment that shows the outcome of a payment order, built from a
 * VCProto.OrderDetail and a result string passed in its arguments. onCreate reads the arguments
 * and prepares a looping rotation animation. onCreateView inflates the layout, wires the buttons
 * and posts the first refresh message, and onStart renders the view through updateViewForResult. A
 * main-looper handler repeats a refresh every 30 seconds while the result is "pending".
 * cancelRefreshTimer ends that loop on dismissal, on destruction, on some button clicks and on a
 * final result, and dismissing the dialog finishes its host activity.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.nordenor.chat.R;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.nordenor.chat.module.chat.manager.MultiFunction;
import com.nordenor.chat.utility.DeviceUtils;
import com.nordenor.chat.utility.ScreenShotListenManager;
import com.nordenor.chat.utility.UIHelper;

import app.databinding.DialogPaymentSuccess2Binding;
import app.observer.ObserverRouter;
import app.payment2.IntentPaymentResultHandler;
import io.reactivex.disposables.Disposable;
import util.StringUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.Currency;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PaymentOrderDialog extends AppCompatDialogFragment implements Handler.Callback {
    public static final String TAG = "PaymentOrderDialog";
    private static final String KEY_ORDER_DETAIL = "order_detail";
    private static final String KEY_RESULT = "result";
    private static final int MSG_REFRESH = 10085;
    /**
     * Delay in milliseconds for sendEmptyMessageDelayed, so refreshes come 30 seconds apart.
     */
    private static final int AUTO_REFRESH_INTERVAL = 30 * 1000;

    /**
     * updateViewForResult treats "success" and "pending" specially, and treats any other value,
     * null included, as a failure.
     */
    public String result;
    public VCProto.OrderDetail orderDetail = null;

    public DialogPaymentSuccess2Binding binding;
    /**
     * Delivers messages to handleMessage on the main thread. cancelRefreshTimer sets this field to
     * null, and nothing in this class creates a new handler.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), this);
    public Disposable disposable;

    /**
     * Its activity is passed to IntentPaymentActivity.onSuccessOrderDialog on each refresh and in
     * showLoading. The field is cleared on dismissal so that no later call reaches it.
     */
    public IntentPaymentResultHandler orderListener;
    public Animation loadingAnimation;

    /**
     * Stores the order detail as a Parcelable and the result under fixed keys. onCreate reads them
     * back, so both survive fragment re-creation.
     */
    public static PaymentOrderDialog newInstance(VCProto.OrderDetail orderDetail, String result) {
        PaymentOrderDialog fragment = new PaymentOrderDialog();

        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ORDER_DETAIL, orderDetail);
        bundle.putString(KEY_RESULT, result);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public final void dismissAllowingStateLoss() {
        // Clears the listener and stops the timer and the animation before dismissing. Any
        // exception, including one thrown by the dismissal itself, is swallowed.
        try {
            orderListener = null;
            cancelRefreshTimer();
            if (binding != null) {
                binding.backgroundImage.clearAnimation();
            }
            super.dismissAllowingStateLoss();
        } catch (Exception ex) {
        }
    }

    public final void updateViewForResult() {
        if (binding == null) return;

        if (orderDetail != null) {
            if (!TextUtils.isEmpty(orderDetail.currency)) {
                // Currency.getInstance throws IllegalArgumentException for a code that is not ISO
                // 4217. The symbol depends on the default locale: for "USD" it may be "$" or
                // "US$".
                Currency currency = Currency.getInstance(orderDetail.currency);
                binding.amountText.setText(getString(R.string.payment_amount, currency.getSymbol(), orderDetail.amount));
            }
            // The pattern puts the day first and uses 24-hour hours.
            binding.noteText.setText(DeviceUtils.getFormatTime(orderDetail.payTime, "dd-MM-yyyy HH:mm:ss"));    //支付时间
            binding.statusText.setText(String.valueOf(orderDetail.userId));
            binding.coinsText.setText(orderDetail.orderId);
        }

        if (binding != null) {
            // Resets any loading state that showLoading started, before a branch decides what to
            // show.
            binding.backgroundImage.clearAnimation();
            binding.backgroundImage.setVisibility(View.INVISIBLE);
            binding.rewardLayout.setVisibility(View.GONE);
        }

        // Calling equals on the literal is null-safe, so a null result never throws here.
        if ("success".equals(result)) {
            cancelRefreshTimer();
            if (binding != null) {
                binding.rewardLayout.setVisibility(View.GONE);
                binding.buttonLayout.setVisibility(View.GONE);
                binding.priceLayout.setVisibility(View.VISIBLE);
                binding.closeIcon.setBackgroundResource(2131232188);
                binding.timeText.setTextColor(getResources().getColor(R.color.c_FF7ED321));
                binding.timeText.setText(getString(R.string.payment_success));

                // ContextCompat needs a context, which is null once the fragment is detached.
                // Without one, the button keeps its current look.
                if (isAdded() && getContext() != null) {
                    binding.okButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_billing_payment_selector));
                    binding.okButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }

                binding.okButton.setVisibility(View.VISIBLE);
            }
        } else if ("pending".equals(result)) {
            if (binding != null) {
                binding.priceLayout.setVisibility(View.GONE);
                binding.rewardLayout.setVisibility(View.GONE);
                binding.buttonLayout.setVisibility(View.VISIBLE);

                binding.closeIcon.setBackgroundResource(2131232190);
                binding.timeText.setTextColor(getResources().getColor(R.color.c_FFFFBB00));
                binding.timeText.setText(getString(R.string.payment_pending));

                binding.cancelButton.setVisibility(View.VISIBLE);

                UIHelper.dispose(disposable);
                // poll the order state once a second, six times
                Observable.intervalRange(0L, 6L, 0L, 1L, TimeUnit.SECONDS)
                        .map(new MultiFunction(22))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ObserverRouter(this, 2));
            }
        } else {
            // Any result other than success or pending is shown as a failure and ends the refresh
            // loop.
            cancelRefreshTimer();
            if (binding != null) {
                binding.rewardLayout.setVisibility(View.GONE);
                binding.buttonLayout.setVisibility(View.GONE);
                binding.priceLayout.setVisibility(View.VISIBLE);

                binding.closeIcon.setBackgroundResource(2131232181);
                binding.timeText.setTextColor(getResources().getColor(R.color.c_FFFE6555));
                binding.timeText.setText(getString(R.string.payment_fail));

                if (isAdded() && getContext() != null) {
                    binding.okButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_payment_refresh_selector));
                    binding.okButton.setTextColor(ContextCompat.getColor(getContext(), R.color.c_FFFFAD5C));
                }

                binding.okButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void cancelRefreshTimer() {
        // Stops whatever disposable holds, drops every queued message and callback, then nulls
        // handler, so a second call skips the removal.
        UIHelper.dispose(disposable);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        Objects.toString(msg);
        // Only the refresh message is handled, and only while the result is pending. Reposting
        // keeps the loop going every 30 seconds, so the loop ends once the result changes or the
        // queue is cleared.
        if (msg.what == MSG_REFRESH && "pending".equals(result)) {
            if (orderListener != null) {
                IntentPaymentActivity.onSuccessOrderDialog(orderListener.activity);
            }

            handler.sendEmptyMessageDelayed(MSG_REFRESH, AUTO_REFRESH_INTERVAL);
            return true;
        }

        // Returning false lets Handler fall through to its own handleMessage for any other
        // message.
        return false;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ex) {
            // state already saved: add the fragment through a transaction that allows state loss
            if (!isAdded()) {
                androidx.fragment.app.FragmentTransaction transaction = StringUtils.beginTransaction(manager, manager);
                // Container id 0 adds the fragment without placing it in a container view, because
                // a dialog fragment's content goes into its own window. The isAdded check keeps
                // the fragment from being added twice.
                transaction.add(0, this, tag);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Reached from the cancel button. It replaces the price and buttons with the reward layout and
     * spins the background image with the animation built in onCreate, which must already have
     * run. It then makes the same IntentPaymentActivity call as the refresh timer.
     */
    public final void showLoading() {
        if (binding == null) return;
        binding.priceLayout.setVisibility(View.GONE);
        binding.buttonLayout.setVisibility(View.GONE);
        binding.rewardLayout.setVisibility(View.VISIBLE);

        binding.backgroundImage.setVisibility(View.VISIBLE);
        binding.backgroundImage.startAnimation(loadingAnimation);

        if (orderListener != null) {
            IntentPaymentActivity.onSuccessOrderDialog(orderListener.activity);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        if (getArguments() != null) {
            this.orderDetail = getArguments().getParcelable(KEY_ORDER_DETAIL);
            this.result = getArguments().getString(KEY_RESULT);
        }

        loadingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.game_loading_rotation);
        // An INFINITE repeat keeps the spinner turning until clearAnimation is called on dismissal
        // or in updateViewForResult.
        loadingAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate
                (
                        inflater,
                        R.layout.dialog_payment_success2,
                        null,
                        false
                );
        binding.okButton.setOnClickListener((new PaymentDialogButtonListener(this, 0)));
        binding.successIcon.setOnClickListener(new PaymentDialogButtonListener(this, 1));
        binding.cancelButton.setOnClickListener(new PaymentDialogButtonListener(this, 2));
        // Starts the refresh loop, so the first message arrives 30 seconds after the view is
        // created.
        handler.sendEmptyMessageDelayed(MSG_REFRESH, AUTO_REFRESH_INTERVAL);

        binding.titleText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Clicks on the underlined title go to app.support.SupportClickListener, not to the
        // no-argument listener in this package.
        binding.titleText.setOnClickListener(new app.support.SupportClickListener(null));
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        cancelRefreshTimer();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (binding != null) {
            binding.backgroundImage.clearAnimation();
        }

        // Closing the dialog also finishes the host activity while that activity is still valid,
        // after stopping the timer.
        if (UIHelper.isValidActivity(getActivity())) {
            cancelRefreshTimer();
            getActivity().finish();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        updateViewForResult();
        // The support view is registered in onStart and removed in onStop, so it is tracked only
        // while the dialog is started. Both calls assume onCreateView has set binding.
        ScreenShotListenManager.getInstance().addSupportView(binding.supportView);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ScreenShotListenManager.getInstance().removeSupportView(binding.supportView);
    }
}
