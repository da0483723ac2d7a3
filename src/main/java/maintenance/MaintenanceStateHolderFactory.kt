/*
 * Creates the single shared MaintenanceManager lazily under locks, so its chat-event subscription
 * starts on the first getInstance call.
 */
package maintenance

object MaintenanceStateHolderFactory {
    private var instance: MaintenanceManager? = null

    @Synchronized
    fun getInstance(): MaintenanceManager {
        if (instance == null) {
            synchronized(MaintenanceManager::class.java) {
                if (instance == null) {
                    instance = MaintenanceManager()
                }
            }
        }
        return instance!!
    }
}
