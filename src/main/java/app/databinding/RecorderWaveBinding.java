/*
 * Holds the progress bar, the constraint layout and the VoiceLineView of the view_recorder_wave
 * layout. It supplies factories that inflate that layout or bind an existing view, each resolved
 * through ViewDataBinding and cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.recorder.VoiceLineView;

public abstract class RecorderWaveBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout layout;
    /**
     * A custom widget; this class only stores the reference and never touches it.
     */
    public final VoiceLineView voiceLineView;

    public RecorderWaveBinding(DataBindingComponent _bindingComponent, View _root, ProgressBar progressBar, ConstraintLayout layout, VoiceLineView voiceLineView) {
        // No observable fields are declared.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.layout = layout;
        this.voiceLineView = voiceLineView;
    }

    public static RecorderWaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The default component is looked up but ignored, and null goes on as the component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RecorderWaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the tree is added to root. Otherwise root, if given, only
        // contributes layout parameters.
        return (RecorderWaveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recorder_wave, root, attachToRoot, component);
    }

    public static RecorderWaveBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static RecorderWaveBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attaching, so the root view comes back detached.
        return (RecorderWaveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recorder_wave, null, false, component);
    }

    public static RecorderWaveBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static RecorderWaveBinding bind(View view, Object component) {
        // Reuses views that already exist instead of inflating new ones.
        return (RecorderWaveBinding) ViewDataBinding.bind(component, view, R.layout.view_recorder_wave);
    }
}
