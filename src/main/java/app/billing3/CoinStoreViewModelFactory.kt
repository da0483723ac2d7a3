/*
 * Hands out a new CoinStoreViewModel for every request, whatever modelClass asks for.
 */
package app.billing3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object CoinStoreViewModelFactory : ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CoinStoreViewModel() as T
    }
}
