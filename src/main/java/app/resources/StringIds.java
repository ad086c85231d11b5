/*
 * Holds five mutable int fields equal to their names' hex suffixes, such as 0x7F140004 =
 * 2132017156.
 */
package app.resources;

public abstract class StringIds {
    public static int string_7f140004 = 2132017156;
    public static int string_7f1400a3 = 2132017315;
    public static int string_7f140169 = 2132017513;
    public static int string_7f140175 = 2132017525;
    public static int string_7f140176 = 2132017526;
}
