/*
 * Exposes a list of items as LiveData.
 */
package app.permission;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ListViewModel extends ViewModel {
    public final MutableLiveData<List<? extends Object>> items = new MutableLiveData<>();

    public ListViewModel() {
        // Seeding an empty list means getValue and first observers see an empty list rather than
        // null.
        items.setValue(new ArrayList<>());
    }
}
