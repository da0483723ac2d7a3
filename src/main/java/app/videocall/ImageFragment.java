/*
 * Fragment that shows a single image. The factory stores the image URL in the arguments under
 * "imageUrl", and the fragment reads it back when its data loads.
 */
package app.videocall;

import android.os.BaseBundle;

import com.nordenor.chat.R;

import com.nordenor.chat.utility.ImageLoader;

import app.databinding.FragmentImageBinding;

import app.fragment.BaseFragment;

public final class ImageFragment extends BaseFragment<FragmentImageBinding> {
    public static final ImageFragmentFactory Companion = new ImageFragmentFactory();

    public static final ImageFragment newInstance(String imageUrl) {
        Companion.getClass();
        return ImageFragmentFactory.create(imageUrl);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    public final void tryLoadData() {
        BaseBundle arguments = getArguments();
        // With no arguments the URL is null, and that null is still passed to the loader.
        String string = arguments != null ? arguments.getString("imageUrl") : null;

        FragmentImageBinding binding = (FragmentImageBinding) this.binding;
        // Nothing is loaded while the binding is not set.
        if (binding != null) {
            ImageLoader.loadImage(binding.imageView, string);
        }

    }
}
