/*
 * Callback that XmppConfig.saveBundle invokes with its merged bundle after storing the values.
 */
package app.xmpp;

import android.os.Bundle;

public interface ServiceBundleListener {

    void onServiceBundleChange(Bundle bundle);
}
