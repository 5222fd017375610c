/*
 * Holds string resource ids as static ints for callers to read. The hex-named block spans
 * 0x7f0d0000 to 0x7f0d01a6 and is listed in an interleaved, unsorted order. The readable block
 * counts up from 0x7f0d0800 to 0x7f0d0824 in listing order, not alphabetical order. Because every
 * hex-named value is below 0x7f0d0800, the blocks cannot collide. Every value begins with 0x7f0d.
 */
package app.resources;

/**
 * The class is abstract, with public non-final static fields. Values are fetched at run time, and
 * they cannot serve as switch case labels.
 */
public abstract class StringIds {

    /**
     * The hex-named fields spell out their own value, so string7f0d0069 holds 0x7f0d0069.
     */
    public static int string7f0d0069 = 0x7f0d0069;

    public static int string7f0d007c = 0x7f0d007c;

    public static int string7f0d007d = 0x7f0d007d;

    public static int string7f0d007e = 0x7f0d007e;

    public static int string7f0d007f = 0x7f0d007f;

    public static int string7f0d008c = 0x7f0d008c;

    public static int string7f0d0099 = 0x7f0d0099;

    public static int string7f0d009a = 0x7f0d009a;

    public static int string7f0d009b = 0x7f0d009b;

    public static int string7f0d009f = 0x7f0d009f;

    public static int string7f0d00a0 = 0x7f0d00a0;

    public static int string7f0d00a1 = 0x7f0d00a1;

    public static int string7f0d00b7 = 0x7f0d00b7;

    public static int string7f0d00b8 = 0x7f0d00b8;

    public static int string7f0d00b9 = 0x7f0d00b9;

    public static int string7f0d00ba = 0x7f0d00ba;

    public static int string7f0d00bb = 0x7f0d00bb;

    public static int string7f0d00bc = 0x7f0d00bc;

    public static int string7f0d00bd = 0x7f0d00bd;

    public static int string7f0d00bf = 0x7f0d00bf;

    public static int string7f0d00f8 = 0x7f0d00f8;

    public static int string7f0d0102 = 0x7f0d0102;

    public static int string7f0d010f = 0x7f0d010f;

    public static int string7f0d0110 = 0x7f0d0110;

    public static int string7f0d0111 = 0x7f0d0111;

    public static int string7f0d0152 = 0x7f0d0152;

    /**
     * string7f0d0000 holds 0x7f0d0000, the lowest value in the class. It sits mid-list because low
     * and high values alternate from here: 0x0000, 0x016d, 0x0001, 0x016e and so on.
     */
    public static int string7f0d0000 = 0x7f0d0000;

    public static int string7f0d016d = 0x7f0d016d;

    public static int string7f0d0001 = 0x7f0d0001;

    public static int string7f0d016e = 0x7f0d016e;

    public static int string7f0d0002 = 0x7f0d0002;

    public static int string7f0d0170 = 0x7f0d0170;

    public static int string7f0d0030 = 0x7f0d0030;

    public static int string7f0d0171 = 0x7f0d0171;

    public static int string7f0d0031 = 0x7f0d0031;

    public static int string7f0d0172 = 0x7f0d0172;

    public static int string7f0d0033 = 0x7f0d0033;

    public static int string7f0d0173 = 0x7f0d0173;

    public static int string7f0d0035 = 0x7f0d0035;

    public static int string7f0d0174 = 0x7f0d0174;

    public static int string7f0d0037 = 0x7f0d0037;

    public static int string7f0d0175 = 0x7f0d0175;

    public static int string7f0d0038 = 0x7f0d0038;

    public static int string7f0d0181 = 0x7f0d0181;

    public static int string7f0d0039 = 0x7f0d0039;

    public static int string7f0d0193 = 0x7f0d0193;

    public static int string7f0d003b = 0x7f0d003b;

    public static int string7f0d0194 = 0x7f0d0194;

    public static int string7f0d003c = 0x7f0d003c;

    public static int string7f0d0195 = 0x7f0d0195;

    public static int string7f0d003d = 0x7f0d003d;

    public static int string7f0d0196 = 0x7f0d0196;

    public static int string7f0d003f = 0x7f0d003f;

    public static int string7f0d0197 = 0x7f0d0197;

    public static int string7f0d0041 = 0x7f0d0041;

    public static int string7f0d0198 = 0x7f0d0198;

    public static int string7f0d0042 = 0x7f0d0042;

    public static int string7f0d0199 = 0x7f0d0199;

    public static int string7f0d0043 = 0x7f0d0043;

    public static int string7f0d019b = 0x7f0d019b;

    public static int string7f0d0044 = 0x7f0d0044;

    public static int string7f0d01a5 = 0x7f0d01a5;

    public static int string7f0d0045 = 0x7f0d0045;

    public static int string7f0d01a6 = 0x7f0d01a6;

    public static int string7f0d0047 = 0x7f0d0047;

    /**
     * From here the hex entries run upward alone, from 0x7f0d004c to 0x7f0d0060, with no more
     * alternation.
     */
    public static int string7f0d004c = 0x7f0d004c;

    public static int string7f0d004e = 0x7f0d004e;

    public static int string7f0d004f = 0x7f0d004f;

    public static int string7f0d0052 = 0x7f0d0052;

    public static int string7f0d0056 = 0x7f0d0056;

    public static int string7f0d0060 = 0x7f0d0060;

    /**
     * Readable ids start at 0x7f0d0800 and increase by one per field in the order listed. A new
     * one appended after notificationPermissionDescription (0x7f0d0824) would take 0x7f0d0825.
     */
    public static int moreFunctionTitle = 0x7f0d0800;

    public static int weatherTitle = 0x7f0d0801;

    public static int calculatorTitle = 0x7f0d0802;

    public static int marketTitle = 0x7f0d0803;

    public static int personalInformationTitle = 0x7f0d0804;

    public static int avatarLabel = 0x7f0d0805;

    public static int nicknameLabel = 0x7f0d0806;

    public static int phoneNumberLabel = 0x7f0d0807;

    public static int currentAccount = 0x7f0d0808;

    public static int withdrawAccount = 0x7f0d0809;

    public static int noStockTip = 0x7f0d080a;

    public static int buyCountLabel = 0x7f0d080b;

    /**
     * The three status labels take consecutive values, 0x7f0d080c, 0x7f0d080d and 0x7f0d080e,
     * matching their one, two, three naming.
     */
    public static int statusOneLabel = 0x7f0d080c;

    public static int statusTwoLabel = 0x7f0d080d;

    public static int statusThreeLabel = 0x7f0d080e;

    public static int dealIntegralLabel = 0x7f0d080f;

    public static int copySuccessTip = 0x7f0d0810;

    /**
     * The welcome, second and third title and description pairs run 0x7f0d0811 to 0x7f0d0816, with
     * each title one below its description.
     */
    public static int welcomeTitle = 0x7f0d0811;

    public static int welcomeDescription = 0x7f0d0812;

    public static int secondTitle = 0x7f0d0813;

    public static int secondDescription = 0x7f0d0814;

    public static int thirdTitle = 0x7f0d0815;

    public static int thirdDescription = 0x7f0d0816;

    public static int networkUnavailable = 0x7f0d0817;

    /**
     * Within the integral tab group the description comes first, so integralTabDescFormat is
     * 0x7f0d0818 and integralTabTitle is 0x7f0d0819. The vip and freeOneDay groups put the title
     * first: vipTabTitle is 0x7f0d081b and vipTabDesc is 0x7f0d081c. Code must not assume a fixed
     * offset between a title and its description.
     */
    public static int integralTabDescFormat = 0x7f0d0818;

    public static int integralTabTitle = 0x7f0d0819;

    public static int integralTabTip = 0x7f0d081a;

    public static int vipTabTitle = 0x7f0d081b;

    public static int vipTabDesc = 0x7f0d081c;

    public static int vipTabTip = 0x7f0d081d;

    public static int freeOneDayTabTitle = 0x7f0d081e;

    public static int freeOneDayTabDesc = 0x7f0d081f;

    public static int freeOneDayTabTip = 0x7f0d0820;

    /**
     * The two location permission strings are 0x7f0d0821 and 0x7f0d0822, and the notification pair
     * is 0x7f0d0823 and 0x7f0d0824.
     */
    public static int locationPermissionDescription = 0x7f0d0821;

    public static int locationPermissionDenied = 0x7f0d0822;

    public static int notificationPermissionTitle = 0x7f0d0823;

    public static int notificationPermissionDescription = 0x7f0d0824;
}
