/*
 * Holds layout resource ids as static ints for callers to read. layout7f030001 is the only
 * hex-named entry. Readable names follow, from 0x7f030800 up to 0x7f030819, one per field in
 * listing order. Every value begins with 0x7f03.
 */
package app.resources;

public abstract class LayoutIds {

    public static int layout7f030001 = 0x7f030001;

    /**
     * Up to webView, readable names are numbered in ASCII order of name. That is why cardStats
     * (0x7f030801) comes before card_c (0x7f030802): 'S' sorts below '_'.
     */
    public static int cardItem = 0x7f030800;

    public static int cardStats = 0x7f030801;

    public static int card_c = 0x7f030802;

    public static int card_d = 0x7f030803;

    public static int check_box = 0x7f030804;

    public static int checkableRecycler = 0x7f030805;

    public static int composeBottomDialog = 0x7f030806;

    public static int constraintRecycler = 0x7f030807;

    public static int emptyList = 0x7f030808;

    public static int emptyStateList = 0x7f030809;

    public static int form = 0x7f03080a;

    /**
     * imageText (0x7f03080b) and image_text (0x7f03080c) are two distinct layouts, so a caller
     * must pick the exact spelling.
     */
    public static int imageText = 0x7f03080b;

    public static int image_text = 0x7f03080c;

    public static int photo = 0x7f03080d;

    public static int profileItem = 0x7f03080e;

    public static int scrollForm = 0x7f03080f;

    public static int selectableRecycler = 0x7f030810;

    public static int settings = 0x7f030811;

    public static int toolbarFrame = 0x7f030812;

    public static int toolbarText = 0x7f030813;

    public static int traceItem = 0x7f030814;

    public static int userProfile = 0x7f030815;

    /**
     * LayoutIds.webView (0x7f030816) is a different value from ViewIds.webView. The class name has
     * to qualify which one is meant.
     */
    public static int webView = 0x7f030816;

    /**
     * popupActionMenu, popupOpenVipTips and splashLayout come after webView in value, 0x7f030817
     * to 0x7f030819, even though their names sort earlier.
     */
    public static int popupActionMenu = 0x7f030817;

    public static int popupOpenVipTips = 0x7f030818;

    public static int splashLayout = 0x7f030819;
}
