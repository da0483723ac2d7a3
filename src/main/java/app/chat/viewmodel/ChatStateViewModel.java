/*
 * Holds chat screen state in a ViewModel: a tab index, two flags, one Rx Disposable and a LiveData
 * for observers, all kept across configuration changes.
 */
package app.chat.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

public final class ChatStateViewModel extends ViewModel {
    public int selectedTab;
    public boolean hasMore;
    public boolean loading;
    public Disposable disposable;
    public final MutableLiveData stateLiveData = new MutableLiveData();
}
