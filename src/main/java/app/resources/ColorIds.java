/*
 * Holds color resource ids as static ints that callers read directly, since the class computes
 * nothing. The first block names each field after its hex value and is listed in ascending order,
 * from 0x7f060050 up to 0x7f06040f. A second block of readable names starts at 0x7f060800 and
 * counts up by one in alphabetical order of name, so it can never overlap the first block. Every
 * value begins with 0x7f06.
 */
package app.resources;

/**
 * Being abstract, the class is only a holder for static fields and is never instantiated. The
 * fields are not final, so they are read at run time rather than inlined, and a switch cannot use
 * them as case labels.
 */
public abstract class ColorIds {

    public static int color7f060050 = 0x7f060050;

    public static int color7f060053 = 0x7f060053;

    public static int color7f060055 = 0x7f060055;

    public static int color7f06005c = 0x7f06005c;

    public static int color7f06005d = 0x7f06005d;

    public static int color7f060062 = 0x7f060062;

    public static int color7f060065 = 0x7f060065;

    public static int color7f06006a = 0x7f06006a;

    public static int color7f06006b = 0x7f06006b;

    public static int color7f06006f = 0x7f06006f;

    public static int color7f060071 = 0x7f060071;

    public static int color7f060072 = 0x7f060072;

    /**
     * Values jump from 0x7f060072 to 0x7f06038e here. A gap between two listed values does not
     * mean an id exists in between.
     */
    public static int color7f06038e = 0x7f06038e;

    public static int color7f0603db = 0x7f0603db;

    public static int color7f0603f7 = 0x7f0603f7;

    public static int color7f0603fc = 0x7f0603fc;

    public static int color7f0603fd = 0x7f0603fd;

    public static int color7f0603fe = 0x7f0603fe;

    public static int color7f06040f = 0x7f06040f;

    /**
     * The readable names run 0x7f060800 through 0x7f060808, one per field in alphabetical order,
     * so decreaseColor is first and primaryColor is last.
     */
    public static int decreaseColor = 0x7f060800;

    public static int highlight = 0x7f060801;

    public static int increaseColor = 0x7f060802;

    public static int loginButtonBackground = 0x7f060803;

    public static int loginButtonText = 0x7f060804;

    public static int neutralColor = 0x7f060805;

    public static int noStockTextColor = 0x7f060806;

    /**
     * primary (0x7f060807) and primaryColor (0x7f060808) are separate entries, so one cannot
     * replace the other.
     */
    public static int primary = 0x7f060807;

    public static int primaryColor = 0x7f060808;
}
