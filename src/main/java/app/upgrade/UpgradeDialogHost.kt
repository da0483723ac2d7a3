package app.upgrade

/**
 * Marks the activity that hosts the upgrade prompt.
 */
interface UpgradeDialogHost
