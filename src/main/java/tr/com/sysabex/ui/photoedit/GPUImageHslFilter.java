/*
 * Runs a per-pixel colour adjustment on the GPU. The fragment shader turns each pixel into HSL,
 * sums weighted per-band adjustments and converts back, keeping the pixel's alpha. The Java side
 * keeps three eight-entry arrays, one each for hue, saturation and luminance. It looks up their
 * uniform locations in onInit, once the program exists, and uploads them with the band centres in
 * onInitialized. After that, setting any one band re-sends that whole array.
 */
package tr.com.sysabex.ui.photoedit;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Hue, saturation and luminance per colour band (PhotoEditHslColors: red, orange, yellow, green,
 * cyan, blue, purple, magenta). Each pixel's hue weighs the bands around it (a triangle 45 degrees
 * wide on each side of a band's centre); the weighted hue shift (in turns), saturation and
 * luminance factors (1 = unchanged) are applied in HSL space.
 */
public class GPUImageHslFilter extends GPUImageFilter {

    /**
     * toHsl gives hue in turns (0 to 1). For example, pure red (1, 0, 0) gives hue 0, saturation 1
     * and lightness 0.5. min(dist, 1 - dist) wraps the hue circle, so a hue of 350 degrees is 10
     * degrees from red. Saturation and luminance add w * (factor - 1), so a band left at 1 adds
     * nothing. With only orange's saturation at 1.5, a pixel at 30 degrees (w = 1) gets factor
     * 1.5, and one at 45 degrees (w = 1 - 15/45 = 0.667) gets 1.333, clamped to 1.
     */
    private static final String FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform highp float centers[8];\n"
            + "uniform highp float hue[8];\n"
            + "uniform highp float saturation[8];\n"
            + "uniform highp float luminance[8];\n"
            + "highp vec3 toHsl(highp vec3 c) {\n"
            + "  highp float maxC = max(max(c.r, c.g), c.b);\n"
            + "  highp float minC = min(min(c.r, c.g), c.b);\n"
            + "  highp float l = (maxC + minC) / 2.0;\n"
            + "  highp float d = maxC - minC;\n"
            + "  if (d < 0.00001) return vec3(0.0, 0.0, l);\n"
            + "  highp float s = l > 0.5 ? d / (2.0 - maxC - minC) : d / (maxC + minC);\n"
            + "  highp float h;\n"
            + "  if (maxC == c.r) h = (c.g - c.b) / d + (c.g < c.b ? 6.0 : 0.0);\n"
            + "  else if (maxC == c.g) h = (c.b - c.r) / d + 2.0;\n"
            + "  else h = (c.r - c.g) / d + 4.0;\n"
            + "  return vec3(h / 6.0, s, l);\n"
            + "}\n"
            + "highp float channel(highp float p, highp float q, highp float t) {\n"
            + "  t = fract(t);\n"
            + "  if (t < 1.0 / 6.0) return p + (q - p) * 6.0 * t;\n"
            + "  if (t < 0.5) return q;\n"
            + "  if (t < 2.0 / 3.0) return p + (q - p) * (2.0 / 3.0 - t) * 6.0;\n"
            + "  return p;\n"
            + "}\n"
            + "highp vec3 toRgb(highp vec3 hsl) {\n"
            + "  if (hsl.y < 0.00001) return vec3(hsl.z);\n"
            + "  highp float q = hsl.z < 0.5 ? hsl.z * (1.0 + hsl.y) : hsl.z + hsl.y - hsl.z * hsl.y;\n"
            + "  highp float p = 2.0 * hsl.z - q;\n"
            + "  return vec3(channel(p, q, hsl.x + 1.0 / 3.0), channel(p, q, hsl.x), channel(p, q, hsl.x - 1.0 / 3.0));\n"
            + "}\n"
            + "void main() {\n"
            + "  highp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "  highp vec3 hsl = toHsl(color.rgb);\n"
            + "  highp float shift = 0.0;\n"
            + "  highp float sat = 0.0;\n"
            + "  highp float lum = 0.0;\n"
            + "  for (int i = 0; i < 8; i++) {\n"
            + "    highp float dist = abs(hsl.x - centers[i]);\n"
            + "    dist = min(dist, 1.0 - dist);\n"
            + "    highp float w = max(0.0, 1.0 - dist / 0.125);\n"
            + "    shift += w * hue[i];\n"
            + "    sat += w * (saturation[i] - 1.0);\n"
            + "    lum += w * (luminance[i] - 1.0);\n"
            + "  }\n"
            + "  hsl.x = fract(hsl.x + shift);\n"
            + "  hsl.y = clamp(hsl.y * (1.0 + sat), 0.0, 1.0);\n"
            + "  hsl.z = clamp(hsl.z * (1.0 + lum), 0.0, 1.0);\n"
            + "  gl_FragColor = vec4(toRgb(hsl), color.a);\n"
            + "}\n";

    /** Band centres in turns: 0, 30, 60, 120, 180, 240, 270 and 300 degrees. */
    private static final float[] CENTERS = { 0f, 30f / 360f, 60f / 360f, 120f / 360f, 180f / 360f, 240f / 360f, 270f / 360f, 300f / 360f };

    /**
     * Hue shifts start at 0, and the saturation and luminance factors below start at 1, so a new
     * filter leaves the image unchanged.
     */
    private final float[] hue = new float[8];
    private final float[] saturation = { 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f };
    private final float[] luminance = { 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f };
    /**
     * Uniform locations; they are only meaningful after onInit has linked the program.
     */
    private int centersLocation;
    private int hueLocation;
    private int saturationLocation;
    private int luminanceLocation;

    public GPUImageHslFilter() {
        // NO_FILTER_VERTEX_SHADER passes position and texture coordinate through unchanged, so all
        // the work is in the fragment shader.
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        // Looked up by the uniform names in FRAGMENT_SHADER. If a name differs, GL returns -1 and
        // silently ignores uploads to it.
        centersLocation = GLES20.glGetUniformLocation(getProgram(), "centers");
        hueLocation = GLES20.glGetUniformLocation(getProgram(), "hue");
        saturationLocation = GLES20.glGetUniformLocation(getProgram(), "saturation");
        luminanceLocation = GLES20.glGetUniformLocation(getProgram(), "luminance");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Values set before the program was ready are already in the arrays, so this first upload
        // carries them.
        setFloatArray(centersLocation, CENTERS);
        setFloatArray(hueLocation, hue);
        setFloatArray(saturationLocation, saturation);
        setFloatArray(luminanceLocation, luminance);
    }

    /** Hue shift of one band, in turns (the slider gives -1/18 to 1/18, i.e. up to 20 degrees). */
    public void setHue(int colorType, float value) {
        // colorType indexes the arrays 0 to 7 in PhotoEditHslColors order; any other value throws
        // ArrayIndexOutOfBoundsException. The whole array is re-sent because the shader reads all
        // eight entries.
        hue[colorType] = value;
        setFloatArray(hueLocation, hue);
    }

    /**
     * A factor that scales the band's saturation, with the result clamped to 0..1. For example,
     * saturation 0.4 at a band centre with factor 1.5 becomes 0.6, and factor 0 greys the band out
     * there.
     */
    public void setSaturation(int colorType, float value) {
        saturation[colorType] = value;
        setFloatArray(saturationLocation, saturation);
    }

    /**
     * The same scaling on lightness. For example, factor 1.2 takes lightness 0.5 at a band centre
     * to 0.6, and results are clamped to 0..1.
     */
    public void setLuminance(int colorType, float value) {
        luminance[colorType] = value;
        setFloatArray(luminanceLocation, luminance);
    }
}
