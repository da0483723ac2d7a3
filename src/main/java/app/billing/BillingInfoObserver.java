/*
 * Listens for main-info responses from the session manager and, on each one, unregisters itself
 * and starts a payment flow built around the application object. The removal is posted to the main
 * looper, so it runs after onMainInfo returns instead of changing the listener list during the
 * callback.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import com.nordenor.chat.AppHolder;
import com.nordenor.chat.MiApp;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.PaymentFlowManager;

import app.session.MainInfoListener;
import app.session.SessionManager;
import app.session.SessionUtils;

public final class BillingInfoObserver implements MainInfoListener {
    public static void onChange(BillingInfoObserver billingInfoObserver) {
        removeListener(billingInfoObserver);
    }

    private static final void removeListener(MainInfoListener mainInfoListener) {
        SessionManager.Companion.getClass();
        SessionUtils.getSessionManager().removeMainInfoListener(mainInfoListener);
    }

    @Override // app.session.MainInfoListener
    public final void onMainInfo(VCProto.MainInfoResponse mainInfoResponse) {
        new Handler(Looper.getMainLooper()).post(() -> onChange(this));
        PaymentFlowManager.Companion.getClass();
        androidx.appcompat.view.MultiPurposeHolder params = new androidx.appcompat.view.MultiPurposeHolder(2);
        MiApp.Companion.getClass();
        params.c = AppHolder.getApp();
        // The flow manager is created fresh here and driven only through onResume; nothing keeps a
        // reference to it after this method.
        new PaymentFlowManager(params).onResume();
    }
}
