/*
 * Uploads value as one non-transposed 4x4 float matrix uniform, or does nothing when value is
 * null.
 */
package app.calling

import android.opengl.GLES20
import com.lbe.media.gl.GLParameter

class MatrixUniformDrawer : GLParameter() {

    override fun bind() {
        val m = value ?: return
        GLES20.glUniformMatrix4fv(location, 1, false, m as FloatArray, 0)
    }

    override fun disable() {}

}
