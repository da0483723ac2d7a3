package android.support.v4.media.session;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingHelper;
import app.binding.BindingViewHolder;
import app.media.codec.MediaCodecHolder;
import app.model.CardItemInfo;
import app.multitype.ItemViewBinder;

import com.android.billingclient.api.BillingClient;
import com.nordenor.chat.module.billing.PaymentFlowManager;
import com.nordenor.chat.module.billing.channel.GooglePayChannel;

import java.util.Map;

import story.StoryAnswerHolder;
import storyline.StoryLineView;

/**
 * Small callbacks merged into one class; the kind picks the role and what first, second and third hold.
 * Kinds 27 and 28 are a voice row's playback callback: 27 for a received voice (first the message,
 * second the holder, third the row binder), 28 for a sent one (first the holder, second the row binder, third the
 * message). Kind 22 is a story line question over the chat (first its binding, second the parent it sits in,
 * third the StoryAnswerHolder it was shown for).
 */
public final class DispatchHolder implements StoryLineView {
    public Object first;
    public Object second;
    public Object third;
    public final int kind;

    public DispatchHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Playback stopped: the row shows its message idle again. */
    public void onPlaybackStopped() {
        voiceItem().playing = false;
        redrawRow();
    }

    /** Playback started: the row shows the message playing and counts its progress. */
    public void onPlaybackStarted() {
        voiceItem().playing = true;
        redrawRow();
    }

    private CardItemInfo voiceItem() {
        return (CardItemInfo) (kind == 27 ? first : third);
    }

    private void redrawRow() {
        BindingViewHolder holder = (BindingViewHolder) (kind == 27 ? second : first);
        ItemViewBinder binder = (ItemViewBinder) (kind == 27 ? third : second);
        int position = holder.getBindingAdapterPosition();
        if (binder.adapter != null && position != RecyclerView.NO_POSITION) {
            binder.adapter.notifyItemChanged(position);
        }
    }

    /**
     * Kind 10: the billing library's purchase result for a GooglePayChannel (second), whose payment flow
     * is first. Purchases go to the channel for server verification; any other code ends the purchase
     * and closes the progress, and all but a cancel are reported as a payment error.
     */
    @SuppressWarnings("unchecked")
    public void handlePurchaseResult(MediaCodecHolder result) {
        GooglePayChannel channel = (GooglePayChannel) second;
        if (result.getValue() == BillingClient.BillingResponseCode.OK) {
            channel.handlePurchases((Map) result.getObj(), false, true);
        } else if (result.getValue() == BillingClient.BillingResponseCode.USER_CANCELED) {
            channel.dismissDialog();
        } else {
            channel.dismissDialog();
            ((PaymentFlowManager) first).showPaymentError("purchase failed", BillingHelper.getResponseDesc(result.getValue()));
        }
    }

    /**
     * Kind 22: takes the story line question off the chat and gives the chat its layout back
     * (MediaCodecHolder.resetUserFragment with the holder's padding).
     */
    @Override
    public void dismiss() {
        if (kind != 22) {
            return;
        }
        ((ViewGroup) second).removeView(((ViewDataBinding) first).getRoot());
        StoryAnswerHolder holder = (StoryAnswerHolder) third;
        if (holder != null) {
            new MediaCodecHolder(holder.payload, holder.horizontalPadding).resetUserFragment();
        }
    }
}
