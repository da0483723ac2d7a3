/*
 * Abstract binding for fragment_story_video that keeps final references to a FrameLayout and an
 * ExoVideoView. The static bind and inflate overloads forward through deprecated variants that
 * take a component object. Those call ViewDataBinding with this layout id and cast the binding it
 * creates to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.video.ExoVideoView;

public abstract class FragmentStoryVideoBinding extends ViewDataBinding {
	public final FrameLayout frame;
	public final ExoVideoView videoView;

	/**
	 * frameLayout becomes frame and exoVideoView becomes videoView; zero local fields passed up
	 * means nothing observable is tracked.
	 */
	public FragmentStoryVideoBinding(DataBindingComponent DataBindingComponent, View view, FrameLayout frameLayout, ExoVideoView exoVideoView) {
		super(DataBindingComponent, view, 0);
		this.frame = frameLayout;
		this.videoView = exoVideoView;
	}

	public static FragmentStoryVideoBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	public static FragmentStoryVideoBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	/**
	 * z follows LayoutInflater's attachToParent rule: true adds the root to viewGroup, and false
	 * uses viewGroup only for layout parameters.
	 */
	public static FragmentStoryVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, viewGroup, z, null);
	}

    @Deprecated
	public static FragmentStoryVideoBinding bind(View view, Object obj) {
		// The layout id decides which binding class is built, so the cast assumes the view came
		// from fragment_story_video.
		return (FragmentStoryVideoBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_story_video);
	}

    @Deprecated
	public static FragmentStoryVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (FragmentStoryVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_story_video, viewGroup, z, obj);
	}

    @Deprecated
	public static FragmentStoryVideoBinding inflate(LayoutInflater layoutInflater, Object obj) {
		return (FragmentStoryVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_story_video, null, false, obj);
	}
}
