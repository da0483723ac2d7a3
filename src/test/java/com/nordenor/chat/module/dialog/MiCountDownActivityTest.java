package com.nordenor.chat.module.dialog;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.billing.model.SkuItem;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.payment.PaymentScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The first-recharge countdown shows the offer and the time in their views, and its buy button starts the purchase. */
@RunWith(RobolectricTestRunner.class)
public class MiCountDownActivityTest {

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void buyButtonStartsThePurchase() throws Exception {
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        CountDownLauncher.INSTANCE.launch(me, false, "me", null);
        MiCountDownActivity offer = Robolectric.buildActivity(MiCountDownActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
        idle(1000);

        // The offer as the billing channel hands it over, and a tick of the countdown.
        SkuItem sku = new SkuItem();
        sku.setProductId("first_recharge_300");
        sku.setCounts(300);
        sku.setPrice("$0.99");
        Map<Integer, List<SkuItem>> offers = new HashMap<>();
        offers.put(PaymentScene.FIRST_RECHARGE.getValue(), Collections.singletonList(sku));
        offer.getViewModel().onParamsReady(offers);
        offer.onTime(125);
        idle(500);
        assertEquals("300", text(offer, R.id.tv_coins));
        assertEquals("$0.99", text(offer, R.id.tv_price));
        assertEquals("02", text(offer, R.id.tv_minute));
        assertEquals("05", text(offer, R.id.tv_second));

        // The payment flow takes the offer as the one being bought (an internal Kotlin property).
        Taps.click(offer.findViewById(R.id.tv_price));
        assertSame(sku, offer.getViewModel().getPaymentFlow().getPendingSkuItem$chat());
    }
}
