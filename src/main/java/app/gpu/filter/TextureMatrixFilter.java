/*
 * A GlFilter whose vertex shader multiplies each texture coordinate by the 4x4 textureMatrix
 * uniform before sampling.
 */
package app.gpu.filter;

import com.lbe.media.gl.GLDataType;

public final class TextureMatrixFilter extends GlFilter {
    private static final String UNIFORM_TEXTURE_MATRIX = "textureMatrix";
    public static final String VERTEX_SHADER =
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform mat4 textureMatrix;\n" +
            "void main() {\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = (textureMatrix * inputTextureCoordinate).xy;\n" +
            "}\n";
    /**
     * init passes this array as the uniform's value, so assign it before init runs.
     */
    public float[] textureMatrix;

    @Override
    public final void init() {
        super.init();
        // Added after super.init so the program is loaded; a rebuild in draw runs this again.
        addVariable(UNIFORM_TEXTURE_MATRIX, GLDataType.MATRIX4, this.textureMatrix);
    }

    public TextureMatrixFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
