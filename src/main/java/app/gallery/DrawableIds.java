/*
 * Public static int values, one per drawable name, in an abstract class with no instance state;
 * the values rise with declaration order but leave gaps.
 */
package app.gallery;

public abstract class DrawableIds {
    public static int drawableA = 2131230817;
    public static int drawableB = 2131230854;
    public static int drawableC = 2131230855;
    public static int drawableD = 2131230945;
    public static int drawableE = 2131230946;
    public static int drawableF = 2131230948;
    /**
     * intro1 to intro4 are consecutive and drawableK follows directly, so adding 4 to intro1 gives
     * drawableK, not a fifth intro entry.
     */
    public static int intro1 = 2131230955;
    public static int intro2 = 2131230956;
    public static int intro3 = 2131230957;
    public static int intro4 = 2131230958;
    public static int drawableK = 2131230959;
    public static int drawableL = 2131230980;
    public static int drawableM = 2131230981;
    public static int drawableN = 2131230983;
    public static int drawableO = 2131230984;
    public static int drawableP = 2131230987;
    public static int drawableQ = 2131230992;
    /**
     * drawableBani through whiteTintedIcon form seven consecutive values, 2131231008 to
     * 2131231014.
     */
    public static int drawableBani = 2131231008;
    public static int playIcon = 2131231009;
    public static int pauseIcon = 2131231010;
    public static int doneIcon = 2131231011;
    public static int notificationIcon = 2131231012;
    public static int redTintedIcon = 2131231013;
    public static int whiteTintedIcon = 2131231014;
}
