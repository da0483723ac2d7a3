/*
 * Shows the gift picker in the chat footer and sends a chosen gift or opens the coin store. reload
 * fills tabbed pages with props, and a tap on a prop comes back through onItemClick.
 * ChatPermissions then decides whether the gift message is sent through the chat fragment or a
 * recharge store is opened instead. While attached, the view listens for account changes and
 * animates the gem balance shown in countText. targetJid, storyId and step are set by the caller
 * and only tag the coin-store launch.
 */
package com.nordenor.chat.module.chat.footer.gift;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.provider.PostedTaskDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.EventTracker;
import app.billing.tracking.RechargeStateManager;
import app.calling.ChatHelper;
import app.databinding.MessageGiftBinding;
import app.session.AccountInfoListener;
import app.session.SessionManager;

import chat.gate.ChatPermissions;
import chat.gift.ui.GiftTabListener;
import chat.gift.ui.GiftUnlockTask;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment;
import com.nordenor.chat.module.chat.footer.gift.adapter.GiftFragmentAdapter;
import com.nordenor.chat.module.chat.model.GiftMessageModel;
import com.nordenor.chat.module.chat.model.ChatItem;
import com.nordenor.chat.module.chat.model.ChatListItem;
import com.nordenor.chat.module.live.view.AbsWidgetView;
import com.nordenor.chat.module.live.view.IndicatorPageChangeListener;
import com.nordenor.chat.ui.widgets.OnItemClickListener;
import com.nordenor.chat.utility.AnimationHelper;
import com.nordenor.chat.utility.DeviceUtils;
import com.nordenor.chat.utility.UIHelper;

import java.util.List;

public class MessageGiftsView extends AbsWidgetView<VCProto.VPBProp, MessageGiftBinding> implements View.OnClickListener, OnItemClickListener, AccountInfoListener {


    /**
     * A new adapter is built on every reload, replacing the previous one on the view pager.
     */
    private GiftFragmentAdapter adapter;
    /**
     * This is the chat target that gifts are sent through; the send paths cast it to
     * MiMessageUserFragment.
     */
    private ChatItem ISendMessage;
    private String targetJid;
    private String storyId;
    /**
     * -1 means no step is set; a real step together with a non-empty storyId switches the
     * coin-store source to "chatroom_story_call".
     */
    private int step = -1;
    /**
     * This holds the running balance animation so it can be cancelled before a new one starts, or
     * on detach.
     */
    private Animator gemCountsAnimator;
    public MessageGiftsView(Context context) {
        super(context);
    }

    public MessageGiftsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageGiftsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_message_gift;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setTargetJid(String targetJid) {
        this.targetJid = targetJid;
    }

    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public void initView() {
        binding.contentFrame.setVisibility(VISIBLE);
        binding.titleText.setOnClickListener(this);

        Drawable countDrawable = MiApp.app.getResources().getDrawable(2131232232);
        // setCompoundDrawables uses the drawable's own bounds, so they must be set: a 16dp square
        // with top -3, which lifts the icon 3px relative to the text.
        countDrawable.setBounds(0, -3, DeviceUtils.dip2pxInt(16), DeviceUtils.dip2pxInt(16));
        binding.countText.setCompoundDrawables(countDrawable, null, null, null);

        // The current balance is shown right away instead of waiting for the first account change.
        onChange(SessionManager.get().getAccountInfo());
        toggleRechargeFragment(null, false, null);
    }


    public void reload(List<VCProto.PropCategory> result) {
        adapter = new GiftFragmentAdapter(getContext(), getFragmentManager());
        adapter.isVideoView(isVideoView());
        adapter.setClickListener(this);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new GiftTabListener(this));
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new IndicatorPageChangeListener(this, 3));
        adapter.reloadData(result);
        // The tab strip appears only when there is more than one page, so a count of 1 hides it
        // and a count of 2 shows it.
        binding.tabLayout.setVisibility(adapter.getCount() > 1 ? VISIBLE : GONE);
    }


    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
        super.setFragmentManager(fragmentManager);
        // The gift list is loaded only once a fragment manager exists, because the adapter is
        // created with it.
        reload(ChatHelper.getActivityVpbProps(SessionManager.get().getMainInfo()));
    }

    public void setICoinEnoughSendGiftListener(ChatItem listener) {
        ISendMessage = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the panel passes show=false, so no coin store is opened.
        if (visibility == GONE || visibility == INVISIBLE) {
            toggleRechargeFragment(null, false, null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the listener on detach pairs with adding it on attach, so account updates stop
        // reaching a detached view; cancelling the animator stops it writing to countText.
        SessionManager.get().removeAccountInfoListener(this);
        if (gemCountsAnimator != null) {
            gemCountsAnimator.cancel();
            gemCountsAnimator = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        SessionManager.get().addAccountInfoListener(this);
    }

    /** The gift list hands the tapped prop on as an Object. */
    @Override
    public void onItemClick(Object item) {
        onItemClick((VCProto.VPBProp) item);
    }

    /**
     * The prop is wrapped in a model, and nothing happens unless ISendMessage is a ChatListItem.
     * If the gift is allowed, it is sent tagged "gift_button". Otherwise a billing event is
     * logged; an activity gift resets the input and opens recharge on a later pass, while any
     * other gift opens the store at once with "chatroom_send_gift".
     */
    public void onItemClick(final VCProto.VPBProp prop) {
        GiftMessageModel model = new GiftMessageModel();
        model.prop = prop;
        model.type = prop.gemsPrice;
        if (ISendMessage instanceof ChatListItem) {
            if (ChatPermissions.isAllowSendGiftMessage(model, getContext())) {
                callSendGift(model);
            } else {
                EventTracker.logEventShowChatroomBillingDialog(prop.id, "chatroom_recharge");
                if (ChatHelper.isActivityGift(prop)) {
                    ((MiMessageUserFragment) ISendMessage).resetInputState();
                    // Queued with post, so it runs on a later pass of the UI thread's message loop
                    // instead of within this click.
                    toggleRechargeFragmentDelay(model);
                } else {
                    toggleRechargeFragment(model, true, "chatroom_send_gift");
                }
            }
        }
    }

    /**
     * This follows the same flow as onItemClick, except that a permitted gift is tagged
     * "activity_entrance".
     */
    public void onActivityGiftItemClick(VCProto.VPBProp prop) {
        GiftMessageModel model = new GiftMessageModel();
        model.prop = prop;
        model.type = prop.gemsPrice;
        if (ISendMessage instanceof ChatListItem) {
            if (ChatPermissions.isAllowSendGiftMessage(model, getContext())) {
                callSendGift(model, "activity_entrance");
            } else {
                EventTracker.logEventShowChatroomBillingDialog(prop.id, "chatroom_recharge");
                if (ChatHelper.isActivityGift(prop)) {
                    ((MiMessageUserFragment) ISendMessage).resetInputState();
                    toggleRechargeFragmentDelay(model);
                } else {
                    toggleRechargeFragment(model, true, "chatroom_send_gift");
                }
            }
        }
    }

    /**
     * The model is marked free, and a negative orderId leaves giftId at the model's default.
     * Returns true only when the gift was sent at once. It returns false for a null prop, and also
     * when sending is refused, in which case a GiftUnlockTask is posted.
     */
    public boolean sendGiftByClickAskForAnchor(VCProto.VPBProp prop, long orderId) {
        if (prop != null) {
            GiftMessageModel model = new GiftMessageModel();
            model.prop = prop;
            model.type = prop.gemsPrice;
            model.isFree = true;
            if (orderId >= 0) {
                model.giftId = orderId;
            }
            if (ChatPermissions.isAllowSendGiftMessage(model, getContext())) {
                callSendGift(model);
                return true;
            } else {
                ((MiMessageUserFragment) ISendMessage).resetInputState();
                post(new GiftUnlockTask(this, prop, model, orderId));
            }
        }
        return false;
    }

    private void toggleRechargeFragmentDelay(GiftMessageModel model) {
        post(new PostedTaskDispatcher(14, this, model, false));
    }

    public void toggleRechargeFragment(GiftMessageModel model, boolean show, String from) {
        // The store opens only when show is true, a fragment manager is set and the context is a
        // FragmentActivity; in every other case nothing happens.
        if (getFragmentManager() != null && show && (getContext() instanceof FragmentActivity)) {
            String source = from;
            // For example, with step 2 and a non-empty storyId, the source becomes
            // "chatroom_story_call" whatever from was; an unset step reaches the store as the
            // string "-1".
            if (step != -1 && !TextUtils.isEmpty(storyId)) {
                source = "chatroom_story_call";
            }
            CoinStoreFragment fragment =
                    CoinStoreFragment.launch(source, storyId, String.valueOf(step), targetJid, null, null);
            fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "CoinStoreFragment");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_recharge:
                EventTracker.logEventShowChatroomBillingDialog(null, "chatroom_recharge_button");
                toggleRechargeFragment(null, true, "chatroom_recharge");
                break;
            case R.id.btn_close:
                toggleRechargeFragment(null, false, null);
                break;
            case R.id.v_touch:
                hideView();
                break;
        }
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        // Null account data is ignored; after a real balance update, the recharge tracking state
        // is reset to its initial value.
        if (accountInfo != null && accountInfo.userAccount != null) {
            updateCoins(accountInfo.userAccount.gemsBalance, true);
            RechargeStateManager.getInstance().resetToInitial();
        }
    }


    private void updateCoins(String balance) {
        binding.countText.setText(balance);
    }

    public void updateCoins(long balance, boolean isAnim) {
        // Nothing happens when countText already shows this balance, so an identical update does
        // not restart the animation.
        if (binding != null && UIHelper.getTextNumber(binding.countText) != balance) {
            if (isAnim) {
                // The old animator is cancelled first so that two animations never write to the
                // same TextView.
                if (gemCountsAnimator != null) {
                    gemCountsAnimator.cancel();
                    gemCountsAnimator = null;
                }
                // The displayed number counts over 300 ms from the value currently shown to the
                // new balance.
                gemCountsAnimator = AnimationHelper.createTvNumberAnimator(binding.countText,
                        300,
                        new AccelerateDecelerateInterpolator(),
                        UIHelper.getTextNumber(binding.countText),
                        balance);
                gemCountsAnimator.start();
            } else {
                updateCoins(String.valueOf(balance));
            }
        }
    }

    private void callSendGift(GiftMessageModel model, String from) {
        // The source tag travels in model.text to sendMessageByType.
        model.text = from;
        if (ISendMessage != null) {
            ((MiMessageUserFragment) ISendMessage).sendMessageByType(model);
        }
    }

    private void callSendGift(GiftMessageModel model) {
        // Gifts sent without an explicit source are tagged "gift_button".
        callSendGift(model, "gift_button");
    }

}
