package app.argb;

import com.google.android.material.color.utilities.ColorUtils;

/** Converts CIE XYZ back to an opaque ARGB colour. */
public final class ArgbConverter {
    private ArgbConverter() {
    }

    public static int fromXyz(float x, float y, float z) {
        // Floats are widened to double for ColorUtils, and this wrapper does no clamping.
        return ColorUtils.argbFromXyz(x, y, z);
    }
}
