/*
 * Reacts to NsdManager registration callbacks for one advertisement, removing it through
 * AdvertisementCleaner when registration fails or succeeds under a different name than requested;
 * unregistration callbacks are ignored.
 */
package app.discovery2

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class AdvertisementRegistrationListener(
    private val serviceName: String,
    private val advertisementId: String,
) : NsdManager.RegistrationListener {
    // A differing name means the system renamed the service, so the advertisement is dropped.
    override fun onServiceRegistered(info: NsdServiceInfo) {
        if (serviceName != info.serviceName) {
            AdvertisementCleaner.cleanUpAdvertisementService(advertisementId)
        }
    }

    override fun onRegistrationFailed(info: NsdServiceInfo, error: Int) {
        // Every error code triggers the same cleanup; error is not inspected.
        AdvertisementCleaner.cleanUpAdvertisementService(advertisementId)
    }

    override fun onServiceUnregistered(info: NsdServiceInfo) {}
    override fun onUnregistrationFailed(info: NsdServiceInfo, error: Int) {}
}
