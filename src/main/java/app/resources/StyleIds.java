/*
 * Holds style resource ids as static ints for callers to read. Hex-named fields cover 0x7f100002
 * to 0x7f100159 in a partly unsorted order. Readable names run from 0x7f100800 to 0x7f10081b.
 * Every value begins with 0x7f10, whatever its name suggests.
 */
package app.resources;

/**
 * The fields are public, static and not final. Any use reads the current field value, and a switch
 * statement cannot use them as case labels.
 */
public abstract class StyleIds {

    /**
     * The list opens with the highest hex values, 0x7f100150 to 0x7f100159, and then restarts at
     * 0x7f100002. Listing position says nothing about value.
     */
    public static int style7f100150 = 0x7f100150;

    public static int style7f100151 = 0x7f100151;

    public static int style7f100152 = 0x7f100152;

    public static int style7f100159 = 0x7f100159;

    /**
     * style7f100002 holds 0x7f100002, the lowest value in the class.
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

    /**
     * Values jump from 0x7f100022 to 0x7f100120 here and then ascend to 0x7f10014f.
     */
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

    /**
     * Readable names are numbered from 0x7f100800 in ASCII order of name, one per field. For
     * example, icFeedback is 0x7f100806 and icFeedbackList is 0x7f100807.
     */
    public static int about = 0x7f100800;

    /**
     * calculatorIcon, defaultAvatar and the ic-prefixed names are entries of this style id class.
     * Their values start with 0x7f10 like every other field here.
     */
    public static int calculatorIcon = 0x7f100801;

    public static int defaultAvatar = 0x7f100802;

    public static int icAccountSafety = 0x7f100803;

    public static int icAdSettings = 0x7f100804;

    public static int icAgreement = 0x7f100805;

    public static int icFeedback = 0x7f100806;

    public static int icFeedbackList = 0x7f100807;

    public static int icHelp = 0x7f100808;

    public static int icIntegral = 0x7f100809;

    public static int icLanguage = 0x7f10080a;

    public static int icLogout = 0x7f10080b;

    public static int icMore = 0x7f10080c;

    public static int icPrivacy = 0x7f10080d;

    public static int icRate = 0x7f10080e;

    public static int icTheme = 0x7f10080f;

    public static int icUpdate = 0x7f100810;

    /**
     * icVip, icVipNone and icVipPermanent take consecutive values, 0x7f100811, 0x7f100812 and
     * 0x7f100813.
     */
    public static int icVip = 0x7f100811;

    public static int icVipNone = 0x7f100812;

    public static int icVipPermanent = 0x7f100813;

    public static int imgPleaseLogin = 0x7f100814;

    public static int integral = 0x7f100815;

    public static int marketIcon = 0x7f100816;

    public static int more = 0x7f100817;

    public static int placeholderImage = 0x7f100818;

    public static int searchClose = 0x7f100819;

    public static int vip = 0x7f10081a;

    /**
     * weatherIcon holds 0x7f10081b, the highest value here. A new readable style would take
     * 0x7f10081c to stay unique.
     */
    public static int weatherIcon = 0x7f10081b;
}
