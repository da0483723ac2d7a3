/*
 * Abstract binding for the user-edit screen layout. It holds a root LinearLayout, a head layout
 * with avatar, level, rounded head image and VIP icon, and an info layout with three UserItemView
 * items, their title texts and one value text. A subclass passes all views through the constructor
 * in its parameter order. Callers obtain the binding from the static bind and inflate methods,
 * which hand the fragment_mine_user_edit layout id to ViewDataBinding and default any omitted
 * component, parent or attach flag to null or false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.UserItemView;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class FragmentMineUserEditBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ImageView levelImage;
    public final RoundedImageView headImage;
    public final ConstraintLayout headLayout;
    public final UserItemView firstItem;
    public final TextView firstTitle;
    /**
     * Only the first item has a value text field; the second and third expose just their titles.
     */
    public final TextView firstValue;
    public final ConstraintLayout infoLayout;
    public final LinearLayout rootLayout;
    public final UserItemView secondItem;
    public final TextView secondTitle;
    public final UserItemView thirdItem;
    public final TextView thirdTitle;
    public final ImageView vipIcon;

    /**
     * Arguments go in this order: rootLayout, avatarImage through vipIcon, infoLayout, then each
     * item followed by its title, with firstValue after the first title. Swapping two views of the
     * same type would compile but bind the wrong view.
     */
    public FragmentMineUserEditBinding(final DataBindingComponent component, final View view, final LinearLayout rootLayout, final ImageView avatarImage, final ImageView levelImage, final RoundedImageView headImage, final ConstraintLayout headLayout, final ImageView vipIcon, final ConstraintLayout infoLayout, final UserItemView firstItem, final TextView firstTitle, final TextView firstValue, final UserItemView secondItem, final TextView secondTitle, final UserItemView thirdItem, final TextView thirdTitle) {
        // Zero local fields, so no observable model is wired in here.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.levelImage = levelImage;
        this.headImage = headImage;
        this.headLayout = headLayout;
        this.vipIcon = vipIcon;
        this.infoLayout = infoLayout;
        this.firstItem = firstItem;
        this.firstTitle = firstTitle;
        this.firstValue = firstValue;
        this.secondItem = secondItem;
        this.secondTitle = secondTitle;
        this.thirdItem = thirdItem;
        this.thirdTitle = thirdTitle;
    }

    public static FragmentMineUserEditBinding bind(final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentMineUserEditBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentMineUserEditBinding bind(final View view, final Object component) {
        // bind(view) ends here with a null component; the cast needs the layout's generated
        // binding to extend this class.
        return (FragmentMineUserEditBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine_user_edit);
    }

    @Deprecated
    public static FragmentMineUserEditBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // When attachToRoot is false, root is used only for layout parameters.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_mine_user_edit, root, attachToRoot, component);
    }

    public static FragmentMineUserEditBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentMineUserEditBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_mine_user_edit, null, false, component);
    }
}
