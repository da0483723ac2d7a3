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
        // Ids 0 to 2 map to language, back and retry; any other id, including negatives, falls
        // through to the entry click.
        switch (this.id) {
            case 0:
                NewDiscoveryFragment.forwardLanguageClick(this.fragment, view);
                return;
            case 1:
                NewDiscoveryFragment.forwardBackClick(this.fragment, view);
                return;
            case 2:
                NewDiscoveryFragment.forwardRetryClick(this.fragment, view);
                return;
            default:
                NewDiscoveryFragment.forwardEntryClick(this.fragment, view);
                return;
        }
    }
}
