/*
 * Stand-in for the texture classes of the LBE media GL library (no public artifact): a GL texture name and the
 * target it is bound to (GL_TEXTURE_2D, or GL_TEXTURE_EXTERNAL_OES for a camera frame).
 */
package texture;

public class Texture {
    public final int textureId;
    private final int type;

    public Texture(int textureId, int type) {
        this.textureId = textureId;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
