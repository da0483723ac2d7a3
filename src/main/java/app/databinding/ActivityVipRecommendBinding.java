/*
 * Gives typed access to the three text views of the activity_vip_recommend layout. A binding comes
 * either from inflate, which builds the layout through ViewDataBinding.inflateInternal, or from
 * bind, which wraps a root that is already inflated. Each public overload forwards to a deprecated
 * one with a null binding component, so every route ends in one of two library helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ActivityVipRecommendBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The views arrive in the order first, second, third. All three share one type, so swapped
     * arguments still compile but put the wrong view in each field. The 0 passed up means the
     * binding watches no observable fields.
     */
    public ActivityVipRecommendBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * If attachToRoot is true, the inflated view is added to root. If it is false, root only
     * supplies layout parameters for the inflated view.
     */
    public static ActivityVipRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Resolves to the two-argument overload with a null component. The layout is inflated with no
     * parent and attachToRoot false, so the caller must add the returned root to a hierarchy.
     */
    public static ActivityVipRecommendBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityVipRecommendBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityVipRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_recommend, (ViewGroup) null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityVipRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityVipRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_recommend, root, attachToRoot, bindingComponent);
    }

    /**
     * The root must be the root view of an inflated activity_vip_recommend layout.
     */
    public static ActivityVipRecommendBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static ActivityVipRecommendBinding bind(View root, Object bindingComponent) {
        return (ActivityVipRecommendBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_vip_recommend);
    }
}
