package com.nordenor.chat.module.billing;

import com.nordenor.chat.Taps;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.nordenor.chat.R;
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.nordenor.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.nordenor.chat.module.billing.ui.userInfo.FillUserInfoActivity;
import com.nordenor.chat.module.billing.ui.vip.VipSubActivity;
import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.api.RequestParams;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.module.mine.MineViewerFragment;
import com.nordenor.chat.module.paymenthistory.PaymentHistoryActivity;
import com.nordenor.chat.module.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.billing3.CoinStoreLauncher;
import app.billing3.CoinStoreViewModel;
import app.dialog.PaymentOrderDialog;
import app.dialog.PaymentPendingDialog;
import app.dialog2.RatingDialogFragment;
import app.payment2.PaymentAppFragment;
import app.payment2.PaymentItem;
import app.payment2.PaymentMethodFragment;
import app.session.SessionManager;
import stubs.StubServers;
import stubs.backend.BackendStandIn;
import stubs.billing.PlayBillingStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coin store, its payment channels, payment history, VIP and the rating prompt, through the stand-ins (orders stay unpaid). */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {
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
        // The session is process-wide: main info is fetched again, so an earlier test's setting does not linger.
        SessionManager.get().fetchMainInfo(null);
        idle(2000);
        CoinStoreLauncher.INSTANCE.show(home, "me", null);
        idle(3000);
        shadowOf(home).clearNextStartedActivities();
        CoinStoreFragment store = (CoinStoreFragment) home.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment");
        return store.requireView().findViewById(R.id.recycle_view);
    }

    /** Taps a SKU and follows the store's purchase screen the billing library opens. */
    private void buy(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Taps.click(list.findViewHolderForAdapterPosition(position).itemView);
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
    public void unpaidPurchaseCreditsNothing() throws Exception {
        RecyclerView list = openStore();
        // The first-recharge offer heads the three coin SKUs.
        assertEquals(4, list.getAdapter().getItemCount());
        // Its 120 coins read on the row's own colour: the video over it shows only once it plays.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("120", ((TextView) first.findViewById(R.id.coins_num)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.video_view).getVisibility());
        long coins = coins();
        for (int position : new int[]{2, 3}) {
            // The store takes one tap a second (wall clock); a user's second purchase comes later than that.
            Thread.sleep(1100);
            ShadowToast.reset();
            buy(list, position);
            assertEquals(home.getString(R.string.payment_unavailable), ShadowToast.getTextOfLatestToast());
            // The purchase's progress (shown over the store) is closed, and the store is still there.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(home.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment").isVisible());
        }
        assertEquals(coins, coins());
    }

    @Test
    public void aPaidPurchaseIsHeldByTheAppsSignatureCheck() throws Exception {
        RecyclerView list = openStore();
        long coins = coins();
        // In this test alone the store's sheet answers paid. Its signature is not made with the app's key (there is
        // none to make), so the app drops the purchase before the backend verifies or credits anything.
        PlayBillingStandIn.PurchaseSheet unpaid = PlayBillingStandIn.sheet;
        PlayBillingStandIn.sheet = sku -> new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"orderId\":\"GPA.1\",\"productId\":\"" + sku
                        + "\",\"purchaseToken\":\"token-1\",\"purchaseState\":0,\"purchaseTime\":1}")
                .putExtra("INAPP_DATA_SIGNATURE", "c2lnbmVk");
        try {
            ShadowToast.reset();
            buy(list, 2);
        } finally {
            PlayBillingStandIn.sheet = unpaid;
        }
        CoinStoreFragment store = (CoinStoreFragment) home.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(new ViewModelProvider(store).get(CoinStoreViewModel.class).getPurchaseResult().getValue());
        assertEquals(coins, coins());
    }

    /** Lays a list out on a phone-sized screen with the row at position in view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** With third-party payment on, buys the coin SKU through the method list's channel of that type. */
    private void payWith(String channelType) throws InterruptedException {
        thirdPartyPaymentOn(channelType);
        RecyclerView list = openStore();
        Taps.click(row(list, 1));
        idle(3000);
        CoinStoreFragment store = (CoinStoreFragment) home.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment");
        choose(store.getChildFragmentManager(), channelType);
    }

    /** Picks the channel in the method list shown and pays. */
    private static void choose(FragmentManager fm, String channelType) throws InterruptedException {
        PaymentMethodFragment methods = (PaymentMethodFragment) fm.findFragmentByTag("PaymentMethodFragment");
        List<PaymentItem> items = methods.getViewModel().getItems();
        assertEquals(List.of("GOOGLEPAY", "INTENT", "BROWSER", "WEBVIEW"),
                items.stream().map(PaymentItem::getChannelType).collect(Collectors.toList()));
        int position = items.stream().map(PaymentItem::getChannelType).collect(Collectors.toList()).indexOf(channelType);
        Taps.click(((ViewGroup) row(methods.requireView().findViewById(R.id.recycle_view), position)).getChildAt(0));
        Taps.click(methods.requireView().findViewById(R.id.pay_now));
        idle(3000);
    }

    private static void thirdPartyPaymentOn(String channelType) {
        StubServers.startAll();
        StubServers.backend().thirdPartyPayment = true;
        // The device has a browser.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        pm.addIntentFilterForActivity(browser, filter);
        // And, for the INTENT channel, a UPI payment app.
        if (channelType.equals("INTENT")) {
            ComponentName upi = new ComponentName("org.example.upi", "org.example.upi.Pay");
            pm.addActivityIfNotPresent(upi);
            IntentFilter upiFilter = new IntentFilter(Intent.ACTION_VIEW);
            upiFilter.addCategory(Intent.CATEGORY_DEFAULT);
            upiFilter.addDataScheme("upi");
            pm.addIntentFilterForActivity(upi, upiFilter);
        }
    }

    @After
    public void thirdPartyPaymentOff() {
        if (StubServers.backend() != null) StubServers.backend().thirdPartyPayment = false;
    }

    @Test
    public void browserOpensThePayPageOfTheOrder() throws Exception {
        payWith("BROWSER");
        List<BackendStandIn.Order> mine = StubServers.backend().orders.values().stream()
                .filter(o -> o.user.jid.equals(SessionManager.getMyJid())).collect(Collectors.toList());
        // The order just made (an earlier test of the class may have made others for the same device user).
        BackendStandIn.Order order = mine.get(mine.size() - 1);
        assertEquals(false, order.paid);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().endsWith("/pay/order/" + order.orderId));
    }

    /** Pays through the UPI app the method list offers; returns the payment screen once the app was opened. */
    private IntentPaymentActivity payInUpiApp() throws InterruptedException {
        payWith("INTENT");
        Fragment methods = ((CoinStoreFragment) home.getSupportFragmentManager().findFragmentByTag("CoinStoreFragment"))
                .getChildFragmentManager().findFragmentByTag("PaymentMethodFragment");
        PaymentAppFragment apps = (PaymentAppFragment) methods.getChildFragmentManager().findFragmentByTag("PaymentAppFragment");
        apps.onItemClick(apps.getAdapter().getItems().get(0));
        IntentPaymentActivity pay = Robolectric.buildActivity(IntentPaymentActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle(3000);
        return pay;
    }

    @Test
    public void upiChannelPaysInTheInstalledAppAndShowsTheUnpaidOrder() throws Exception {
        IntentPaymentActivity pay = payInUpiApp();
        // The order is made for the SKU and the payment app opened for it; it comes back without a payment.
        Intent upi = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals("org.example.upi", upi.getPackage());
        shadowOf(pay).receiveResult(upi, Activity.RESULT_CANCELED, null);
        idle(3000);
        PaymentOrderDialog order = (PaymentOrderDialog) pay.getSupportFragmentManager().findFragmentByTag("PaymentOrderDialog");
        assertEquals("failed", order.result);
        List<BackendStandIn.Order> mine = StubServers.backend().orders.values().stream()
                .filter(o -> o.user.jid.equals(SessionManager.getMyJid())).collect(Collectors.toList());
        BackendStandIn.Order made = mine.get(mine.size() - 1);
        assertEquals(false, made.paid);
        // Each value in its line; OK closes.
        View dialog = order.requireView();
        assertEquals(made.orderId, ((TextView) dialog.findViewById(R.id.tv_order_id)).getText().toString());
        assertEquals(pay.getString(R.string.payment_fail), ((TextView) dialog.findViewById(R.id.tv_pay_status)).getText().toString());
        // The order's time, not the epoch of an order detail without one.
        assertFalse(((TextView) dialog.findViewById(R.id.tv_time)).getText().toString().startsWith("01-01-1970"));
        Taps.click(dialog.findViewById(R.id.btn_ok));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void anOrderThatCannotBeCheckedAsksAndWaitsInThePendingDialog() throws Exception {
        IntentPaymentActivity pay = payInUpiApp();
        Intent upi = shadowOf(pay).getNextStartedActivityForResult().intent;
        // The backend no longer knows the order, so its check fails without an order to show.
        StubServers.backend().orders.clear();
        shadowOf(pay).receiveResult(upi, Activity.RESULT_CANCELED, null);
        idle(3000);
        // The user says the payment was completed: the pending dialog keeps checking.
        Taps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_completed));
        idle(1000);
        assertTrue(pay.getSupportFragmentManager().findFragmentByTag("PaymentSuccess") instanceof PaymentPendingDialog);
    }

    @Test
    public void payerFormLeftUnfilledAsksBeforeLeavingAndMakesNoOrder() throws Exception {
        payWith("WEBVIEW");
        FillUserInfoActivity form = Robolectric.buildActivity(FillUserInfoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle(3000);
        // The channel's payer form (the backend's page refuses a submit with an empty field); nothing is filled in.
        WebView web = form.findViewById(R.id.wv_content);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.contains("/pay/userinfo?"));
        form.onBackPressed();
        idle(500);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(form.isFinishing());
        assertTrue(StubServers.backend().orders.values().stream().noneMatch(o -> o.user.jid.equals(SessionManager.getMyJid())
                && "WEBVIEW".equals(o.channelName)));
    }

    @Test
    public void paymentHistoryListsTheOrdersMade() throws Exception {
        payWith("BROWSER");
        String order = StubServers.backend().orders.values().stream()
                .filter(o -> o.user.jid.equals(SessionManager.getMyJid())).findFirst().get().orderId;
        shadowOf(home).clearNextStartedActivities();
        // A person opens the Me tab (the bottom bar's last) first: its rows are off screen until then.
        ViewGroup tabs = home.findViewById(R.id.home_bar);
        Taps.click(tabs.getChildAt(tabs.getChildCount() - 1));
        idle(1000);
        // The Me tab's rows: profile, coins, then payment history.
        MineViewerFragment me = (MineViewerFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineViewerFragment).findFirst().get();
        Taps.click(row(find(me.requireView()), 2));
        PaymentHistoryActivity history = Robolectric.buildActivity(PaymentHistoryActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        WebView web = history.findViewById(R.id.web_view);
        // The page loads once its token has come (Robolectric plays a page's load only when asked).
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        idle(2000);
        // Once loaded, no loading shows over the page.
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || history.findViewById(R.id.tv_progress).isShown());
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(SessionManager.get().getMainInfo().paymentHistoryUrl));
        // The page lists the orders of the user its token (from the app's bridge) names.
        String token = history.getPageUrl();
        try (InputStream in = new URL(SessionManager.get().getMainInfo().paymentHistoryUrl + "?token=" + token).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(order));
        }
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void vipSubscriptionShowsItsPriceAndComesBackUnpaid() throws Exception {
        StubServers.startAll();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);
        VipSubActivity vip = Robolectric.buildActivity(VipSubActivity.class).setup().get();
        idle(3000);
        assertEquals("$19.99", vip.binding.subtitleText.getText().toString());
        ShadowToast.reset();
        Taps.click(vip.binding.subtitleText);
        idle(1000);
        Intent proxy = shadowOf(vip).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), proxy.getComponent().getClassName());
        Robolectric.buildActivity(ProxyBillingActivity.class, proxy).setup();
        idle(2000);
        assertEquals(vip.getString(R.string.payment_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void vipReceiverGetsTheResultOfABrowserPayment() throws Exception {
        thirdPartyPaymentOn("BROWSER");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) idle(100);
        SessionManager.get().fetchMainInfo(null);
        idle(2000);
        ActivityController<VipSubActivity> controller = Robolectric.buildActivity(VipSubActivity.class).setup();
        VipSubActivity vip = controller.get();
        idle(3000);
        Taps.click(vip.binding.subtitleText);
        idle(3000);
        choose(vip.getSupportFragmentManager(), "BROWSER");
        assertEquals(Intent.ACTION_VIEW, shadowOf(vip).getNextStartedActivity().getAction());
        // Back from the browser's pay page: the order is checked and its result broadcast; the receiver leaves on it.
        controller.pause().stop().restart().start().resume();
        idle(3000);
        Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        receivers.setAccessible(true);
        assertFalse(((Map<?, ?>) receivers.get(LocalBroadcastManager.getInstance(vip)))
                .containsKey(vip.getViewModel().multiPaymentRechargeReceiver));
    }

    @Test
    public void ratingDialogShowsToAUserWhoHasNotRated() throws Exception {
        StubServers.startAll();
        // A signed-in user: the app never asks a visitor (role 3) to rate it.
        SessionManager.get().saveUserInfo(ApiProvider.INSTANCE.requestLogin(RequestParams.create()
                .put("openId", "device-" + System.nanoTime()).put("loginChannel", 2)).blockingFirst().userInfo);
        ShadowChoreographer.setPaused(true);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The plan's delay counts in real time from the first home entry.
        for (int i = 0; i < 300 && home.getSupportFragmentManager().findFragmentByTag("RatingFragment") == null; i++) {
            Thread.sleep(100);
            idle(100);
        }
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("RatingFragment") instanceof RatingDialogFragment);
    }
}
