package app.chat.viewmodel;

import androidx.lifecycle.q0_2;
import androidx.lifecycle.t1_2;

import io.reactivex.disposables.Disposable;

/**
 * Mutable chat-screen state: the selected tab, whether more pages exist and whether a load is
 * running.
 */
public final class ChatStateViewModel extends t1_2 {
    public int selectedTab;
    public boolean hasMore;
    public boolean loading;
    public Disposable session;
    public final q0_2 stateLiveData = new q0_2();
}
