/*
 * Holds forty-two public static int fields, each equal to the hexadecimal number in its name:
 * id_7f0a0184 is 0x7F0A0184, that is 2131361792 + 388 = 2131362180. The fields are not final, so
 * each read happens at run time, and an assignment anywhere changes what all readers see.
 */
package app.resources;

public abstract class ViewIds {
    public static int id_7f0a0184 = 2131362180;
    public static int id_7f0a0185 = 2131362181;
    public static int id_7f0a0186 = 2131362182;
    public static int id_7f0a0187 = 2131362183;
    public static int id_7f0a0188 = 2131362184;
    public static int id_7f0a0190 = 2131362192;
    public static int id_7f0a019d = 2131362205;
    public static int id_7f0a01a1 = 2131362209;
    public static int id_7f0a01b2 = 2131362226;
    public static int id_7f0a01b3 = 2131362227;
    public static int id_7f0a01c8 = 2131362248;
    public static int id_7f0a01c9 = 2131362249;
    public static int id_7f0a01db = 2131362267;
    public static int id_7f0a01dc = 2131362268;
    public static int id_7f0a01de = 2131362270;
    public static int id_7f0a01e1 = 2131362273;
    /**
     * Declaration order restarts here at a lower value, 2131361853; nothing in this class depends
     * on the fields being sorted.
     */
    public static int id_7f0a003d = 2131361853;
    public static int id_7f0a003e = 2131361854;
    public static int id_7f0a003f = 2131361855;
    public static int id_7f0a0042 = 2131361858;
    public static int id_7f0a0043 = 2131361859;
    public static int id_7f0a0045 = 2131361861;
    public static int id_7f0a0049 = 2131361865;
    public static int id_7f0a004b = 2131361867;
    public static int id_7f0a004c = 2131361868;
    public static int id_7f0a0058 = 2131361880;
    public static int id_7f0a0082 = 2131361922;
    public static int id_7f0a0095 = 2131361941;
    public static int id_7f0a0096 = 2131361942;
    public static int id_7f0a009a = 2131361946;
    public static int id_7f0a009b = 2131361947;
    public static int id_7f0a00a0 = 2131361952;
    public static int id_7f0a00bb = 2131361979;
    public static int id_7f0a0107 = 2131362055;
    public static int id_7f0a013c = 2131362108;
    public static int id_7f0a015a = 2131362138;
    public static int id_7f0a017b = 2131362171;
    public static int id_7f0a017c = 2131362172;
    public static int id_7f0a017d = 2131362173;
    public static int id_7f0a0181 = 2131362177;
    public static int id_7f0a0182 = 2131362178;
    /**
     * id_7f0a0183 = 2131362179 is one below id_7f0a0184 = 2131362180 at the top of the class,
     * matching the step of one in the hex suffix.
     */
    public static int id_7f0a0183 = 2131362179;
}
