package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.g_2;
import androidx.databinding.h_2;
import androidx.databinding.w_2;

import com.nordenor.chat.R;

/**
 * Holds three TextViews fixed at construction. They are final and never reassigned.
 */
public abstract class ActivityVipRecommendBinding extends w_2 {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ActivityVipRecommendBinding(g_2 bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText) {
        super(root, 0, bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static ActivityVipRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component fetched here is discarded, and the overload below receives null.
        h_2.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This uses no parent view, does not attach, and passes a null component.
     */
    public static ActivityVipRecommendBinding inflate(LayoutInflater inflater) {
        h_2.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityVipRecommendBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // ClassCastException results if the inflated result is not this binding type.
        return (ActivityVipRecommendBinding) w_2.inflateInternal(inflater, R.layout.activity_vip_recommend, (ViewGroup) null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityVipRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityVipRecommendBinding) w_2.inflateInternal(inflater, R.layout.activity_vip_recommend, root, attachToRoot, bindingComponent);
    }

    public static ActivityVipRecommendBinding bind(View root) {
        // As with inflate, the fetched default is unused and null is passed on.
        h_2.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static ActivityVipRecommendBinding bind(View root, Object bindingComponent) {
        // This uses the same layout id as inflate, so both paths expect the views of
        // activity_vip_recommend.
        return (ActivityVipRecommendBinding) w_2.bind(bindingComponent, root, R.layout.activity_vip_recommend);
    }
}
