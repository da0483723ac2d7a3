/*
 * Abstract base binding for the view_recorder layout, holding four view references that a subclass
 * fills in through the constructor: a wave view, a rounded avatar and two ConstraintLayouts. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class RecorderBinding extends ViewDataBinding {

    public final com.nordenor.chat.ui.widgets.drawable.RoundedImageView avatarView;
    public final androidx.constraintlayout.widget.ConstraintLayout leftLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout recordLayout;
    public final com.nordenor.chat.ui.widgets.recorder.RecordWaveView recordWaveView;

    public RecorderBinding(DataBindingComponent _bindingComponent, View _root,com.nordenor.chat.ui.widgets.recorder.RecordWaveView RecordWaveView, com.nordenor.chat.ui.widgets.drawable.RoundedImageView avatarView, androidx.constraintlayout.widget.ConstraintLayout leftLayout, androidx.constraintlayout.widget.ConstraintLayout recordLayout) {
        // The 0 passed to the base is the number of observable local fields this binding watches.
        super(_bindingComponent, _root, 0);
        this.recordWaveView = RecordWaveView;
        this.avatarView = avatarView;
        this.leftLayout = leftLayout;
        this.recordLayout = recordLayout;
    }
    public static RecorderBinding  inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component's value is discarded, and a null component is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static RecorderBinding  inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RecorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recorder, root, attachToRoot, component);
    }
    public static RecorderBinding  inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static RecorderBinding  inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (RecorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recorder, null, false, component);
    }
    public static RecorderBinding  bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static RecorderBinding  bind(View view, Object component) {
        // Binds to a view already inflated from view_recorder instead of inflating a new one.
        return (RecorderBinding )ViewDataBinding.bind(component, view, R.layout.view_recorder);
    }
}
