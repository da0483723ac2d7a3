/*
 * Defers one of several calls until get() runs, picked by the type given at construction. Type 0
 * queries SKU details for a GooglePayChannel; types 1, 2 and every other value call static
 * functions of v_2. receiver and argument are cast inside each branch, so a mismatch with the type
 * only fails when get() is called.
 */
package com.nordenor.chat.module.billing.channel

import com.nordenor.chat.module.api.protocol.nano.VCProto
import kotlin.jvm.internal.l0_2
import okhttp3.internal.http2.g0_2
import okhttp3.internal.http2.o0_2
import suppliers.ValueSupplier

/**
 * Supplies the result of one of several calls, chosen by [type].
 */
class DispatchingSupplier(val type: Int, val receiver: Any?, val argument: Any?) : ValueSupplier {

    /**
     * Any type other than 0, 1 or 2, such as 3 or -1, takes the else branch.
     */
    override fun get(): Any? {
        when (type) {
            0 -> {
                // Type 0 requires an IabSku argument and a GooglePayChannel receiver.
                val iabSku = argument as VCProto.IabSku
                return GooglePayChannel.querySkuDetails(receiver as GooglePayChannel, iabSku)
            }
            1 -> {
                val value = argument as g0_2
                return okhttp3.internal.http2.v_2.e(receiver as okhttp3.internal.http2.w_2, value)
            }
            2 -> {
                val value = argument as o0_2
                return okhttp3.internal.http2.v_2.i(receiver as okhttp3.internal.http2.v_2, value)
            }
            else -> {
                val value = argument as l0_2
                return okhttp3.internal.http2.v_2.d(receiver as okhttp3.internal.http2.w_2, value)
            }
        }
    }
}
