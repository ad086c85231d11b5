package app.gallery;

/**
 * Integer ids kept as non-final static fields, so each use reads them at run time.
 */
public abstract class AttrIds {
    public static int attrPrimary = 2130903040;
    public static int attrSecondary = 2130903041;
    public static int attrAccent = 2130903042;
    public static int attrBackground = 2130903044;
    public static int attrTextColor = 2130903045;
}
