/*
 * Abstract binding for the dialog_account_info layout that keeps one avatar ImageView and seven
 * TextViews as final fields. Static factories either inflate that layout through inflateInternal
 * or attach to an existing view through the library's bind. They pass null as the component when
 * the caller gives none.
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

public abstract class DialogAccountInfoBinding extends ViewDataBinding {
	public final ImageView avatarImage;
	public final TextView nameText;
	public final TextView idText;
	public final TextView countryText;
	public final TextView signText;
	public final TextView genderText;

	public DialogAccountInfoBinding(DataBindingComponent _bindingComponent, View _root,
			ImageView avatarImage, TextView nameText, TextView idText, TextView countryText, TextView signText,
			TextView genderText, TextView ageText, TextView levelText) {
		// Zero local-field observer slots, because no local observable fields are tracked.
		super(_bindingComponent, _root, 0);
		this.avatarImage = avatarImage;
		this.nameText = nameText;
		this.idText = idText;
		this.countryText = countryText;
		this.signText = signText;
		this.genderText = genderText;
		this.ageText = ageText;
		this.levelText = levelText;
	}

	/**
	 * Declared after the constructor, yet as blank finals they must still be assigned exactly once
	 * there, and the constructor does so.
	 */
	public final TextView ageText;
	public final TextView levelText;

	@Deprecated
	public static DialogAccountInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		return (DialogAccountInfoBinding) inflateInternal(inflater,
				R.layout.dialog_account_info, root, attachToRoot, component);
	}

	public static DialogAccountInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	public static DialogAccountInfoBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// Resolves to the component overload with null, which inflates the view detached from any
		// parent.
		return inflate(inflater, null);
	}

	@Deprecated
	public static DialogAccountInfoBinding inflate(LayoutInflater inflater,
			Object component) {
		return (DialogAccountInfoBinding) inflateInternal(inflater,
				R.layout.dialog_account_info, null, false, component);
	}

	public static DialogAccountInfoBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		// Delegates to the deprecated overload with a null component.
		return bind(view, null);
	}

	@Deprecated
	public static DialogAccountInfoBinding bind(View view, Object component) {
		return (DialogAccountInfoBinding) bind(component, view, R.layout.dialog_account_info);
	}
}
