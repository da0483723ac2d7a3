/*
 * Gender step of registration. tryLoadData pulls the visitor flag and name from the arguments,
 * applies the default male styling, and attaches GenderClickListener codes 0 to 3 to four views.
 * It also flags gender as edited in ConfigStore and logs a page event. Clicks arrive through
 * static handlers that switch selectedGender between two layout ids via selectMale or
 * selectFemale, which restyle the same four views. Next maps the choice to a sex code and adds
 * RegisterAgeFragment on the back stack; back pops the stack.
 */
package app.avatar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.analytics.EventTracker;
import app.fragment.BaseFragment;
import app.config.ConfigStore;
import app.databinding.FragmentRegisterGenderBinding;

import com.nordenor.chat.AppHolder;
import com.nordenor.chat.R;
import com.nordenor.chat.utility.UIHelper;

/**
 * Desg: 性别选择界面
 */
public final class RegisterGenderFragment extends BaseFragment<FragmentRegisterGenderBinding> {

  public static final String TAG = "RegisterGenderFragment";

  public static final RegisterGenderCompanion Companion = new RegisterGenderCompanion();

  /**
   * Holds a layout id, R.id.ll_male or R.id.ll_female, not a sex code; it starts as male to match
   * the styling tryLoadData applies.
   */
  public int selectedGender = R.id.ll_male;

  public String userName = "";

  public boolean visitor = true;

  @Override public final int getLayoutId() {
    return R.layout.fragment_register_gender;
  }

  /**
   * Only the visitor flag and name are passed here; gender is chosen on this screen and forwarded
   * by goToAge.
   */
  public static RegisterGenderFragment newInstance(boolean isVisitor, String userName) {
    RegisterGenderFragment fragment = new RegisterGenderFragment();
    Bundle args = new Bundle();
    args.putBoolean("isVisitor", isVisitor);
    args.putString("name", userName);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Every view access below is null-guarded, so a missing binding or view silently skips that step
   * instead of throwing.
   */
  @Override
  public final void tryLoadData() {
    UIHelper.fixStatusBar(binding == null ? null : binding.otherLayout);

    Bundle argsBundle = getArguments();
    // Without arguments the flag becomes false, not the field's default of true.
    visitor = argsBundle != null && argsBundle.getBoolean("isVisitor");
    // Can leave userName null, replacing the empty default, when there are no arguments or no name
    // entry.
    userName = argsBundle == null ? null : argsBundle.getString("name");

    // These two steps give the initial male look, the same first two steps selectMale performs.
    if (binding != null && binding.femaleLayout != null) {
      binding.femaleLayout.setBackgroundResource(R.drawable.bg_gender_choose_male);
    }
    if (binding != null && binding.skipText != null) {
      binding.skipText.setTextColor(AppHolder.getApp().getResources().getColor(android.R.color.white));
    }
    if (binding != null && binding.femaleLayout != null) {
      // Code 0 runs onMaleSelected, code 1 onFemaleSelected, code 2 next and code 3 back, as
      // GenderClickListener maps them.
      binding.femaleLayout.setOnClickListener(new GenderClickListener(this, 0));
    }
    if (binding != null && binding.maleLayout != null) {
      binding.maleLayout.setOnClickListener(new GenderClickListener(this, 1));
    }
    if (binding != null && binding.maleText != null) {
      binding.maleText.setOnClickListener(new GenderClickListener(this, 2));
    }
    if (binding != null && binding.avatarImage != null) {
      binding.avatarImage.setOnClickListener(new GenderClickListener(this, 3));
    }

    // Saved on every load of this screen, before the user makes any choice.
    ConfigStore.getInstance().saveBoolean("has_edit_gender", true);
    EventTracker.INSTANCE.logEvent("event_registered_gender_page", EventTracker.createCommonParams());

  }

  private void selectMale() {
    if (binding != null && binding.femaleLayout != null) {
      binding.femaleLayout.setBackgroundResource(R.drawable.bg_gender_choose_male);
    }
    if (binding != null && binding.skipText != null) {
      binding.skipText.setTextColor(AppHolder.getApp().getResources().getColor(android.R.color.white));
    }

    if (binding != null && binding.maleLayout != null) {
      binding.maleLayout.setBackground(UIHelper.getDrawable(getContext(), R.drawable.bg_gender_unselected_background));
    }
    if (binding != null && binding.confirmText != null) {
      // Semi-transparent white dims the text for the unselected state.
      binding.confirmText.setTextColor(Color.parseColor("#66FFFFFF"));
    }
    this.selectedGender = R.id.ll_male;
  }

  public static void onMaleSelected(@NonNull RegisterGenderFragment owner, View v) {
    // only switch when the other gender is currently selected
    if (owner.selectedGender == R.id.ll_female) {
      owner.selectMale();
    }
  }

  private void selectFemale() {
    if (binding != null && binding.maleLayout != null) {
      binding.maleLayout.setBackgroundResource(R.drawable.bg_gender_choose_female);
    }
    if (binding != null && binding.confirmText != null) {
      binding.confirmText.setTextColor(AppHolder.getApp().getResources().getColor(android.R.color.white));
    }

    if (binding != null && binding.femaleLayout != null) {
      binding.femaleLayout.setBackground(UIHelper.getDrawable(getContext(), R.drawable.bg_gender_unselected_background));
    }
    if (binding != null && binding.skipText != null) {
      binding.skipText.setTextColor(Color.parseColor("#66FFFFFF"));
    }
    this.selectedGender = R.id.ll_female;
  }

  public static void onFemaleSelected(@NonNull RegisterGenderFragment owner, View v) {
    // only switch when the other gender is currently selected
    if (owner.selectedGender == R.id.ll_male) {
      owner.selectFemale();
    }
  }

  public static void onNextClicked(@NonNull RegisterGenderFragment owner, View v) {
    goToAge(owner, v);
  }

  public static void onBackClicked(@NonNull RegisterGenderFragment owner, View v) {
    goBack(owner, v);
  }

  private void goToAge() {
    boolean visitor = this.visitor;
    String name = userName;
    // Example: R.id.ll_female gives 2, and R.id.ll_male or any other id gives 1, the same default
    // ProfileFragmentFactory uses for a null sex.
    int sex = this.selectedGender == R.id.ll_female ? 2 : 1;
    RegisterAgeFragment fragment = RegisterFragmentFactory.newInstance(visitor, name, sex);
    FragmentManager fragmentManager = getFragmentManager();
    // A detached fragment has no manager, so the click does nothing.
    if (fragmentManager != null) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      // add keeps this fragment beneath the age fragment in R.id.cl_gender, so popping the back
      // stack shows it again with its choice intact.
      transaction.add(R.id.cl_gender, fragment, "RegisterAgeFragment");
      transaction.addToBackStack(null);
      // Allows the commit after state is saved, accepting that the transaction may be lost if the
      // activity is restored.
      transaction.commitAllowingStateLoss();
    }
  }

  private static void goToAge(@NonNull RegisterGenderFragment fragment, View v) {
    fragment.goToAge();
  }

  private void goBack() {
    FragmentManager manager = getFragmentManager();
    if (manager != null) {
      // Undoes the latest back-stack entry; with an empty stack nothing is popped.
      manager.popBackStack();
    }
  }

  private static void goBack(@NonNull RegisterGenderFragment fragment, View v) {
    fragment.goBack();
  }
}
