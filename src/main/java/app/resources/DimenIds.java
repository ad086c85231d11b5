/*
 * Holds ten mutable public int fields, each equal to the hex number in its name; dimen_7f070016,
 * for example, is 0x7F070016, or 2131165206.
 */
package app.resources;

public abstract class DimenIds {
    public static int dimen_7f070016 = 2131165206;
    public static int dimen_7f070017 = 2131165207;
    public static int dimen_7f070029 = 2131165225;
    public static int dimen_7f07002a = 2131165226;
    public static int dimen_7f070036 = 2131165238;
    public static int dimen_7f070037 = 2131165239;
    public static int dimen_7f070108 = 2131165448;
    public static int dimen_7f070109 = 2131165449;
    public static int dimen_7f07010b = 2131165451;
    public static int dimen_7f07010c = 2131165452;
}
