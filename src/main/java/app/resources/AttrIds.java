/*
 * Holds thirty-eight public static int fields, each equal to the hexadecimal number in its name:
 * attr_7f040156 is 0x7F040156, that is 2130968576 + 342 = 2130968918. The fields are not final, so
 * readers get the value at run time, and an assignment from any code changes it for all of them.
 */
package app.resources;

public abstract class AttrIds {
    /**
     * 2130968918 also sits at position 15 of StyleableIds.attrs_7f040042_29 and at position 69 of
     * StyleableIds.attrs_01010057_125.
     */
    public static int attr_7f040156 = 2130968918;
    public static int attr_7f040164 = 2130968932;
    public static int attr_7f0401cf = 2130969039;
    public static int attr_7f04020f = 2130969103;
    public static int attr_7f040234 = 2130969140;
    public static int attr_7f040235 = 2130969141;
    public static int attr_7f040255 = 2130969173;
    public static int attr_7f040256 = 2130969174;
    public static int attr_7f040275 = 2130969205;
    public static int attr_7f0402c8 = 2130969288;
    public static int attr_7f0402e4 = 2130969316;
    public static int attr_7f0402e5 = 2130969317;
    /**
     * Declaration order restarts at a lower value here; nothing in this class depends on the
     * fields being sorted.
     */
    public static int attr_7f040003 = 2130968579;
    public static int attr_7f040004 = 2130968580;
    public static int attr_7f040006 = 2130968582;
    public static int attr_7f04000a = 2130968586;
    public static int attr_7f04000b = 2130968587;
    public static int attr_7f040018 = 2130968600;
    public static int attr_7f04001c = 2130968604;
    public static int attr_7f04001e = 2130968606;
    public static int attr_7f04001f = 2130968607;
    public static int attr_7f040029 = 2130968617;
    public static int attr_7f04002a = 2130968618;
    public static int attr_7f04002b = 2130968619;
    public static int attr_7f04003a = 2130968634;
    public static int attr_7f04006e = 2130968686;
    public static int attr_7f04007a = 2130968698;
    public static int attr_7f0400a2 = 2130968738;
    public static int attr_7f0400a4 = 2130968740;
    public static int attr_7f0400a5 = 2130968741;
    public static int attr_7f0400a6 = 2130968742;
    public static int attr_7f0400a7 = 2130968743;
    public static int attr_7f0400a9 = 2130968745;
    public static int attr_7f0400ad = 2130968749;
    public static int attr_7f0400e7 = 2130968807;
    public static int attr_7f0400fa = 2130968826;
    public static int attr_7f0400fb = 2130968827;
    public static int attr_7f040100 = 2130968832;
}
