/*
 * Public static int layout values read by name; GurbaniFontAdapter passes pageRow straight to
 * LayoutInflater.inflate, so they serve as Android layout resource ids. The fields are not final,
 * so assigning one anywhere changes what every later reader inflates.
 */
package app.gallery;

public abstract class LayoutIds {
    /**
     * layoutA to layoutL rise one at a time from 2131558428, apart from a step of two between
     * layoutC and layoutD.
     */
    public static int layoutA = 2131558428;
    public static int layoutB = 2131558429;
    public static int layoutC = 2131558430;
    public static int layoutD = 2131558432;
    public static int layoutE = 2131558433;
    public static int layoutF = 2131558434;
    public static int layoutG = 2131558435;
    public static int layoutH = 2131558436;
    public static int layoutI = 2131558437;
    public static int layoutJ = 2131558438;
    public static int layoutK = 2131558439;
    public static int layoutL = 2131558440;
    public static int layoutM = 2131558442;
    public static int layoutN = 2131558444;
    public static int baniRow = 2131558445;
    public static int layoutP = 2131558448;
    public static int layoutQ = 2131558474;
    public static int layoutR = 2131558475;
    /**
     * GurbaniFontAdapter inflates every list row from this layout, so it must contain the TextView
     * with id ViewIds.pageText.
     */
    public static int pageRow = 2131558476;
    public static int layoutT = 2131558498;
    public static int introPage = 2131558502;
    public static int layoutV = 2131558503;
    /**
     * activityMain through spinnerItem are twelve consecutive values, 2131558512 to 2131558523.
     */
    public static int activityMain = 2131558512;
    public static int preferences = 2131558513;
    public static int imageTextRow = 2131558514;
    public static int coloredListRow = 2131558515;
    public static int groupRow = 2131558516;
    public static int childRow = 2131558517;
    public static int activityBani = 2131558518;
    public static int customDialog = 2131558519;
    public static int layoutReadGurbani = 2131558520;
    public static int nonConsumable = 2131558521;
    public static int settings = 2131558522;
    public static int spinnerItem = 2131558523;
}
