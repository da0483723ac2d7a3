/*
 * Stand-in for Google Play's billing service (the store's "com.android.vending.billing.InAppBillingService"), which
 * the real, served Play Billing Library (com.android.billingclient) binds to; the library itself is not replaced.
 * StubServers.startAll() installs it into the host's package manager and service binding. It answers the service's
 * transactions the library sends: billing is supported; the product details of the SKUs asked for (prices from
 * stubs/backend/standin-data.json, the store's product list); a buy intent; no owned purchases; consume. The purchase
 * flow it launches answers unpaid: no payment can be taken, so no purchase comes back (ERROR). Only a test may
 * replace that answer (sheet), by code among the tests.
 */
package stubs.billing;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class PlayBillingStandIn extends Binder {
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final ComponentName STORE =
            new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");

    /** What the store's purchase sheet answers for a SKU: an activity result's data. */
    public interface PurchaseSheet {
        Intent answer(String sku);
    }

    /** Unpaid: no payment can be taken, so the flow ends in an error with no purchase. */
    public static volatile PurchaseSheet sheet = sku -> new Intent().putExtra("RESPONSE_CODE", 6)
            .putExtra("DEBUG_MESSAGE", "No payment was taken.");

    private static Application installedIn;
    private final Application app;
    private final JsonObject products = new JsonObject();
    private volatile String lastSku;

    private PlayBillingStandIn(Application app, File dataFile) throws Exception {
        this.app = app;
        try (Reader in = new FileReader(dataFile)) {
            for (JsonElement sku : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("skus")) {
                products.add(sku.getAsJsonObject().get("sku").getAsString(), sku);
            }
        }
    }

    /** Makes the store resolvable and bindable for the library, through the host (Robolectric) the app runs in. */
    public static synchronized void install(Application app, File dataFile) throws Exception {
        if (app == installedIn) return;
        installedIn = app;
        PlayBillingStandIn store = new PlayBillingStandIn(app, dataFile);
        Class<?> shadows = Class.forName("org.robolectric.Shadows");
        Object pm = shadows.getMethod("shadowOf", PackageManager.class).invoke(null, app.getPackageManager());
        pm.getClass().getMethod("addServiceIfNotPresent", ComponentName.class).invoke(pm, STORE);
        pm.getClass().getMethod("addIntentFilterForService", ComponentName.class, IntentFilter.class)
                .invoke(pm, STORE, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        Object shadowApp = shadows.getMethod("shadowOf", Application.class).invoke(null, app);
        shadowApp.getClass().getMethod("setComponentNameAndServiceForBindService", ComponentName.class, IBinder.class)
                .invoke(shadowApp, STORE, store);
        // The purchase sheet answers the library's proxy Activity once it has launched the buy intent (the result
        // an Activity gets back; onActivityResult is protected, so it is called as the platform would).
        Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        onResult.setAccessible(true);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                if (!activity.getClass().getName().equals("com.android.billingclient.api.ProxyBillingActivity")
                        || !activity.getIntent().hasExtra("BUY_INTENT")) return;
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        onResult.invoke(activity, 100, Activity.RESULT_OK, sheet.answer(store.lastSku));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }

            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        data.readInt(); // api version
        data.readString(); // package
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", 0);
        switch (code) {
            case 1: // isBillingSupported
            case 5: // consumePurchase
            case 10: // isBillingSupportedExtraParams
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 2: // getSkuDetails
            case 901: { // getSkuDetailsExtraParams
                String type = data.readString();
                Bundle asked = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                ArrayList<String> details = new ArrayList<>();
                for (String id : asked == null ? new ArrayList<String>() : asked.getStringArrayList("ITEM_ID_LIST")) {
                    if (products.has(id)) details.add(details(products.getAsJsonObject(id), type));
                }
                result.putStringArrayList("DETAILS_LIST", details);
                break;
            }
            case 3: // getBuyIntent
            case 8: // getBuyIntentExtraParams
                lastSku = data.readString();
                result.putParcelable("BUY_INTENT", PendingIntent.getBroadcast(app, 0,
                        new Intent("stubs.billing.PURCHASE_SHEET").setPackage(app.getPackageName()),
                        PendingIntent.FLAG_IMMUTABLE));
                break;
            case 4: // getPurchases
            case 9: // getPurchaseHistory
            case 11: // getPurchasesExtraParams
                result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
                result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
                result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
                break;
            case 12: // consumePurchaseExtraParams
            case 902: // acknowledgePurchaseExtraParams
                break;
            default:
                result.putInt("RESPONSE_CODE", 5); // DEVELOPER_ERROR: not a call of this library
        }
        reply.writeNoException();
        reply.writeInt(1);
        result.writeToParcel(reply, 0);
        return true;
    }

    private static String details(JsonObject sku, String type) {
        try {
            long micros = Math.round(Double.parseDouble(sku.get("price").getAsString()) * 1_000_000);
            String currency = sku.get("currency").getAsString();
            String formatted = java.util.Currency.getInstance(currency).getSymbol() + sku.get("price").getAsString();
            JSONObject json = new JSONObject().put("productId", sku.get("sku").getAsString()).put("type", type)
                    .put("title", sku.get("title").getAsString()).put("name", sku.get("title").getAsString())
                    .put("description", sku.get("title").getAsString());
            JSONObject price = new JSONObject().put("formattedPrice", formatted).put("priceAmountMicros", micros)
                    .put("priceCurrencyCode", currency);
            if (type.equals("subs")) {
                // The base plan: a free first week, then the price each month.
                JSONObject trial = new JSONObject().put("formattedPrice", "Free").put("priceAmountMicros", 0)
                        .put("priceCurrencyCode", currency).put("billingPeriod", "P1W").put("recurrenceMode", 2)
                        .put("billingCycleCount", 1);
                price.put("billingPeriod", "P1M").put("recurrenceMode", 1).put("billingCycleCount", 0);
                json.put("subscriptionOfferDetails", new JSONArray().put(new JSONObject().put("basePlanId", "monthly")
                        .put("offerIdToken", "offer-" + sku.get("sku").getAsString()).put("offerTags", new JSONArray())
                        .put("pricingPhases", new JSONArray().put(trial).put(price))));
            } else {
                json.put("oneTimePurchaseOfferDetails", price);
            }
            return json.toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
