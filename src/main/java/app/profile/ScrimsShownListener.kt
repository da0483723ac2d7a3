package app.profile

/**
 * Set on the profile's collapsing toolbar; the toolbar reads the profile screen it wraps and
 * switches its subtitle between the name and the photo index as the scrims show and hide.
 */
interface ScrimsShownListener
