/*
 * Holds a purchase outcome code and SKU type; status mirrors result.
 */
package app.billing3

import sku.SkuType

data class PurchaseResult(val result: Int, val skuType: SkuType?) {
    val status: Int
        get() = result
}
