/*
 * Binds the fragment_sticker layout to typed fields: a page indicator, a pager that supports
 * right-to-left layouts, and the nested binding of an included header layout. Callers get an
 * instance by inflating the layout or by binding an existing view. Both go through ViewDataBinding
 * with the fragment_sticker layout id and cast the returned binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentStickerBinding extends ViewDataBinding {

    public final CircleIndicator pageIndicator;

    /**
     * This is a nested binding object, not a view. The header's own views are reached through the
     * fields of that binding.
     */
    public final LayoutEmojiUnlockBinding stickerHeader;

    public final RtlViewPager stickerPager;

    public FragmentStickerBinding(DataBindingComponent bindingComponent, View root,
            CircleIndicator pageIndicator,
            LayoutEmojiUnlockBinding stickerHeader,
            RtlViewPager stickerPager) {
        // Passes 1 as the local-field count. The three fields are assigned once here and are final
        // afterwards.
        super(bindingComponent, root, 1);
        this.pageIndicator = pageIndicator;
        this.stickerHeader = stickerHeader;
        this.stickerPager = stickerPager;
    }

    public static FragmentStickerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentStickerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The inflated tree goes under root only when root is non-null and attachToRoot is true.
        // Otherwise it is returned unattached.
        return (FragmentStickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sticker, root, attachToRoot,
                component);
    }

    public static FragmentStickerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentStickerBinding inflate(LayoutInflater inflater,
            Object component) {
        return (FragmentStickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sticker, null, false,
                component);
    }

    public static FragmentStickerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the deprecated overload.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentStickerBinding bind(View view, Object component) {
        // The view must be the root of a fragment_sticker tree for the cast to hold.
        return (FragmentStickerBinding) bind(component, view, R.layout.fragment_sticker);
    }
}
