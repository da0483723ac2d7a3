package app.permission;

import androidx.lifecycle.q0_2;
import androidx.lifecycle.t1_2;

import java.util.ArrayList;

public final class ListViewModel extends t1_2 {
    public final q0_2 items = new q0_2();

    public ListViewModel() {
        // Seeded with an empty ArrayList at construction.
        items.i(new ArrayList<>());
    }
}
