/*
 * Sends payment outcome reports to the server through an asynchronous executor. getInstance
 * returns the single reporter kept in BillingInstanceHolder, but reportPaymentState is static and
 * needs no instance.
 */
package com.nordenor.chat.module.billing;

import app.media.stream.AttributionCallback;
import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.api.RequestParams;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import async.AsyncExecutor;
public final class BillingReporter {
    /**
     * A public mutable field on the shared instance, so any caller can read or overwrite it.
     */
    public String transactionId;

    public static BillingReporter getInstance() {
        return BillingInstanceHolder.instance;
    }

    /**
     * Packs the arguments into request parameters. channelName is fixed to GOOGLEPAY and
     * resultCode is turned into text, so -1 becomes "-1". The updatePaymentReport request then
     * goes to AsyncExecutor.executeAsync with two AttributionCallback objects.
     */
    public static void reportPaymentState(int resultCode, String sku, String eventId, String payMode, String orderId, String resultMessage) {
        RequestParams params = new RequestParams();
        params.put("sku", sku);
        params.put("channelName", "GOOGLEPAY");
        params.put("eventId", eventId);
        params.put("pay_mode", payMode);
        params.put("orderId", orderId);
        params.put("result_code", String.valueOf(resultCode));
        params.put("result_message", resultMessage);
        AsyncExecutor.executeAsync(ApiProvider.INSTANCE.updatePaymentReport(params), new AttributionCallback(22), new AttributionCallback(23));
    }

    public static void onReportSuccess(VCProto.PaymentReportResponse paymentReportResponse) {
    }

    public static void onReportFailure(Throwable throwable) {
    }
}
