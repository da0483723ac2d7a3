/*
 * Binds the activity_setting layout. It exposes the back image, the settings RecyclerView, the
 * logout and title texts and the ConstraintLayout root, plus a MiSettingActivity variable that
 * goes through the abstract setSettingActivity. The inflate and bind overloads pass the layout id
 * and a null component on to ViewDataBinding. The getters at the end give the settings screen
 * other names for the same fields. setSetting routes through the abstract setter rather than
 * writing mSettingActivity directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.module.setting.MiSettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Read back by getSetting. Nothing in this class assigns it, so its value depends on what the
   * subclass's setSettingActivity does, and it stays null until something sets it.
   */
  public MiSettingActivity mSettingActivity;

  public ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backImage, TextView logoutText, RecyclerView settingsList, ConstraintLayout root,
      TextView titleText) {
    // No observable local fields are tracked, hence the zero count.
    super(_bindingComponent, _root, 0);
    this.backImage = backImage;
    this.logoutText = logoutText;
    this.settingsList = settingsList;
    this.root = root;
    this.titleText = titleText;
  }

  public abstract void setSettingActivity(@Nullable MiSettingActivity settingActivity);

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }

  // The names the settings screen reads these views and its variable by.
  public ConstraintLayout getRootLayout() {
    return root;
  }

  public RecyclerView getRecyclerView() {
    return settingsList;
  }

  public ImageView getBackView() {
    return backImage;
  }

  public View getVipContainer() {
    // Looked up on every call rather than kept in a field; findViewById returns null when no view
    // in the tree has the id vip_container.
    return getRoot().findViewById(R.id.vip_container);
  }

  public MiSettingActivity getSetting() {
    return mSettingActivity;
  }

  public void setSetting(MiSettingActivity setting) {
    // Delegates to the abstract setter instead of assigning mSettingActivity, so the subclass
    // decides how the variable is stored and applied.
    setSettingActivity(setting);
  }
}
