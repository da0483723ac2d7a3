/*
 * Holds the name text and avatar image of the friend_content layout. The layout is inflated or
 * bound through ViewDataBinding with the friend_content layout id, and the result is cast to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FriendContentBinding extends ViewDataBinding {

    public final TextView nameText;

    public final ImageView avatarImage;

    /**
     * Unlike most bindings here, this constructor takes the root view first and the binding
     * component last. Callers must follow this order.
     */
    public FriendContentBinding(View root,
            ImageView avatarImage,
            TextView nameText,
            DataBindingComponent bindingComponent) {
        // The 0 is the local-field count given to the base class. Both view fields are final, so
        // they are set once here.
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }

    public static FriendContentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component. Attachment to root follows the LayoutInflater rule for
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FriendContentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (FriendContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.friend_content, root, attachToRoot,
                component);
    }

    public static FriendContentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FriendContentBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and with attachToRoot set to false, so the returned view is
        // detached.
        return (FriendContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.friend_content, null, false, component);
    }

    public static FriendContentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FriendContentBinding bind(View view, Object component) {
        // Only a view from friend_content yields a binding of this type, and any other view makes
        // the cast fail.
        return (FriendContentBinding) bind(component, view, R.layout.friend_content);
    }
}
