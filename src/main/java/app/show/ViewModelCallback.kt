package app.show

import app.show2.WindowItem
import io.reactivex.functions.Consumer

/** kind 0 posts the loaded windows to the view model, any other kind a failure (null). */
class ViewModelCallback<T>(val viewModel: ShowViewModel, val kind: Int) : Consumer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: T) {
        if (kind == 0) {
            viewModel.fruits.postValue(value as Array<WindowItem?>)
        } else {
            viewModel.fruits.postValue(null)
        }
    }
}
