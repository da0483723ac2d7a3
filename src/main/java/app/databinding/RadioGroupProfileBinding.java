/*
 * Exposes nine views of R.layout.radio_group_profile: a FrameLayout named fragment, three
 * LinearLayout option rows, three RadioButtons and two option TextViews. Each RadioButton has a
 * matching LinearLayout for profile, setting and purchase, while only profile and setting have a
 * TextView. The constructor assigns each parameter to its same-named field. The static bind and
 * inflate methods pass the layout id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class RadioGroupProfileBinding extends ViewDataBinding {
   public final FrameLayout fragment;
   public final LinearLayout llOptionMyProfile;
   public final LinearLayout llOptionMySetting;
   public final LinearLayout llOptionPurchase;
   public final RadioButton rbMyProfile;
   public final RadioButton rbMySetting;
   public final RadioButton rbPurchase;
   public final TextView tvOptionMyProfile;
   public final TextView tvOptionMySetting;

   /**
    * Arguments are positional and several share a type, so the three LinearLayouts, the three
    * RadioButtons and the two TextViews must each arrive in profile, setting, purchase order. A
    * swap still compiles and binds a field to the wrong view.
    */
   public RadioGroupProfileBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout fragment, LinearLayout llOptionMyProfile, LinearLayout llOptionMySetting, LinearLayout llOptionPurchase, RadioButton rbMyProfile, RadioButton rbMySetting, RadioButton rbPurchase, TextView tvOptionMyProfile, TextView tvOptionMySetting) {
      super(_bindingComponent, _root, 0);
      this.fragment = fragment;
      this.llOptionMyProfile = llOptionMyProfile;
      this.llOptionMySetting = llOptionMySetting;
      this.llOptionPurchase = llOptionPurchase;
      this.rbMyProfile = rbMyProfile;
      this.rbMySetting = rbMySetting;
      this.rbPurchase = rbPurchase;
      this.tvOptionMyProfile = tvOptionMyProfile;
      this.tvOptionMySetting = tvOptionMySetting;
   }

   public static RadioGroupProfileBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static RadioGroupProfileBinding bind(View view, Object unused) {
      // Wraps an already inflated radio_group_profile hierarchy instead of creating one; the view
      // passed must be that layout's root.
      return (RadioGroupProfileBinding)ViewDataBinding.bind(unused, view, R.layout.radio_group_profile);
   }

   public static RadioGroupProfileBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static RadioGroupProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      // Forwards with a null component; if attachToRoot is true the new hierarchy becomes a child
      // of root, while the returned binding still describes the inflated layout.
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static RadioGroupProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object unused) {
      return (RadioGroupProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.radio_group_profile, root, attachToRoot, unused);
   }

   @Deprecated
   public static RadioGroupProfileBinding inflate(LayoutInflater inflater, Object unused) {
      return (RadioGroupProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.radio_group_profile, (ViewGroup)null, false, unused);
   }
}
