/*
 * Wraps one GLSL program that renders its input textures into a FramebufferTexture by drawing a
 * quad. init compiles the shaders through GLHelper.loadProgram with the current texture types,
 * then registers the position and coordinate attributes and the input sampler in variables. draw
 * binds every parameter, draws, disables them again and hands this filter to
 * framebufferManager.release. setInput stores textures per slot and sets dirty when a texture type
 * changes, which makes the next draw destroy and re-init the program. targets lists downstream
 * filters and the input slot each takes, for GlFilterGroup to follow.
 */
package app.gpu.filter;

import android.opengl.GLES20;
import android.util.SparseArray;

import com.lbe.media.gl.GLDataType;
import com.lbe.media.gl.GLHelper;
import com.lbe.media.gl.GLParameter;
import com.lbe.media.gl.GLShaderParameter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Iterator;

import logging.Logger;
import texture.FramebufferManager;
import texture.FramebufferTexture;
import texture.Texture;

public class GlFilter {
    private static final String ATTR_INPUT_TEXTURE_COORDINATE = "inputTextureCoordinate";
    private static final String ATTR_POSITION = "position";
    public static final String NO_FILTER_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}";
    public static final String NO_FILTER_VERTEX_SHADER = "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}";
    private static final String UNIFORM_INPUT_TEXTURE = "inputImageTexture";
    public final String fragmentShader;
    public FramebufferManager framebufferManager;
    public final Logger logger = Logger.getLogger(getClass().getSimpleName());
    public String name = "unknown";
    public int programId;
    public boolean enabled = true;
    /**
     * Set by setInput when a slot's texture type changes; draw then rebuilds the program so
     * loadProgram sees the new type.
     */
    public boolean dirty = false;
    public boolean initialized = false;
    /**
     * Maps each downstream GlFilter to the input index that receives this filter's output;
     * GlFilterGroup reads it to forward results and to find every member.
     */
    public final HashMap targets = new HashMap();
    /**
     * Shader parameters by name, bound in draw; destroy clears it, so init must run again before
     * values can be set.
     */
    public final HashMap variables = new HashMap();
    public final SparseArray textures = new SparseArray();
    public final SparseArray textureCoords = new SparseArray();
    public final int[] textureTypes;
    public final FloatBuffer vertexBuffer;
    public final String vertexShader;

    public GlFilter() {
        this(NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
    }

    public GlFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
        this.textureTypes = new int[1];
        int i = 0;
        while (true) {
            int[] types = this.textureTypes;
            if (i >= types.length) {
                break;
            }
            // 3553 = GL_TEXTURE_2D
            types[i] = 3553;
            i++;
        }
        float[] cube = GLHelper.CUBE;
        // GL client arrays need direct memory in native byte order, at 4 bytes per float.
        FloatBuffer cubeBuffer = ByteBuffer.allocateDirect(cube.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.vertexBuffer = cubeBuffer;
        cubeBuffer.put(cube);
        float[] textureCoordinates = GLHelper.TEXTURE_NO_ROTATION;
        FloatBuffer textureCoordinateBuffer = ByteBuffer.allocateDirect(textureCoordinates.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        textureCoordinateBuffer.put(textureCoordinates);
        this.textureCoords.put(0, textureCoordinateBuffer);
    }

    /**
     * The parameter takes programId as it stands, so callers here invoke this after init; adding
     * the same name again replaces the earlier parameter.
     */
    public final void addVariable(String variableName, GLDataType dataType, Object value) {
        GLShaderParameter parameter = new GLShaderParameter(this.programId, variableName, dataType);
        this.variables.put(variableName, parameter);
        setVariableValue(value, variableName);
    }

    public void draw(FramebufferTexture target) {
        if (!this.initialized) {
            init();
        }
        if (this.dirty) {
            this.dirty = false;
            // destroy clears variables and init registers only the three built-in parameters;
            // subclass overrides of init, such as TextureMatrixFilter's, are what re-add any
            // others.
            destroy();
            init();
        }
        GLES20.glUseProgram(this.programId);
        // The viewport matches the target so the quad covers every target pixel.
        GLES20.glViewport(0, 0, target.width, target.height);
        // 36160 = GL_FRAMEBUFFER
        GLES20.glBindFramebuffer(36160, target.framebufferId);
        HashMap hashMap = this.variables;
        Iterator it = hashMap.values().iterator();
        while (it.hasNext()) {
            ((GLParameter) it.next()).bind();
        }
        // Mode 5 is GL_TRIANGLE_STRIP; four vertices from the position buffer form the quad.
        GLES20.glDrawArrays(5, 0, 4);
        Iterator it2 = hashMap.values().iterator();
        while (it2.hasNext()) {
            ((GLParameter) it2.next()).disable();
        }
        this.framebufferManager.release(this);
        GLHelper.checkError(getClass().getSimpleName() + " draw");
    }

    /**
     * Returns at once if already initialized; framebufferManager falls back to the shared instance
     * only when none has been set.
     */
    public void init() {
        if (this.initialized) {
            return;
        }
        if (this.framebufferManager == null) {
            this.framebufferManager = FramebufferManager.getFramebufferManager();
        }
        int loadProgram = GLHelper.loadProgram(this.vertexShader, this.fragmentShader, this.textureTypes);
        this.programId = loadProgram;
        GLDataType dataType = GLDataType.FLOAT_BUFFER;
        HashMap hashMap = this.variables;
        GLShaderParameter positionParameter = new GLShaderParameter(0);
        positionParameter.dataType = dataType;
        positionParameter.location = GLES20.glGetAttribLocation(loadProgram, ATTR_POSITION);
        hashMap.put(ATTR_POSITION, positionParameter);
        GLShaderParameter coordinateParameter = new GLShaderParameter(0);
        coordinateParameter.dataType = dataType;
        coordinateParameter.location = GLES20.glGetAttribLocation(this.programId, ATTR_INPUT_TEXTURE_COORDINATE);
        hashMap.put(ATTR_INPUT_TEXTURE_COORDINATE, coordinateParameter);
        GLShaderParameter textureParameter = new GLShaderParameter(2);
        textureParameter.dataType = GLDataType.TEXTURE;
        textureParameter.location = GLES20.glGetUniformLocation(this.programId, UNIFORM_INPUT_TEXTURE);
        hashMap.put(UNIFORM_INPUT_TEXTURE, textureParameter);
        setVariableValue(this.vertexBuffer, ATTR_POSITION);
        setVariableValue(this.textureCoords.get(0), ATTR_INPUT_TEXTURE_COORDINATE);
        // An input given through setInput before init is not lost: setVariableValue found no
        // parameter then, but the texture stayed in textures and is picked up here. The slot may
        // still be null.
        setVariableValue(this.textures.get(0), UNIFORM_INPUT_TEXTURE);
        this.initialized = true;
        this.dirty = false;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setFramebufferManager(FramebufferManager framebufferManager) {
        this.framebufferManager = framebufferManager;
    }

    /**
     * Names with no registered parameter are ignored, so values set before init or after destroy
     * have no effect.
     */
    public final void setVariableValue(Object value, String variableName) {
        GLParameter parameter = (GLParameter) this.variables.get(variableName);
        if (parameter != null) {
            parameter.value = value;
        }
    }

    public void setInput(int index, Texture texture) {
        // A changed texture type needs the program to be rebuilt
        if (this.textureTypes[index] != texture.getType()) {
            this.textureTypes[index] = texture.getType();
            this.dirty = true;
        }
        // Slot 0 binds inputImageTexture, and later slots append index + 1, so slot 1 binds
        // inputImageTexture2.
        setVariableValue(texture, index != 0 ? UNIFORM_INPUT_TEXTURE + (index + 1) : UNIFORM_INPUT_TEXTURE);
        this.textures.put(index, texture);
        // Registers this filter as a holder of a framebuffer it reads from.
        if (texture instanceof FramebufferTexture) {
            ((FramebufferTexture) texture).holders.add(this);
        }
    }

    public void destroy() {
        toString();
        this.logger.getClass();
        // Only an initialized filter releases its framebuffer and deletes its program, so a second
        // destroy does nothing.
        if (this.initialized) {
            this.variables.clear();
            this.framebufferManager.release(this);
            GLHelper.deleteProgram(this.programId);
            this.initialized = false;
        }
    }

    @Override
    public String toString() {
        return this.name;
    }
}
