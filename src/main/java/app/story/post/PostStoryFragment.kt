/*
 * Runs the screen for composing and posting a story: text, up to six pictures or one video, and a
 * post button that is enabled only when there is something to send. Upload, progress and post
 * results arrive from StoryVideoViewModel through LiveData observers set up in initView, and each
 * change ends in refreshState. refreshState sets the post button and the add buttons from the
 * trimmed text, isVideo and the adapter's item count. Posting first grows the footer guideline,
 * and only when that animation ends is viewModel.post called.
 */
package app.story.post

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.clicks.BackStoryDialog
import app.databinding.PostStoryFragmentBinding
import app.flags.RegionHelper
import app.fragment.BaseFragment
import app.insets.InsetsHelper
import billing.userinfo.KeyboardInsetsListener
import app.session.SessionUtils
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.story.flow.item.images.StoryGirdLayoutManager
import com.nordenor.chat.module.story.post.PostModel
import com.nordenor.chat.module.story.preview.PreviewStoryBaseActivity
import com.nordenor.chat.module.story.preview.video.PreviewStoryVideoActivity
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.UIHelper

class PostStoryFragment : BaseFragment<PostStoryFragmentBinding>(), View.OnClickListener, TextWatcher {

    /**
     * Starts with an empty list and holds a reference back to this fragment. Its items are counted
     * by back and refreshState, and filtered on send.
     */
    internal val adapter = StoryImageAdapter().apply {
        items = java.util.ArrayList()
        fragment = this@PostStoryFragment
    }

    private val insetsHelper = InsetsHelper()
    /**
     * Set only when an upload result with a uri is shown in the media panel. It hides both add
     * buttons and on its own is enough to enable posting.
     */
    private var isVideo = false
    lateinit var viewModel: StoryVideoViewModel
    private var videoUri: Uri? = null

    companion object {
        /**
         * Falls back to 50 when the session, its config or the story config is null. It is read
         * again on every text change, so a config update takes effect at once.
         */
        val maxTextLength: Int
            get() {
                return SessionUtils.getSessionManager().mainInfo?.commonConfig?.storyConfig?.maxTextLength ?: 50
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.post_story_fragment
    }

    /**
     * The view model must be created before its observers are attached, and onClick and back
     * depend on the listeners set up here.
     */
    override fun initView() {
        super.initView()
        binding?.frameLayout?.let {
            UIHelper.fixStatusBar(it)
        }
        binding?.imageView?.setOnClickListener(this)
        binding?.toolbarLayout?.setOnClickListener(this)
        binding?.mediaPanel?.setOnClickListener(this)
        binding?.inputEdit?.addTextChangedListener(this)
        binding?.addImage?.setOnClickListener(this)
        binding?.backImage?.setOnClickListener(this)
        disablePostButton()
        val userProfile = SessionUtils.getSessionManager().userProfile
        val name = userProfile?.name ?: ""
        val avatar = userProfile?.avatarUrl ?: ""
        // An absent profile gives an empty code, which RegionHelper then turns into the text shown
        // under the name.
        var country = SessionUtils.getSessionManager().userProfile?.countryCode ?: ""
        country = RegionHelper.getCountry(country).toString()
        binding?.contentText?.text = name
        binding?.titleText?.text = country
        binding?.avatarImage?.let { ImageLoader.loadStory(it, avatar) }
        viewModel = ViewModelProvider(this)[StoryVideoViewModel::class.java]
        // Converts a fraction into bar units: 0.425 becomes 42, because toInt truncates.
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            binding?.progressBar?.progress = (it * 100).toInt()
        }
        // On success the activity returns RESULT_OK and closes. On failure the footer animates
        // closed before PostFailedCallback runs.
        viewModel.postResultLiveData.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().setResult(Activity.RESULT_OK)
                finishSafely()
            } else {
                showCloseAnimation(PostFailedCallback(this, 2))
            }
        }
        // Every update, whether finished or not, ends by hiding the progress. An unfinished one
        // only shows its message as a toast.
        viewModel.uploadStateLiveData.observe(viewLifecycleOwner) {
            if (it.finished) {
                if (it.uri != null) {
                    if (it.failed) {
                        refreshState()
                        videoUri = it.uri
                        isVideo = true
                        binding?.recyclerView?.visibility = View.INVISIBLE
                        binding?.mediaPanel?.visibility = View.VISIBLE
                        binding?.coverImage?.let { it1 -> ImageLoader.loadAnchorByUri(it1, it.uri) }
                    } else {
                        binding?.recyclerView?.visibility = View.VISIBLE
                        binding?.mediaPanel?.visibility = View.GONE
                        // Adds the picture to the grid. refreshState runs before the adapter is
                        // notified, so the buttons reflect the new count.
                        adapter.items.add(PostModel(it.uri, false))
                        isVideo = false
                        refreshState()
                        adapter.notifyDataSetChanged()
                    }
                    refreshState()
                }
            } else {
                Toast.makeText(requireActivity(), it.message, Toast.LENGTH_LONG).show()
            }
            hideProgress()
        }
        // Three columns with 4dp gaps, so the six-item limit fills two full rows.
        val layoutManager = StoryGirdLayoutManager(3)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.let { recyclerView ->
            val top = DeviceUtils.dip2pxInt(4)
            val inset = DeviceUtils.dip2pxInt(4)
            recyclerView.addItemDecoration(GridSpacingDecoration().apply {
                spanCount = 3
                topSpacing = top
                spacing = inset
            })
        }
        EventTracker.logEvent("event_publish_story_page", EventTracker.createCommonParams())
        val group = binding!!.root as ViewGroup
        val keyboardListener = { visible: Boolean, keyboardHeight: Int ->
            onKeyboardVisibilityChanged(visible, keyboardHeight)
        }
        // Keyboard insets are forwarded to onKeyboardVisibilityChanged, which lifts the content
        // above the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(group, KeyboardInsetsListener(1, insetsHelper, keyboardListener))
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.back -> {
                back()
            }
            R.id.select_iamge -> {
                // Uses request code 16 and launches only when some app resolves the intent, so a
                // device without a picker does nothing instead of throwing.
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                if (context?.packageManager != null && intent.resolveActivity(context!!.packageManager) != null) {
                    startActivityForResult(intent, 16)
                }
            }
            R.id.select_video -> {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "video/*"
                if (context?.packageManager != null && intent.resolveActivity(context!!.packageManager) != null) {
                    startActivityForResult(intent, 16)
                }
            }
            R.id.send -> {
                // Disabled first, so a second tap cannot start another post while the animation
                // runs.
                disablePostButton()
                val inputText = binding?.inputEdit?.text.toString()
                val resultList = java.util.ArrayList<PostModel>()
                // Items flagged as video are left out, because the video travels separately as
                // videoUri.
                adapter.items.forEach {
                    if (!it.isVideo) {
                        resultList.add(it)
                    }
                }
                binding?.progressBar?.progress = 0
                binding?.emptyContainer?.visibility = View.VISIBLE
                binding?.bottomBar?.visibility = View.GONE
                showStartAnimation {
                    viewModel.post(videoUri, resultList, inputText)
                }
            }
            R.id.video_content -> {
                if (videoUri != null) {
                    val activity = requireActivity()
                    val intent = Intent(activity, PreviewStoryVideoActivity::class.java)
                    intent.data = videoUri
                    // Launched from the activity rather than the fragment, so the result comes
                    // back to the activity's onActivityResult.
                    activity.startActivityForResult(intent, PreviewStoryBaseActivity.ResultVideoPreviewStoryCode)
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }
    }

    fun back() {
        val s = binding?.inputEdit?.text?.toString()?.trim() ?: return
        // A confirmation dialog is shown only when leaving would discard text, a video or at
        // least one item. If the input view is absent, nothing happens.
        if (s.isNotEmpty() || isVideo || adapter.items.size > 0) {
            val dialog = BackStoryDialog()
            dialog.arguments = Bundle()
            dialog.backListener = {
                finishSafely()
            }
            activity?.supportFragmentManager?.let { dialog.show(it, "DeleteStoryDialog") }
        } else {
            finishSafely()
        }
    }

    /**
     * Clickability, hint colour and background change together, so the button never looks enabled
     * while ignoring taps.
     */
    private fun disablePostButton() {
        binding?.toolbarLayout?.isEnabled = false
        binding?.hintText?.setTextColor(Color.parseColor("#33FCFCFC"))
        activity?.resources?.let { resources ->
            binding?.toolbarLayout?.background = resources.getDrawable(R.drawable.btn_post_story_disable)
        }
    }

    private fun enablePostButton() {
        binding?.toolbarLayout?.isEnabled = true
        binding?.hintText?.setTextColor(Color.parseColor("#FFFFFFFF"))
        activity?.resources?.let { resources ->
            binding?.toolbarLayout?.background = resources.getDrawable(R.drawable.btn_post_story)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Trims input that goes over the limit and puts the cursor at the end. For example, pasting 60
     * characters with a limit of 50 keeps the first 50. setText fires this method again, but at
     * length 50 the check fails and the recursion stops.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!TextUtils.isEmpty(s) && s.toString().length > maxTextLength) {
            binding?.inputEdit?.setText(s.toString().substring(0, maxTextLength))
            binding?.inputEdit?.requestFocus()
            binding?.inputEdit?.setSelection(maxTextLength)
        }
    }

    /**
     * Runs after every edit, including the trimming setText, so the post button follows the text.
     */
    override fun afterTextChanged(s: Editable?) {
        refreshState()
    }

    /**
     * The binding check covers insets that arrive after the view is gone. The saved height is kept
     * for later use through UIHelper.
     */
    private fun onKeyboardVisibilityChanged(visible: Boolean, keyboardHeight: Int) {
        if (binding != null) {
            if (visible) {
                UIHelper.saveKeyboardHeight(keyboardHeight)
                // Moves the container up by exactly the keyboard height. For example, an 800px
                // keyboard gives a translation of -800.
                binding?.container?.translationY = -keyboardHeight.toFloat()
            } else {
                binding?.container?.translationY = 0F
            }
        }
    }

    /**
     * Public, so it can be called after any change to the items or the video. If the input view is
     * absent, the post button is left as it was, but the add buttons are still updated.
     */
    fun refreshState() {
        val text = binding?.inputEdit?.text?.toString()?.trim()
        if (text != null) {
            if (text.isNotEmpty() || isVideo || adapter.items.size > 0) {
                enablePostButton()
            } else {
                disablePostButton()
            }
        }
        // Examples of the checks below: with a video, both add buttons are hidden; with 6 or more
        // items, both are hidden; with 1 to 5 items, only addImage shows; with none, both show.
        if (isVideo) {
            binding?.backImage?.visibility = View.INVISIBLE
            binding?.addImage?.visibility = View.INVISIBLE
        } else if (adapter.items.size >= 6) {
            binding?.backImage?.visibility = View.INVISIBLE
            binding?.addImage?.visibility = View.INVISIBLE
        } else if (adapter.items.size > 0) {
            binding?.backImage?.visibility = View.INVISIBLE
            binding?.addImage?.visibility = View.VISIBLE
        } else {
            binding?.backImage?.visibility = View.VISIBLE
            binding?.addImage?.visibility = View.VISIBLE
        }
        // Each button's word shows and hides with it.
        view?.findViewById<View>(R.id.select_iamge_text)?.visibility = binding?.addImage?.visibility ?: View.VISIBLE
        view?.findViewById<View>(R.id.select_video_text)?.visibility = binding?.backImage?.visibility ?: View.VISIBLE
    }

    /**
     * Shrinks the footer guideline from 48dp to 1px over 300ms, after an optional delay. A single
     * cloned ConstraintSet is changed and applied again on every frame.
     */
    private fun showCloseAnimation(onEnd: AnimationCallback, delay: Long = 0) {
        val cs = ConstraintSet()
        cs.clone(binding!!.footerPanel)
        val valueAnimator = ValueAnimator.ofInt(DeviceUtils.dip2px(AppHolder.getApp(), 48f).toInt(), 1)
        valueAnimator.duration = 300
        valueAnimator.addUpdateListener {
            cs.setGuidelineBegin(R.id.guide_state, it.animatedValue as Int)
            cs.applyTo(binding!!.footerPanel)
        }
        valueAnimator.startDelay = delay
        valueAnimator.start()
        valueAnimator.addListener(AnimationEndListener(onEnd, 0))
    }

    /**
     * The reverse of showCloseAnimation: it grows the guideline from 1px to 48dp, which makes room
     * for the progress bar. onEnd, which calls viewModel.post on send, runs through
     * AnimationEndListener once the animation ends.
     */
    private fun showStartAnimation(onEnd: AnimationCallback) {
        val cs = ConstraintSet()
        cs.clone(binding!!.footerPanel)
        val valueAnimator = ValueAnimator.ofInt(1, DeviceUtils.dip2px(AppHolder.getApp(), 48f).toInt())
        valueAnimator.duration = 300
        valueAnimator.addUpdateListener {
            cs.setGuidelineBegin(R.id.guide_state, it.animatedValue as Int)
            cs.applyTo(binding!!.footerPanel)
        }
        valueAnimator.start()
        valueAnimator.addListener(AnimationEndListener(onEnd, 1))
    }
}
