/*
 * Binds a FrameLayout that holds one AppCompatImageButton, driven by three inputs: the selected
 * index (id 43), expanded (id 21) and height (id 42). Each setter stores its value, ORs a dirty
 * bit under the lock, notifies the property and requests a rebind. executeBindings then snapshots
 * and clears the bits and applies only the updates whose mask matches. Expanded sets the container
 * height, height sets both button dimensions, and the index goes to the image adapter.
 */
package app.databinding;

public final class ImageButtonBinding extends FixImageItemBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, the two views reach the array through their binding tags rather than
        // their ids.
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imageButton;
    // Dirty bits: 0x1 image, 0x2 expanded, 0x4 size, 0x8 everything.
    public long dirtyFlags = -1L;
    /**
     * Defaults to false, so the first pass gives the container -1.
     */
    private boolean mExpanded;
    /**
     * Defaults to 0, so until setHeight runs the button is sized 0 by 0.
     */
    private int mHeight;

    @SuppressWarnings("unchecked")
    public ImageButtonBinding(@androidx.annotation.NonNull android.view.View rootView) {
        // Two slots: the FrameLayout root at 0 and the image button at 1.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 2, sIncludes, sViewsWithIds));
    }

    private ImageButtonBinding(android.view.View rootView, Object[] bindings) {
        super(null, rootView, ((android.widget.FrameLayout) bindings[0]));
        this.imageContainer.setTag(null);
        // The field must be set before invalidateAll() runs, because a() writes to this view.
        this.imageButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.imageButton.setTag(null);
        // The superclass's imageView refers to the same button object.
        this.imageView = imageButton;
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            // Any type other than Integer throws ClassCastException; the value is stored before
            // the bit is set, so the pending pass reads the new index.
            this.selectedIndex = (java.lang.Integer) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies with the same id 43 so observers of this property are told.
            notifyPropertyChanged(43);
            requestRebind();
        }
        else if (21 == variableId) {
            // setExpanded sets the flag, notifies and requests the rebind.
            setExpanded((boolean) variable);
        }
        else if (42 == variableId) {
            setHeight((java.lang.Integer) variable);
        }
        else {
            // Unknown ids return false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public final void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
    /**
     * Example: setHeight(48) sets bit 0x4; in executeBindings 0x4 matches only the 0xc mask, so
     * the button becomes 48 by 48 while the container height and the image are left alone.
     */
    public final void setHeight(int Height) {
        this.mHeight = Height;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals snapshot the inputs, so later setter calls affect only the next pass.
        int selectedIndex = this.selectedIndex;
        boolean expanded = this.mExpanded;
        int height = this.mHeight;
        int intPickFour = 0;
        // Mask 0xa is the expanded bit or the everything bit.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // 0x20 and 0x10 go only into the local copy, and none of the masks below include
                // them.
                dirtyFlags |= expanded ? 0x20L : 0x10L;
            }
            // WRAP_CONTENT when expanded, otherwise MATCH_PARENT
            intPickFour = expanded ? -2 : -1;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Example: after invalidateAll with defaults, expanded is false, so the container gets
            // -1.
            com.nordenor.chat.support.mvvm.bindingadapter.ViewBindingAdapter.setLayoutHeight(this.imageContainer, intPickFour);
        }
        // Mask 0xc is size or everything; the one height value sets both height and width, so the
        // button stays square.
        if ((dirtyFlags & 0xcL) != 0) {
            com.nordenor.chat.support.mvvm.bindingadapter.ViewBindingAdapter.setLayoutHeight(this.imageButton, height);
            com.nordenor.chat.support.mvvm.bindingadapter.ViewBindingAdapter.setLayoutWidth(this.imageButton, height);
        }
        // Mask 0x9 is image or everything.
        if ((dirtyFlags & 0x9L) != 0) {
            com.nordenor.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter.setIamge(this.imageButton, selectedIndex);
        }
    }

    /**
     * Whether any binding is still dirty.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 0x8 is set, and every mask in executeBindings includes it, so the next pass
            // refreshes the container height, the button size and the image.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
