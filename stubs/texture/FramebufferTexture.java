/*
 * Stand-in for the texture classes of the LBE media GL library (no public artifact): a 2D texture with a framebuffer
 * drawing into it. holders are the filters that still read it; FramebufferManager hands it out again once none is left.
 */
package texture;

import android.opengl.GLES20;

import java.util.HashSet;

public class FramebufferTexture extends Texture {
    public final int width;
    public final int height;
    public final int framebufferId;
    public final HashSet<Object> holders = new HashSet<>();

    public FramebufferTexture(int textureId, int framebufferId, int width, int height) {
        super(textureId, GLES20.GL_TEXTURE_2D);
        this.framebufferId = framebufferId;
        this.width = width;
        this.height = height;
    }

    static FramebufferTexture create(int width, int height) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        int textureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glGenFramebuffers(1, ids, 0);
        int framebufferId = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return new FramebufferTexture(textureId, framebufferId, width, height);
    }
}
