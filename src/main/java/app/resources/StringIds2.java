/*
 * Holds a fixed table of int identifiers as public static fields that other code reads directly,
 * with no methods or logic. The 468 letter-named fields come in groups of nine per letter: a base
 * name plus suffixes 0 to 7, uppercase A to Z first and lowercase a to z after. The 121
 * descriptively named fields follow as one run of consecutive values. Every value in the table is
 * distinct: the letter fields rise strictly tier by tier, and the named run starts above the
 * largest of them. Because the fields are not final, a caller gets whatever value is current when
 * it reads.
 */
package app.resources;

/**
 * Declared abstract with only static members, so it serves as a holder read as StringIds2.field.
 * Abstract blocks direct instantiation, though a subclass could still be created through the
 * implicit constructor.
 */
public abstract class StringIds2
{
    /**
     * Values sort by tier, not by declaration order: all lowercase bases, then uppercase bases,
     * then lowercase suffix 0, uppercase suffix 0, and so on up to suffix 7. resUpperA,
     * 2131951724, is one more than resLowerZ, 2131951723, the top of the lowercase base tier.
     */
    public static int resUpperA = 2131951724;

    /**
     * The uppercase suffix-0 tier starts here at 2131951833, just above resLowerZ0 at 2131951832.
     * Within each letter, values rise with the suffix, from resUpperA up to resUpperA7 at
     * 2131953147.
     */
    public static int resUpperA0 = 2131951833;

    public static int resUpperA1 = 2131951925;

    public static int resUpperA2 = 2131952096;

    public static int resUpperA3 = 2131952640;

    public static int resUpperA4 = 2131952834;

    public static int resUpperA5 = 2131952960;

    public static int resUpperA6 = 2131953042;

    public static int resUpperA7 = 2131953147;

    /**
     * Neighbouring letters are often one apart in the same tier: resUpperB is 2131951725, one
     * above resUpperA, and resUpperB0 is likewise one above resUpperA0.
     */
    public static int resUpperB = 2131951725;

    public static int resUpperB0 = 2131951834;

    public static int resUpperB1 = 2131951926;

    /**
     * Gaps also occur: resUpperB2, 2131952123, sits 27 above resUpperA2, so a value cannot be
     * computed from a letter's position.
     */
    public static int resUpperB2 = 2131952123;

    public static int resUpperB3 = 2131952642;

    public static int resUpperB4 = 2131952837;

    public static int resUpperB5 = 2131952962;

    public static int resUpperB6 = 2131953043;

    public static int resUpperB7 = 2131953148;

    /**
     * resUpperC1 at 2131951930 is four above resUpperB1 at 2131951926, another uneven step in the
     * suffix-1 tier.
     */
    public static int resUpperC = 2131951726;

    public static int resUpperC0 = 2131951835;

    public static int resUpperC1 = 2131951930;

    public static int resUpperC2 = 2131952124;

    public static int resUpperC3 = 2131952643;

    public static int resUpperC4 = 2131952838;

    public static int resUpperC5 = 2131952964;

    public static int resUpperC6 = 2131953044;

    public static int resUpperC7 = 2131953149;

    /**
     * resUpperD jumps from 2131951727 to 2131951836 at D0, a rise of 109, because the suffix-0
     * tiers begin only after every base value.
     */
    public static int resUpperD = 2131951727;

    public static int resUpperD0 = 2131951836;

    public static int resUpperD1 = 2131951935;

    public static int resUpperD2 = 2131952125;

    public static int resUpperD3 = 2131952644;

    public static int resUpperD4 = 2131952840;

    public static int resUpperD5 = 2131952967;

    public static int resUpperD6 = 2131953045;

    public static int resUpperD7 = 2131953150;

    /**
     * resUpperE, 2131951734, lies seven above resUpperD. The values in between belong to no field
     * in this class.
     */
    public static int resUpperE = 2131951734;

    public static int resUpperE0 = 2131951837;

    public static int resUpperE1 = 2131951941;

    public static int resUpperE2 = 2131952126;

    public static int resUpperE3 = 2131952645;

    public static int resUpperE4 = 2131952841;

    public static int resUpperE5 = 2131952971;

    public static int resUpperE6 = 2131953046;

    public static int resUpperE7 = 2131953151;

    /**
     * resUpperF3, 2131952649, is four above resUpperE3, so even a single tier has gaps of
     * differing size.
     */
    public static int resUpperF = 2131951737;

    public static int resUpperF0 = 2131951838;

    public static int resUpperF1 = 2131951942;

    public static int resUpperF2 = 2131952127;

    public static int resUpperF3 = 2131952649;

    public static int resUpperF4 = 2131952842;

    public static int resUpperF5 = 2131952972;

    public static int resUpperF6 = 2131953047;

    public static int resUpperF7 = 2131953152;

    /**
     * resUpperG4, 2131952850, sits eight above resUpperF4 at 2131952842.
     */
    public static int resUpperG = 2131951738;

    public static int resUpperG0 = 2131951839;

    public static int resUpperG1 = 2131951943;

    public static int resUpperG2 = 2131952128;

    public static int resUpperG3 = 2131952652;

    public static int resUpperG4 = 2131952850;

    public static int resUpperG5 = 2131952973;

    public static int resUpperG6 = 2131953048;

    public static int resUpperG7 = 2131953153;

    /**
     * resUpperH is 2131951746, eight above resUpperG. Reordering declarations would not change any
     * value, since each field carries its own literal.
     */
    public static int resUpperH = 2131951746;

    public static int resUpperH0 = 2131951840;

    public static int resUpperH1 = 2131951944;

    public static int resUpperH2 = 2131952129;

    public static int resUpperH3 = 2131952655;

    public static int resUpperH4 = 2131952851;

    public static int resUpperH5 = 2131952974;

    public static int resUpperH6 = 2131953049;

    public static int resUpperH7 = 2131953154;

    /**
     * resUpperI at 2131951770 is 24 above resUpperH, the widest step in the uppercase base tier.
     */
    public static int resUpperI = 2131951770;

    public static int resUpperI0 = 2131951841;

    public static int resUpperI1 = 2131951945;

    public static int resUpperI2 = 2131952130;

    public static int resUpperI3 = 2131952656;

    public static int resUpperI4 = 2131952853;

    public static int resUpperI5 = 2131952975;

    public static int resUpperI6 = 2131953050;

    public static int resUpperI7 = 2131953155;

    /**
     * resUpperJ3 is 2131952662, six above resUpperI3 at 2131952656.
     */
    public static int resUpperJ = 2131951773;

    public static int resUpperJ0 = 2131951842;

    public static int resUpperJ1 = 2131951946;

    public static int resUpperJ2 = 2131952131;

    public static int resUpperJ3 = 2131952662;

    public static int resUpperJ4 = 2131952854;

    public static int resUpperJ5 = 2131952976;

    public static int resUpperJ6 = 2131953051;

    public static int resUpperJ7 = 2131953156;

    /**
     * resUpperK1 jumps to 2131952003 from resUpperJ1 at 2131951946, a step of 57 inside the
     * suffix-1 tier.
     */
    public static int resUpperK = 2131951780;

    public static int resUpperK0 = 2131951843;

    public static int resUpperK1 = 2131952003;

    public static int resUpperK2 = 2131952132;

    public static int resUpperK3 = 2131952663;

    public static int resUpperK4 = 2131952857;

    public static int resUpperK5 = 2131952977;

    public static int resUpperK6 = 2131953052;

    public static int resUpperK7 = 2131953157;

    /**
     * From here to resUpperN the base values run consecutively: 2131951781, 2131951782 and
     * 2131951783.
     */
    public static int resUpperL = 2131951781;

    public static int resUpperL0 = 2131951844;

    public static int resUpperL1 = 2131952004;

    public static int resUpperL2 = 2131952134;

    public static int resUpperL3 = 2131952666;

    public static int resUpperL4 = 2131952860;

    public static int resUpperL5 = 2131952978;

    public static int resUpperL6 = 2131953053;

    public static int resUpperL7 = 2131953158;

    /**
     * resUpperM2 at 2131952152 is 18 above resUpperL2 at 2131952134.
     */
    public static int resUpperM = 2131951782;

    public static int resUpperM0 = 2131951845;

    public static int resUpperM1 = 2131952007;

    public static int resUpperM2 = 2131952152;

    public static int resUpperM3 = 2131952667;

    public static int resUpperM4 = 2131952861;

    public static int resUpperM5 = 2131952979;

    public static int resUpperM6 = 2131953054;

    public static int resUpperM7 = 2131953159;

    /**
     * resUpperN2 at 2131952226 lies 74 above resUpperM2, the largest step in the uppercase
     * suffix-2 tier before resUpperZ2.
     */
    public static int resUpperN = 2131951783;

    public static int resUpperN0 = 2131951846;

    public static int resUpperN1 = 2131952008;

    public static int resUpperN2 = 2131952226;

    public static int resUpperN3 = 2131952670;

    public static int resUpperN4 = 2131952862;

    public static int resUpperN5 = 2131952980;

    public static int resUpperN6 = 2131953055;

    public static int resUpperN7 = 2131953160;

    /**
     * resUpperO7 is 2131953162, two above resUpperN7 at 2131953160.
     */
    public static int resUpperO = 2131951786;

    public static int resUpperO0 = 2131951847;

    public static int resUpperO1 = 2131952011;

    public static int resUpperO2 = 2131952229;

    public static int resUpperO3 = 2131952671;

    public static int resUpperO4 = 2131952869;

    public static int resUpperO5 = 2131952981;

    public static int resUpperO6 = 2131953056;

    public static int resUpperO7 = 2131953162;

    /**
     * resUpperP4, 2131952871, is two above resUpperO4 at 2131952869.
     */
    public static int resUpperP = 2131951787;

    public static int resUpperP0 = 2131951848;

    public static int resUpperP1 = 2131952019;

    public static int resUpperP2 = 2131952230;

    public static int resUpperP3 = 2131952672;

    public static int resUpperP4 = 2131952871;

    public static int resUpperP5 = 2131952982;

    public static int resUpperP6 = 2131953059;

    public static int resUpperP7 = 2131953164;

    /**
     * resUpperQ3 at 2131952684 is twelve above resUpperP3 at 2131952672.
     */
    public static int resUpperQ = 2131951788;

    public static int resUpperQ0 = 2131951849;

    public static int resUpperQ1 = 2131952020;

    public static int resUpperQ2 = 2131952231;

    public static int resUpperQ3 = 2131952684;

    public static int resUpperQ4 = 2131952872;

    public static int resUpperQ5 = 2131952983;

    public static int resUpperQ6 = 2131953063;

    public static int resUpperQ7 = 2131953165;

    /**
     * resUpperR6 is 2131953069, six above resUpperQ6 at 2131953063.
     */
    public static int resUpperR = 2131951789;

    public static int resUpperR0 = 2131951850;

    public static int resUpperR1 = 2131952025;

    public static int resUpperR2 = 2131952232;

    public static int resUpperR3 = 2131952685;

    public static int resUpperR4 = 2131952873;

    public static int resUpperR5 = 2131952984;

    public static int resUpperR6 = 2131953069;

    public static int resUpperR7 = 2131953166;

    /**
     * resUpperS2, 2131952253, lies 21 above resUpperR2 at 2131952232.
     */
    public static int resUpperS = 2131951791;

    public static int resUpperS0 = 2131951851;

    public static int resUpperS1 = 2131952027;

    public static int resUpperS2 = 2131952253;

    public static int resUpperS3 = 2131952686;

    public static int resUpperS4 = 2131952874;

    public static int resUpperS5 = 2131952985;

    public static int resUpperS6 = 2131953071;

    public static int resUpperS7 = 2131953167;

    /**
     * resUpperT4 is 2131952879, five above resUpperS4 at 2131952874.
     */
    public static int resUpperT = 2131951792;

    public static int resUpperT0 = 2131951852;

    public static int resUpperT1 = 2131952029;

    public static int resUpperT2 = 2131952262;

    public static int resUpperT3 = 2131952687;

    public static int resUpperT4 = 2131952879;

    public static int resUpperT5 = 2131952986;

    public static int resUpperT6 = 2131953073;

    public static int resUpperT7 = 2131953168;

    /**
     * resUpperU6 at 2131953078 is five above resUpperT6 at 2131953073.
     */
    public static int resUpperU = 2131951793;

    public static int resUpperU0 = 2131951853;

    public static int resUpperU1 = 2131952030;

    public static int resUpperU2 = 2131952265;

    public static int resUpperU3 = 2131952688;

    public static int resUpperU4 = 2131952880;

    public static int resUpperU5 = 2131952987;

    public static int resUpperU6 = 2131953078;

    public static int resUpperU7 = 2131953169;

    /**
     * resUpperV is 2131951798, five above resUpperU at 2131951793.
     */
    public static int resUpperV = 2131951798;

    public static int resUpperV0 = 2131951855;

    public static int resUpperV1 = 2131952033;

    public static int resUpperV2 = 2131952266;

    public static int resUpperV3 = 2131952689;

    public static int resUpperV4 = 2131952881;

    public static int resUpperV5 = 2131952988;

    public static int resUpperV6 = 2131953079;

    public static int resUpperV7 = 2131953172;

    /**
     * resUpperW2 at 2131952330 is 64 above resUpperV2 at 2131952266.
     */
    public static int resUpperW = 2131951799;

    public static int resUpperW0 = 2131951856;

    public static int resUpperW1 = 2131952034;

    public static int resUpperW2 = 2131952330;

    public static int resUpperW3 = 2131952690;

    public static int resUpperW4 = 2131952882;

    public static int resUpperW5 = 2131952989;

    public static int resUpperW6 = 2131953080;

    public static int resUpperW7 = 2131953173;

    /**
     * resUpperX6 is 2131953086, six above resUpperW6 at 2131953080.
     */
    public static int resUpperX = 2131951803;

    public static int resUpperX0 = 2131951857;

    public static int resUpperX1 = 2131952038;

    public static int resUpperX2 = 2131952331;

    public static int resUpperX3 = 2131952691;

    public static int resUpperX4 = 2131952883;

    public static int resUpperX5 = 2131952990;

    public static int resUpperX6 = 2131953086;

    public static int resUpperX7 = 2131953174;

    /**
     * resUpperY0 is 2131951860, three above resUpperX0 at 2131951857.
     */
    public static int resUpperY = 2131951804;

    public static int resUpperY0 = 2131951860;

    public static int resUpperY1 = 2131952040;

    public static int resUpperY2 = 2131952332;

    public static int resUpperY3 = 2131952692;

    public static int resUpperY4 = 2131952884;

    public static int resUpperY5 = 2131952991;

    public static int resUpperY6 = 2131953087;

    public static int resUpperY7 = 2131953176;

    /**
     * resUpperZ closes the uppercase base tier at 2131951805. resUpperZ2 at 2131952590 is 258
     * above resUpperY2 and just under resLowerA3 at 2131952591.
     */
    public static int resUpperZ = 2131951805;

    public static int resUpperZ0 = 2131951866;

    public static int resUpperZ1 = 2131952042;

    public static int resUpperZ2 = 2131952590;

    public static int resUpperZ3 = 2131952693;

    public static int resUpperZ4 = 2131952885;

    public static int resUpperZ5 = 2131952992;

    public static int resUpperZ6 = 2131953090;

    /**
     * resUpperZ7, 2131953177, is the largest value among all letter-named fields. The named run
     * below starts 487 higher.
     */
    public static int resUpperZ7 = 2131953177;

    /**
     * Lowercase groups follow the same nine-field pattern, but each of their tiers sits just below
     * the matching uppercase tier. resLowerA, 2131951644, is the smallest value in the class.
     */
    public static int resLowerA = 2131951644;

    /**
     * resLowerA0 at 2131951806 is one above resUpperZ, so the suffix-0 tiers start right after the
     * uppercase bases.
     */
    public static int resLowerA0 = 2131951806;

    public static int resLowerA1 = 2131951867;

    public static int resLowerA2 = 2131952045;

    public static int resLowerA3 = 2131952591;

    public static int resLowerA4 = 2131952695;

    public static int resLowerA5 = 2131952886;

    public static int resLowerA6 = 2131952993;

    public static int resLowerA7 = 2131953091;

    /**
     * resLowerB is 2131951645, one above resLowerA, while resLowerC jumps six to 2131951651.
     */
    public static int resLowerB = 2131951645;

    public static int resLowerB0 = 2131951807;

    public static int resLowerB1 = 2131951868;

    public static int resLowerB2 = 2131952047;

    public static int resLowerB3 = 2131952592;

    public static int resLowerB4 = 2131952696;

    public static int resLowerB5 = 2131952887;

    public static int resLowerB6 = 2131952994;

    public static int resLowerB7 = 2131953092;

    public static int resLowerC = 2131951651;

    public static int resLowerC0 = 2131951808;

    public static int resLowerC1 = 2131951870;

    public static int resLowerC2 = 2131952048;

    public static int resLowerC3 = 2131952593;

    public static int resLowerC4 = 2131952698;

    public static int resLowerC5 = 2131952888;

    public static int resLowerC6 = 2131952995;

    public static int resLowerC7 = 2131953094;

    /**
     * resLowerD7 at 2131953107 is 13 above resLowerC7 at 2131953094.
     */
    public static int resLowerD = 2131951652;

    public static int resLowerD0 = 2131951809;

    public static int resLowerD1 = 2131951871;

    public static int resLowerD2 = 2131952051;

    public static int resLowerD3 = 2131952595;

    public static int resLowerD4 = 2131952699;

    public static int resLowerD5 = 2131952889;

    public static int resLowerD6 = 2131952996;

    public static int resLowerD7 = 2131953107;

    /**
     * resLowerE6 is 2131952998, two above resLowerD6 at 2131952996.
     */
    public static int resLowerE = 2131951653;

    public static int resLowerE0 = 2131951810;

    public static int resLowerE1 = 2131951872;

    public static int resLowerE2 = 2131952052;

    public static int resLowerE3 = 2131952596;

    public static int resLowerE4 = 2131952701;

    public static int resLowerE5 = 2131952890;

    public static int resLowerE6 = 2131952998;

    public static int resLowerE7 = 2131953111;

    /**
     * resLowerF4 at 2131952713 is twelve above resLowerE4 at 2131952701.
     */
    public static int resLowerF = 2131951654;

    public static int resLowerF0 = 2131951811;

    public static int resLowerF1 = 2131951873;

    public static int resLowerF2 = 2131952055;

    public static int resLowerF3 = 2131952598;

    public static int resLowerF4 = 2131952713;

    public static int resLowerF5 = 2131952891;

    public static int resLowerF6 = 2131952999;

    public static int resLowerF7 = 2131953112;

    /**
     * resLowerG is 2131951656, two above resLowerF at 2131951654.
     */
    public static int resLowerG = 2131951656;

    public static int resLowerG0 = 2131951812;

    public static int resLowerG1 = 2131951874;

    public static int resLowerG2 = 2131952056;

    public static int resLowerG3 = 2131952599;

    public static int resLowerG4 = 2131952714;

    public static int resLowerG5 = 2131952892;

    public static int resLowerG6 = 2131953000;

    public static int resLowerG7 = 2131953113;

    /**
     * resLowerH2 at 2131952058 is two above resLowerG2 at 2131952056.
     */
    public static int resLowerH = 2131951657;

    public static int resLowerH0 = 2131951813;

    public static int resLowerH1 = 2131951875;

    public static int resLowerH2 = 2131952058;

    public static int resLowerH3 = 2131952600;

    public static int resLowerH4 = 2131952718;

    public static int resLowerH5 = 2131952893;

    public static int resLowerH6 = 2131953001;

    public static int resLowerH7 = 2131953114;

    /**
     * resLowerI2 is 2131952063, five above resLowerH2.
     */
    public static int resLowerI = 2131951658;

    public static int resLowerI0 = 2131951814;

    public static int resLowerI1 = 2131951877;

    public static int resLowerI2 = 2131952063;

    public static int resLowerI3 = 2131952602;

    public static int resLowerI4 = 2131952719;

    public static int resLowerI5 = 2131952894;

    public static int resLowerI6 = 2131953002;

    public static int resLowerI7 = 2131953117;

    /**
     * resLowerJ1 at 2131951886 is nine above resLowerI1 at 2131951877.
     */
    public static int resLowerJ = 2131951661;

    public static int resLowerJ0 = 2131951815;

    public static int resLowerJ1 = 2131951886;

    public static int resLowerJ2 = 2131952065;

    public static int resLowerJ3 = 2131952603;

    public static int resLowerJ4 = 2131952721;

    public static int resLowerJ5 = 2131952895;

    public static int resLowerJ6 = 2131953003;

    public static int resLowerJ7 = 2131953119;

    /**
     * resLowerK4 at 2131952799 is 78 above resLowerJ4 at 2131952721, the widest step in the
     * lowercase suffix-4 tier.
     */
    public static int resLowerK = 2131951662;

    public static int resLowerK0 = 2131951816;

    public static int resLowerK1 = 2131951887;

    public static int resLowerK2 = 2131952066;

    public static int resLowerK3 = 2131952604;

    public static int resLowerK4 = 2131952799;

    public static int resLowerK5 = 2131952896;

    public static int resLowerK6 = 2131953004;

    public static int resLowerK7 = 2131953120;

    public static int resLowerL = 2131951665;

    public static int resLowerL0 = 2131951817;

    public static int resLowerL1 = 2131951889;

    public static int resLowerL2 = 2131952067;

    public static int resLowerL3 = 2131952605;

    public static int resLowerL4 = 2131952801;

    public static int resLowerL5 = 2131952904;

    public static int resLowerL6 = 2131953005;

    public static int resLowerL7 = 2131953121;

    /**
     * resLowerM1 is 2131951901, twelve above resLowerL1 at 2131951889.
     */
    public static int resLowerM = 2131951666;

    public static int resLowerM0 = 2131951818;

    public static int resLowerM1 = 2131951901;

    public static int resLowerM2 = 2131952069;

    public static int resLowerM3 = 2131952607;

    public static int resLowerM4 = 2131952802;

    public static int resLowerM5 = 2131952917;

    public static int resLowerM6 = 2131953006;

    public static int resLowerM7 = 2131953122;

    /**
     * resLowerN5 at 2131952943 is 26 above resLowerM5 at 2131952917.
     */
    public static int resLowerN = 2131951667;

    public static int resLowerN0 = 2131951819;

    public static int resLowerN1 = 2131951902;

    public static int resLowerN2 = 2131952071;

    public static int resLowerN3 = 2131952608;

    public static int resLowerN4 = 2131952803;

    public static int resLowerN5 = 2131952943;

    public static int resLowerN6 = 2131953007;

    public static int resLowerN7 = 2131953123;

    /**
     * resLowerO0 is 2131951821, two above resLowerN0 at 2131951819, so 2131951820 is held by no
     * field here.
     */
    public static int resLowerO = 2131951668;

    public static int resLowerO0 = 2131951821;

    public static int resLowerO1 = 2131951903;

    public static int resLowerO2 = 2131952072;

    public static int resLowerO3 = 2131952609;

    public static int resLowerO4 = 2131952807;

    public static int resLowerO5 = 2131952945;

    public static int resLowerO6 = 2131953008;

    public static int resLowerO7 = 2131953128;

    public static int resLowerP = 2131951669;

    public static int resLowerP0 = 2131951822;

    public static int resLowerP1 = 2131951905;

    public static int resLowerP2 = 2131952073;

    public static int resLowerP3 = 2131952610;

    public static int resLowerP4 = 2131952809;

    public static int resLowerP5 = 2131952946;

    public static int resLowerP6 = 2131953009;

    public static int resLowerP7 = 2131953129;

    /**
     * resLowerQ6 at 2131953015 is six above resLowerP6 at 2131953009.
     */
    public static int resLowerQ = 2131951670;

    public static int resLowerQ0 = 2131951823;

    public static int resLowerQ1 = 2131951906;

    public static int resLowerQ2 = 2131952075;

    public static int resLowerQ3 = 2131952612;

    public static int resLowerQ4 = 2131952812;

    public static int resLowerQ5 = 2131952947;

    public static int resLowerQ6 = 2131953015;

    public static int resLowerQ7 = 2131953130;

    public static int resLowerR = 2131951671;

    public static int resLowerR0 = 2131951824;

    public static int resLowerR1 = 2131951907;

    public static int resLowerR2 = 2131952078;

    public static int resLowerR3 = 2131952613;

    public static int resLowerR4 = 2131952820;

    public static int resLowerR5 = 2131952950;

    public static int resLowerR6 = 2131953016;

    public static int resLowerR7 = 2131953131;

    /**
     * resLowerS6 is 2131953022, six above resLowerR6 at 2131953016.
     */
    public static int resLowerS = 2131951675;

    public static int resLowerS0 = 2131951825;

    public static int resLowerS1 = 2131951908;

    public static int resLowerS2 = 2131952079;

    public static int resLowerS3 = 2131952614;

    public static int resLowerS4 = 2131952821;

    public static int resLowerS5 = 2131952951;

    public static int resLowerS6 = 2131953022;

    public static int resLowerS7 = 2131953132;

    public static int resLowerT = 2131951678;

    public static int resLowerT0 = 2131951826;

    public static int resLowerT1 = 2131951909;

    public static int resLowerT2 = 2131952081;

    public static int resLowerT3 = 2131952615;

    public static int resLowerT4 = 2131952822;

    public static int resLowerT5 = 2131952952;

    public static int resLowerT6 = 2131953025;

    public static int resLowerT7 = 2131953133;

    /**
     * resLowerU is 2131951687, nine above resLowerT at 2131951678.
     */
    public static int resLowerU = 2131951687;

    public static int resLowerU0 = 2131951827;

    public static int resLowerU1 = 2131951914;

    public static int resLowerU2 = 2131952082;

    public static int resLowerU3 = 2131952619;

    public static int resLowerU4 = 2131952823;

    public static int resLowerU5 = 2131952953;

    public static int resLowerU6 = 2131953026;

    public static int resLowerU7 = 2131953134;

    /**
     * resLowerV at 2131951701 is 14 above resLowerU, the widest step in the lowercase base tier.
     */
    public static int resLowerV = 2131951701;

    public static int resLowerV0 = 2131951828;

    public static int resLowerV1 = 2131951915;

    public static int resLowerV2 = 2131952084;

    public static int resLowerV3 = 2131952620;

    public static int resLowerV4 = 2131952828;

    public static int resLowerV5 = 2131952954;

    public static int resLowerV6 = 2131953027;

    public static int resLowerV7 = 2131953135;

    public static int resLowerW = 2131951703;

    public static int resLowerW0 = 2131951829;

    public static int resLowerW1 = 2131951917;

    public static int resLowerW2 = 2131952090;

    public static int resLowerW3 = 2131952622;

    public static int resLowerW4 = 2131952829;

    public static int resLowerW5 = 2131952956;

    public static int resLowerW6 = 2131953029;

    public static int resLowerW7 = 2131953136;

    /**
     * resLowerX3 is 2131952636, 14 above resLowerW3 at 2131952622.
     */
    public static int resLowerX = 2131951706;

    public static int resLowerX0 = 2131951830;

    public static int resLowerX1 = 2131951921;

    public static int resLowerX2 = 2131952091;

    public static int resLowerX3 = 2131952636;

    public static int resLowerX4 = 2131952830;

    public static int resLowerX5 = 2131952957;

    public static int resLowerX6 = 2131953038;

    public static int resLowerX7 = 2131953137;

    /**
     * resLowerY7 at 2131953145 is eight above resLowerX7 at 2131953137.
     */
    public static int resLowerY = 2131951715;

    public static int resLowerY0 = 2131951831;

    public static int resLowerY1 = 2131951922;

    public static int resLowerY2 = 2131952092;

    public static int resLowerY3 = 2131952637;

    public static int resLowerY4 = 2131952832;

    public static int resLowerY5 = 2131952958;

    public static int resLowerY6 = 2131953039;

    public static int resLowerY7 = 2131953145;

    /**
     * resLowerZ tops each lowercase tier: resLowerZ7, 2131953146, is one below resUpperA7.
     */
    public static int resLowerZ = 2131951723;

    public static int resLowerZ0 = 2131951832;

    public static int resLowerZ1 = 2131951924;

    public static int resLowerZ2 = 2131952094;

    public static int resLowerZ3 = 2131952639;

    public static int resLowerZ4 = 2131952833;

    public static int resLowerZ5 = 2131952959;

    public static int resLowerZ6 = 2131953040;

    public static int resLowerZ7 = 2131953146;

    /**
     * Starts a run of 121 fields whose values go up by exactly one per declaration, from
     * 2131953664 here to 2131953784 at prefetchInProgress. The run begins above every letter-named
     * value, so no named field shares a value with a letter field.
     */
    public static int vipCenter = 2131953664;

    public static int integralSystem = 2131953665;

    public static int myFeedback = 2131953666;

    public static int language = 2131953667;

    public static int theme = 2131953668;

    public static int moreFunctions = 2131953669;

    public static int feedback = 2131953670;

    public static int help = 2131953671;

    public static int privacyPolicy = 2131953672;

    public static int userAgreement = 2131953673;

    public static int adSettings = 2131953674;

    public static int accountAndSafety = 2131953675;

    public static int checkUpdate = 2131953676;

    public static int rateUs = 2131953677;

    public static int logout = 2131953678;

    public static int logoutTitle = 2131953679;

    public static int logoutMessage = 2131953680;

    public static int pleaseLogin = 2131953681;

    public static int avatar = 2131953682;

    public static int defaultNickname = 2131953683;

    public static int permanentVip = 2131953684;

    public static int vip = 2131953685;

    public static int viewDetails = 2131953686;

    /**
     * app_weather and the other snake_case names keep the same one-step run: it is 2131953687, one
     * above viewDetails.
     */
    public static int app_weather = 2131953687;

    public static int field_weather = 2131953688;

    public static int field_more = 2131953689;

    public static int field_open_noti = 2131953690;

    public static int accountAndSafeTitle = 2131953691;

    public static int deleteAccountTitle = 2131953692;

    public static int youthModeTitle = 2131953693;

    public static int languageTitle = 2131953694;

    public static int myAccountButton = 2131953695;

    public static int versionFormat = 2131953696;

    public static int registrationDetails = 2131953697;

    public static int weatherTextButton = 2131953698;

    public static int withdrawLabel = 2131953699;

    public static int search = 2131953700;

    public static int integral = 2131953701;

    public static int about = 2131953702;

    public static int more = 2131953703;

    public static int adSettingTitle = 2131953704;

    public static int adDialogTitle = 2131953705;

    public static int adDialogMessage = 2131953706;

    public static int adDialogOk = 2131953707;

    public static int adDialogCancel = 2131953708;

    public static int aboutTitle = 2131953709;

    /**
     * location_permission_denied, 2131953710, also continues the run. The spelling of a name has
     * no effect on its value.
     */
    public static int location_permission_denied = 2131953710;

    public static int weather = 2131953711;

    public static int temperature = 2131953712;

    public static int air_quality = 2131953713;

    public static int policyIntro = 2131953714;

    public static int privacyPolicyTitle = 2131953715;

    public static int policyConjunction = 2131953716;

    public static int userAgreementTitle = 2131953717;

    public static int policyOutro = 2131953718;

    public static int pleaseLoginFirst = 2131953719;

    public static int goLogin = 2131953720;

    public static int payButtonVip = 2131953721;

    public static int payButtonNonVip = 2131953722;

    public static int loginText = 2131953723;

    /**
     * oneMonth, threeMonths, oneYear and lifetime take four consecutive values, 2131953724 to
     * 2131953727.
     */
    public static int oneMonth = 2131953724;

    public static int threeMonths = 2131953725;

    public static int oneYear = 2131953726;

    public static int lifetime = 2131953727;

    public static int vipPayTips = 2131953728;

    public static int remindMonthly = 2131953729;

    public static int remindHalfYear = 2131953730;

    /**
     * payOptionsButtonVip and payOptionsButtonNonVip sit at 2131953731 and 2131953732, distinct
     * from payButtonVip and payButtonNonVip at 2131953721 and 2131953722.
     */
    public static int payOptionsButtonVip = 2131953731;

    public static int payOptionsButtonNonVip = 2131953732;

    public static int payDialogTitle = 2131953733;

    public static int payDialogMessage = 2131953734;

    public static int vipDurationSuffix = 2131953735;

    public static int payDialogConfirm = 2131953736;

    public static int saveQrCode = 2131953737;

    public static int loginFailed = 2131953738;

    public static int expressTitle = 2131953739;

    public static int copied = 2131953740;

    public static int orderNumberLabel = 2131953741;

    public static int receiptAddressLabel = 2131953742;

    public static int noExpressInfo = 2131953743;

    /**
     * rewardAdIdEmpty at 2131953744 and downloadUrlEmpty at 2131953745 are adjacent, like every
     * neighbouring pair in this run.
     */
    public static int rewardAdIdEmpty = 2131953744;

    public static int downloadUrlEmpty = 2131953745;

    public static int appNameLabel = 2131953746;

    public static int appDescLabel = 2131953747;

    public static int fileSizeLabel = 2131953748;

    public static int versionLabel = 2131953749;

    public static int updateContentLabel = 2131953750;

    public static int updatePrompt = 2131953751;

    public static int updateDialogTitle = 2131953752;

    public static int downloadPrompt = 2131953753;

    public static int downloadDialogTitle = 2131953754;

    public static int alreadyLatestVersion = 2131953755;

    public static int emailChooserTitle = 2131953756;

    public static int rateDialogTitle = 2131953757;

    public static int rateDialogMessage = 2131953758;

    public static int notificationDialogTitle = 2131953759;

    public static int notificationDialogMessage = 2131953760;

    public static int notificationDialogConfirm = 2131953761;

    public static int notificationTipTitle = 2131953762;

    public static int notificationTipMessage = 2131953763;

    public static int cancel = 2131953764;

    public static int loginRequiredTip = 2131953765;

    public static int imagePermissionDesc = 2131953766;

    public static int saveSuccess = 2131953767;

    public static int saveFailed = 2131953768;

    /**
     * From loginTokenEmpty at 2131953769 the run continues unchanged through the last field, 16
     * values in all.
     */
    public static int loginTokenEmpty = 2131953769;

    public static int noSimCard = 2131953770;

    public static int cellularNotEnabled = 2131953771;

    public static int carrierUnknown = 2131953772;

    public static int unknownException = 2131953773;

    public static int prefetchFailed = 2131953774;

    public static int carrierMaintenance = 2131953775;

    public static int interfaceTimeout = 2131953776;

    public static int loginFailedWithReason = 2131953777;

    public static int loginDefaultMessage = 2131953778;

    public static int terminalNotSecure = 2131953779;

    public static int carrierSwitched = 2131953780;

    public static int widgetLoadTimeout = 2131953781;

    public static int authNotSupported = 2131953782;

    public static int loginNotInitialized = 2131953783;

    /**
     * prefetchInProgress holds the largest value in the class, 2131953784. A field added after it
     * that kept the run contiguous would take 2131953785.
     */
    public static int prefetchInProgress = 2131953784;
}
