/*
 * Builds a three-stage GPU filter chain for camera frames: an input filter set to read an external
 * OES texture, a two-pass separable blur, and a final pass that samples through a texture matrix.
 * Each filter's targets map names the filter it feeds, and only the head of the chain is added to
 * the group, so the other filters are reached by following those links. The blur is exposed as
 * blurGroup and starts with blurSize 20 and enabled false.
 */
package app.calling;

import android.opengl.GLES11Ext;
import android.opengl.Matrix;

import app.gpu.filter.GaussianBlurFilter;
import app.gpu.filter.GlFilter;
import app.gpu.filter.GlFilterGroup;

import java.util.Arrays;

public final class GaussianBlurFilterGroup extends GlFilterGroup {
    public final GaussianBlurFilter blurGroup;

    public GaussianBlurFilterGroup() {
        GaussianBlurFilter gaussianBlurFilter = new GaussianBlurFilter();
        // Both passes get the same shader pair: the centre plus two taps on each side at 1.407333
        // and 3.294215 steps of (texelWidthOffset, texelHeightOffset), so the direction comes only
        // from those uniforms. The weights sum to 1, as 0.204164 + 2 × 0.304005 + 2 × 0.093913 =
        // 1.0, so a flat image keeps its brightness.
        GlFilter firstPass = new GlFilter("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nuniform float texelWidthOffset;\nuniform float texelHeightOffset;\n \nvarying vec2 blurCoordinates[5];\n \nvoid main()\n{\n\tgl_Position = position;\n \n\tvec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n\tblurCoordinates[0] = inputTextureCoordinate.xy;\n\tblurCoordinates[1] = inputTextureCoordinate.xy + singleStepOffset * 1.407333;\n\tblurCoordinates[2] = inputTextureCoordinate.xy - singleStepOffset * 1.407333;\n\tblurCoordinates[3] = inputTextureCoordinate.xy + singleStepOffset * 3.294215;\n\tblurCoordinates[4] = inputTextureCoordinate.xy - singleStepOffset * 3.294215;\n}\n", "uniform sampler2D inputImageTexture;\nuniform highp float texelWidthOffset;\nuniform highp float texelHeightOffset;\n \nvarying highp vec2 blurCoordinates[5];\n \nvoid main()\n{\n\tlowp vec4 sum = vec4(0.0);\n\tsum += texture2D(inputImageTexture, blurCoordinates[0]) * 0.204164;\n\tsum += texture2D(inputImageTexture, blurCoordinates[1]) * 0.304005;\n\tsum += texture2D(inputImageTexture, blurCoordinates[2]) * 0.304005;\n\tsum += texture2D(inputImageTexture, blurCoordinates[3]) * 0.093913;\n\tsum += texture2D(inputImageTexture, blurCoordinates[4]) * 0.093913;\n\tgl_FragColor = sum;\n}\n");
        gaussianBlurFilter.horizontalFilter = firstPass;
        firstPass.name = "FirstPass";
        GlFilter secondPass = new GlFilter("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nuniform float texelWidthOffset;\nuniform float texelHeightOffset;\n \nvarying vec2 blurCoordinates[5];\n \nvoid main()\n{\n\tgl_Position = position;\n \n\tvec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n\tblurCoordinates[0] = inputTextureCoordinate.xy;\n\tblurCoordinates[1] = inputTextureCoordinate.xy + singleStepOffset * 1.407333;\n\tblurCoordinates[2] = inputTextureCoordinate.xy - singleStepOffset * 1.407333;\n\tblurCoordinates[3] = inputTextureCoordinate.xy + singleStepOffset * 3.294215;\n\tblurCoordinates[4] = inputTextureCoordinate.xy - singleStepOffset * 3.294215;\n}\n", "uniform sampler2D inputImageTexture;\nuniform highp float texelWidthOffset;\nuniform highp float texelHeightOffset;\n \nvarying highp vec2 blurCoordinates[5];\n \nvoid main()\n{\n\tlowp vec4 sum = vec4(0.0);\n\tsum += texture2D(inputImageTexture, blurCoordinates[0]) * 0.204164;\n\tsum += texture2D(inputImageTexture, blurCoordinates[1]) * 0.304005;\n\tsum += texture2D(inputImageTexture, blurCoordinates[2]) * 0.304005;\n\tsum += texture2D(inputImageTexture, blurCoordinates[3]) * 0.093913;\n\tsum += texture2D(inputImageTexture, blurCoordinates[4]) * 0.093913;\n\tgl_FragColor = sum;\n}\n");
        gaussianBlurFilter.verticalFilter = secondPass;
        secondPass.name = "SecondPass";
        // Linking the first pass to the second inside the blur filter means only the first pass
        // needs to be added to it.
        firstPass.targets.put(secondPass, 0);
        gaussianBlurFilter.addFilter(firstPass);
        // Overwritten with 20 further down before the constructor returns.
        gaussianBlurFilter.blurSize = 1.0F;

        this.blurGroup = gaussianBlurFilter;

        GlFilter glFilter = new GlFilter();
        int[] textureTarget = glFilter.textureTypes;
        // Camera frames come in as an external OES texture. The type is changed and the filter
        // marked dirty only when it differs, so a filter that already matches is left untouched.
        if (textureTarget[0] != GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            textureTarget[0] = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
            glFilter.dirty = true;
        }
        gaussianBlurFilter.blurSize = 20.0F;
        gaussianBlurFilter.enabled = false;

        // Final stage: each texture coordinate is multiplied by textureMatrix before sampling, so
        // setting that matrix transforms where the output samples from.
        TextureTransformFilter filter = new TextureTransformFilter("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\n\nuniform mat4 textureMatrix;\n\nvoid main() {\n    gl_Position = position;\n    textureCoordinate = (textureMatrix * inputTextureCoordinate).xy;\n}\n", "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
        // Starting from the identity matrix makes this stage a straight copy until another matrix
        // is set.
        Matrix.setIdentityM(filter.matrix = new float[16], 0);

        // Chain the filters so that each one feeds the next, then register the first
        GlFilter[] filters = Arrays.copyOf(new GlFilter[]{glFilter, gaussianBlurFilter, filter}, 3);
        // The loop links element i-1 to element i, so glFilter feeds the blur and the blur feeds
        // the transform stage, which gets no target of its own.
        if (filters != null && filters.length != 0) {
            GlFilter previous = filters[0];
            int i = 1;
            while (i < filters.length) {
                GlFilter next = filters[i];
                previous.targets.put(next, 0);
                i++;
                previous = next;
            }
            // Registering only the head lets the group reach the other two filters through the
            // targets links.
            this.addFilter(filters[0]);
        }
    }
}
