package app.common;

import com.google.android.material.color.utilities.ColorUtils;

/** sRGB and CAM16 matrices, and the linearization of an sRGB channel. */
public final class ColorSpaceUtils {
    /**
     * Row 2 gives luminance Y. Its weights sum to 1.0 (0.2126 + 0.7152 + 0.0722), so sRGB white
     * maps to Y = 1.
     */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895F, 0.35762064F, 0.18051042F},
            {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.95034478F}};
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    /**
     * This is the inverse of XYZ_TO_CAM16RGB, so change both together.
     */
    public static final float[][] CAM16RGB_TO_XYZ = {
            {1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};

    private ColorSpaceUtils() {
    }

    /** An 8-bit sRGB channel as linear light from 0 to 100. */
    public static float linearized(int channel) {
        return (float) ColorUtils.linearized(channel);
    }
}
