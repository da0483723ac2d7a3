/*
 * Drives one anchor card: it fills the profile views, logs show events, and then either plays the
 * anchor's video or, in review mode or when a non-VIP user has no remaining count while the VIP
 * flag is on, starts the countdown and shows the VIP button. A match needs two likes. The user
 * taps the left heart, which plays its animation, after which LikeClickListener sends the request
 * and LikeRequestCallback stores likeResponse. The anchor-side like fires after a random delay
 * when anchor.isLike is set. bothLike checks all three and hands off to FaceLayout. stop() is the
 * shared teardown. setAnchor, setFaceViewModel, setListener and setSharedViews must run before
 * start(), because the play and stop paths dereference what they set.
 */
package com.nordenor.chat.module.faceu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.d0_2;
import androidx.databinding.DataBindingUtil;

import account.UserMgr;
import account.VipHelper;

import analytics.EventLogger;

import collection.ParamMap;

import com.airbnb.lottie.LottieAnimationView;
import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.base.MiVideoChatActivity;
import com.nordenor.chat.module.api.protocol.nano.VCProto$AccountInfo;
import com.nordenor.chat.module.api.protocol.nano.VCProto$MatchAnchorItem;
import com.nordenor.chat.module.api.protocol.nano.VCProto$UserAccount;
import com.nordenor.chat.module.api.protocol.nano.VCProto$UserClickLikeResponse;
import com.nordenor.chat.module.api.protocol.nano.VCProto$VCard;
import com.nordenor.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.nordenor.chat.ui.widgets.CountDownLineView;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;
import com.nordenor.chat.utility.UIHelper;
import com.nordenor.chat.utility.DisplayUtils;
import com.nordenor.chat.utility.ViewUtils;
import com.nordenor.chat.utility.DpUtils;
import com.nordenor.chat.utility.RandomUtil;

import common.CommonUtils;

import databinding.ItemFaceBinding;

import friend.FriendHelper;

import java.util.HashSet;

import locale.CountryUtils;

import playback.PlayListener;

import prefs.AppPrefs;

import report.ReportFragment;

import transform.BlurTransform;

import viewmodel.FaceViewModel;

public class FaceItemView extends FrameLayout {

    /**
     * Bounds of the anchor-like delay, in milliseconds; anchorClickLike passes the same values as
     * literals.
     */
    private static final int ANCHOR_CLICK_MAX = 6000;
    private static final int ANCHOR_CLICK_MIN = 3000;
    public VCProto$MatchAnchorItem anchor;
    /**
     * Set only by likeAnchorNow; once true, logAnchorNoLike logs nothing.
     */
    private boolean anchorLike;
    private String anchorNoLikeReason;
    public ItemFaceBinding binding;
    public String country;
    public FaceViewModel faceViewModel;
    /**
     * Set true by stop(); the right-heart end listener and LikeRequestCallback check it so that
     * results arriving after teardown are ignored.
     */
    public boolean isStopOutside;
    public boolean isValid;
    public LottieAnimationView leftHeart;
    /**
     * Written by LikeRequestCallback on success; it is the third condition bothLike needs.
     */
    VCProto$UserClickLikeResponse likeResponse;
    private FaceItemListener listener;
    /**
     * Stays 0 until stop() derives it from loadStart.
     */
    public int loadDuration;
    /**
     * Zero means play never started, so stop() leaves loadDuration at 0 and logs load_time 0.
     */
    public long loadStart;
    public HashSet<String> playedUrl;
    public ShowVideoWrapPlayer player;
    /**
     * The first non-empty reason is kept, because stopAndFinish and stopOutside only fill it when
     * it is empty.
     */
    public String reason;
    public boolean result;
    private LottieAnimationView rightHeart;
    /**
     * Set by userClickLike, which acts only while this is false, so a second tap does nothing.
     */
    private boolean userLike;
    /**
     * Runs the delayed showPlayViews and likeAnchorNow on the main thread; stop() drops every
     * pending callback so neither runs after teardown.
     */
    private Handler delayHandler = new Handler(Looper.getMainLooper());
    private boolean isForReview;
    private View noSoundLeft;

    /**
     * Loops itself through its end listener until userLike becomes true.
     */
    private AnimatorSet guideAnim;

    public FaceItemView(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * Reached from two places: the end of the right-heart animation and a successful like reply.
     * Only the call that comes after both likes and the response have landed passes the check.
     * Both callers skip once isStopOutside is set, and the stop() inside stopAndVideoChat sets it,
     * so the hand-off runs at most once.
     */
    final void bothLike() {
        if (userLike && anchorLike && likeResponse != null) {
            stopAndVideoChat();

            if (anchor != null && !TextUtils.isEmpty(anchor.jid)) {
                VCProto$MatchAnchorItem anchorItem = anchor;
                String anchorJid = anchorItem.jid;
                // Adds the anchor as a friend with tag "other" only when not already a friend.
                if (!TextUtils.isEmpty(anchorJid) && !UIHelper.isFriend(anchorJid)) {
                    FriendHelper.addFriend(anchorJid, "other");
                }
            }
        }
    }

    /**
     * Shared by userClickLike, stop and onDetachedFromWindow.
     */
    private void cancelAll() {
        cancelHeartScaleAnim();
        cancelGuideAnim();
    }

    private void cancelGuideAnim() {
        if (guideAnim != null) {
            // Listeners are removed first because cancel() still delivers onAnimationEnd, whose
            // listener would restart guideAnim while userLike is false.
            guideAnim.removeAllListeners();
            guideAnim.cancel();
        }
    }

    private void cancelHeartScaleAnim() {
    }

    /**
     * Returns an empty string when the anchor or its vCard is missing, so the tip strings still
     * format.
     */
    private String getName() {
        VCProto$VCard vCard;
        if (anchor != null && (vCard = anchor.vCard) != null) {
            return vCard.nickName;
        }
        return "";
    }

    /**
     * Anchor-side like: the count-down line turns red, the right heart plays once, and at its end
     * a match is tried.
     */
    private void likeAnchorNow() {
        EventLogger.logAnchorLike(anchor.jid, "", country, true);
        binding.countDownLine.showRed();
        anchorLike = true;
        if (!userLike) {
            // Prepends the like-you line to whatever tip is shown. Example: tip "Tap to like"
            // becomes "<like-you text>\nTap to like". With an empty tip, trim() drops the trailing
            // newline.
            String trim = binding.tvTip.getText().toString();
            String trim2 =
                    getResources().getString(R.string.face_like_you, getName()) + "\n";
            binding.tvTip.setText((trim2 + trim).trim());
            binding.tvTip.setVisibility(VISIBLE);
            binding.tipBg.setVisibility(VISIBLE);
        }
        rightHeart.setVisibility(VISIBLE);
        rightHeart.setAnimation(R.raw.oncam_liked_user);
        // A repeat count of 0 plays the animation once, so onAnimationEnd actually fires.
        rightHeart.setRepeatCount(0);
        rightHeart.playAnimation();
        rightHeart.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The card may have been skipped or left while the heart played.
                if (isStopOutside) {
                    return;
                }
                bothLike();
            }
        });
    }

    private PlayListener initPlayListener() {
        return new PlayListener() {
        };
    }

    /**
     * When the is_show_vip pref is true, the user side counts as VIP without checking the account.
     * Otherwise it uses the account's isVip, or the is_vip_user pref when no account info is
     * loaded. Example: is_show_vip false, info null, is_vip_user true, vipLevel 2 gives true. The
     * anchor must also have vipLevel above 0.
     */
    public boolean isAnchorVip() {
        if (anchor == null) {
            return false;
        }
        boolean vipEnabled = AppPrefs.getInstance().getBoolean("is_show_vip");
        if (!vipEnabled) {
            VCProto$AccountInfo info = UserMgr.Companion.getInstance().getAccountInfo();
            if (info == null) {
                vipEnabled = AppPrefs.getInstance().getBoolean("is_vip_user");
            } else {
                VCProto$UserAccount account = info.userAccount;
                vipEnabled = account != null ? account.isVip : false;
            }
        }
        return vipEnabled && anchor.vipLevel > 0;
    }

    private static void noopFirstView(View view) {
    }

    private static void noopSecondView(View view) {
    }

    private void onHeartAnimTap(View view) {
        userClickLike();
    }

    /**
     * The context must be a MiVideoChatActivity, or the cast throws.
     */
    private void reportAnchor(VCProto$VCard card, View view) {
        String anchorJid = anchor.jid;
        String cardJid = card.jid;
        String tag = "FaceU";
        MiVideoChatActivity activity = (MiVideoChatActivity) getContext();
        ReportFragment.Companion.newInstance(anchorJid, tag, cardJid).show(activity.getSupportFragmentManager(), "ReportFragment");
    }

    /**
     * Without a vCard it returns early, leaving every profile field hidden and the report button
     * without a listener.
     */
    private void setAnchorInfo() {
        VCProto$VCard vCard = anchor.vCard;
        if (vCard == null) {
            return;
        }
        // Image loading sits in the try block, so a load failure still lets the text fields below
        // be filled.
        try {
            CommonUtils.loadImage(binding.ivAvatar, UIHelper.getAnchorHeadUrl(anchor),
                    R.drawable.card_default_head);
            RoundedImageView roundedImageView = binding.ivBlurBg;
            String url = UIHelper.getAnchorHeadUrl(anchor);
            if (roundedImageView != null && !TextUtils.isEmpty(url)) {
                CommonUtils.imageLoader(roundedImageView.getContext())
                        .load(url)
                        .placeholder(R.drawable.video_default_blur_bg)
                        .transform(new BlurTransform(40, 5))
                        .into(roundedImageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(vCard.birthday)) {
            binding.tvAge.setText(String.valueOf(UIHelper.getAge(vCard.birthday)));
            binding.tvAge.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(vCard.nickName)) {
            // Posted so tvAge has been laid out and its width is real when setNameText subtracts
            // it.
            binding.tvName.post(() -> setNameText(vCard));
        }
        binding.setGender(vCard.gender);
        if (!TextUtils.isEmpty(country)) {
            binding.tvCountry.setText(country);
            binding.tvCountry.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(vCard.intro)) {
            binding.tvIntro.setText(vCard.intro);
            binding.tvIntro.setVisibility(VISIBLE);
        }
        binding.btnReport.setOnClickListener(view -> reportAnchor(vCard, view));
    }

    private void setNameText(VCProto$VCard card) {
        binding.tvName.setText(card.nickName);
        binding.tvName.setVisibility(VISIBLE);
        // Caps the name at half the screen minus 20 dp and the age width. Example: a 1080 px
        // screen, 20 dp = 60 px at density 3, and an age width of 80 give 540 - 60 - 80 = 400 px.
        binding.tvName.setMaxWidth(DisplayUtils.getScreenWidth() / 2 - DpUtils.dpToPx(20.0f) - binding.tvAge.getWidth());
    }

    /**
     * Runs 300 ms after startPlay; the no-sound views stay hidden in review mode.
     */
    private void showPlayViews() {
        binding.tapHint.setVisibility(VISIBLE);
        leftHeart.setVisibility(VISIBLE);
        if (!isForReview) {
            binding.noSoundRight.setVisibility(VISIBLE);
            noSoundLeft.setVisibility(VISIBLE);
        }
        startHeartAnim();
        startGuideAnim();
    }

    /**
     * Logs the no-like as "skip" before stop() marks the card finished.
     */
    private void skipAnchor(View view) {
        EventLogger.logCardAction(anchor.jid, "skip", country);
        logAnchorNoLike("skip");
        stopAndFinish("skip");
    }

    /**
     * Once the user has ever liked (the pref set by LikeClickListener), the guide is skipped and
     * the tip cleared.
     */
    private void startGuideAnim() {
        if (AppPrefs.getInstance().getBoolean("has_faceu_click_like")) {
            binding.tvTip.setText("");
            return;
        }
        binding.tvTip.setVisibility(VISIBLE);
        binding.tipBg.setVisibility(VISIBLE);
        binding.guideArrow.setVisibility(VISIBLE);
        // The same holders drive both the arrow and the tip, so they move and fade in step.
        PropertyValuesHolder transToUp =
                PropertyValuesHolder.ofFloat("translationY", new float[]{0, DpUtils.dpToPx(4.0f)});
        PropertyValuesHolder fadeIn = PropertyValuesHolder.ofFloat("alpha", new float[]{0.7f, 1});
        PropertyValuesHolder transToDown =
                PropertyValuesHolder.ofFloat("translationY",
                        new float[]{DpUtils.dpToPx(4.0f), 0});
        PropertyValuesHolder fadeOut = PropertyValuesHolder.ofFloat("alpha", new float[]{1, 0.7f});
        ObjectAnimator guideFadeInAnim =
                ObjectAnimator.ofPropertyValuesHolder(binding.guideArrow
                        , transToUp, fadeIn);

        ObjectAnimator textFadeInAnim =
                ObjectAnimator.ofPropertyValuesHolder(binding.tvTip
                        , transToUp, fadeIn);

        ObjectAnimator guideFadeOutAnim =
                ObjectAnimator.ofPropertyValuesHolder(binding.guideArrow
                        , transToDown, fadeOut);

        ObjectAnimator textFadeOutAnim =
                ObjectAnimator.ofPropertyValuesHolder(binding.tvTip
                        , transToDown, fadeOut);
        AnimatorSet fadeInAnimSet = new AnimatorSet().setDuration(400);
        fadeInAnimSet.playTogether(guideFadeInAnim, textFadeInAnim);

        AnimatorSet fadeOutAnimSet = new AnimatorSet().setDuration(700);
        fadeOutAnimSet.playTogether(guideFadeOutAnim, textFadeOutAnim);

        // One cycle is 400 ms down 4 dp while brightening, then 700 ms back while dimming, 1100 ms
        // in total; the end listener restarts it until the user likes.
        guideAnim = new AnimatorSet();
        guideAnim.playSequentially(fadeInAnimSet, fadeOutAnimSet);
        guideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!userLike) {
                    guideAnim.start();
                }
            }
        });
        guideAnim.start();
    }

    /**
     * Repeat count -1 loops without end. The translations are reset because stopAndVideoChat
     * slides both hearts toward the centre.
     */
    private void startHeartAnim() {
        leftHeart.setTranslationX(0.0f);
        leftHeart.setOnClickListener(this::onHeartAnimTap);
        leftHeart.setAnimation(R.raw.oncam_user_love);
        leftHeart.setRepeatCount(-1);
        leftHeart.playAnimation();
        rightHeart.setVisibility(INVISIBLE);
        rightHeart.setTranslationX(0.0f);
    }

    private void startPlay(ShowVideoWrapPlayer player) {
        this.player = player;
        String videoUrlAnchor = anchor.jid;
        boolean anchorLike = anchor.isLike;
        String star_country = country;
        ParamMap params = EventLogger.newParams();
        params.put("jid", UserMgr.Companion.getJid());
        params.put("target_jid", videoUrlAnchor);
        params.put("is_like", String.valueOf(anchorLike));
        params.put("star_country", star_country);
        EventLogger.logEvent("event_oncam_card_show", params);
        String anchorVideoUrl = anchor.jid;
        String star_country2 = country;

        ParamMap paramsVideo = EventLogger.newParams();
        d0_2.n(paramsVideo, "jid", "target_jid", anchorVideoUrl);
        paramsVideo.put("star_country", star_country2);
        EventLogger.logEvent("event_oncam_card_video", paramsVideo);

        // The heart is tappable at once only in review mode; the VIP-blocked branch enables it
        // too, while the video path leaves it disabled here.
        leftHeart.setEnabled(isForReview);
        delayHandler.postDelayed(this::showPlayViews, 300);
        if (isForReview) {
            startCountDownAnim();
            anchorClickLike();
            return;
        }
        // With VIP display on, a non-VIP user and no remaining count, no video plays and the VIP
        // button shows instead. faceViewModel must be non-null when the first two conditions hold.
        if (AppPrefs.getInstance().getBoolean("is_show_vip") && !isVip() && faceViewModel.getRemainingCount() <= 0) {
            startCountDownAnim();
            anchorClickLike();
            leftHeart.setEnabled(true);
            binding.videoLayout.setVisibility(GONE);
            binding.btnVip.setVisibility(VISIBLE);
            binding.btnVip.setOnClickListener(this::notifyPlayTap);
            return;
        }
        binding.shimmerLayout.startShimmerAnimation();
        String videoUrl = anchor.videoUrl;
        // Recorded so stop() can compute the load time; result is reset for this play.
        loadStart = System.currentTimeMillis();
        loadDuration = 0;
        result = false;
        player.play(videoUrl, initPlayListener());
    }

    /**
     * Schedules the anchor-side like on the main handler, so stop() can cancel it before it fires.
     */
    public final void anchorClickLike() {
        if (anchor.isLike) {
            delayHandler.postDelayed(this::likeAnchorNow,
                    RandomUtil.randomInt(3000,
                            6000));
        }
    }

    public final boolean isVip() {
        VipHelper.Companion.getInstance();
        return VipHelper.isVip();
    }

    /**
     * Nothing is logged once the anchor has liked. When the anchor's isLike is false, the given
     * reason is replaced by "dislike"; for example, skipping such an anchor logs "dislike", not
     * "skip".
     */
    public final void logAnchorNoLike(String reason) {
        if (anchorLike) {
            return;
        }
        VCProto$MatchAnchorItem anchor = this.anchor;
        EventLogger.logAnchorLike(anchor.jid, !anchor.isLike ? "dislike" : reason, country, false);
    }

    /**
     * Clears faceViewModel after the animations; stop() then treats the remaining count as 0.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAll();
        faceViewModel = null;
    }

    /**
     * country is derived from the vCard's country code and left unchanged when the anchor or vCard
     * is null.
     */
    public void setAnchor(VCProto$MatchAnchorItem anchor) {
        this.anchor = anchor;
        VCProto$MatchAnchorItem anchorItem = this.anchor;
        if (anchorItem != null) {
            VCProto$VCard vCard = anchorItem.vCard;
            if (vCard != null) {
                country = CountryUtils.getCountryName(vCard.countryCode);
            }
        }
    }

    public void setFaceViewModel(FaceViewModel faceViewModel) {
        this.faceViewModel = faceViewModel;
    }

    public void setListener(FaceItemListener faceItemListener) {
        this.listener = faceItemListener;
    }

    public void setPlayedUrl(HashSet<String> hashSet) {
        this.playedUrl = hashSet;
    }

    /**
     * These views are not inflated here; stop(), the heart animations and showPlayViews
     * dereference them, so this must run first.
     */
    public void setSharedViews(LottieAnimationView leftHeart,
                               LottieAnimationView rightHeart, View noSoundLeft) {
        this.leftHeart = leftHeart;
        this.rightHeart = rightHeart;
        this.noSoundLeft = noSoundLeft;
    }

    /**
     * Profile views are filled before play starts and its events are logged.
     */
    public void start(ShowVideoWrapPlayer player) {
        setAnchorInfo();
        startPlay(player);
    }

    public final void startCountDownAnim() {
        binding.countDownLine.setListener(new CountDownLineView.Listener() {
        });
        binding.countDownLine.start();
    }

    /**
     * A leave logs "leave" as the no-like reason and "load_leave" as the result reason unless one
     * is already set.
     */
    public void stopOutside() {
        logAnchorNoLike("leave");
        if (TextUtils.isEmpty(reason)) {
            reason = "load_leave";
        }
        stop();
    }

    /**
     * Review mode is read once here and decides the heart, countdown and no-sound behaviour for
     * this view's life.
     */
    public FaceItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        isForReview = UserMgr.Companion.isReviewMode();
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_face, this, true);
        UIHelper.fixStatusBar(binding.statusBarView);
        // A no-op listener makes the root clickable, so taps are consumed instead of reaching
        // views underneath; the mask does the same.
        binding.getRoot().setOnClickListener(FaceItemView::noopFirstView);
        binding.btnSkip.setOnClickListener(this::skipAnchor);
        if (isForReview) {
            binding.reviewHiddenLayout.setVisibility(INVISIBLE);
        }
        binding.maskView.setOnClickListener(FaceItemView::noopSecondView);
    }

    private void notifyPlayTap(View view) {
        FaceItemListener faceItemListener = listener;
        if (faceItemListener != null) {
            faceItemListener.getClass();
        }
    }

    /**
     * After teardown, the listener, which must be a FaceLayout.ItemCallback, dequeues this card.
     * Unless the user has left, it plays the next card and loads more.
     */
    public final void stopAndFinish(String reason) {
        if (TextUtils.isEmpty(this.reason)) {
            this.reason = reason;
        }
        stop();
        FaceItemListener faceItemListener = listener;
        if (faceItemListener != null) {
            FaceLayout layout = ((FaceLayout.ItemCallback) faceItemListener).faceLayout;
            FaceLayout.access$000(layout);
            layout.dequeue();
            if (!layout.isUserLeft) {
                layout.playTop("onFinish");
                layout.loadMore();
            }
        }
    }

    /**
     * Match path: teardown, then the hearts slide together before FaceLayout is told to enter
     * video chat.
     */
    private void stopAndVideoChat() {
        stop();
        // Moves the left heart's centre to the screen centre and the right heart by the same
        // amount the other way. Example: screen 1080, left 100, width 200 gives 540 - 100 - 100 =
        // 340, so +340 and -340.
        int calculateDye = (DisplayUtils.getScreenWidth() / 2) - leftHeart.getLeft() - (leftHeart.getWidth() / 2);
        ObjectAnimator valueAnimator1 = ObjectAnimator.ofFloat(leftHeart, "translationX",
                new float[]{0.0f, calculateDye});
        ObjectAnimator valueAnimator2 = ObjectAnimator.ofFloat(rightHeart, "translationX"
                , new float[] {0.0f, (-calculateDye)});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(valueAnimator1, valueAnimator2);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (listener != null) {
                    // Without an authenticated connection it shows a toast and advances to the
                    // next card as stopAndFinish does; otherwise it marks FaceLayout as in video
                    // chat.
                    if (!CommonUtils.getConnection().isAuthenticated()) {
                        Toast.makeText(MiApp.appContext, MiApp.appContext.getString(R.string.bad_internet_connection)
                                , Toast.LENGTH_SHORT).show();
                        FaceLayout layout = ((FaceLayout.ItemCallback) listener).faceLayout;
                        FaceLayout.access$000(layout);
                        layout.dequeue();
                        if (!layout.isUserLeft) {
                            layout.playTop("onFinish");
                            layout.loadMore();
                        }
                    } else {
                        FaceItemListener faceItemListener = listener;
                        VCProto$MatchAnchorItem anchorInfo = anchor;
                        VCProto$UserClickLikeResponse response = likeResponse;
                        FaceLayout layout2 = ((FaceLayout.ItemCallback) faceItemListener).faceLayout;
                        layout2.inVideoChat = true;
                        FaceLayout.access$000(layout2);
                    }
                }
            }
        });
    }

    private void stop() {
        if (loadDuration == 0 && loadStart != 0) {
            // This is rounded down to whole seconds plus 1. For example, 2500 ms is recorded as 3.
            // It is only computed if play started and nothing set it earlier.
            loadDuration = (int) ((System.currentTimeMillis() - loadStart) / 1000) + 1;
        }
        // A success, or a null reason, is logged with an empty reason.
        if (result || reason == null) {
            reason = "";
        }
        FaceViewModel viewModel = faceViewModel;
        int surplusCount = viewModel == null ? 0 : viewModel.getRemainingCount();
        String anchorVideoUrl = anchor.jid;
        boolean result = this.result;
        String reason = this.reason;
        long loadDuration = this.loadDuration;
        boolean isValid = this.isValid;
        String star_country = country;
        ParamMap params = EventLogger.newParams();
        params.put("target_jid", anchorVideoUrl);
        params.put("jid", UserMgr.Companion.getJid());
        params.put("result", result ? "success" : "failed");
        params.put("reason", reason);
        params.put("load_time", String.valueOf(loadDuration));
        params.put("surplus_count", surplusCount);
        params.put("is_valid", String.valueOf(isValid));
        params.put("star_country", star_country);
        EventLogger.logEvent("event_oncam_card_video_result", params);
        // Set before the callbacks and animators are cleared, so late listeners and the like reply
        // see the card as stopped.
        isStopOutside = true;
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        ShowVideoWrapPlayer currentPlayer = player;
        if (currentPlayer != null) {
            currentPlayer.stop();
            player.hide();
            player.setListener(null);
        }
        cancelAll();
        binding.countDownLine.stop();
        leftHeart.removeAllAnimatorListeners();
        leftHeart.cancelAnimation();
        leftHeart.setOnClickListener(null);
        // On a match the left heart stays visible for the slide in stopAndVideoChat.
        if (!(userLike && anchorLike && likeResponse != null)) {
            leftHeart.setVisibility(INVISIBLE);
        }
        noSoundLeft.setVisibility(INVISIBLE);
        rightHeart.removeAllAnimatorListeners();
        rightHeart.cancelAnimation();
        // Disables skip and the heart so no input reaches a stopped card.
        binding.btnSkip.setEnabled(false);
        leftHeart.setEnabled(false);
    }

    /**
     * The user-side like: it logs the click, stops the guide and shows the you-like tip unless the
     * anchor already liked, then plays the one-shot liked animation.
     */
    private void userClickLike() {
        if (!userLike) {
            String anchorJid = anchor.jid;
            String country = this.country;

            ParamMap params = EventLogger.newParams();
            params.put("target_jid", anchorJid);
            d0_2.n(params, "jid", "star_country", country);
            EventLogger.logEvent("event_card_like_click", params);
            userLike = true;
            cancelAll();
            if (!anchorLike) {
                binding.tvTip.setText(getResources().getString(R.string.face_you_like,
                        getName()));
                binding.tvTip.setVisibility(VISIBLE);
                binding.tipBg.setVisibility(VISIBLE);
            }
            ViewUtils.disableView(binding.btnSkip);

            binding.tapHint.setVisibility(INVISIBLE);
            leftHeart.setAnimation(R.raw.oncam_liked);
            leftHeart.setRepeatCount(0);
            leftHeart.playAnimation();
            // Clearing first leaves LikeClickListener as the only end listener, so the request
            // goes out once when the animation ends.
            leftHeart.removeAllAnimatorListeners();
            leftHeart.addAnimatorListener(new LikeClickListener(this));
        }
    }

    /**
     * Declares no methods; stopAndFinish and stopAndVideoChat cast it to FaceLayout.ItemCallback
     * to reach the layout.
     */
    public interface FaceItemListener {
    }
}
