/*
 * Converts between packed ARGB colors and CAM16 appearance attributes and their uniform-space
 * coordinates. fromArgb takes a color forward through linearization, the sRGB-to-XYZ and
 * XYZ-to-cone matrices, chromatic adaptation, compression and opponent axes to hue, J and chroma.
 * fromJch skips the color pipeline and derives only the uniform-space values from a given J,
 * chroma and hue. toArgb inverts the forward steps under caller-supplied ViewingConditions, ending
 * in XYZ. Instances are immutable once built.
 */
package app.common;

import android.graphics.Color;

import app.argb.ArgbConverter;

/**
 * The combination of attributes which represent the dimensions of a color's
 * appearance.
 */
public final class ColorAppearance {

    /**
     * Hue in degrees, [0, 360).
     */
    public final float hue;
    /**
     * Chroma.
     */
    public final float chroma;
    /**
     * Lightness J.
     */
    public final float j;
    /**
     * Lightness in the uniform color space.
     */
    public final float jStar;
    /**
     * First chromatic coordinate in the uniform color space.
     */
    public final float aStar;
    /**
     * Second chromatic coordinate in the uniform color space.
     */
    public final float bStar;

    /**
     * Stores all six values as given with no range check; the factories derive jStar, aStar and
     * bStar from the others, so a direct caller must keep them consistent.
     */
    public ColorAppearance(float hue, float chroma, float j, float jStar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * Computes the appearance of an ARGB color under the default viewing conditions.
     */
    public static ColorAppearance fromArgb(int argb) {
        // Only the red, green and blue bytes are read, so the alpha byte of argb has no effect on
        // the result; each channel is linearized before the matrix steps.
        ViewingConditions k = ViewingConditions.DEFAULT;
        float fr = ColorSpaceUtils.linearized(Color.red(argb));
        float fg = ColorSpaceUtils.linearized(Color.green(argb));
        float fb = ColorSpaceUtils.linearized(Color.blue(argb));
        // Linear RGB to XYZ.
        float[][] toXyz = ColorSpaceUtils.SRGB_TO_XYZ;
        float[] xyzRow0 = toXyz[0];
        float x = xyzRow0[0] * fr + xyzRow0[1] * fg + xyzRow0[2] * fb;
        float[] xyzRow1 = toXyz[1];
        float y = xyzRow1[0] * fr + xyzRow1[1] * fg + xyzRow1[2] * fb;
        float[] xyzRow2 = toXyz[2];
        float z = xyzRow2[0] * fr + xyzRow2[1] * fg + xyzRow2[2] * fb;
        // XYZ to cone responses.
        float[][] toCone = ColorSpaceUtils.XYZ_TO_CAM16RGB;
        float[] coneRow0 = toCone[0];
        float rC = coneRow0[0] * x + coneRow0[1] * y + coneRow0[2] * z;
        float[] coneRow1 = toCone[1];
        float gC = coneRow1[0] * x + coneRow1[1] * y + coneRow1[2] * z;
        float[] coneRow2 = toCone[2];
        float bC = coneRow2[0] * x + coneRow2[1] * y + coneRow2[2] * z;

        // Chromatic adaptation: each cone response is scaled by its own rgbD factor from the
        // viewing conditions before compression.
        float[] rgbD = k.rgbD;
        float flRoot = k.flRoot;
        float c = k.c;
        float aw = k.aw;
        float rAf = rgbD[0] * rC;
        float gAf = rgbD[1] * gC;
        float bAf = rgbD[2] * bC;
        float fl = k.fl;
        // Despite the name, the magnitude is used so the fractional power stays real; the sign of
        // each adapted response is restored two steps later with Math.signum.
        double signedRValue = Math.abs(rAf) * fl;
        float rPrime = (float) Math.pow(signedRValue / 100.0, 0.42);
        double signedGValue = Math.abs(gAf) * fl;
        float gPrime = (float) Math.pow(signedGValue / 100.0, 0.42);
        double signedBValue = Math.abs(bAf) * fl;
        float bPrime = (float) Math.pow(signedBValue / 100.0, 0.42);
        // Compresses each response as 400x/(x + 27.13) with the sign put back; a zero response
        // gives zero and large ones approach 400.
        float rAc = Math.signum(rAf) * 400.0F * rPrime / (rPrime + 27.13F);
        float gAc = Math.signum(gAf) * 400.0F * gPrime / (gPrime + 27.13F);
        float bAc = Math.signum(bAf) * 400.0F * bPrime / (bPrime + 27.13F);
        // Opponent axes: a = (11R - 12G + B)/11 and b = (R + G - 2B)/9; u and p2 are weighted sums
        // used below for the eccentricity denominator and the achromatic response.
        float a = (float) (gAc * -12.0 + rAc * 11.0 + bAc) / 11.0F;
        double rgSum = rAc + gAc;
        float b = (float) (rgSum - bAc * 2.0) / 9.0F;
        float gAc20 = gAc * 20.0F;
        float u = (21.0F * bAc + (rAc * 20.0F + gAc20)) / 20.0F;
        float p2 = (rAc * 40.0F + gAc20 + bAc) / 20.0F;
        // atan2 returns radians in (-pi, pi], so degrees fall in (-180, 180]; negatives are
        // wrapped, e.g. -30 becomes 330.
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadian = 3.1415927F * hue / 180.0F;
        // Lightness J = 100 × (A/aw)^(c × z), where A is p2 scaled by nbb; a color whose A equals
        // aw gets J = 100.
        float J = (float) Math.pow(p2 * k.nbb / aw, k.z * c) * 100.0F;
        Math.sqrt(J / 100.0F);
        float awPlus4 = aw + 4.0F;
        // Hues below 20.14 degrees are shifted up a full turn before entering the cosine, e.g. 10
        // becomes 370.
        double huePrime = hue < 20.14 ? 360.0F + hue : hue;
        // 3846.1538 is 50000/13; with nc, ncb and the opponent magnitude sqrt(a² + b²) over (u +
        // 0.305) this forms the value raised to 0.9 below.
        float et = (float) (Math.cos(huePrime * 3.141592653589793 / 180.0 + 2.0) + 3.8) * 0.25F * 3846.1538F * k.nc * k.ncb
                * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float t = (float) Math.pow(1.64 - Math.pow(0.29, k.n), 0.73) * (float) Math.pow(et, 0.9);
        float chroma = t * (float) Math.sqrt(J / 100.0);
        Math.sqrt(t * c / awPlus4);
        // Colorfulness M is chroma times flRoot, mapped as M* = ln(1 + 0.0228 M)/0.0228, where
        // 43.85965 is 1/0.0228; aStar and bStar split M* by the hue angle.
        float mStar = (float) Math.log(flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        float aStar = mStar * (float) Math.cos(hueRadian);
        float bStar = mStar * (float) Math.sin(hueRadian);
        // jStar = 1.7J/(1 + 0.007J), so J = 100 maps to 100 and J = 50 to about 62.96.
        return new ColorAppearance(hue, chroma, J, 1.7F * J / (0.007F * J + 1.0F), aStar, bStar);
    }

    /**
     * Builds an appearance from lightness, chroma and hue under the default viewing conditions.
     */
    public static ColorAppearance fromJch(float j, float c, float h) {
        // The given hue is stored unwrapped and J and chroma are kept as passed; only the
        // uniform-space values are computed, with the same formulas fromArgb uses under the
        // default conditions.
        ViewingConditions m = ViewingConditions.DEFAULT;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlus4 = m.aw + 4.0F;
        float M = m.flRoot * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * m.c / awPlus4);
        float mStar = (float) Math.log(M * 0.0228 + 1.0) * 43.85965F;
        double hRad = 3.1415927F * h / 180.0F;
        float aStar = mStar * (float) Math.cos(hRad);
        float bStar = mStar * (float) Math.sin(hRad);
        return new ColorAppearance(h, c, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    /**
     * Converts this appearance back to an ARGB color under the given viewing conditions.
     */
    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float j = this.j;
        float alpha;
        // A zero chroma or zero J gives alpha 0 rather than dividing by sqrt(0); otherwise alpha =
        // C/sqrt(J/100) recovers t from the forward relation.
        if (chroma != 0.0 && j != 0.0) {
            alpha = chroma / (float) Math.sqrt(j / 100.0);
        } else {
            alpha = 0.0F;
        }
        float n = viewingConditions.n;
        float fl = viewingConditions.fl;
        double damping = Math.pow(1.64 - Math.pow(0.29, n), 0.73);
        // The exponent is 1/0.9, undoing the power 0.9 from fromArgb once the (1.64 - 0.29^n)^0.73
        // factor is divided out.
        float t = (float) Math.pow(alpha / damping, 1.1111111111111112);
        double hRad = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hRad) + 3.8) * 0.25F;
        float aw = viewingConditions.aw;
        // Inverts J = 100 × (A/aw)^(c × z) as A = aw × (J/100)^(1/(c × z)); p2 then removes nbb
        // again.
        float ac = aw * (float) Math.pow(j / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        // Solves for gamma, the opponent magnitude, from t, the eccentricity term p1 and the
        // achromatic p2; a and b are gamma projected onto the hue angle.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // Inverts the opponent mix back to the three compressed cone responses, all sharing the
        // denominator 1403.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Undoes 400x/(x + 27.13) on magnitudes, clamping to 0 when |rA| exceeds 400; the exponent
        // 2.38095 is 1/0.42 and scale undoes the fl factor.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float scale = 100.0F / fl;
        float rC = signum * scale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD removes the chromatic adaptation before the return to XYZ.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        // Cone responses back to XYZ.
        float[][] toXyz = ColorSpaceUtils.CAM16RGB_TO_XYZ;
        float[] row0 = toXyz[0];
        float x = row0[0] * rF + row0[1] * gF + row0[2] * bF;
        float[] row1 = toXyz[1];
        float y = row1[0] * rF + row1[1] * gF + row1[2] * bF;
        float[] row2 = toXyz[2];
        float z = row2[0] * rF + row2[1] * gF + row2[2] * bF;
        // The final XYZ-to-ARGB encoding is done by ArgbConverter.fromXyz.
        return ArgbConverter.fromXyz(x, y, z);
    }
}
