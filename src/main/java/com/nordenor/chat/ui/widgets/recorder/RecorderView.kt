/*
 * Drives a press-and-hold voice recording control: pressing the record bubble shows it, starts an
 * AMR microphone recording through the host fragment's record callback and shows the avatar view.
 * Dragging moves the bubble, and releasing reports a finished or a cancelled recording to the
 * RecorderListener. handleTouch is the entry point and is wired up by setTouchDispatcher. On press
 * it starts two endless ValueAnimators: one redraws the view, and one calls
 * updateCalculatePosition on each frame to ease the avatar toward its resting point, or toward the
 * bubble while cancelling. enableCancel and animateValue are shared by the touch handling, the
 * easing and onTimeOut, and onSizeChanged recomputes the cancel distance and the resting line.
 */
package com.nordenor.chat.ui.widgets.recorder

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaRecorder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.nordenor.chat.R
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.module.chat.model.VoiceMessageModel
import com.nordenor.chat.ui.widgets.animtebtn.ElasticInterpolator
import com.nordenor.chat.ui.widgets.camera.CallbackDispatcher
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import com.nordenor.chat.utility.ViewAlphaAnimListener
import app.databinding.RecorderBinding
import app.videocall.RoundRectOutlineProvider
import api.mapping.AnimationEndListener
import voice.AmplitudeThread
import disposables.DisposableUtil
import app.chat.IndexedFunction
import consumers.IndexedConsumer
import app.storyline.MultiCallback as IndexedErrorConsumer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.min
import recorder.RecorderListener
import recorder.TouchDispatcher

class RecorderView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Set once by init(); the null checks elsewhere make every method return early if it is
     * missing.
     */
    private var dataBinding: RecorderBinding? = null

    /**
     * Vertical gap, in px, below the resting line inside which the bubble counts as cancelling;
     * init() and onSizeChanged overwrite this default.
     */
    private var recordCancelDistance = DeviceUtils.dip2pxInt(60)
    /**
     * True while the bubble is in the cancel zone; it picks cancel over finish on release or
     * timeout.
     */
    private var enableCancel = false

    /**
     * Lifts the bubble above the finger by 90dp so it stays visible while dragged.
     */
    private val offsetY = DeviceUtils.dip2pxInt(90)
    private var invalidateAnimator: ValueAnimator? = null
    private var calculateAnimator: ValueAnimator? = null

    /**
     * Shapes animateValue into the fraction of the remaining distance the avatar moves on each
     * frame.
     */
    private var interpolator: Interpolator = ElasticInterpolator(0.5f)
    /**
     * Easing progress from 0 to 1, advanced by 0.005 per frame and reset to 0 on each press,
     * release and cancel-state change.
     */
    private var animateValue = 0.0f
    private var listener: RecorderListener? = null
    /**
     * A fresh model is created on each press and handed to onRecordingFinish.
     */
    private var voiceInfo: VoiceMessageModel? = null
    private var isRecordShowing = false
    /**
     * Fraction of the root height where the avatar rests: 0.6 normally and 0.45 when the view is
     * shorter than its tallest size.
     */
    private var verticalBias = 0.6f
    /**
     * Largest height seen so far by onSizeChanged.
     */
    private var defaultHeight = 0
    private var recordCancelRatio = 0.3f

    /**
     * Restarts the easing only when entering the cancel state, so repeated calls during a drag
     * keep the motion going. The listener is notified on every call.
     */
    private fun animateCancel() {
        if (!enableCancel) {
            animateValue = 0.0f
        }
        enableCancel = true
        listener?.onRecordingCancelState(true)
        dataBinding?.avatarView?.setBackgroundResource(R.drawable.bg_oval_record_cancel)
    }

    private fun hideRecordTip(view: View) {
        view.animate().alpha(0.0f).setDuration(250)
            .setListener(ViewAlphaAnimListener(6, view)).start()
    }

    /**
     * Clears isRecordShowing at once, before the fade ends, so the next press shows the bubble
     * again.
     */
    private fun hideTarget() {
        val binding = dataBinding ?: return
        isRecordShowing = false

        hideRecordTip(binding.recordLayout)

    }


    /**
     * Runs from every constructor after the property initializers, so the ratio and binding fields
     * exist here.
     */
    private fun init() {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_recorder, this, true
        )
        // Starting cancel distance is 15% of the screen height, for example 300px on a 2000px
        // screen; onSizeChanged later bases it on the view's own height.
        recordCancelDistance = (UIHelper.getScreenHeight() * recordCancelRatio / 2.0f).toInt()
        // The wave view's scale is 60 seconds.
        dataBinding?.recordWaveView?.setMaxProgress(
            TimeUnit.MILLISECONDS.toSeconds(60000L).toInt()
        )
        dataBinding?.recordLayout?.outlineProvider = RoundRectOutlineProvider(4)
        dataBinding?.recordLayout?.clipToOutline = true
    }


    /**
     * Starts the bubble 70dp low at zero scale and grows it into place over 340ms.
     */
    private fun showRecorder(view: View) {
        view.visibility = VISIBLE
        view.translationY = DeviceUtils.dip2pxInt(70).toFloat()
        view.scaleX = 0.0f
        view.scaleY = 0.0f
        view.animate().alpha(1.0f).scaleY(1.0f).scaleX(1.0f).translationY(0.0f).setDuration(340)
            .setListener(AnimationEndListener(1)).start()
    }

    private fun showTarget() {
        val binding = dataBinding ?: return
        isRecordShowing = true
        showRecorder(binding.recordLayout)
    }

    /**
     * Runs for every touch on the bubble. The down and up branches start and end a recording, and
     * every event, moves included, then repositions the bubble and re-checks the cancel zone.
     */
    private fun handleTouch(view: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        val binding = dataBinding ?: return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Avatar visibility is the "recording in progress" flag, so a second down while
                // recording does not restart the recorder.
                if (!isRecordShowing) {
                    showTarget()
                }
                animateValue = 0.0f
                if (binding.avatarView.visibility != View.VISIBLE) {
                    isClickable = true
                    isFocusable = true
                    binding.recordWaveView.reset()
                    binding.avatarView.visibility = View.VISIBLE
                    startInvalidateAnim()
                    enableCancel = false
                    voiceInfo = VoiceMessageModel()
                    val recorderListener = listener
                    if (recorderListener != null) {
                        // The listener must be a CallbackDispatcher hosted by
                        // MiMessageUserFragment; any other type throws ClassCastException here,
                        // outside the try. A null recordCallback leaves the avatar and animators
                        // running with no recorder started.
                        val dispatcher = recorderListener as CallbackDispatcher
                        val fragment = dispatcher.host as MiMessageUserFragment
                        if (fragment.recordCallback != null) {
                            val callback = fragment.recordCallback!!
                            callback.onRecordStart()
                            // Stops any voice playback before the microphone is opened.
                            MessageChatManager.get().getVoicePlayer().stopPlay()
                            val voiceDir = MessageChatManager.get().getFileConfig().voiceDir
                            val recorder = MessageChatManager.get().getAudioRecorder()
                            recorder.recordCallback = callback
                            recorder.amplitudeCallback = callback
                            recorder.startTime = System.currentTimeMillis()
                            try {
                                // Android's MediaRecorder needs this order: audio source, then
                                // output format, then encoder and output file, then prepare()
                                // before start(). Any failure jumps to the catch below.
                                val mediaRecorder = MediaRecorder()
                                recorder.mediaRecorder = mediaRecorder
                                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                                mediaRecorder.setAudioChannels(1)
                                mediaRecorder.setAudioEncodingBitRate(4000)
                                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                                mediaRecorder.setOnErrorListener(recorder)
                                // The file is named after the current time in milliseconds inside
                                // the voice directory.
                                recorder.filePath =
                                    "$voiceDir${File.separator}${System.currentTimeMillis()}.amr"
                                mediaRecorder.setOutputFile(recorder.filePath)
                                mediaRecorder.prepare()
                                mediaRecorder.start()
                                val amplitudeThread = AmplitudeThread(recorder)
                                recorder.amplitudeThread = amplitudeThread
                                amplitudeThread.start()
                                // Disposes the timer from an earlier recording so that only one
                                // ticker drives this recorder.
                                val timerObserver = recorder.timerObserver
                                if (timerObserver != null) {
                                    DisposableUtil.dispose(timerObserver)
                                }
                                // Periodic tick every 32 ms while recording
                                recorder.timerObserver = Observable.interval(32L, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(IndexedFunction(recorder, 20))
                                    .subscribe(IndexedConsumer(recorder, 5), IndexedErrorConsumer(12)) as LambdaObserver<*>
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // The recorder could not start, so the recording UI is closed and
                                // the recording is reported as cancelled.
                                stopInvalidateAnim()
                                hideTarget()
                                binding.avatarView.visibility = View.GONE
                                isClickable = false
                                isFocusable = false
                                listener?.onRecordingCancel()
                            }
                        }
                    }
                }
            }
            // Only the first up or cancel after a recording started reaches the report branch,
            // because it sets the avatar to GONE.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isRecordShowing) {
                    hideTarget()
                }
                animateValue = 0.0f
                if (binding.avatarView.visibility != View.GONE) {
                    binding.avatarView.visibility = View.GONE
                    isClickable = false
                    isFocusable = false

                    // Puts the hidden avatar back at its resting point, centred horizontally and
                    // at verticalBias of the height, so the next press starts from there.
                    val x = binding.rootLayout.width / 2
                    val y = (binding.rootLayout.height * verticalBias).toInt()
                    binding.avatarView.x = (x - binding.avatarView.width / 2).toFloat()
                    binding.avatarView.y = (y - binding.avatarView.height / 2).toFloat()
                    stopInvalidateAnim()
                    if (enableCancel) {
                        listener?.onRecordingCancel()
                    } else {
                        listener?.onRecordingFinish(voiceInfo)
                    }
                    enableCancel = false
                }
            }
        }

        // Before the bubble has been measured its width is 0, so fixed 58dp and 30dp offsets are
        // used instead of half its size.
        if (binding.recordLayout.width == 0) {
            binding.recordLayout.x = event.rawX - DeviceUtils.dip2pxInt(58)
            binding.recordLayout.y = event.rawY - DeviceUtils.dip2pxInt(30) - offsetY
        } else {
            // Centres the bubble on the finger, then lifts it by offsetY. Example: rawX 500 and
            // width 200 give x 400; rawY 1000, height 100 and offsetY 270px give y 680.
            binding.recordLayout.x = (event.rawX - binding.recordLayout.width / 2)
            binding.recordLayout.y = (event.rawY - binding.recordLayout.height / 2 - offsetY)
        }

        if (binding.avatarView.visibility == View.VISIBLE) {
            val containerPosition = IntArray(2)
            binding.avatarView.getLocationInWindow(containerPosition)
            // A window position of (0,0) means the avatar is not laid out yet, so the cancel check
            // is skipped.
            if (containerPosition[0] == 0 && containerPosition[1] == 0) {
                return false
            }

            val recordPosition = IntArray(2)
            val containerY = (binding.rootLayout.height * verticalBias).toInt()
            binding.recordLayout.getLocationInWindow(recordPosition)
            // The bubble counts as cancelling when its window top is at most recordCancelDistance
            // below the resting line, or anywhere above it. Example: height 1800 and bias 0.6 give
            // 1080, and with a distance of 270 a top of 1300 (gap 220) cancels.
            if (recordPosition[1] - containerY <= recordCancelDistance) {
                animateCancel()
            } else {
                resetCancel()
            }
        }
        // Returns false on every path, so the event still goes on to the view's own onTouchEvent.
        return false
    }


    /**
     * Called on each frame of calculateAnimator. It moves the avatar centre a fraction of the way
     * from where it is now to its target, and recomputes that start point every frame.
     */
    fun updateCalculatePosition() {
        val binding = dataBinding ?: return
        val containerPosition = IntArray(2)
        binding.avatarView.getLocationInWindow(containerPosition)
        if (containerPosition[0] == 0 && containerPosition[1] == 0) {
            return
        }

        val recordPosition = IntArray(2)
        binding.recordLayout.getLocationInWindow(recordPosition)

        val commX = (binding.avatarView.x + binding.avatarView.width / 2).toInt()
        val commY = (binding.avatarView.y + binding.avatarView.height / 2).toInt()

        val sourceX = (binding.recordLayout.x + binding.recordLayout.width / 2).toInt()
        val sourceY = (binding.recordLayout.y + binding.recordLayout.height / 2).toInt()

        if (enableCancel) {
            // Takes 200 frames to reach 1. Example: centre 100, bubble centre 300 and an
            // interpolated 0.5 put the new centre at 200.
            animateValue = min(1.0f, animateValue + 0.005f)
            val interpolatedValue = interpolator.getInterpolation(animateValue)
            binding.avatarView.x =
                commX + (interpolatedValue * (sourceX - commX)) - binding.avatarView.width / 2
            binding.avatarView.y =
                commY + (interpolatedValue * (sourceY - commY)) - binding.avatarView.height / 2
        } else {
            // When not cancelling, the target is the resting point instead of the bubble.
            val containerX = binding.rootLayout.width / 2
            val containerY = (binding.rootLayout.height * verticalBias).toInt()
            animateValue = min(1.0f, animateValue + 0.005f)
            val interpolatedValue = interpolator.getInterpolation(animateValue)
            binding.avatarView.x =
                commX + (interpolatedValue * (containerX - commX)) - binding.avatarView.width / 2
            binding.avatarView.y =
                commY + (interpolatedValue * (containerY - commY)) - binding.avatarView.height / 2
        }
    }

    /**
     * Mirror of animateCancel: restarts the easing only when leaving the cancel state and restores
     * the normal background.
     */
    private fun resetCancel() {
        if (enableCancel) {
            animateValue = 0.0f
        }
        enableCancel = false
        listener?.onRecordingCancelState(false)
        dataBinding?.avatarView?.setBackgroundResource(R.drawable.bg_oval_record)
    }

    /**
     * If the redraw animator is still started, both animators are left as they are.
     * stopInvalidateAnim cancels them, so the next press creates new ones.
     */
    private fun startInvalidateAnim() {
        invalidateAnimator?.let {
            if (it.isStarted || it.isRunning) return
        }
        // The int ranges are not read; each animator serves only as a per-frame tick that repeats
        // forever until cancelled.
        invalidateAnimator =
            ValueAnimator.ofInt(0, 600).apply {
                addUpdateListener { postInvalidate() }
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                duration = 10_000
            }

        invalidateAnimator?.start()

        calculateAnimator =
            ValueAnimator.ofInt(0, 6000).apply {
                addUpdateListener { updateCalculatePosition() }
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                duration = 1_000
            }
        calculateAnimator?.start()
    }

    /**
     * Removes the listeners before cancelling, so no further redraw or position update runs after
     * this returns.
     */
    private fun stopInvalidateAnim() {
        invalidateAnimator?.let {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
            it.cancel()
        }
        calculateAnimator?.let {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
            it.cancel()
        }
    }

    /**
     * Tells callers whether the finger is currently in the cancel zone.
     */
    fun isEnableCancel(): Boolean {
        return this.enableCancel
    }


    fun onAmplitudeUpdate(amplitude: Double) {
        dataBinding?.recordWaveView?.onAmplitudeUpdate(amplitude)
    }


    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopInvalidateAnim()
        enableCancel = false
        isRecordShowing = false
    }


    /**
     * The Long progress is narrowed to Int for the wave view.
     */
    fun onProgress(progress: Long) {
        dataBinding?.recordWaveView?.onProgress(progress.toInt())
    }


    /**
     * The cancel distance becomes 15% of the new height, for example 270px at 1800px. The first
     * size sets defaultHeight, and a later shrink to 1200 switches the bias to 0.45 until the full
     * height returns.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        recordCancelDistance = (height * recordCancelRatio / 2.0f).toInt()
        if (defaultHeight < h) {
            defaultHeight = h
        }
        verticalBias =
            if (h < defaultHeight) {
                0.45f
            } else {
                0.6f
            }
        val constraintSet = ConstraintSet()
        // record_cancel sits in the inflated layout, not directly in this view
        val layout = dataBinding?.leftLayout ?: return
        // Copies leftLayout's current constraints, changes only record_cancel's vertical bias, and
        // applies them back.
        constraintSet.clone(layout)
        constraintSet.getConstraint(R.id.record_cancel).layout.verticalBias = verticalBias
        constraintSet.applyTo(layout)

    }

    /**
     * Ends a recording from outside without a touch, using the same cancel-or-finish choice as a
     * release but without checking whether a recording is showing.
     */
    fun onTimeOut() {
        val binding = dataBinding ?: return
        animateValue = 0.0f
        stopInvalidateAnim()
        hideTarget()
        binding.avatarView.visibility = View.GONE

        val x = binding.rootLayout.width / 2
        val y = (binding.rootLayout.height * verticalBias).toInt()
        binding.avatarView.x = (x - binding.avatarView.width / 2).toFloat()
        binding.avatarView.y = (y - binding.avatarView.height / 2).toFloat()
        stopInvalidateAnim()
        if (enableCancel) {
            listener?.onRecordingCancel()
        } else {
            listener?.onRecordingFinish(voiceInfo)
        }
        enableCancel = false
        isClickable = false
        isFocusable = false
    }

    /**
     * The listener must be the fragment's CallbackDispatcher for presses to start recording; a
     * null listener still shows the UI but never reports.
     */
    fun setListener(listener: RecorderListener?) {
        this.listener = listener
    }

    /**
     * Both the dispatcher and handleTouch receive the bubble's touches from here on.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setTouchDispatcher(touchDispatcher: TouchDispatcher) {
        val binding = dataBinding ?: return
        touchDispatcher.setTouchDispatcher(binding.recordLayout);
        binding.recordLayout.setOnTouchListener { v, event ->
            handleTouch(
                v,
                event
            )
        }
    }


}

/** The layout's root, whose size places the avatar's resting point. */
private val RecorderBinding.rootLayout get() = leftLayout
