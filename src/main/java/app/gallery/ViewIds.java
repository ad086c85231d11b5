package app.gallery;

/**
 * Integer view ids kept as non-final static fields. They are not compile-time constants, so each
 * lookup reads the current value, and reassigning a field changes every later lookup that uses it.
 * The values follow no order across the names, so look each one up by name rather than by
 * position.
 */
public abstract class ViewIds {
    public static int viewA = 2131361924;
    public static int viewA0 = 2131362264;
    public static int viewB = 2131361932;
    public static int viewB0 = 2131362265;
    public static int viewC = 2131361933;
    public static int viewC0 = 2131362269;
    public static int viewD = 2131361943;
    public static int viewD0 = 2131362284;
    public static int viewE = 2131361948;
    public static int viewF = 2131361961;
    public static int viewG = 2131361962;
    public static int viewH = 2131361975;
    public static int viewI = 2131362037;
    public static int viewJ = 2131362038;
    public static int viewK = 2131362049;
    public static int viewL = 2131362058;
    public static int viewM = 2131362059;
    public static int viewN = 2131362060;
    public static int viewO = 2131362061;
    public static int viewP = 2131362065;
    public static int viewQ = 2131362079;
    public static int viewR = 2131362085;
    public static int viewS = 2131362086;
    public static int viewT = 2131362087;
    public static int viewU = 2131362090;
    public static int viewV = 2131362093;
    public static int viewW = 2131362101;
    public static int viewX = 2131362102;
    public static int viewY = 2131362115;
    public static int viewZ = 2131362119;
    public static int viewLcA = 2131361793;
    public static int viewLcA0 = 2131362120;
    public static int viewLcB = 2131361794;
    public static int viewLcB0 = 2131362123;
    public static int viewLcC = 2131361796;
    public static int viewLcC0 = 2131362132;
    public static int viewLcD = 2131361802;
    public static int viewLcD0 = 2131362133;
    public static int viewLcE = 2131361803;
    public static int viewLcE0 = 2131362150;
    public static int viewLcF = 2131361811;
    public static int viewLcF0 = 2131362152;
    public static int viewLcG = 2131361812;
    public static int viewLcG0 = 2131362153;
    public static int viewLcH = 2131361873;
    public static int viewLcH0 = 2131362155;
    public static int viewLcI = 2131361874;
    public static int viewLcI0 = 2131362156;
    public static int viewLcJ = 2131361875;
    public static int viewLcJ0 = 2131362157;
    public static int viewLcK = 2131361876;
    public static int viewLcK0 = 2131362159;
    public static int viewLcL = 2131361888;
    public static int viewLcL0 = 2131362161;
    public static int viewLcM = 2131361889;
    public static int viewLcM0 = 2131362187;
    public static int viewLcN = 2131361891;
    public static int viewLcN0 = 2131362188;
    public static int viewLcO = 2131361897;
    public static int viewLcO0 = 2131362189;
    public static int viewLcP = 2131361898;
    public static int viewLcP0 = 2131362190;
    public static int viewLcQ = 2131361899;
    public static int viewLcQ0 = 2131362191;
    public static int viewLcR = 2131361900;
    public static int viewLcR0 = 2131362196;
    public static int viewLcS = 2131361901;
    public static int viewLcS0 = 2131362198;
    public static int viewLcT = 2131361902;
    public static int viewLcT0 = 2131362199;
    public static int viewLcU = 2131361903;
    public static int viewLcU0 = 2131362219;
    public static int viewLcV = 2131361905;
    public static int viewLcV0 = 2131362228;
    public static int viewLcW = 2131361907;
    public static int viewLcW0 = 2131362230;
    public static int viewLcX = 2131361919;
    /**
     * GurbaniFontAdapter finds each row's TextView with this id. It must name a TextView inside
     * LayoutIds.layoutS; otherwise findViewById gives null or the cast to TextView throws.
     */
    public static int viewLcX0 = 2131362252;
    public static int viewLcY = 2131361920;
    public static int viewLcY0 = 2131362258;
    public static int viewLcZ = 2131361923;
    public static int viewLcZ0 = 2131362262;
}
