/*
 * Tap handler for a rich-content row that keeps the message and binding from bind time and
 * forwards both, with the tapped view, to RichContentAdapterItem's static launchers.
 */
package richcontent;

import android.view.View;

import app.databinding.ItemRichContentBinding;

import app.model.RichContentMessage;

public final class RichContentClickListener implements View.OnClickListener
{
    public final RichContentMessage message;
    public final ItemRichContentBinding binding;
    public final int type;

    public RichContentClickListener(RichContentMessage message, ItemRichContentBinding binding, int type)
    {
        this.type = type;
        this.message = message;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view)
    {
        // Type 0 uses the in-app web launcher; every other value falls to the UIHelper.openUrl
        // launcher.
        switch (type)
        {
            case 0:
                RichContentAdapterItem.launchImageClick(message, binding, view);
                return;
            default:
                RichContentAdapterItem.launchUrlClick(message, binding, view);
                return;
        }
    }
}
