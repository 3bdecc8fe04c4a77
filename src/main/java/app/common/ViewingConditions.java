/*
 * Copies CAM16 viewing-condition parameters from Material's default into float fields, in one
 * shared DEFAULT instance.
 */
package app.common;

/** CAM16's default viewing conditions, read from Material's color utilities. */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT =
            new ViewingConditions(com.google.android.material.color.utilities.ViewingConditions.DEFAULT);

    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float n;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    private ViewingConditions(com.google.android.material.color.utilities.ViewingConditions conditions) {
        this.aw = (float) conditions.getAw();
        this.n = (float) conditions.getN();
        this.nbb = (float) conditions.getNbb();
        // In CAM16, ncb and nbb are the same value, so ncb is copied from nbb rather than read.
        this.ncb = this.nbb;
        double[] d = conditions.getRgbD();
        // A new float array is made, so later writes to rgbD never touch Material's array.
        this.rgbD = new float[] {(float) d[0], (float) d[1], (float) d[2]};
        this.flRoot = (float) conditions.getFlRoot();
        // Material exposes the fourth root of the luminance adaptation factor, so fl is rebuilt by
        // raising it to the fourth power.
        this.fl = (float) Math.pow(this.flRoot, 4.0);
        // CAM16's base exponent, 1.48 plus the square root of n, is computed here from n rather
        // than read.
        this.z = 1.48F + (float) Math.sqrt(this.n);
        // Material keeps c and nc to itself; the default's average surround gives these.
        this.c = 0.69F;
        this.nc = 1.0F;
    }
}
