/*
 * Stand-in for the LBE media GL library (com.lbe.media.gl, no public artifact): the full-screen quad, shader
 * program building and GL error checks. An input whose texture type is GL_TEXTURE_EXTERNAL_OES gets its sampler
 * rewritten to samplerExternalOES, in input order.
 */
package com.lbe.media.gl;

import android.opengl.GLES20;
import android.util.Log;

public final class GLHelper {
    private static final String TAG = "GLHelper";
    private static final int GL_TEXTURE_EXTERNAL_OES = 36197;

    public static final float[] CUBE = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    public static final float[] TEXTURE_NO_ROTATION = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};

    private GLHelper() {
    }

    public static int loadProgram(String vertexShader, String fragmentShader, int[] textureTypes) {
        String fragment = fragmentShader;
        boolean external = false;
        int from = 0;
        for (int type : textureTypes) {
            int at = fragment.indexOf("sampler2D", from);
            if (at < 0) {
                break;
            }
            if (type == GL_TEXTURE_EXTERNAL_OES) {
                fragment = fragment.substring(0, at) + "samplerExternalOES" + fragment.substring(at + "sampler2D".length());
                external = true;
            }
            from = at + 1;
        }
        if (external) {
            fragment = "#extension GL_OES_EGL_image_external : require\n" + fragment;
        }
        int vertex = compile(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragmentId = compile(GLES20.GL_FRAGMENT_SHADER, fragment);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragmentId);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragmentId);
        if (status[0] == 0) {
            Log.e(TAG, "link failed: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            Log.e(TAG, "compile failed: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    public static void checkError(String operation) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e(TAG, operation + ": glError " + error);
        }
    }

    public static void deleteProgram(int programId) {
        if (programId != 0) {
            GLES20.glDeleteProgram(programId);
        }
    }
}
