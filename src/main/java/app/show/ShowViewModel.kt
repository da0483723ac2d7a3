package app.show

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.show2.WindowItem

/** Holds the show wall's windows; a failed load posts null, which empties every window. */
class ShowViewModel : ViewModel() {
    val fruits = MutableLiveData<Array<WindowItem?>?>()
}
