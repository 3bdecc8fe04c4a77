/*
 * Holds five int arrays of attribute ids, shared by every user; the fields are final, but any
 * caller can still overwrite the array elements.
 */
package app.resources;

// Attribute id arrays read when obtaining styled attributes
public abstract class ResourceIds {
    /**
     * Each array lists its ids in ascending order, and an id can appear in more than one array, as
     * the first entry here also starts iconAttrs. Keep this order when editing, because a
     * styled-attribute lookup indexes its results by position.
     */
    public static final int[] colorAttrs = new int[]{
            16843173,
            16843551,
            16844359,
            2130903089,
            2130903667
    };

    public static final int[] dimenAttrs = new int[]{
            2130903563,
            2130903564,
            2130903565,
            2130903566,
            2130903567,
            2130903568,
            2130903569
    };

    public static final int[] sizeAttrs = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130903561,
            2130903570,
            2130903571,
            2130903572,
            2130904291
    };

    public static final int[] layoutAttrs = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static final int[] iconAttrs = new int[]{
            16843173,
            16844052
    };
}
