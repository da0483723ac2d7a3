/*
 * Binds rich-content chat messages into item_rich_content rows and wires their tap behaviour. Both
 * onBindViewHolder and bindItem cast the model and route to bindRichContent, which runs the base
 * binding, sets image, title and HTML body views from the message, then picks a
 * RichContentClickListener from message.action. That listener calls back into the public static
 * launch methods, which log the click and open message.url either in the in-app web activity or
 * through UIHelper.openUrl.
 */
package richcontent;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker;
import app.binding.BindingViewHolder;
import app.chat.message.BaseMessageAdapterItem;
import app.databinding.ItemRichContentBinding;
import util.MapBuilder;
import app.text.HtmlParser;

import chat.gate.MessageActionListener;

import com.nordenor.chat.R;
import com.nordenor.chat.module.billing.ui.common.CommonWebActivity;
import com.nordenor.chat.utility.ImageLoader;
import com.nordenor.chat.utility.UIHelper;

import app.model.RichContentMessage;

public final class RichContentAdapterItem extends BaseMessageAdapterItem
{
    /**
     * Logs the url and target jid first, so taps on messages with no url are still recorded; only
     * then does an empty url stop the launch.
     */
    private static void handleImageClick(RichContentMessage message, ItemRichContentBinding binding, View v)
    {
        EventTracker.logEvent("event_text_img_message_click", MapBuilder.buildParams(EventTracker.INSTANCE, "url", message.url, "target_jid", message.targetJid));
        if (TextUtils.isEmpty(message.url)) return;
        CommonWebActivity.launch(binding.contentView.getContext(), message.url);
    }

    /**
     * Same logging and empty-url guard as handleImageClick, but hands the url to UIHelper.openUrl
     * instead of the in-app web activity.
     */
    private static void handleUrlClick(RichContentMessage message, final ItemRichContentBinding binding, View v)
    {
        EventTracker.logEvent("event_text_img_message_click", MapBuilder.buildParams(EventTracker.INSTANCE, "url", message.url, "target_jid", message.targetJid));
        if (TextUtils.isEmpty(message.url)) return;
        UIHelper.openUrl(binding.contentView.getContext(), message.url);
    }

    /**
     * Public entry used by RichContentClickListener for its type 0.
     */
    public static void launchImageClick(RichContentMessage message, ItemRichContentBinding binding, View view)
    {
        handleImageClick(message, binding, view);
    }

    public static void launchUrlClick(RichContentMessage message, ItemRichContentBinding binding, View view)
    {
        handleUrlClick(message, binding, view);
    }

    public RichContentAdapterItem(MessageActionListener messageActionListener)
    {
        super(messageActionListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object model)
    {
        bindRichContent(((BindingViewHolder) holder), (RichContentMessage) model);
    }

    @Override
    public final int getLayoutRes()
    {
        return R.layout.item_rich_content;
    }

    @Override
    public final int getVariableId()
    {
        return 0;
    }

    @Override
    public final void bindItem(BindingViewHolder holder, Object model)
    {
        this.bindRichContent(holder, (RichContentMessage) model);
    }

    public final void bindRichContent(final BindingViewHolder holder, final RichContentMessage message)
    {
        super.bindItem(holder, message);
        ItemRichContentBinding contentBinding = ((ItemRichContentBinding) holder.binding);
        // With a null binding only the base binding runs; the content block and the listener setup
        // below are skipped.
        if (contentBinding != null)
        {

            // No image url hides the avatar view rather than loading an empty source.
            if (TextUtils.isEmpty(message.imageUrl))
            {
                contentBinding.avatarView.setVisibility(View.GONE);
            } else
            {
                contentBinding.avatarView.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(contentBinding.avatarView, message.imageUrl);
            }

            // The title drives two views: an empty title hides both the text and its companion
            // image view.
            if (TextUtils.isEmpty(message.title))
            {
                contentBinding.contentView.setVisibility(View.GONE);
                contentBinding.imageView.setVisibility(View.GONE);
            } else
            {
                contentBinding.contentView.setText(message.title);
                contentBinding.contentView.setVisibility(View.VISIBLE);
                contentBinding.imageView.setVisibility(View.VISIBLE);
            }

            Spanned spanned;
            // API 24 and later go through HtmlParser.fromHtml; older versions use the
            // single-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                spanned = HtmlParser.fromHtml(message.richContent);
            } else
            {
                spanned = Html.fromHtml(message.richContent);
            }
            contentBinding.titleView.setText(spanned);
        }

        if (null == contentBinding) return;

        // Type 1 opens the link inside the app, type 2 hands it to UIHelper.openUrl
        switch (message.action)
        {
            // Action numbers shift down by one into listener types: action 1 becomes type 0 and
            // action 2 becomes type 1, while action 0 clears any listener a recycled row carried.
            case 0:
                contentBinding.getRoot().setOnClickListener(null);
                break;
            case 1:
                contentBinding.getRoot().setOnClickListener(new RichContentClickListener(message, contentBinding, 0));
                break;
            case 2:
                contentBinding.getRoot().setOnClickListener(new RichContentClickListener(message, contentBinding, 1));
                break;
        }
    }
}
