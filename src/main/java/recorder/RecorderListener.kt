package recorder

import com.nordenor.chat.module.chat.model.VoiceMessageModel

/**
 * Told by the voice recorder view how a recording goes: whether the finger is in the cancel zone,
 * that the recording was cancelled, or that it finished with [VoiceMessageModel] (path and
 * duration of the file).
 */
interface RecorderListener {
    fun onRecordingCancelState(cancel: Boolean)

    fun onRecordingCancel()

    fun onRecordingFinish(voiceInfo: VoiceMessageModel?)
}
