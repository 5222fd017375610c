/*
 * Holds 19 int identifiers as public static, non-final fields of an abstract class, read directly
 * by other code. styleIdA to styleIdL rise unevenly from 2132017152 to 2132018403.
 */
package app.resources;

public abstract class StyleIds2 
{
    public static int styleIdA = 2132017152;

    public static int styleIdB = 2132017153;

    public static int styleIdC = 2132017156;

    public static int styleIdD = 2132017183;

    public static int styleIdE = 2132017469;

    public static int styleIdF = 2132017523;

    public static int styleIdG = 2132017525;

    public static int styleIdH = 2132017526;

    public static int styleIdI = 2132017552;

    public static int styleIdJ = 2132018014;

    public static int styleIdK = 2132018401;

    public static int styleIdL = 2132018403;

    /**
     * searchViewStyle starts a run of seven values, 2132019200 to 2132019206, each one above the
     * field before.
     */
    public static int searchViewStyle = 2132019200;

    public static int themeAGAppBar = 2132019201;

    public static int themeActionMainBar = 2132019202;

    public static int themeAppWhiteNoActionBar = 2132019203;

    public static int themeFullScreen = 2132019204;

    public static int themeNoActionBar = 2132019205;

    public static int themeWhiteActionBar = 2132019206;
}
