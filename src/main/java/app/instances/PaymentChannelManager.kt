/*
 * Caches the payment channel list per currency key and keeps it in step with the apps installed on
 * the device. loadChannelData either serves a successful response under ten minutes old or
 * restarts both the channel request and the installed-apps query. The request's handlers store a
 * good result and notify. The apps query logs what it found and, when the list changed, zeroes
 * lastLoadTime and loads again. The shared instance registers a main-info listener that forces the
 * same kind of reload.
 */
package app.instances

import android.os.SystemClock
import android.text.TextUtils
import app.analytics.EventTracker
import app.config.ConfigStore
import async.AsyncExecutor
import app.session.SessionManager
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.BitmapCallback
import com.google.protobuf.nano.MessageNano
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashSet
import java.util.concurrent.TimeUnit
import io.reactivex.internal.disposables.DisposableHelper

public class PaymentChannelManager {
   /**
    * Currency string the cached response belongs to; TextUtils.equals also treats two nulls as a
    * match.
    */
   var channelKey: String? = null
   var channelRequest: Disposable? = null
   var installAppSubscription: Disposable? = null
   @Volatile
   var installedApps: Array<VCProto.InstalledAppInfo>? = null
   /**
    * elapsedRealtime of the last good load; zero makes the age check measure from boot.
    */
   var lastLoadTime: Long = 0L
   private val listeners: HashSet<BitmapCallback> = HashSet()
   var paymentChannelsResponse: VCProto.PaymentChannelsV2Response? = null
   var pendingRefresh: Boolean = false

   /**
    * Each constructed instance registers its own listener, so every main info arrival triggers a
    * reload.
    */
   init {
      SessionManager.get().addMainInfoListener(MainInfoResponseListener(this))
   }

   /**
    * Returns null when the cache is served at once, otherwise the new request's Disposable.
    * Example: with the same key, status 1 and a load six minutes ago, the cache is served; at
    * eleven minutes ago or with another key, a request starts.
    */
   @Synchronized
   fun loadChannelData(channelKey: String?, callback: BitmapCallback? = null): Disposable? {
      if (TextUtils.equals(channelKey, this.channelKey)) {
         val response: VCProto.PaymentChannelsV2Response? = this.paymentChannelsResponse
         if (response != null) {
            if (response.status == 1 && Math.abs(SystemClock.elapsedRealtime() - this.lastLoadTime) < TimeUnit.MINUTES.toMillis(10L)) {
               this.notifyListeners(this.paymentChannelsResponse)
               if (callback != null) {
                  callback.onResult(this.paymentChannelsResponse)
               }

               return null
            }
         }
      }

      val previousRequest: Disposable? = this.channelRequest
      if (previousRequest != null) {
         previousRequest.dispose()
      }

      val provider = ApiProvider
      this.channelRequest = AsyncExecutor.executeAsync(
         provider.requestPaymentChannelV2(),
         { response: VCProto.PaymentChannelsV2Response -> handleChannelResponse(this, channelKey, callback, response) },
         { throwable: Throwable -> handleLoadError(this, callback, throwable) }
      )
      val installSubscription: Disposable? = this.installAppSubscription
      if (installSubscription != null) {
         installSubscription.dispose()
      }

      // Restarted on each uncached load; onTerminateDetach drops the chain's references once it
      // ends.
      val installApps = provider
         .createInstallAppObservableAsync()
         .onTerminateDetach()
         .subscribeOn(Schedulers.io())
         .observeOn(Schedulers.io())
      // Only logs an event and returns the same array, so map passes the apps through unchanged.
      val logApps: (Array<VCProto.InstalledAppInfo>) -> Array<VCProto.InstalledAppInfo> = { infoList -> logInstalledApps(this, infoList) }
      this.installAppSubscription = installApps
         .map { p0: Array<VCProto.InstalledAppInfo> -> applyInstalledApps(logApps, p0) }
         .subscribe({ apps: Array<VCProto.InstalledAppInfo>? -> updateInstalledApps(this, apps) }, { e: Throwable -> logError(e) }) as Disposable
      return this.channelRequest
   }

   private fun notifyListeners(response: VCProto.PaymentChannelsV2Response?) {
      synchronized (this) {
         for (listener in this.listeners) {
            listener.onResult(response)
         }
      }
   }

   companion object {
      @JvmStatic
      val instance: PaymentChannelManager by lazy { PaymentChannelManager() }

      private fun applyInstalledApps(
         function: (Array<VCProto.InstalledAppInfo>) -> Array<VCProto.InstalledAppInfo>,
         p0: Array<VCProto.InstalledAppInfo>
      ): Array<VCProto.InstalledAppInfo> {
         return function(p0)
      }

      /**
       * Only status 1 replaces key, response and time. Either way the stored response is
       * delivered, so a failed first load gives null and a later failure gives the older response.
       */
      private fun handleChannelResponse(c: PaymentChannelManager, b1: String?, cb: BitmapCallback?, response: VCProto.PaymentChannelsV2Response) {
         if (response.status == 1) {
            synchronized (c) {
               c.channelKey = b1
               c.paymentChannelsResponse = response
               c.lastLoadTime = SystemClock.elapsedRealtime()
            }
            EventTracker.logPaymentChannelLoadResult("success", null, response)
         } else {
            EventTracker.logPaymentChannelLoadResult("failed", "invalid response", response)
         }

         c.notifyListeners(c.paymentChannelsResponse)
         if (cb != null) {
            cb.onResult(c.paymentChannelsResponse)
         }
      }

      /**
       * Changes no state; callers get the cached response, which may be null or belong to another
       * key.
       */
      private fun handleLoadError(c: PaymentChannelManager, cb: BitmapCallback?, throwable: Throwable) {
         EventTracker.logPaymentChannelLoadResult("failed", throwable.toString(), null)
         c.notifyListeners(c.paymentChannelsResponse)
         if (cb != null) {
            cb.onResult(c.paymentChannelsResponse)
         }
      }

      @JvmStatic
      fun logError(e: Throwable) {
         e.printStackTrace()
      }

      /**
       * With 0 apps nothing is logged, 1 and 2 apps have their own keys, and 3 or more share the
       * third. Names are comma-joined: apps a and b give bundle_id a,b once the trailing comma is
       * removed.
       */
      private fun logInstalledApps(c: PaymentChannelManager, infoList: Array<VCProto.InstalledAppInfo>): Array<VCProto.InstalledAppInfo> {
         val key: String?
         if (infoList.size == 1) {
            key = "event_payment_apps_installed"
         } else if (infoList.size == 2) {
            key = "event_payment_apps_installed_2"
         } else if (infoList.size == 0) {
            key = null
         } else {
            key = "event_payment_apps_installed_3"
         }

         if (!TextUtils.isEmpty(key) && key != null) {
            val builder = StringBuilder()

            for (info in infoList) {
               builder.append(info.pkgName)
               builder.append(",")
            }

            if (builder.length > 0) {
               builder.deleteCharAt(builder.length - 1)
            }

            val bundleIds: String = builder.toString()
            val params = EventTracker.createCommonParams()
            params.put("bundle_id", bundleIds)
            EventTracker.logEvent(key, params)
         }

         return infoList
      }

      /**
       * Returns early when both arrays are null, or when both have equal length and equal elements
       * at every index. Otherwise it stores the new array and reloads. That reload queries apps
       * again, and an unchanged list then ends here, so the cycle stops after one extra pass.
       */
      private fun updateInstalledApps(c: PaymentChannelManager, g: Array<VCProto.InstalledAppInfo>?) {
         if (c.installedApps != null || g != null) {
            try {
               if (c.installedApps != null && g != null) {
                  val current: Array<VCProto.InstalledAppInfo> = c.installedApps!!
                  if (current.size == g.size) {
                     val length: Int = g.size
                     var index = 0
                     // Nothing to reload when every installed app is unchanged.
                     while (true) {
                        if (index >= length) {
                           return
                        }

                        val known: Array<VCProto.InstalledAppInfo> = c.installedApps!!
                        if (!MessageNano.messageNanoEquals(known[index], g[index])) {
                           break
                        }

                        index++
                     }
                  }
               }
            } catch (e: Exception) {
               return
            }

            // loadChannelData locks the same monitor; reentrancy keeps this nested call from
            // blocking.
            synchronized (c) {
               c.installedApps = g
               c.lastLoadTime = 0L
               c.loadChannelData(ConfigStore.getInstance().getStringPref("gp_currency"))
            }
         }
      }
   }
}
