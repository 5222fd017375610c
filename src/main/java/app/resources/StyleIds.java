package app.resources;

/**
 * Declaration order is not value order, and each name spells its own hex value. Keep name and
 * value in step when editing.
 */
public abstract class StyleIds {

    public static int style7f100150 = 0x7f100150;

    public static int style7f100151 = 0x7f100151;

    public static int style7f100152 = 0x7f100152;

    public static int style7f100159 = 0x7f100159;

    /**
     * The order restarts here: 0x7f100002 follows 0x7f100159, the largest value declared. The
     * smallest value is this one.
     */
    public static int style7f100002 = 0x7f100002;

    public static int style7f100008 = 0x7f100008;

    public static int style7f100009 = 0x7f100009;

    public static int style7f10000b = 0x7f10000b;

    public static int style7f100013 = 0x7f100013;

    public static int style7f100019 = 0x7f100019;

    public static int style7f10001c = 0x7f10001c;

    public static int style7f10001d = 0x7f10001d;

    public static int style7f100022 = 0x7f100022;

    public static int style7f100120 = 0x7f100120;

    public static int style7f100121 = 0x7f100121;

    public static int style7f100122 = 0x7f100122;

    public static int style7f100126 = 0x7f100126;

    public static int style7f10012e = 0x7f10012e;

    public static int style7f10013a = 0x7f10013a;

    public static int style7f10013e = 0x7f10013e;

    public static int style7f10013f = 0x7f10013f;

    public static int style7f100142 = 0x7f100142;

    public static int style7f100143 = 0x7f100143;

    public static int style7f100144 = 0x7f100144;

    public static int style7f100145 = 0x7f100145;

    public static int style7f10014b = 0x7f10014b;

    public static int style7f10014c = 0x7f10014c;

    public static int style7f10014d = 0x7f10014d;

    public static int style7f10014e = 0x7f10014e;

    public static int style7f10014f = 0x7f10014f;
}
