/*
 * Abstract binding for the fragment_live layout, the largest here. It holds the live container,
 * cover image and title, the avatar, nickname, id and status texts, the follow toggle, the online
 * count and time texts, gift and chat containers, panel views, and three included layouts as child
 * bindings. A subclass builds it through the constructor with every view and child binding in a
 * fixed order. Callers reach it through the static bind and inflate methods, which give the layout
 * id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.AppearFrameLayout;

public abstract class FragmentLiveBinding extends ViewDataBinding {
    public final AppearFrameLayout appearLayout;
    public final ImageView avatarImage;
    public final ConstraintLayout bottomBarLayout;
    /**
     * Child binding of an included layout, like messageInclude and toolbarInclude; its views
     * belong to that binding.
     */
    public final ConnectingFragmentBinding bottomBar;
    public final FrameLayout chatContainer;
    public final FrameLayout giftContainer;
    public final CheckedTextView followCheckBox;
    public final TextView idText;
    public final FrameLayout liveContainer;
    public final ImageView liveCoverImage;
    public final TextView liveTitleText;
    public final WaitingBinding messageInclude;
    public final TextView nicknameText;
    public final TextView onlineCountText;
    public final FrameLayout panelLayout;
    public final View panelDivider;
    public final View shadowView;
    public final TextView statusText;
    public final TextView timeText;
    public final ConversationBinding toolbarInclude;

    /**
     * Parameter order differs from field order. For example, the WaitingBinding comes last and
     * lands in messageInclude, while the ConversationBinding, ninth, goes to toolbarInclude. A
     * subclass must pass arguments in exactly this order.
     */
    public FragmentLiveBinding(final DataBindingComponent component, final View root, final FrameLayout liveContainer, final TextView liveTitleText, final CheckedTextView followCheckBox, final TextView onlineCountText, final ConstraintLayout bottomLayout, final ConnectingFragmentBinding connectingFragmentBinding, final ConversationBinding conversationBinding, final FrameLayout giftContainer, final ImageView liveCoverImage, final TextView nicknameText, final TextView idText, final TextView statusText, final ImageView avatarImage, final AppearFrameLayout appearLayout, final TextView timeText, final FrameLayout chatContainer, final View shadowView, final FrameLayout panelLayout, final View panelDivider, final WaitingBinding waitingBinding) {
        // Three local fields are declared, so ViewDataBinding sizes its field-observer table for
        // three entries.
        super(component, root, 3);
        this.liveContainer = liveContainer;
        this.liveTitleText = liveTitleText;
        this.followCheckBox = followCheckBox;
        this.onlineCountText = onlineCountText;
        // The bottomLayout parameter lands in bottomBarLayout, while bottomBar below holds the
        // included ConnectingFragmentBinding; the two names are easy to confuse.
        this.bottomBarLayout = bottomLayout;
        this.bottomBar = connectingFragmentBinding;
        this.toolbarInclude = conversationBinding;
        this.giftContainer = giftContainer;
        this.liveCoverImage = liveCoverImage;
        this.nicknameText = nicknameText;
        this.idText = idText;
        this.statusText = statusText;
        this.avatarImage = avatarImage;
        this.appearLayout = appearLayout;
        this.timeText = timeText;
        this.chatContainer = chatContainer;
        this.shadowView = shadowView;
        this.panelLayout = panelLayout;
        this.panelDivider = panelDivider;
        this.messageInclude = waitingBinding;
    }

    public static FragmentLiveBinding bind(final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * root only supplies layout parameters unless attachToRoot is true, in which case the fragment
     * view is also added to it.
     */
    public static FragmentLiveBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentLiveBinding bind(final View view, final Object component) {
        // The cast requires the binding generated for this layout to extend this class.
        return (FragmentLiveBinding) ViewDataBinding.bind(component, view, R.layout.fragment_live);
    }

    @Deprecated
    public static FragmentLiveBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_live, root, attachToRoot, component);
    }

    public static FragmentLiveBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentLiveBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        // With no parent, the root's XML layout parameters are not applied and the view is
        // returned detached.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_live, null, false, component);
    }
}
