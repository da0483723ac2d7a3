package app.avatar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.billing3.PurchaseResult;

import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment;

/**
 * The constructor fixes the type and the class of the fragment field. The register constructor
 * sets 0 and the coin store constructor sets 1.
 * Type 1 does nothing here: CoinStoreFragment observes its purchase result itself.
 */
public final class CoinStoreObserver implements Observer {
    public final int type;
    public final FragmentActivity activity;
    public final Fragment fragment;

    public CoinStoreObserver(RegisterAvatarFragment fragment, FragmentActivity fragmentActivity) {
        this.type = 0;
        this.fragment = fragment;
        this.activity = fragmentActivity;
    }

    public CoinStoreObserver(FragmentActivity fragmentActivity, CoinStoreFragment coinStoreFragment) {
        this.type = 1;
        this.activity = fragmentActivity;
        this.fragment = coinStoreFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FragmentActivity fragmentActivity = this.activity;
        switch (this.type) {
            case 0:
                RegisterAvatarFragment.onRegisterResult((RegisterAvatarFragment) this.fragment, fragmentActivity, (Boolean) obj);
                return;
            default:
                return;
        }
    }
}
