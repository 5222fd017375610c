/*
 * Holds drawable resource ids as static ints for callers to read; no method here transforms them.
 * One block names each field after its hex value, between 0x7f0800d8 and 0x7f0802be, and is listed
 * out of numeric order. Readable names follow, numbered up from 0x7f080800, above every hex-named
 * value, so the two blocks cannot collide. Every value begins with 0x7f08.
 */
package app.resources;

public abstract class DrawableIds {

    /**
     * These seven entries hold the highest hex-named values in the class, 0x7f080298 to
     * 0x7f0802be. The entry just below them, drawable7f080297, is listed near the end of the hex
     * block, so values are found by searching, not by position.
     */
    public static int drawable7f080298 = 0x7f080298;
    public static int drawable7f0802b7 = 0x7f0802b7;
    public static int drawable7f0802b8 = 0x7f0802b8;
    public static int drawable7f0802b9 = 0x7f0802b9;
    public static int drawable7f0802bb = 0x7f0802bb;
    public static int drawable7f0802bd = 0x7f0802bd;
    public static int drawable7f0802be = 0x7f0802be;

    /**
     * From here the hex block starts again at its lowest value, 0x7f0800d8, and ascends through
     * 0x7f080297.
     */
    public static int drawable7f0800d8 = 0x7f0800d8;

    public static int drawable7f0800ed = 0x7f0800ed;

    public static int drawable7f080157 = 0x7f080157;

    public static int drawable7f080163 = 0x7f080163;

    public static int drawable7f080164 = 0x7f080164;

    public static int drawable7f08016b = 0x7f08016b;

    public static int drawable7f08016c = 0x7f08016c;

    public static int drawable7f08016d = 0x7f08016d;

    public static int drawable7f080171 = 0x7f080171;

    public static int drawable7f080172 = 0x7f080172;

    public static int drawable7f080173 = 0x7f080173;

    public static int drawable7f080174 = 0x7f080174;

    public static int drawable7f08017a = 0x7f08017a;

    public static int drawable7f08017c = 0x7f08017c;

    public static int drawable7f08017e = 0x7f08017e;

    public static int drawable7f08017f = 0x7f08017f;

    public static int drawable7f080196 = 0x7f080196;

    public static int drawable7f080197 = 0x7f080197;

    public static int drawable7f0801a5 = 0x7f0801a5;

    public static int drawable7f08027d = 0x7f08027d;

    public static int drawable7f080283 = 0x7f080283;

    public static int drawable7f080287 = 0x7f080287;

    public static int drawable7f08028d = 0x7f08028d;

    public static int drawable7f080290 = 0x7f080290;

    public static int drawable7f080293 = 0x7f080293;

    public static int drawable7f080297 = 0x7f080297;

    /**
     * Readable names take 0x7f080800 to 0x7f08080a in listing order, not name order. For example,
     * youthModeIcon is 0x7f080806 and the later goodsPlaceholder is 0x7f080807.
     */
    public static int deleteAccountIcon = 0x7f080800;

    public static int dialogIcon = 0x7f080801;

    public static int earlierTraceIcon = 0x7f080802;

    public static int latestTraceIcon = 0x7f080803;

    public static int noStockBackground = 0x7f080804;

    public static int rateDialogIcon = 0x7f080805;

    public static int youthModeIcon = 0x7f080806;

    /**
     * goodsPlaceholder and the three slide images follow youthModeIcon in value, 0x7f080807 to
     * 0x7f08080a. A new readable drawable would therefore take 0x7f08080b to stay unique.
     */
    public static int goodsPlaceholder = 0x7f080807;

    /**
     * The three slide images hold consecutive values, 0x7f080808, 0x7f080809 and 0x7f08080a, in
     * first, second, third order.
     */
    public static int firstSlideImage = 0x7f080808;

    public static int secondSlideImage = 0x7f080809;

    public static int thirdSlideImage = 0x7f08080a;
}
