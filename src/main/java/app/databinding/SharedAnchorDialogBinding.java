/*
 * Exposes the views of shared_anchor_dialog: two RoundedImageViews, three ImageViews and four
 * TextViews, plus an int gender. setGender is abstract, so the concrete subclass decides how
 * gender reaches the views; this class never writes the field. The factories pass
 * R.layout.shared_anchor_dialog to ViewDataBinding and cast back, with the short forms passing a
 * null component. getTvAge and getIvOnline give second names to title and cover.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class SharedAnchorDialogBinding extends ViewDataBinding {

    public final RoundedImageView avatar;

    public final ImageView badge;

    public final ImageView icon;

    public final RoundedImageView cover;

    public final ImageView flag;

    public final TextView title;

    public final TextView subtitle;

    public final TextView content;

    public final TextView action;

    public int gender;


    /**
     * The views arrive in field order. The 0 reserves no observer slots, so gender is not watched
     * as observable data.
     */
    public SharedAnchorDialogBinding(DataBindingComponent _bindingComponent, View _root, RoundedImageView avatar, ImageView badge, ImageView icon, RoundedImageView cover, ImageView flag, TextView title, TextView subtitle, TextView content, TextView action) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.badge = badge;
        this.icon = icon;
        this.cover = cover;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.action = action;
    }

    public static SharedAnchorDialogBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static SharedAnchorDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static SharedAnchorDialogBinding bind(View view, Object component) {
        return (SharedAnchorDialogBinding)ViewDataBinding.bind(component, view, R.layout.shared_anchor_dialog);
    }

    @Deprecated
    public static SharedAnchorDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (SharedAnchorDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shared_anchor_dialog, parent, attachToParent, component);
    }

    public static SharedAnchorDialogBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static SharedAnchorDialogBinding inflate(LayoutInflater inflater, Object component) {
        return (SharedAnchorDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shared_anchor_dialog, null, false, component);
    }

    /**
     * This is left to the subclass; nothing shown here stores the argument in gender.
     */
    public abstract void setGender(int gender);

  // Names other screens read these views by: the age is the gender-coloured title (slot 1), the
  // online dot is iv_online (cover).
  public TextView getTvAge() {
    return title;
  }

  /**
   * Returns cover, a RoundedImageView, typed here as an ImageView.
   */
  public ImageView getIvOnline() {
    return cover;
  }
}
