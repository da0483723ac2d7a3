/*
 * Holds the single recycler view of the friend list layout and exposes the usual data binding
 * entry points. The inflate overloads create view_friend_list and the bind overloads wrap a tree
 * already inflated from it; all of them end in a cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.onerecycler.CustomForFriendOneRecyclerView;

public abstract class FriendListBinding extends ViewDataBinding {
    public final CustomForFriendOneRecyclerView friendList;

    public FriendListBinding(DataBindingComponent _bindingComponent, View _root, CustomForFriendOneRecyclerView friendList2) {
        // Zero observable fields: nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.friendList = friendList2;
    }

    public static FriendListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, so every short overload reaches inflateInternal the same
        // way.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FriendListBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FriendListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FriendListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_friend_list, root, attachToRoot, component);
    }

    @Deprecated
    public static FriendListBinding inflate(LayoutInflater inflater, Object component) {
        return (FriendListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_friend_list, (ViewGroup) null, false, component);
    }

    public static FriendListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FriendListBinding bind(View view, Object component) {
        // Expects a view inflated from view_friend_list, and the returned binding is cast to this
        // type.
        return (FriendListBinding) ViewDataBinding.bind(component, view, R.layout.view_friend_list);
    }
}
