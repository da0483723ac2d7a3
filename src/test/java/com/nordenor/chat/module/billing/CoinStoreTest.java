package com.nordenor.chat.module.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.nordenor.chat.R;
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.billing3.CoinStoreLauncher;
import app.session.SessionManager;
import stubs.StubServers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J25: the coin store lists the coin SKUs; its Google Play purchases come back unpaid and credit nothing. */
@RunWith(RobolectricTestRunner.class)
public class CoinStoreTest {
    private HomeActivity home;

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Signs in, opens the store from home as the Me tab's coin row does, and returns the store's SKU list. */
    private RecyclerView openStore() throws InterruptedException {
        StubServers.startAll();
        ShadowChoreographer.setPaused(true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(2000);
        CoinStoreLauncher.INSTANCE.show(home, "me", null);
        idle(3000);
        CoinStoreFragment store = (CoinStoreFragment) home.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment");
        return store.requireView().findViewById(R.id.recycle_view);
    }

    /** Taps a SKU and follows the store's purchase screen the billing library opens. */
    private void buy(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1000);
        Intent proxy = shadowOf(home).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), proxy.getComponent().getClassName());
        Robolectric.buildActivity(ProxyBillingActivity.class, proxy).setup();
        idle(2000);
    }

    private static long coins() {
        return StubServers.backend().userByJid(SessionManager.getMyJid()).gems;
    }

    @Test
    public void unpaidPurchasesCreditNothing() throws Exception {
        RecyclerView list = openStore();
        // The first-recharge offer heads the three coin SKUs.
        assertEquals(4, list.getAdapter().getItemCount());
        long coins = coins();
        for (int position = 1; position <= 2; position++) {
            ShadowToast.reset();
            buy(list, position);
            assertEquals("Payment unavailable", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(coins, coins());
    }
}
