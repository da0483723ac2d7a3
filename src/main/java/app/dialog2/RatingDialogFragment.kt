/*
 * Shows a full-screen rating prompt that cannot be cancelled. When its view is created, it logs a
 * show event, wires the click handlers and starts an endless animator that slides the starTwo hint
 * across the row while previewing ratings. Clicking one of the five selectable views stops that
 * loop and makes a manual rating. A manual rating below 4 is logged and, the first time only,
 * lifts the row and texts by 200dp before handing off to RatingAnimatorListener. A rating of 4
 * opens the store page and dismisses. Dismissal cancels the animator.
 */
package app.dialog2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.databinding.DataBindingUtil

import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.UIHelper

import app.analytics.EventTracker
import app.databinding.RatingDialogBinding
import app.session.SessionUtils
import app.videocall.BaseDialogFragment

class RatingDialogFragment : BaseDialogFragment() {
  var binding: RatingDialogBinding? = null
  /**
   * Array order defines the rating index: starThree is 0 and thumbDown is 4, and a click on view i
   * calls setRating(i).
   */
  private var starViews = emptyArray<ImageView>()
  private var animator: ValueAnimator? = null
  /**
   * A 0-based index into starViews; the logged star value is this plus 1.
   */
  var currentRating = 0
  private var rtl = false
  /**
   * Set on the first manual rating below 4, so the lift animation and its listener run at most
   * once.
   */
  private var ratingSent = false

  override fun setupWindow() {
    dialog?.window?.run {
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      requestFeature(Window.FEATURE_NO_TITLE)
      setWindowAnimations(R.style.DialogWindowAnimation)
    }
  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.run {
      setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    setupWindow()
    binding = DataBindingUtil.inflate<RatingDialogBinding>(inflater, R.layout.rating_dialog, null, false)
    val showParams = EventTracker.createCommonParams()
    showParams["jid"] = SessionUtils.myJid()
    EventTracker.logEvent("event_rating_dialog_show", showParams)
    rtl = DeviceUtils.isRTL()
    val emptyClickListener = View.OnClickListener { }
    // A no-op listener makes the root clickable, so taps on it are consumed without an action.
    binding!!.root.setOnClickListener(emptyClickListener)
    val mailAddress = binding!!.titleText
    mailAddress.text = getString(R.string.email) + getString(R.string.email_address)
    val closeClickListener = View.OnClickListener { onCloseClick(it) }
    // starOne closes the dialog rather than giving a rating.
    binding!!.starOne.setOnClickListener(closeClickListener)
    starViews = arrayOf(
      binding!!.starThree,
      binding!!.starFour,
      binding!!.starFive,
      binding!!.thumbUp,
      binding!!.thumbDown
    )
    for (i in starViews.indices) {
      starViews[i].setOnClickListener { onStarClick(i) }
    }
    // Counts from 0 to 190 over 3000 ms and repeats forever; each frame goes to onAnimationTick.
    animator = ValueAnimator.ofInt(0, 190)
    animator?.addUpdateListener { onAnimationTick(it) }
    animator?.duration = 3000
    animator?.repeatCount = ValueAnimator.INFINITE
    animator?.start()
    isCancelable = false
    return binding?.root
  }

  /**
   * Moves the hint by value dip, negated for RTL. It fades the hint only over the last stretch: at
   * 186 the alpha is (190-186)*25 = 100, and at 190 it is 0. The preview rating is value/45, so
   * 0–44 maps to 0 and 180–190 maps to 4. Passing manual = false means nothing is logged.
   */
  fun onAnimationTick(animator: ValueAnimator) {
    val value = animator.animatedValue as Int
    val direction = if (rtl) -1 else 1
    if (value < 180) {
      binding!!.starTwo.imageAlpha = 255
    } else {
      binding!!.starTwo.imageAlpha = (190 - value) * 25
    }
    binding!!.starTwo.translationX = direction * DeviceUtils.dip2pxInt(value).toFloat()
    setRating(value / 45, false)
  }

  fun onStarClick(star: Int) {
    // Hides the hint and stops the loop so later ticks cannot overwrite the chosen rating.
    binding!!.starTwo.visibility = View.GONE
    if (animator != null) {
      animator!!.cancel()
    }
    setRating(star, true)
  }

  /**
   * Sets a level per view: 1 before the rating, 2 at it, and 0 after. For rating 2 the levels are
   * 1,1,2,0,0.
   */
  fun setRating(rating: Int, manual: Boolean) {
    currentRating = rating
    val length = starViews.size
    for (i in 0 until length) {
      if (i < rating) {
        starViews[i].setImageLevel(1)
      } else if (i == rating) {
        starViews[i].setImageLevel(2)
      } else {
        starViews[i].setImageLevel(0)
      }
    }
    if (manual) {
      val star = currentRating + 1
      val starParams = EventTracker.createCommonParams()
      starParams["jid"] = SessionUtils.myJid()
      starParams["star"] = star.toString()
      EventTracker.logEvent("event_rating_dialog_star_click", starParams)
      if (rating < 4) {
        // Repeated clicks still update the levels and log the star, but they do not replay the
        // animation.
        if (ratingSent) {
          return
        }
        ratingSent = true
        // Disables both the close icon and the cancel text once the lift starts.
        binding!!.closeIcon.isEnabled = false
        binding!!.cancelText.isEnabled = false
        // Each holder captures its current y now and moves it 200dp up. The five row views share
        // starFiveHolder, so they all animate between starFive's y values.
        val cancelTextHolder = PropertyValuesHolder.ofFloat(
          "y",
          binding!!.cancelText.y,
          binding!!.cancelText.y - DisplayUtils.dp2px(200.0f)
        )
        val starFiveHolder = PropertyValuesHolder.ofFloat(
          "y",
          binding!!.starFive.y,
          binding!!.starFive.y - DisplayUtils.dp2px(200.0f)
        )
        val submitTextHolder = PropertyValuesHolder.ofFloat(
          "y",
          binding!!.submitText.y,
          binding!!.submitText.y - DisplayUtils.dp2px(200.0f)
        )
        ObjectAnimator.ofPropertyValuesHolder(
          binding!!.starFive,
          starFiveHolder
        )
        val animatorSet = AnimatorSet()
        val cancelAnim = ObjectAnimator.ofPropertyValuesHolder(binding!!.cancelText, cancelTextHolder)
        val starThreeAnim = ObjectAnimator.ofPropertyValuesHolder(binding!!.starThree, starFiveHolder)
        val starFourAnim = ObjectAnimator.ofPropertyValuesHolder(binding!!.starFour, starFiveHolder)
        val starFiveAnim = ObjectAnimator.ofPropertyValuesHolder(binding!!.starFive, starFiveHolder)
        val thumbUpAnim = ObjectAnimator.ofPropertyValuesHolder(binding!!.thumbUp, starFiveHolder)
        val thumbDownAnim = ObjectAnimator.ofPropertyValuesHolder(binding!!.thumbDown, starFiveHolder)
        val submitAnim = ObjectAnimator.ofPropertyValuesHolder(binding!!.submitText, submitTextHolder)
        animatorSet.playTogether(cancelAnim, starThreeAnim, starFourAnim, starFiveAnim, thumbUpAnim, thumbDownAnim, submitAnim)
        animatorSet.duration = 300
        animatorSet.start()
        // The set runs asynchronously, so a listener added right after start() still receives its
        // end event.
        animatorSet.addListener(
          RatingAnimatorListener(
            this
          )
        )
      } else {
        // Reached only for rating 4, the thumbDown index. Dismissing with state loss allowed still
        // works if the state has already been saved.
        UIHelper.goToGpPlayStore(activity, Uri.parse("market://details?id=com.nordenor.chat"))
        dismissAllowingStateLoss()
      }
    }
  }

  fun onCloseClick(view: View?) {
    val params = EventTracker.createCommonParams()
    params["jid"] = SessionUtils.myJid()
    EventTracker.logEvent("event_rating_dialog_close_click", params)
    dismissAllowingStateLoss()
  }

  public override fun onDismiss(dialog: DialogInterface) {
    // Reading the shared instance makes sure it has been created.
    RatingManager.instance
    // Stops the infinite loop so it no longer updates starTwo after the dialog closes.
    if (animator != null) {
      animator!!.cancel()
    }
    super.onDismiss(dialog)
  }

  companion object {
    const val TAG: String = "RatingFragment"

    /** A click that is consumed without an action. */
    @JvmStatic
    fun dispatchNoop(view: View?) {
    }
  }
}
