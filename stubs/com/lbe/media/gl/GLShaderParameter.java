/*
 * Stand-in for the LBE media GL library (com.lbe.media.gl, no public artifact): a shader attribute or uniform.
 * FLOAT1 takes a Float, MATRIX4 a float[16], FLOAT_BUFFER a FloatBuffer of 2-component vertices (an attribute),
 * TEXTURE a GL texture name (Integer) bound to GL_TEXTURE_2D, or a texture.Texture bound to its own target, on the
 * unit the parameter was made with.
 */
package com.lbe.media.gl;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public class GLShaderParameter extends GLParameter {
    public GLDataType dataType;
    private final int textureUnit;

    public GLShaderParameter(int textureUnit) {
        this.textureUnit = textureUnit;
    }

    public GLShaderParameter(int programId, String name, GLDataType dataType) {
        this.textureUnit = 0;
        this.dataType = dataType;
        this.location = GLES20.glGetUniformLocation(programId, name);
    }

    @Override
    public void bind() {
        if (location < 0 || value == null || dataType == null) {
            return;
        }
        switch (dataType) {
            case FLOAT1:
                GLES20.glUniform1f(location, ((Number) value).floatValue());
                break;
            case MATRIX4:
                GLES20.glUniformMatrix4fv(location, 1, false, (float[]) value, 0);
                break;
            case FLOAT_BUFFER:
                FloatBuffer buffer = (FloatBuffer) value;
                buffer.position(0);
                GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT, false, 0, buffer);
                GLES20.glEnableVertexAttribArray(location);
                break;
            case TEXTURE:
                if (value instanceof Integer) {
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + textureUnit);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, (Integer) value);
                    GLES20.glUniform1i(location, textureUnit);
                } else if (value instanceof texture.Texture) {
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + textureUnit);
                    GLES20.glBindTexture(((texture.Texture) value).getType(), ((texture.Texture) value).textureId);
                    GLES20.glUniform1i(location, textureUnit);
                }
                break;
        }
    }

    @Override
    public void disable() {
        if (location >= 0 && dataType == GLDataType.FLOAT_BUFFER) {
            GLES20.glDisableVertexAttribArray(location);
        }
    }
}
