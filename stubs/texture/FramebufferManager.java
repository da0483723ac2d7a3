/*
 * Stand-in for the texture classes of the LBE media GL library (no public artifact): a pool of framebuffer textures,
 * one per GL thread. A texture is free again once release has removed its last holder.
 */
package texture;

import android.opengl.GLES20;

import java.util.ArrayList;

public final class FramebufferManager {
    private static final ThreadLocal<FramebufferManager> MANAGERS = new ThreadLocal<FramebufferManager>() {
        @Override
        protected FramebufferManager initialValue() {
            return new FramebufferManager();
        }
    };
    private final ArrayList<FramebufferTexture> textures = new ArrayList<>();

    public static FramebufferManager getFramebufferManager() {
        return MANAGERS.get();
    }

    /**
     * A free texture of the size, or a new one. A size of 0 takes the current viewport's.
     */
    public FramebufferTexture obtain(int width, int height) {
        if (width <= 0 || height <= 0) {
            int[] viewport = new int[4];
            GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
            width = viewport[2];
            height = viewport[3];
        }
        for (FramebufferTexture texture : textures) {
            if (texture.holders.isEmpty() && texture.width == width && texture.height == height) {
                return texture;
            }
        }
        FramebufferTexture texture = FramebufferTexture.create(width, height);
        textures.add(texture);
        return texture;
    }

    public void release(Object holder) {
        for (FramebufferTexture texture : textures) {
            texture.holders.remove(holder);
        }
    }
}
