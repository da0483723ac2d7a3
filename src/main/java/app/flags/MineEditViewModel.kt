/*
 * Holds the activity-wide results of the profile edit screens and runs the sensitive-word check.
 * checkSensitiveWords wraps SensitiveWordFilter.parse in an Observable run by AsyncExecutor and
 * turns its result, or any error, into a Boolean on sensitiveWordsPassed. Update outcomes arrive
 * from outside through onUpdateSuccess and onUpdateError.
 */
package app.flags

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import async.AsyncExecutor
import com.nordenor.chat.module.api.protocol.nano.VCProto
import filter.FilterResult
import filter.SensitiveWordFilter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class MineEditViewModel : ViewModel() {
    val genderResult = MutableLiveData<Int>()
    val nameResult = MutableLiveData<String>()
    val updateSuccess = MutableLiveData<Boolean>()
    val sensitiveWordsPassed = MutableLiveData<Boolean>()

    fun checkSensitiveWords(words: String) {
        val upstream = Observable.create<FilterResult> { emitter -> parseSensitiveWords(words, emitter) }
        AsyncExecutor.executeAsync(
            upstream,
            { result -> onSensitiveResult(result) },
            { throwable -> onSensitiveCheckError(throwable) }
        )
    }

    private fun parseSensitiveWords(s: String?, emitter: ObservableEmitter<FilterResult>) {
        val result = SensitiveWordFilter.parse(s, null)
        emitter.onNext(result)
    }

    private fun onSensitiveResult(result: FilterResult) {
        // A result passes only when neither flag 3 nor flag 2 is set. With flag 2 set it yields
        // false, and with neither set it yields true.
        sensitiveWordsPassed.setValue(!result.isFlagSet(3) && !result.isFlagSet(2))
    }

    private fun onSensitiveCheckError(throwable: Throwable) {
        // An error counts as passed, so the name screen then accepts the input.
        sensitiveWordsPassed.setValue(true)
    }

    fun onUpdateSuccess(response: VCProto.UpdateManualPersonalInfoResponse?) {
        updateSuccess.setValue(true)
    }

    fun onUpdateError(throwable: Throwable?) {
        updateSuccess.setValue(false)
    }

    companion object {
        /** The sensitive-word check as an Rx source body, for the app's shared TaskDispatcher. */
        @JvmStatic
        fun emit(words: String?, emitter: ObservableEmitter<FilterResult>) {
            emitter.onNext(SensitiveWordFilter.parse(words, null))
        }
    }
}
