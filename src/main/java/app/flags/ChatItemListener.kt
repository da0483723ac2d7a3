package app.flags

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer

/**
 * The profile editor's photo steps for MineEditActivity's results: kind 1 checks the cropped
 * photo for a face, kind 2 rotates and crops a taken photo; as a consumer it hides the progress.
 */
class ChatItemListener<T>(private val fragment: UserEditFragment, private val kind: Int) :
    ObservableOnSubscribe<T>, Consumer<T> {
    override fun subscribe(emitter: ObservableEmitter<T>) {
        when (kind) {
            1 -> fragment.checkFace()
            2 -> fragment.cropPhotoFromTake()
        }
        emitter.onComplete()
    }

    override fun accept(value: T) {
        fragment.hideProgress()
    }
}
