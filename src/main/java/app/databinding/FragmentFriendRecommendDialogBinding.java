/*
 * Gives typed access to the root ConstraintLayout, empty view, avatar and refresh images,
 * RecyclerView and title of the fragment_friend_recommend_dialog layout. Instances come from
 * inflating the layout or from binding an inflated root. The public overloads forward a null
 * binding component to deprecated ones, which call ViewDataBinding with this layout's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public abstract class FragmentFriendRecommendDialogBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final View emptyView;
    /**
     * rootLayout is a view inside the layout. It is not necessarily the same object as getRoot().
     */
    public final ConstraintLayout rootLayout;
    public final ImageView refreshImage;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * The order is rootLayout, emptyView, avatarImage, recyclerView, titleText, refreshImage.
     * avatarImage and refreshImage are both ImageViews, so swapping them compiles and wires the
     * wrong image. The 0 means no observable fields are tracked.
     */
    public FragmentFriendRecommendDialogBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, View emptyView, ImageView avatarImage, RecyclerView recyclerView, TextView titleText, ImageView refreshImage) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.refreshImage = refreshImage;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only provides
     * layout parameters.
     */
    public static FragmentFriendRecommendDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, through the two-argument overload.
     */
    public static FragmentFriendRecommendDialogBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentFriendRecommendDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentFriendRecommendDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friend_recommend_dialog, (ViewGroup) null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentFriendRecommendDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentFriendRecommendDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friend_recommend_dialog, root, attachToRoot, bindingComponent);
    }

    /**
     * The root is expected to be the root of an inflated fragment_friend_recommend_dialog layout.
     */
    public static FragmentFriendRecommendDialogBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static FragmentFriendRecommendDialogBinding bind(View root, Object bindingComponent) {
        return (FragmentFriendRecommendDialogBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_friend_recommend_dialog);
    }
}
