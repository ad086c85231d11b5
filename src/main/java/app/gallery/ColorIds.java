/*
 * Holds three public static int values under colour names; none is final.
 */
package app.gallery;

public abstract class ColorIds {
    public static int colorPrimary = 2131099676;
    public static int colorSurface = 2131099747;
    public static int colorOnSurface = 2131099750;
}
