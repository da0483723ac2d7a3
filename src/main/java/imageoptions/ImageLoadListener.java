package imageoptions;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Told when an image bound through the binding adapters has loaded or failed.
 */
public interface ImageLoadListener extends RequestListener<Drawable> {
}
