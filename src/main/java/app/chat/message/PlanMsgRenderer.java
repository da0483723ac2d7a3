/*
 * Renders plan message items in a RecyclerView. The text shows the message content followed by a
 * coloured action phrase. Tapping it logs the click and opens the config's URL in an in-app web
 * page or the browser, depending on jumpType. onBindViewHolder and bindItem both lead into
 * bindPlanItem, which sets the text and the click listener.
 */
package app.chat.message;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.DialogClickRouter;
import app.analytics.EventTracker;
import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;
import app.databinding.ChatItemMsgPlanBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.ui.common.CommonWebActivity;
import com.nordenor.chat.utility.UIHelper;

import util.StringUtils;
public final class PlanMsgRenderer extends BindingAdapter {
    // Entry point for the click listener set in bindPlanItem.
    public static void onPlanClick(VCProto.PlanMsgConfig config, PlanMsgItem item, BindingViewHolder holder, View view) {
        handleJumpClick(config, item, holder, view);
    }

    private static void handleJumpClick(VCProto.PlanMsgConfig config, PlanMsgItem item, BindingViewHolder holder, View view) {
        // equals is called on the constant, so a null jumpType just fails both checks. Null or
        // unknown types are logged but open nothing.
        String jumpType = config.jumpType;
        // The click is logged before the jumpType check, so every jumpType is logged.
        EventTracker.logMessageButtonClick("event_server_message_click", item.chatId, config.msgContent, config.jumpMsg, config.jumpUrl);
        if ("web_view".equals(jumpType)) {
            // web_view opens the URL inside the app's web activity, using the bound row's context.
            CommonWebActivity.launch(((ChatItemMsgPlanBinding) holder.binding).getRoot().getContext(), config.jumpUrl);
            EventTracker.logWebMessageClick(config.jumpUrl);
        } else if ("browser".equals(jumpType)) {
            UIHelper.openUrl(((ChatItemMsgPlanBinding) holder.binding).getRoot().getContext(), config.jumpUrl);
            EventTracker.logWebMessageClick(config.jumpUrl);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object bean) {
        bindPlanItem((BindingViewHolder) holder, (PlanMsgItem) bean);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.chat_item_msg_plan;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void bindItem(BindingViewHolder holder, Object bean) {
        bindPlanItem(holder, (PlanMsgItem) bean);
    }

    public final void bindPlanItem(BindingViewHolder viewHolder, PlanMsgItem item) {
        // This calls super.bindItem, not this.bindItem; calling this.bindItem would route back
        // here and recurse.
        super.bindItem(viewHolder, item);
        VCProto.PlanMsgConfig config = item.config;
        // Null fields become empty strings so the span indices below stay valid.
        String msgContent = config.msgContent == null ? "" : StringUtils.appendText(new StringBuilder(), config.msgContent, " ");
        String jumpMsg = config.jumpMsg == null ? "" : config.jumpMsg;
        SpannableString spannableString = new SpannableString(StringUtils.joinText(msgContent, jumpMsg));
        // The span range assumes jumpMsg directly follows msgContent. A 6-character msgContent and
        // a 4-character jumpMsg colour indices 6 to 10, and an empty jumpMsg gives a zero-length
        // span.
        int startIndex = msgContent.length();
        int endIndex = startIndex + jumpMsg.length();
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EAFC336E")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ChatItemMsgPlanBinding binding = (ChatItemMsgPlanBinding) viewHolder.binding;
        binding.planText.setText(spannableString);
        binding.planText.setOnClickListener(new DialogClickRouter(config, item, viewHolder, 4));
    }
}
