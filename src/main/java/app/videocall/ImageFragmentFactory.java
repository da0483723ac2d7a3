/*
 * Creates an ImageFragment with the URL stored under "imageUrl", the key ImageFragment reads in
 * tryLoadData.
 */
package app.videocall;

import android.os.Bundle;

import util.StringUtils;
public final class ImageFragmentFactory {
    public static ImageFragment create(String str) {
        Bundle args = StringUtils.bundleOf("imageUrl", str);
        ImageFragment imageFragment = new ImageFragment();
        imageFragment.setArguments(args);
        return imageFragment;
    }
}
