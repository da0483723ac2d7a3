/*
 * Dispatches clicks to a NewDiscoveryFragment by id. 0 goes to the language handler, 1 to back, 2
 * to the fragment's retry listener, and any other id to the entry handler.
 */
package app.ui.host;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {
    public final int id;
    public final NewDiscoveryFragment fragment;

    public HostClickListener(NewDiscoveryFragment newDiscoveryFragment, int i) {
        this.id = i;
        this.fragment = newDiscoveryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.fragment.forwardLanguageClick(view);
                return;
            case 1:
                this.fragment.forwardBackClick(view);
                return;
            case 2:
                // The retry listener is fetched from the fragment on every click rather than
                // stored here.
                this.fragment.getRetryClickListener().onClick(view);
                return;
            default:
                this.fragment.forwardEntryClick(view);
                return;
        }
    }
}
