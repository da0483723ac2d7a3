/*
 * Typed handle on the rating_dialog layout: a comment input, a close icon, five star images,
 * thumbs-up and thumbs-down images, and title, description, cancel and submit text. The static
 * inflate and bind methods return it by casting the library's binding for that layout.
 * getScoreText gives a second name for the submit text view.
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
import com.nordenor.chat.ui.widgets.EditTextWorkAround;

public abstract class RatingDialogBinding extends ViewDataBinding {
  public final EditTextWorkAround commentInput;

  public final ImageView closeIcon;

  public final TextView cancelText;

  public final TextView descText;

  public final ImageView starFive;

  public final ImageView starFour;

  public final ImageView starOne;

  public final ImageView starThree;

  public final ImageView starTwo;

  public final TextView submitText;

  public final ImageView thumbDown;

  public final ImageView thumbUp;

  public final TextView titleText;

  /**
   * Arguments are grouped by type: the input first, then the eight images, then the four text
   * views, each group in alphabetical order. So starOne comes after starFour, and swapping two
   * images compiles but binds the wrong view.
   */
  public RatingDialogBinding(DataBindingComponent _bindingComponent, View _root,
      EditTextWorkAround commentInput, ImageView closeIcon, ImageView starFive,
      ImageView starFour, ImageView starOne, ImageView starThree, ImageView starTwo,
      ImageView thumbDown, ImageView thumbUp, TextView cancelText, TextView descText,
      TextView submitText, TextView titleText) {
    // With 0 local fields, no observable change marks this binding dirty.
    super(_bindingComponent, _root, 0);
    this.commentInput = commentInput;
    this.closeIcon = closeIcon;
    this.cancelText = cancelText;
    this.descText = descText;
    this.starFive = starFive;
    this.starFour = starFour;
    this.starOne = starOne;
    this.starThree = starThree;
    this.starTwo = starTwo;
    this.submitText = submitText;
    this.thumbDown = thumbDown;
    this.thumbUp = thumbUp;
    this.titleText = titleText;
  }

  public static RatingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static RatingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast fails with ClassCastException if the library maps rating_dialog to a binding of
    // another class.
    return (RatingDialogBinding) inflateInternal(inflater, R.layout.rating_dialog, parent, attachToParent, component);
  }

  public static RatingDialogBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static RatingDialogBinding inflate(LayoutInflater inflater, Object component) {
    return (RatingDialogBinding) inflateInternal(inflater, R.layout.rating_dialog, null, false, component);
  }

  public static RatingDialogBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RatingDialogBinding bind(View view, Object component) {
    return (RatingDialogBinding) bind(component, view, R.layout.rating_dialog);
  }

  // The submit control as the rating listener names it.
  public TextView getScoreText() {
    // Both names reach the same TextView, so text or a listener set through one is seen through
    // the other.
    return submitText;
  }
}
