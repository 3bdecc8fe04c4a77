package app.game;

public abstract class ThemeAttributes {
    // Attribute resource ids of a styleable.
    public static final int[] attributeIds = {2130903833, 2130903846, 2130904297};
}
