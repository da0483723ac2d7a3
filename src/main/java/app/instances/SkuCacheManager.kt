/*
 * Keeps sku items grouped by payment scene, built from the session's main info and persisted as
 * JSON. groupIabSkusByPlacement sorts main-info skus into scenes. refreshSkuCache turns them into
 * SkuItem entries merged with cached items of the same id, replaces skuCache, pushes it to the
 * listener and stores it. cacheSkuData reads the stored JSON or the bundled default, and
 * applyCachedSkus seeds skuCache from it before refreshing.
 */
package app.instances

import android.text.TextUtils
import app.payment.PaymentScene
import app.config.ConfigStore
import app.session.SessionManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.nordenor.chat.MiApp
import com.nordenor.chat.model.DeviceInfoCache
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.channel.GooglePayChannel
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.utility.FileUtils
import com.nordenor.chat.utility.ResponseCache
import io.reactivex.CompletableEmitter
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet

public class SkuCacheManager(internal val skuListener: GooglePayChannel?) {
   internal val skuKeys: HashSet<io.reactivex.disposables.Disposable>
   /**
    * Keyed by PaymentScene.value, then by sku id.
    */
   internal val skuCache: HashMap<Int, MutableMap<String, SkuItem>>

   init {
      this.skuKeys = HashSet()
      this.skuCache = HashMap()
   }

   /**
    * Flattens every scene into one sku-id map; an id found in several scenes keeps the value from
    * whichever scene HashMap iterates last.
    */
   internal fun mergeCachedSkus(): HashMap<Any?, Any?> {
      val merged: HashMap<Any?, Any?> = HashMap()

      for (skus in this.skuCache.values) {
         merged.putAll(skus as Map<*, *>)
      }

      return merged
   }

   /**
    * With no main-info skus the cache is only passed to the listener, not rebuilt or written.
    * Otherwise it is rebuilt wholly from main info, so scenes or skus missing there disappear.
    */
   public fun refreshSkuCache() {
      val grouped: EnumMap<PaymentScene, MutableMap<String, VCProto.IabSku>> = groupIabSkusByPlacement()
      if (grouped.isEmpty()) {
         if (this.skuListener != null) {
            this.skuListener.updateData(this.skuCache)
         }
      } else {
         val cached: HashMap<Any?, Any?> = this.mergeCachedSkus()
         val updated: HashMap<Any?, Any?> = HashMap()

         for (scene in grouped.keys) {
            val items: HashMap<Any?, Any?> = HashMap()
            val skus: MutableMap<String, VCProto.IabSku> = grouped.get(scene)!!

            for (sku in skus.values) {
               // cached was taken before the clear below, so this lookup still sees the previous
               // items; a sku with no previous item passes null.
               val item: SkuItem = SkuItem.parse(sku).mergeCachedSku(cached.get(sku.sku) as SkuItem?)
               items.put(sku.sku, item)
            }

            updated.put(scene.value, items)
         }

         this.skuCache.clear()
         this.skuCache.putAll(updated as Map<Int, MutableMap<String, SkuItem>>)
         if (this.skuListener != null) {
            this.skuListener.updateData(this.skuCache)
         }
         // Written after the listener update, under the same key that cacheSkuData reads.
         val bytes: ByteArray = JSON.toJSON(this.skuCache).toString().toByteArray(Charsets.UTF_8)
         ResponseCache.getInstance().writeBytes(CACHE_KEY_BILLING_SKU_ITEMS, bytes)
      }
   }

   companion object {
      private const val ASSETS_BI_DEFAULT_SKUS: String = "bi_default.json"
      private const val CACHE_KEY_BILLING_SKU_ITEMS: String = "cache_key_bsi"

      // Reads the stored sku items, falling back to the bundled defaults.
      @JvmStatic
      fun cacheSkuData(): Map<*, *> {
         try {
            val bytes: ByteArray? = ResponseCache.getInstance().readBytes(CACHE_KEY_BILLING_SKU_ITEMS)
            val json: String
            // Stored data of two bytes or fewer counts as missing, so an empty JSON object {}
            // falls back to the asset.
            if (bytes != null && bytes.size > 2) {
               json = String(bytes, Charsets.UTF_8)
            } else {
               // A missing asset makes !! throw, and the catch below turns that into an empty map,
               // as with a parse failure.
               json = FileUtils.getAssetsString(MiApp.getContext(), ASSETS_BI_DEFAULT_SKUS)!!
            }

            if (!TextUtils.isEmpty(json) && json.length > 1) {
               // Parses into scene value to (sku id to SkuItem) maps; a null result becomes an
               // empty map.
               val map: Map<*, *>? = JSON.parseObject(json, object : TypeReference<HashMap<Int, HashMap<String, SkuItem>>>() {})
               return map ?: HashMap<Any?, Any?>()
            }
         } catch (e: Exception) {
            e.printStackTrace()
         }

         return HashMap<Any?, Any?>()
      }

      @JvmStatic
      fun getAllIabSkus(): HashMap<Any?, Any?> {
         val all: HashMap<Any?, Any?> = HashMap()
         val grouped: EnumMap<PaymentScene, MutableMap<String, VCProto.IabSku>> = groupIabSkusByPlacement()
         if (!grouped.isEmpty()) {
            for (skus in grouped.values) {
               all.putAll(skus)
            }
         }

         return all
      }

      /**
       * Null main info or no skus gives an empty map. A later sku with the same id and scene
       * replaces the earlier one, and EnumMap iterates scenes in declaration order.
       */
      @JvmStatic
      fun groupIabSkusByPlacement(): EnumMap<PaymentScene, MutableMap<String, VCProto.IabSku>> {
         val grouped: EnumMap<PaymentScene, MutableMap<String, VCProto.IabSku>> = EnumMap(PaymentScene::class.java)
         val mainInfo: VCProto.MainInfoResponse? = SessionManager.get().mainInfo
         if (mainInfo == null) {
            return grouped
         }

         val iabSkus: Array<VCProto.IabSku>? = mainInfo.iabSkus
         if (iabSkus != null) {
            if (iabSkus.size != 0) {
               val iterator: Iterator<VCProto.IabSku> = mainInfo.iabSkus.iterator()
               while (iterator.hasNext()) {
                  val sku: VCProto.IabSku = iterator.next()
                  try {
                     val scene: PaymentScene = PaymentScene.map.get(sku.placement)
                     var skus: MutableMap<String, VCProto.IabSku>? = grouped.get(scene)
                     if (skus == null) {
                        skus = HashMap()
                     }

                     skus.put(sku.sku, sku)
                     grouped.put(scene, skus)
                  } catch (e: Throwable) {
                     // Skus with an unknown placement are skipped.
                  }
               }
            }
         }

         return grouped
      }

      /**
       * Ignores both arguments and returns the stored-or-default map from cacheSkuData.
       */
      @JvmStatic
      fun loadCachedSkus(manager: SkuCacheManager, key: String): Map<*, *> {
         return cacheSkuData()
      }

      /**
       * Throws ClassCastException if the loader returns something other than a Map.
       */
      @JvmStatic
      fun applyCacheLoader(function: (Any) -> Any?, p0: Any): Map<*, *> {
         return function(p0) as Map<*, *>
      }

      /**
       * An empty result leaves skuCache untouched. Otherwise skuCache is replaced, and
       * refreshSkuCache then overlays live main-info skus and rewrites the stored copy.
       */
      @JvmStatic
      fun applyCachedSkus(manager: SkuCacheManager, cacheResult: Map<*, *>) {
         if (!cacheResult.isEmpty()) {
            manager.skuCache.clear()
            manager.skuCache.putAll(cacheResult as Map<Int, MutableMap<String, SkuItem>>)
            manager.refreshSkuCache()
         }
      }

      @JvmStatic
      fun logLoadError(e: Throwable) {
         e.printStackTrace()
      }

      @JvmStatic
      fun logGPCurrencyError(e: Throwable) {
         e.printStackTrace()
      }

      /** After the store currency changed: reloads the payment channels for it, then completes. */
      @JvmStatic
      fun saveGPCurrencyEmitter(emitter: CompletableEmitter) {
         reloadPaymentChannels()
         emitter.onComplete()
      }

      /**
       * Only status 1 rebuilds the cache, and querySkus runs after the rebuild.
       */
      @JvmStatic
      fun onMainInfoLoaded(manager: SkuCacheManager, response: VCProto.MainInfoResponse?) {
         if (response != null && response.status == 1) {
            manager.refreshSkuCache()
            val listener: GooglePayChannel? = manager.skuListener
            if (listener != null) {
               listener.querySkus()
            }
         }
      }

      @JvmStatic
      fun refreshDeviceInfo(emitter: CompletableEmitter) {
         DeviceInfoCache.get().refresh()
         (emitter as CompletableEmitter).onComplete()
      }

      /**
       * Requests main info, then loads channels for the stored currency, which may still answer
       * from the ten-minute cache.
       */
      @JvmStatic
      fun reloadPaymentChannels() {
         SessionManager.get().fetchMainInfo(null)
         PaymentChannelManager.instance.loadChannelData(ConfigStore.getInstance().getStringPref("gp_currency"))
      }

      @JvmStatic
      fun logSaveError(e: Throwable?) {
         if (e != null) {
            e.printStackTrace()
         }
      }
   }
}
