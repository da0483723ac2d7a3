/*
 * Picks a MeasurementManager2 backed by the platform MeasurementManager, or null when the
 * AdServices extension is too old. On SDK 33 and up, extension version 5 or more wraps the system
 * service directly. Otherwise only SDK 31 and 32 with extension 9 or more try it, and a
 * NoClassDefFoundError there yields null. For example, SDK 34 with extension 4 returns null, since
 * the fallback reads a version only on 31 and 32.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.os.Build
import app.adservices.AdServicesVersionApi31
import app.adservices.AdServicesVersionApi33

object MeasurementManagerFactory {
   @JvmStatic
   fun createMeasurementApi(context: Context): MeasurementManager2? {
      val sdkInt: Int = Build.VERSION.SDK_INT
      if (sdkInt >= 33) {
         AdServicesVersionApi33.extensionVersion()
      }

      val measurementApi: MeasurementManager2?
      if ((if (sdkInt >= 33) AdServicesVersionApi33.extensionVersion() else 0) >= 5) {
         val systemService: MeasurementManager = context.getSystemService(MeasurementManager::class.java)
         measurementApi = MeasurementManagerImpl(systemService)
      } else {
         val extensionVersion: Int
         if (sdkInt == 31 || sdkInt == 32) {
            extensionVersion = AdServicesVersionApi31.extensionVersion()
         } else {
            extensionVersion = 0
         }

         if (extensionVersion >= 9) {
            val createManager: (Context) -> MeasurementManager2 = {
               MeasurementManagerImpl(context.getSystemService(MeasurementManager::class.java))
            }
            // Stays null when creation fails, so the cast below yields null.
            var manager: Any? = null
            try {
               manager = createManager(context)
            } catch (e: NoClassDefFoundError) {
               // The AdServices classes are not available on this device.
               val currentSdk: Int = Build.VERSION.SDK_INT
               if (currentSdk == 31 || currentSdk == 32) {
                  AdServicesVersionApi31.extensionVersion()
               }
            }
            measurementApi = manager as MeasurementManager2?
         } else {
            measurementApi = null
         }
      }

      return measurementApi
   }
}
