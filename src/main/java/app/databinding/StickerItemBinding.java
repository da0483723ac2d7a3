/*
 * Binding base for the sticker_item layout. Callers drive it through the four setIsX setters,
 * which hand values to setVariable for the implementing binding, and through setIsNew, which only
 * stores a field; the static inflate and bind overloads all resolve R.layout.sticker_item through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

public abstract class StickerItemBinding extends ViewDataBinding {

    /**
     * material and the five boolean fields after it are public and are not written by any method
     * here; setIsSelected and setIsLocked go through setVariable instead of these fields.
     */
    public VCProto.Material material;

    public boolean selected;

    public boolean expanded;

    public boolean locked;

    public boolean hidden;

    public boolean playing;

    /** Set by the camera's sticker list; the item layout has no mark for it. */
    public boolean isNew;

    /**
     * The camera's sticker list states, through the variables the item layout binds: selected (20),
     * locked (15), downloaded hides the download and progress marks (14), downloading shows the
     * progress mark over a dimmed thumbnail (17).
     */
    public void setIsSelected(boolean isSelected) {
        setVariable(20, isSelected);
    }

    /**
     * Each of these setters boxes the boolean and passes it under its own fixed id; the boolean
     * result of setVariable is discarded.
     */
    public void setIsLocked(boolean isLocked) {
        setVariable(15, isLocked);
    }

    public void setIsDownloaded(boolean isDownloaded) {
        setVariable(14, isDownloaded);
    }

    public void setIsDownloading(boolean isDownloading) {
        setVariable(17, isDownloading);
    }

    public void setIsNew(boolean isNew) {
        // Only the field changes; with no setVariable call, this setter schedules no rebind.
        this.isNew = isNew;
    }

    public static StickerItemBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return StickerItemBinding.inflate(layoutInflater, null);
    }

    public static StickerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return StickerItemBinding.inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static StickerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Both shorter inflate overloads reach this one, the one-argument form via the (inflater,
        // component) overload with a null root and attachToRoot false.
        return (StickerItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sticker_item, root, attachToRoot, component);
    }

    @Deprecated
    public static StickerItemBinding bind(View view, Object obj) {
        return (StickerItemBinding) bind(obj, view, R.layout.sticker_item);
    }

    public static StickerItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return StickerItemBinding.bind(view, null);
    }

    public StickerItemBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    @Deprecated
    public static StickerItemBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (StickerItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sticker_item, null, false, component);
    }
}
