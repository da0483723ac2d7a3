/*
 * Decodes an animated image file into a FrameSequence, shows it in an ImageView through a
 * FrameSequenceDrawable, and reports success or failure to a callback. Callers must set the public
 * file and callback fields before calling applyTo.
 */
package image.gif;

import android.support.rastermill.FrameSequence;
import android.widget.ImageView;

import drawable.FrameSequenceDrawable;

import com.lbe.graphics.animategraphics.core.ImageViewAnimator;

import callback.FrameLoadCallback;

import data.AnimatedImageData;

import java.io.File;
import java.io.FileInputStream;

public final class AnimatedImageLoader implements ImageViewAnimator {

	public FrameLoadCallback callback;
	public File file;
	
	@Override
	public final void applyTo(ImageView imageView) {
		FrameLoadCallback callback = this.callback;
		try {
			FileInputStream in = new FileInputStream(this.file);
			FrameSequence frameSequence;
			try {
				frameSequence = FrameSequence.decodeStream(in);
			} finally {
				in.close();
			}
			FrameSequenceDrawable drawable = new FrameSequenceDrawable(frameSequence);
			imageView.setImageDrawable(drawable);
			AnimatedImageData data = new AnimatedImageData();
			data.drawable = drawable;
			data.frameSequence = frameSequence;
			// The drawable and its data object point at each other, so whoever receives the data
			// from the callback can reach both.
			drawable.animatedImageData = data;
			callback.onLoaded(data);
		} catch (Exception e) {
			callback.onFailed();
		}
	}
	
}
