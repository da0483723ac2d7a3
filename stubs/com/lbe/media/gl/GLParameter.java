/*
 * Stand-in for the LBE media GL library (com.lbe.media.gl, no public artifact): a value bound to a shader location
 * before each draw and released after it.
 */
package com.lbe.media.gl;

public abstract class GLParameter {
    public int location = -1;
    public Object value;

    public abstract void bind();

    public abstract void disable();
}
