/*
 * Stand-in for the LBE media GL library (com.lbe.media.gl, no public artifact): the kinds of value a shader
 * parameter carries.
 */
package com.lbe.media.gl;

public enum GLDataType {
    FLOAT1,
    MATRIX4,
    FLOAT_BUFFER,
    TEXTURE
}
