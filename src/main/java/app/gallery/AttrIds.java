/*
 * Holds five public static int values under array names; homePageArray is two above
 * autoScrollArray, one above the step used elsewhere.
 */
package app.gallery;

public abstract class AttrIds {
    public static int fontArray = 2130903040;
    public static int languageArray = 2130903041;
    public static int autoScrollArray = 2130903042;
    public static int homePageArray = 2130903044;
    public static int textSizeArray = 2130903045;
}
