package app.gallery;

/**
 * Public static int values under style names; within the intro title group and within the
 * description group, ascending value order is 4, 1, 3, 2 rather than declaration order.
 */
public abstract class StyleIds {
    public static int introDescription4 = 2131951669;
    public static int introDescription1 = 2131951670;
    public static int introDescription3 = 2131951671;
    public static int introDescription2 = 2131951672;
    public static int introTitle4 = 2131951737;
    public static int introTitle1 = 2131951738;
    public static int introTitle3 = 2131951739;
    public static int introTitle2 = 2131951740;
    public static int styleI = 2131951750;
    public static int styleJ = 2131951751;
}
