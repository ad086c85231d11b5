package app.gallery;

/**
 * Integer style ids kept as non-final static fields, so each use reads the current value.
 */
public abstract class StyleIds {
    public static int styleA = 2131951669;
    public static int styleB = 2131951670;
    public static int styleC = 2131951671;
    public static int styleD = 2131951672;
    public static int styleE = 2131951737;
    public static int styleF = 2131951738;
    public static int styleG = 2131951739;
    public static int styleH = 2131951740;
    public static int styleI = 2131951750;
    public static int styleJ = 2131951751;
}
