/*
 * Feeds two member filters the texel-offset uniforms a one-axis blur needs. The horizontal filter
 * gets a zero height offset and the vertical one a zero width offset. Before running the group,
 * draw sets the remaining offset of each from blurSize and the target size.
 */
package app.gpu.filter;

import com.lbe.media.gl.GLDataType;
import com.lbe.media.gl.GLShaderParameter;

import texture.FramebufferTexture;

public abstract class SeparableBlurGroup extends GlFilterGroup {
    private static final String HEIGHT_OFFSET = "texelHeightOffset";
    private static final String WIDTH_OFFSET = "texelWidthOffset";
    public GlFilter horizontalFilter;
    public GlFilter verticalFilter;

    @Override
    public final void draw(FramebufferTexture target) {
        GlFilter glFilter = this.horizontalFilter;
        // The cast requires this object to be a GaussianBlurFilter, which holds blurSize.
        GaussianBlurFilter gaussianBlurFilter = (GaussianBlurFilter) this;
        float blurSize = gaussianBlurFilter.blurSize;
        // One step is blurSize texels of the target, as a fraction of its width and height.
        glFilter.setVariableValue(blurSize / target.width, WIDTH_OFFSET);
        this.verticalFilter.setVariableValue(gaussianBlurFilter.blurSize / target.height, HEIGHT_OFFSET);
        super.draw(target);
    }

    @Override
    public final void init() {
        // Runs first so the members' programs exist and programId is valid for the new parameters.
        super.init();
        GlFilter glFilter = this.horizontalFilter;
        GLDataType dataType = GLDataType.FLOAT1;
        glFilter.variables.put(WIDTH_OFFSET, new GLShaderParameter(glFilter.programId, WIDTH_OFFSET, dataType));
        Float zero = 0.0F;
        glFilter.addVariable(HEIGHT_OFFSET, dataType, zero);
        GlFilter verticalFilter = this.verticalFilter;
        verticalFilter.addVariable(WIDTH_OFFSET, dataType, zero);
        verticalFilter.variables.put(HEIGHT_OFFSET, new GLShaderParameter(verticalFilter.programId, HEIGHT_OFFSET, dataType));
    }
}
