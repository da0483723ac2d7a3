/*
 * Abstract binding for the activity_login layout that holds references to thirteen of its views
 * and creates instances from that layout. The constructor stores each view unchanged and tells
 * ViewDataBinding that no observable fields are tracked. bind attaches a binding to a view that
 * already shows the layout, while the inflate overloads build a new view tree. Each forwards to a
 * component-taking overload that casts the ViewDataBinding result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.AppearLottieAnimationView;

public abstract class LoginActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final LinearLayout btnLogin;

    @NonNull
    public final LinearLayout secondaryLoginLayout;

    @NonNull
    public final LinearLayout moreLoginLayout;

    /**
     * The spinner is typed as AppearLottieAnimationView, so the view supplied must be of that
     * class or a subclass of it.
     */
    @NonNull
    public final AppearLottieAnimationView spinner;

    @NonNull
    public final View tiktokIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvOtherLoginLabel;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvFooter;

    @NonNull
    public final View lineView;

    public LoginActivityBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView appIcon, LinearLayout btnLogin, LinearLayout secondaryLoginLayout,
        LinearLayout moreLoginLayout, AppearLottieAnimationView spinner, View tiktokIcon,
        ConstraintLayout contentLayout, TextView tvContinue, TextView tvOtherLoginLabel,
        TextView tvMessage, TextView tvNotice, TextView tvFooter, View lineView) {
        // The 0 is the count of observable fields, so no data change in this binding can request a
        // rebind by itself.
        super(_bindingComponent, _root, 0);
        this.appIcon = appIcon;
        this.btnLogin = btnLogin;
        this.secondaryLoginLayout = secondaryLoginLayout;
        this.moreLoginLayout = moreLoginLayout;
        this.spinner = spinner;
        this.tiktokIcon = tiktokIcon;
        this.contentLayout = contentLayout;
        this.tvContinue = tvContinue;
        this.tvOtherLoginLabel = tvOtherLoginLabel;
        this.tvMessage = tvMessage;
        this.tvNotice = tvNotice;
        this.tvFooter = tvFooter;
        this.lineView = lineView;
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the deprecated overload.
        return LoginActivityBinding.bind(view, null);
    }

    @Deprecated
    public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_login. The cast throws ClassCastException
        // if the binding made for it is of another class.
        return (LoginActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
    }

    @NonNull
    public static LoginActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters and the caller attaches the view.
        return LoginActivityBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static LoginActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to activity_login, so this can only ever return a binding for
        // that layout.
        return (LoginActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static LoginActivityBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the caller must attach getRoot() itself, for example as an
        // activity's content view.
        return LoginActivityBinding.inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LoginActivityBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root element's layout parameters are not
        // resolved against any parent at inflation.
        return (LoginActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
}
