/*
 * Holds a five-tap blur program and the blurSize that SeparableBlurGroup reads in draw to scale
 * the texel step of its horizontal and vertical filters. The vertex shader places five sample
 * points along one step vector: one at the pixel itself and one pair each at 1.407333 and 3.294215
 * steps either side. The fragment shader sums those samples using matching weights.
 */
package app.gpu.filter;

public final class GaussianBlurFilter extends SeparableBlurGroup {
    /**
     * The weights sum to 0.204164 + 2 × 0.304005 + 2 × 0.093913 = 1.0, so a flat colour comes out
     * unchanged; each mirrored pair of taps shares one weight.
     */
    private static final String FRAGMENT_SHADER =
            "uniform sampler2D inputImageTexture;\n" +
                    "uniform highp float texelWidthOffset;\n" +
                    "uniform highp float texelHeightOffset;\n" +
                    " \n" +
                    "varying highp vec2 blurCoordinates[5];\n" +
                    " \n" +
                    "void main()\n" +
                    "{\n" +
                    "\tlowp vec4 sum = vec4(0.0);\n" +
                    "\tsum += texture2D(inputImageTexture, blurCoordinates[0]) * 0.204164;\n" +
                    "\tsum += texture2D(inputImageTexture, blurCoordinates[1]) * 0.304005;\n" +
                    "\tsum += texture2D(inputImageTexture, blurCoordinates[2]) * 0.304005;\n" +
                    "\tsum += texture2D(inputImageTexture, blurCoordinates[3]) * 0.093913;\n" +
                    "\tsum += texture2D(inputImageTexture, blurCoordinates[4]) * 0.093913;\n" +
                    "\tgl_FragColor = sum;\n" +
                    "}\n";
    private static final String VERTEX_SHADER =
            "attribute vec4 position;\n" +
                    "attribute vec4 inputTextureCoordinate;\n" +
                    " \n" +
                    "uniform float texelWidthOffset;\n" +
                    "uniform float texelHeightOffset;\n" +
                    " \n" +
                    "varying vec2 blurCoordinates[5];\n" +
                    " \n" +
                    "void main()\n" +
                    "{\n" +
                    "\tgl_Position = position;\n" +
                    " \n" +
                    "\tvec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n" +
                    "\tblurCoordinates[0] = inputTextureCoordinate.xy;\n" +
                    "\tblurCoordinates[1] = inputTextureCoordinate.xy + singleStepOffset * 1.407333;\n" +
                    "\tblurCoordinates[2] = inputTextureCoordinate.xy - singleStepOffset * 1.407333;\n" +
                    "\tblurCoordinates[3] = inputTextureCoordinate.xy + singleStepOffset * 3.294215;\n" +
                    "\tblurCoordinates[4] = inputTextureCoordinate.xy - singleStepOffset * 3.294215;\n" +
                    "}\n";

    /**
     * Blur step in target texels; draw divides it by the target size, so 2 on a 1080-pixel-wide
     * target gives a texelWidthOffset of about 0.00185.
     */
    public float blurSize;
}
