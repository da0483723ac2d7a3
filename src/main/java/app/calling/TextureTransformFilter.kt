/*
 * A GL filter whose vertex shader multiplies each texture coordinate by a textureMatrix uniform.
 * init registers a MatrixUniformDrawer at that uniform's location.
 */
package app.calling

import android.opengl.GLES20
import app.gpu.filter.GlFilter

class TextureTransformFilter(
    vertex: String,
    fragment: String
) :
    GlFilter(vertex, fragment) {

    @JvmField var matrix: FloatArray? = null

    override fun init() {
        super.init()
        val parameter = MatrixUniformDrawer()
        // Needs programId from super.init. A location of -1, meaning the uniform was not found,
        // makes GL ignore the upload.
        parameter.location = (
                GLES20.glGetUniformLocation(
                    programId,
                    "textureMatrix"
                )
                )
        variables.put("textureMatrix", parameter)
        // The matrix field is read only here, so later changes to it are not pushed by this class.
        setVariableValue(matrix, "textureMatrix")
    }

    companion object {
        const val VERTEX_SHADER =
            "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\n\nuniform mat4 textureMatrix;\n\nvoid main() {\n    gl_Position = position;\n    textureCoordinate = (textureMatrix * inputTextureCoordinate).xy;\n}\n"
        private const val UNIFORM_TEXTURE_MATRIX = "textureMatrix"
    }
}
