/*
 * Holds the int ids of views as public static fields that other code only reads; nothing here
 * computes or checks them. Entries fall into two blocks. The first names each field after its own
 * hex value, spans 0x7f0a0002 to 0x7f0a065b, and is listed in an interleaved order. The second
 * uses readable names, numbered upward from 0x7f0a0800 in ASCII order of name, with one exception.
 * Because the two ranges never meet, a hex-named id cannot equal a readable one. Every value
 * starts with 0x7f0a.
 */
package app.resources;

/**
 * Being abstract, the class is never instantiated and serves only as a namespace for its static
 * fields. None of the fields is final. Each use therefore reads the field at run time rather than
 * inlining a constant, and none can appear as a switch case label.
 */
public abstract class ViewIds {

    /**
     * A hex-named field spells out its value, so view7f0a00a5 holds 0x7f0a00a5. The listing is not
     * numeric. Read across, the first row is 0x00a5, 0x016e, 0x024f, 0x02e2, 0x03fc, 0x048b,
     * 0x0588, 0x05c3, 0x0644, and the next row starts again at 0x00a6. To find an id, search for
     * its value instead of scanning for a neighbour.
     */
    public static int view7f0a00a5 = 0x7f0a00a5;

    public static int view7f0a016e = 0x7f0a016e;

    public static int view7f0a024f = 0x7f0a024f;

    public static int view7f0a02e2 = 0x7f0a02e2;

    public static int view7f0a03fc = 0x7f0a03fc;

    public static int view7f0a048b = 0x7f0a048b;

    public static int view7f0a0588 = 0x7f0a0588;

    public static int view7f0a05c3 = 0x7f0a05c3;

    public static int view7f0a0644 = 0x7f0a0644;

    /**
     * This row steps each column up by one or a few from the row above. For example, 0x00a5
     * becomes 0x00a6 and 0x016e becomes 0x0173. Gaps are common, so a missing value in a column is
     * not an error.
     */
    public static int view7f0a00a6 = 0x7f0a00a6;

    public static int view7f0a0173 = 0x7f0a0173;

    public static int view7f0a0250 = 0x7f0a0250;

    public static int view7f0a02e3 = 0x7f0a02e3;

    public static int view7f0a03ff = 0x7f0a03ff;

    public static int view7f0a048d = 0x7f0a048d;

    public static int view7f0a0589 = 0x7f0a0589;

    public static int view7f0a05c4 = 0x7f0a05c4;

    public static int view7f0a0647 = 0x7f0a0647;

    public static int view7f0a00a7 = 0x7f0a00a7;

    public static int view7f0a0174 = 0x7f0a0174;

    public static int view7f0a0251 = 0x7f0a0251;

    public static int view7f0a02e9 = 0x7f0a02e9;

    public static int view7f0a0402 = 0x7f0a0402;

    public static int view7f0a048e = 0x7f0a048e;

    public static int view7f0a058b = 0x7f0a058b;

    public static int view7f0a05c5 = 0x7f0a05c5;

    public static int view7f0a064e = 0x7f0a064e;

    public static int view7f0a00a8 = 0x7f0a00a8;

    public static int view7f0a018e = 0x7f0a018e;

    public static int view7f0a0252 = 0x7f0a0252;

    public static int view7f0a02ea = 0x7f0a02ea;

    public static int view7f0a0403 = 0x7f0a0403;

    public static int view7f0a0499 = 0x7f0a0499;

    public static int view7f0a058d = 0x7f0a058d;

    public static int view7f0a05c6 = 0x7f0a05c6;

    public static int view7f0a0651 = 0x7f0a0651;

    public static int view7f0a00a9 = 0x7f0a00a9;

    public static int view7f0a018f = 0x7f0a018f;

    public static int view7f0a0253 = 0x7f0a0253;

    public static int view7f0a02eb = 0x7f0a02eb;

    public static int view7f0a0404 = 0x7f0a0404;

    public static int view7f0a049a = 0x7f0a049a;

    public static int view7f0a058e = 0x7f0a058e;

    public static int view7f0a05c7 = 0x7f0a05c7;

    public static int view7f0a0656 = 0x7f0a0656;

    /**
     * view7f0a00ab follows view7f0a00a9 in its column, and 0x7f0a00aa is absent. Neighbouring
     * listed values do not imply that every value between them is defined.
     */
    public static int view7f0a00ab = 0x7f0a00ab;

    public static int view7f0a0190 = 0x7f0a0190;

    public static int view7f0a0254 = 0x7f0a0254;

    public static int view7f0a02ec = 0x7f0a02ec;

    public static int view7f0a0405 = 0x7f0a0405;

    public static int view7f0a049b = 0x7f0a049b;

    public static int view7f0a058f = 0x7f0a058f;

    public static int view7f0a05c8 = 0x7f0a05c8;

    public static int view7f0a0657 = 0x7f0a0657;

    public static int view7f0a00ad = 0x7f0a00ad;

    public static int view7f0a0191 = 0x7f0a0191;

    public static int view7f0a0255 = 0x7f0a0255;

    public static int view7f0a02ef = 0x7f0a02ef;

    public static int view7f0a0406 = 0x7f0a0406;

    public static int view7f0a049c = 0x7f0a049c;

    public static int view7f0a0590 = 0x7f0a0590;

    public static int view7f0a05c9 = 0x7f0a05c9;

    public static int view7f0a0659 = 0x7f0a0659;

    public static int view7f0a00af = 0x7f0a00af;

    public static int view7f0a0195 = 0x7f0a0195;

    public static int view7f0a0256 = 0x7f0a0256;

    public static int view7f0a02f0 = 0x7f0a02f0;

    public static int view7f0a0407 = 0x7f0a0407;

    public static int view7f0a049d = 0x7f0a049d;

    public static int view7f0a0591 = 0x7f0a0591;

    public static int view7f0a05ca = 0x7f0a05ca;

    public static int view7f0a065a = 0x7f0a065a;

    public static int view7f0a00be = 0x7f0a00be;

    public static int view7f0a01a8 = 0x7f0a01a8;

    public static int view7f0a0257 = 0x7f0a0257;

    public static int view7f0a02f1 = 0x7f0a02f1;

    public static int view7f0a0408 = 0x7f0a0408;

    public static int view7f0a04a0 = 0x7f0a04a0;

    public static int view7f0a0592 = 0x7f0a0592;

    public static int view7f0a05cb = 0x7f0a05cb;

    /**
     * view7f0a065b holds 0x7f0a065b, the highest hex-named value in the class. It still sits well
     * below 0x7f0a0800, where the readable block begins.
     */
    public static int view7f0a065b = 0x7f0a065b;

    public static int view7f0a00bf = 0x7f0a00bf;

    public static int view7f0a01a9 = 0x7f0a01a9;

    public static int view7f0a0269 = 0x7f0a0269;

    public static int view7f0a02f3 = 0x7f0a02f3;

    public static int view7f0a0409 = 0x7f0a0409;

    public static int view7f0a04a1 = 0x7f0a04a1;

    public static int view7f0a0593 = 0x7f0a0593;

    public static int view7f0a05cc = 0x7f0a05cc;

    /**
     * From this row on, the rows hold eight entries instead of nine, so the column positions
     * shift. Column position therefore cannot be used to guess a value's range.
     */
    public static int view7f0a00ce = 0x7f0a00ce;

    public static int view7f0a01b2 = 0x7f0a01b2;

    public static int view7f0a0278 = 0x7f0a0278;

    public static int view7f0a0309 = 0x7f0a0309;

    public static int view7f0a040a = 0x7f0a040a;

    public static int view7f0a04a2 = 0x7f0a04a2;

    public static int view7f0a0594 = 0x7f0a0594;

    public static int view7f0a05cd = 0x7f0a05cd;

    public static int view7f0a00d1 = 0x7f0a00d1;

    public static int view7f0a01b4 = 0x7f0a01b4;

    public static int view7f0a027b = 0x7f0a027b;

    public static int view7f0a0313 = 0x7f0a0313;

    public static int view7f0a040b = 0x7f0a040b;

    public static int view7f0a04a3 = 0x7f0a04a3;

    public static int view7f0a0595 = 0x7f0a0595;

    public static int view7f0a05ce = 0x7f0a05ce;

    public static int view7f0a00de = 0x7f0a00de;

    public static int view7f0a01be = 0x7f0a01be;

    public static int view7f0a027c = 0x7f0a027c;

    public static int view7f0a0314 = 0x7f0a0314;

    public static int view7f0a040c = 0x7f0a040c;

    public static int view7f0a04a7 = 0x7f0a04a7;

    public static int view7f0a0596 = 0x7f0a0596;

    public static int view7f0a05cf = 0x7f0a05cf;

    public static int view7f0a00e6 = 0x7f0a00e6;

    public static int view7f0a0202 = 0x7f0a0202;

    public static int view7f0a0293 = 0x7f0a0293;

    public static int view7f0a0315 = 0x7f0a0315;

    public static int view7f0a040d = 0x7f0a040d;

    public static int view7f0a04a8 = 0x7f0a04a8;

    public static int view7f0a0597 = 0x7f0a0597;

    public static int view7f0a05d1 = 0x7f0a05d1;

    public static int view7f0a00e9 = 0x7f0a00e9;

    public static int view7f0a0203 = 0x7f0a0203;

    public static int view7f0a0294 = 0x7f0a0294;

    public static int view7f0a032d = 0x7f0a032d;

    public static int view7f0a040e = 0x7f0a040e;

    public static int view7f0a04be = 0x7f0a04be;

    public static int view7f0a059a = 0x7f0a059a;

    public static int view7f0a05d2 = 0x7f0a05d2;

    public static int view7f0a00eb = 0x7f0a00eb;

    public static int view7f0a0204 = 0x7f0a0204;

    public static int view7f0a0295 = 0x7f0a0295;

    public static int view7f0a032e = 0x7f0a032e;

    public static int view7f0a040f = 0x7f0a040f;

    public static int view7f0a04dd = 0x7f0a04dd;

    public static int view7f0a059b = 0x7f0a059b;

    public static int view7f0a05d3 = 0x7f0a05d3;

    public static int view7f0a00ec = 0x7f0a00ec;

    public static int view7f0a0205 = 0x7f0a0205;

    public static int view7f0a0296 = 0x7f0a0296;

    public static int view7f0a0331 = 0x7f0a0331;

    public static int view7f0a0410 = 0x7f0a0410;

    public static int view7f0a04de = 0x7f0a04de;

    public static int view7f0a059c = 0x7f0a059c;

    public static int view7f0a05d4 = 0x7f0a05d4;

    public static int view7f0a00ed = 0x7f0a00ed;

    public static int view7f0a0206 = 0x7f0a0206;

    public static int view7f0a0297 = 0x7f0a0297;

    public static int view7f0a0332 = 0x7f0a0332;

    public static int view7f0a0411 = 0x7f0a0411;

    public static int view7f0a04e6 = 0x7f0a04e6;

    public static int view7f0a059d = 0x7f0a059d;

    public static int view7f0a05d5 = 0x7f0a05d5;

    public static int view7f0a00ee = 0x7f0a00ee;

    public static int view7f0a0207 = 0x7f0a0207;

    public static int view7f0a0298 = 0x7f0a0298;

    public static int view7f0a0333 = 0x7f0a0333;

    public static int view7f0a0412 = 0x7f0a0412;

    public static int view7f0a04e7 = 0x7f0a04e7;

    public static int view7f0a059e = 0x7f0a059e;

    public static int view7f0a05d6 = 0x7f0a05d6;

    public static int view7f0a00ef = 0x7f0a00ef;

    public static int view7f0a0208 = 0x7f0a0208;

    public static int view7f0a0299 = 0x7f0a0299;

    public static int view7f0a0334 = 0x7f0a0334;

    /**
     * Here the fifth column jumps from 0x7f0a0412 to 0x7f0a042b, skipping the values between.
     */
    public static int view7f0a042b = 0x7f0a042b;

    public static int view7f0a04ea = 0x7f0a04ea;

    public static int view7f0a059f = 0x7f0a059f;

    public static int view7f0a05d7 = 0x7f0a05d7;

    public static int view7f0a00f8 = 0x7f0a00f8;

    public static int view7f0a0209 = 0x7f0a0209;

    public static int view7f0a029a = 0x7f0a029a;

    public static int view7f0a0335 = 0x7f0a0335;

    public static int view7f0a042c = 0x7f0a042c;

    public static int view7f0a0509 = 0x7f0a0509;

    public static int view7f0a05a0 = 0x7f0a05a0;

    public static int view7f0a05d8 = 0x7f0a05d8;

    public static int view7f0a00f9 = 0x7f0a00f9;

    public static int view7f0a020a = 0x7f0a020a;

    public static int view7f0a029b = 0x7f0a029b;

    public static int view7f0a0336 = 0x7f0a0336;

    public static int view7f0a042d = 0x7f0a042d;

    public static int view7f0a050a = 0x7f0a050a;

    public static int view7f0a05a1 = 0x7f0a05a1;

    public static int view7f0a05d9 = 0x7f0a05d9;

    public static int view7f0a0105 = 0x7f0a0105;

    public static int view7f0a020b = 0x7f0a020b;

    public static int view7f0a029c = 0x7f0a029c;

    public static int view7f0a0338 = 0x7f0a0338;

    public static int view7f0a042e = 0x7f0a042e;

    public static int view7f0a0519 = 0x7f0a0519;

    public static int view7f0a05a2 = 0x7f0a05a2;

    public static int view7f0a05da = 0x7f0a05da;

    public static int view7f0a0109 = 0x7f0a0109;

    public static int view7f0a020c = 0x7f0a020c;

    public static int view7f0a029d = 0x7f0a029d;

    public static int view7f0a0339 = 0x7f0a0339;

    public static int view7f0a042f = 0x7f0a042f;

    public static int view7f0a052b = 0x7f0a052b;

    public static int view7f0a05a3 = 0x7f0a05a3;

    public static int view7f0a05db = 0x7f0a05db;

    public static int view7f0a010a = 0x7f0a010a;

    public static int view7f0a020d = 0x7f0a020d;

    public static int view7f0a029e = 0x7f0a029e;

    public static int view7f0a033a = 0x7f0a033a;

    public static int view7f0a0430 = 0x7f0a0430;

    public static int view7f0a052c = 0x7f0a052c;

    public static int view7f0a05a4 = 0x7f0a05a4;

    public static int view7f0a05dd = 0x7f0a05dd;

    public static int view7f0a010b = 0x7f0a010b;

    public static int view7f0a020e = 0x7f0a020e;

    public static int view7f0a029f = 0x7f0a029f;

    public static int view7f0a033b = 0x7f0a033b;

    public static int view7f0a0431 = 0x7f0a0431;

    public static int view7f0a052d = 0x7f0a052d;

    public static int view7f0a05a5 = 0x7f0a05a5;

    public static int view7f0a05e3 = 0x7f0a05e3;

    /**
     * view7f0a0002 holds 0x7f0a0002, the lowest value in the class. It is listed mid-block because
     * the row layout resumes from the smallest values here.
     */
    public static int view7f0a0002 = 0x7f0a0002;

    public static int view7f0a010c = 0x7f0a010c;

    public static int view7f0a020f = 0x7f0a020f;

    public static int view7f0a02a0 = 0x7f0a02a0;

    public static int view7f0a033c = 0x7f0a033c;

    public static int view7f0a043f = 0x7f0a043f;

    public static int view7f0a052e = 0x7f0a052e;

    public static int view7f0a05a6 = 0x7f0a05a6;

    public static int view7f0a05e4 = 0x7f0a05e4;

    /**
     * After 0x7f0a0002, the first column continues at 0x7f0a001e and then 0x7f0a005e. Low values
     * are sparse in this class.
     */
    public static int view7f0a001e = 0x7f0a001e;

    public static int view7f0a010d = 0x7f0a010d;

    public static int view7f0a0210 = 0x7f0a0210;

    public static int view7f0a02a1 = 0x7f0a02a1;

    public static int view7f0a0343 = 0x7f0a0343;

    public static int view7f0a044d = 0x7f0a044d;

    public static int view7f0a0530 = 0x7f0a0530;

    public static int view7f0a05a7 = 0x7f0a05a7;

    public static int view7f0a05e7 = 0x7f0a05e7;

    public static int view7f0a005e = 0x7f0a005e;

    public static int view7f0a010e = 0x7f0a010e;

    public static int view7f0a0211 = 0x7f0a0211;

    public static int view7f0a02c1 = 0x7f0a02c1;

    public static int view7f0a0345 = 0x7f0a0345;

    public static int view7f0a044e = 0x7f0a044e;

    public static int view7f0a0556 = 0x7f0a0556;

    public static int view7f0a05a8 = 0x7f0a05a8;

    public static int view7f0a05ec = 0x7f0a05ec;

    public static int view7f0a0060 = 0x7f0a0060;

    public static int view7f0a010f = 0x7f0a010f;

    public static int view7f0a0212 = 0x7f0a0212;

    public static int view7f0a02c2 = 0x7f0a02c2;

    public static int view7f0a034d = 0x7f0a034d;

    public static int view7f0a0451 = 0x7f0a0451;

    public static int view7f0a0557 = 0x7f0a0557;

    public static int view7f0a05a9 = 0x7f0a05a9;

    public static int view7f0a05ef = 0x7f0a05ef;

    public static int view7f0a0061 = 0x7f0a0061;

    public static int view7f0a0110 = 0x7f0a0110;

    public static int view7f0a0213 = 0x7f0a0213;

    public static int view7f0a02c3 = 0x7f0a02c3;

    public static int view7f0a034e = 0x7f0a034e;

    public static int view7f0a0452 = 0x7f0a0452;

    public static int view7f0a0560 = 0x7f0a0560;

    public static int view7f0a05aa = 0x7f0a05aa;

    public static int view7f0a05f0 = 0x7f0a05f0;

    public static int view7f0a0063 = 0x7f0a0063;

    public static int view7f0a011d = 0x7f0a011d;

    public static int view7f0a0214 = 0x7f0a0214;

    public static int view7f0a02c4 = 0x7f0a02c4;

    public static int view7f0a034f = 0x7f0a034f;

    public static int view7f0a0453 = 0x7f0a0453;

    public static int view7f0a0561 = 0x7f0a0561;

    public static int view7f0a05ab = 0x7f0a05ab;

    public static int view7f0a05f3 = 0x7f0a05f3;

    public static int view7f0a0064 = 0x7f0a0064;

    public static int view7f0a011e = 0x7f0a011e;

    public static int view7f0a0215 = 0x7f0a0215;

    public static int view7f0a02c5 = 0x7f0a02c5;

    public static int view7f0a0350 = 0x7f0a0350;

    public static int view7f0a0454 = 0x7f0a0454;

    public static int view7f0a0562 = 0x7f0a0562;

    public static int view7f0a05ac = 0x7f0a05ac;

    public static int view7f0a05f4 = 0x7f0a05f4;

    public static int view7f0a0065 = 0x7f0a0065;

    public static int view7f0a013e = 0x7f0a013e;

    public static int view7f0a0216 = 0x7f0a0216;

    public static int view7f0a02c6 = 0x7f0a02c6;

    public static int view7f0a0351 = 0x7f0a0351;

    public static int view7f0a0455 = 0x7f0a0455;

    public static int view7f0a0563 = 0x7f0a0563;

    public static int view7f0a05ad = 0x7f0a05ad;

    /**
     * The last column in this stretch climbs through 0x7f0a05f6, 0x7f0a05f7 and 0x7f0a05f8, then
     * jumps to 0x7f0a0608.
     */
    public static int view7f0a05f6 = 0x7f0a05f6;

    public static int view7f0a0066 = 0x7f0a0066;

    public static int view7f0a0148 = 0x7f0a0148;

    public static int view7f0a0232 = 0x7f0a0232;

    public static int view7f0a02c8 = 0x7f0a02c8;

    public static int view7f0a0352 = 0x7f0a0352;

    public static int view7f0a0456 = 0x7f0a0456;

    public static int view7f0a0564 = 0x7f0a0564;

    public static int view7f0a05ae = 0x7f0a05ae;

    public static int view7f0a05f7 = 0x7f0a05f7;

    public static int view7f0a0068 = 0x7f0a0068;

    public static int view7f0a014a = 0x7f0a014a;

    public static int view7f0a023d = 0x7f0a023d;

    public static int view7f0a02c9 = 0x7f0a02c9;

    public static int view7f0a0355 = 0x7f0a0355;

    public static int view7f0a0457 = 0x7f0a0457;

    public static int view7f0a0565 = 0x7f0a0565;

    public static int view7f0a05af = 0x7f0a05af;

    public static int view7f0a05f8 = 0x7f0a05f8;

    public static int view7f0a0069 = 0x7f0a0069;

    public static int view7f0a014f = 0x7f0a014f;

    public static int view7f0a023e = 0x7f0a023e;

    public static int view7f0a02ca = 0x7f0a02ca;

    public static int view7f0a0356 = 0x7f0a0356;

    public static int view7f0a0458 = 0x7f0a0458;

    public static int view7f0a0566 = 0x7f0a0566;

    public static int view7f0a05b0 = 0x7f0a05b0;

    public static int view7f0a0608 = 0x7f0a0608;

    public static int view7f0a006a = 0x7f0a006a;

    public static int view7f0a0157 = 0x7f0a0157;

    public static int view7f0a023f = 0x7f0a023f;

    public static int view7f0a02cb = 0x7f0a02cb;

    public static int view7f0a0371 = 0x7f0a0371;

    public static int view7f0a0460 = 0x7f0a0460;

    public static int view7f0a0567 = 0x7f0a0567;

    public static int view7f0a05b1 = 0x7f0a05b1;

    public static int view7f0a060d = 0x7f0a060d;

    public static int view7f0a006b = 0x7f0a006b;

    public static int view7f0a0158 = 0x7f0a0158;

    public static int view7f0a0240 = 0x7f0a0240;

    public static int view7f0a02cc = 0x7f0a02cc;

    public static int view7f0a0372 = 0x7f0a0372;

    public static int view7f0a0468 = 0x7f0a0468;

    public static int view7f0a0569 = 0x7f0a0569;

    public static int view7f0a05b2 = 0x7f0a05b2;

    public static int view7f0a060f = 0x7f0a060f;

    public static int view7f0a006c = 0x7f0a006c;

    public static int view7f0a015c = 0x7f0a015c;

    public static int view7f0a0241 = 0x7f0a0241;

    public static int view7f0a02cd = 0x7f0a02cd;

    public static int view7f0a0373 = 0x7f0a0373;

    public static int view7f0a046d = 0x7f0a046d;

    public static int view7f0a057b = 0x7f0a057b;

    public static int view7f0a05b3 = 0x7f0a05b3;

    public static int view7f0a061a = 0x7f0a061a;

    public static int view7f0a006d = 0x7f0a006d;

    public static int view7f0a015d = 0x7f0a015d;

    public static int view7f0a0242 = 0x7f0a0242;

    public static int view7f0a02ce = 0x7f0a02ce;

    public static int view7f0a0376 = 0x7f0a0376;

    public static int view7f0a046e = 0x7f0a046e;

    public static int view7f0a057c = 0x7f0a057c;

    public static int view7f0a05b4 = 0x7f0a05b4;

    public static int view7f0a061b = 0x7f0a061b;

    public static int view7f0a006e = 0x7f0a006e;

    public static int view7f0a015e = 0x7f0a015e;

    public static int view7f0a0243 = 0x7f0a0243;

    public static int view7f0a02d0 = 0x7f0a02d0;

    public static int view7f0a0377 = 0x7f0a0377;

    public static int view7f0a046f = 0x7f0a046f;

    public static int view7f0a057d = 0x7f0a057d;

    public static int view7f0a05b5 = 0x7f0a05b5;

    public static int view7f0a061c = 0x7f0a061c;

    public static int view7f0a006f = 0x7f0a006f;

    public static int view7f0a015f = 0x7f0a015f;

    public static int view7f0a0244 = 0x7f0a0244;

    public static int view7f0a02d1 = 0x7f0a02d1;

    /**
     * The fifth column jumps from 0x7f0a0377 to 0x7f0a03b8 here, one of the widest gaps in the hex
     * block.
     */
    public static int view7f0a03b8 = 0x7f0a03b8;

    public static int view7f0a0470 = 0x7f0a0470;

    public static int view7f0a057e = 0x7f0a057e;

    public static int view7f0a05b6 = 0x7f0a05b6;

    public static int view7f0a061d = 0x7f0a061d;

    public static int view7f0a0070 = 0x7f0a0070;

    public static int view7f0a0160 = 0x7f0a0160;

    public static int view7f0a0245 = 0x7f0a0245;

    public static int view7f0a02d4 = 0x7f0a02d4;

    public static int view7f0a03b9 = 0x7f0a03b9;

    public static int view7f0a0475 = 0x7f0a0475;

    public static int view7f0a057f = 0x7f0a057f;

    public static int view7f0a05b7 = 0x7f0a05b7;

    public static int view7f0a0620 = 0x7f0a0620;

    public static int view7f0a0075 = 0x7f0a0075;

    public static int view7f0a0164 = 0x7f0a0164;

    public static int view7f0a0246 = 0x7f0a0246;

    public static int view7f0a02da = 0x7f0a02da;

    public static int view7f0a03c0 = 0x7f0a03c0;

    public static int view7f0a0476 = 0x7f0a0476;

    public static int view7f0a0580 = 0x7f0a0580;

    public static int view7f0a05b8 = 0x7f0a05b8;

    public static int view7f0a0621 = 0x7f0a0621;

    public static int view7f0a0076 = 0x7f0a0076;

    public static int view7f0a0165 = 0x7f0a0165;

    public static int view7f0a0247 = 0x7f0a0247;

    public static int view7f0a02db = 0x7f0a02db;

    public static int view7f0a03cf = 0x7f0a03cf;

    public static int view7f0a0480 = 0x7f0a0480;

    public static int view7f0a0581 = 0x7f0a0581;

    public static int view7f0a05b9 = 0x7f0a05b9;

    /**
     * The last column resumes at 0x7f0a063d and climbs to 0x7f0a0643 at the end of the hex block.
     * It never reaches the 0x7f0a0644 listed in the first row.
     */
    public static int view7f0a063d = 0x7f0a063d;

    public static int view7f0a007e = 0x7f0a007e;

    public static int view7f0a0166 = 0x7f0a0166;

    public static int view7f0a0249 = 0x7f0a0249;

    public static int view7f0a02dc = 0x7f0a02dc;

    public static int view7f0a03d0 = 0x7f0a03d0;

    public static int view7f0a0481 = 0x7f0a0481;

    public static int view7f0a0582 = 0x7f0a0582;

    public static int view7f0a05bb = 0x7f0a05bb;

    public static int view7f0a063e = 0x7f0a063e;

    public static int view7f0a007f = 0x7f0a007f;

    public static int view7f0a0167 = 0x7f0a0167;

    public static int view7f0a024a = 0x7f0a024a;

    public static int view7f0a02dd = 0x7f0a02dd;

    public static int view7f0a03e2 = 0x7f0a03e2;

    public static int view7f0a0482 = 0x7f0a0482;

    public static int view7f0a0583 = 0x7f0a0583;

    public static int view7f0a05bc = 0x7f0a05bc;

    public static int view7f0a063f = 0x7f0a063f;

    public static int view7f0a0087 = 0x7f0a0087;

    public static int view7f0a0168 = 0x7f0a0168;

    public static int view7f0a024b = 0x7f0a024b;

    public static int view7f0a02de = 0x7f0a02de;

    public static int view7f0a03ed = 0x7f0a03ed;

    public static int view7f0a0483 = 0x7f0a0483;

    public static int view7f0a0584 = 0x7f0a0584;

    public static int view7f0a05bd = 0x7f0a05bd;

    public static int view7f0a0640 = 0x7f0a0640;

    public static int view7f0a00a2 = 0x7f0a00a2;

    public static int view7f0a0169 = 0x7f0a0169;

    public static int view7f0a024c = 0x7f0a024c;

    public static int view7f0a02df = 0x7f0a02df;

    public static int view7f0a03ee = 0x7f0a03ee;

    public static int view7f0a0484 = 0x7f0a0484;

    public static int view7f0a0585 = 0x7f0a0585;

    public static int view7f0a05be = 0x7f0a05be;

    public static int view7f0a0641 = 0x7f0a0641;

    public static int view7f0a00a3 = 0x7f0a00a3;

    public static int view7f0a016a = 0x7f0a016a;

    public static int view7f0a024d = 0x7f0a024d;

    public static int view7f0a02e0 = 0x7f0a02e0;

    public static int view7f0a03ef = 0x7f0a03ef;

    public static int view7f0a0485 = 0x7f0a0485;

    public static int view7f0a0586 = 0x7f0a0586;

    public static int view7f0a05bf = 0x7f0a05bf;

    public static int view7f0a0642 = 0x7f0a0642;

    public static int view7f0a00a4 = 0x7f0a00a4;

    public static int view7f0a016b = 0x7f0a016b;

    public static int view7f0a024e = 0x7f0a024e;

    public static int view7f0a02e1 = 0x7f0a02e1;

    public static int view7f0a03f0 = 0x7f0a03f0;

    public static int view7f0a0486 = 0x7f0a0486;

    public static int view7f0a0587 = 0x7f0a0587;

    public static int view7f0a05c0 = 0x7f0a05c0;

    /**
     * view7f0a0643 is the last hex-named entry. Everything after it belongs to the readable block
     * starting at 0x7f0a0800.
     */
    public static int view7f0a0643 = 0x7f0a0643;

    /**
     * Readable ids are handed out one per name in ASCII order, so uppercase letters sort before
     * lowercase ones. For example, aSwitch (0x7f0a0800) comes before aboutItem (0x7f0a0801)
     * because 'S' is below 'b'.
     */
    public static int aSwitch = 0x7f0a0800;

    public static int aboutItem = 0x7f0a0801;

    public static int actionSection = 0x7f0a0802;

    public static int appCompatEditText = 0x7f0a0803;

    public static int avatar = 0x7f0a0804;

    public static int backgroundImage = 0x7f0a0805;

    public static int badge = 0x7f0a0806;

    public static int barrier = 0x7f0a0807;

    public static int bioText = 0x7f0a0808;

    /**
     * The btn names follow the same ordering. btnCheckBox, btnColorButton, btnD, btnEnableText,
     * btnHide, btnS and btnShow hold 0x7f0a0809 to 0x7f0a080f, with btnS just before btnShow.
     */
    public static int btnCheckBox = 0x7f0a0809;

    public static int btnColorButton = 0x7f0a080a;

    public static int btnD = 0x7f0a080b;

    public static int btnEnableText = 0x7f0a080c;

    public static int btnHide = 0x7f0a080d;

    public static int btnS = 0x7f0a080e;

    public static int btnShow = 0x7f0a080f;

    /**
     * button is 0x7f0a0810, and button2, button3 and button4 follow at 0x7f0a0811 to 0x7f0a0813.
     */
    public static int button = 0x7f0a0810;

    public static int button2 = 0x7f0a0811;

    public static int button3 = 0x7f0a0812;

    public static int button4 = 0x7f0a0813;

    public static int checkBox = 0x7f0a0814;

    public static int checkBox2 = 0x7f0a0815;

    /**
     * The checkable-prefixed ids are consecutive, 0x7f0a0816 to 0x7f0a0820. Because of ASCII
     * ordering, the bare checkBox and checkBox2 sit just below them.
     */
    public static int checkableAvatarImage = 0x7f0a0816;

    public static int checkableDetailText = 0x7f0a0817;

    public static int checkableDivider = 0x7f0a0818;

    public static int checkableEmptyText = 0x7f0a0819;

    public static int checkableFirstCheckBox = 0x7f0a081a;

    public static int checkableFrame = 0x7f0a081b;

    public static int checkableHeaderLayout = 0x7f0a081c;

    public static int checkableInfoLayout = 0x7f0a081d;

    public static int checkableList = 0x7f0a081e;

    public static int checkableNameText = 0x7f0a081f;

    public static int checkableSecondCheckBox = 0x7f0a0820;

    public static int composeView = 0x7f0a0821;

    public static int confirmInput = 0x7f0a0822;

    public static int confirmLabel = 0x7f0a0823;

    /**
     * The constraint-prefixed ids run 0x7f0a0824 to 0x7f0a082c. constraintLabel1 through
     * constraintLabel4 take 0x7f0a0827 to 0x7f0a082a.
     */
    public static int constraintActionButton = 0x7f0a0824;

    public static int constraintConfirmButton = 0x7f0a0825;

    public static int constraintContentLayout = 0x7f0a0826;

    public static int constraintLabel1 = 0x7f0a0827;

    public static int constraintLabel2 = 0x7f0a0828;

    public static int constraintLabel3 = 0x7f0a0829;

    public static int constraintLabel4 = 0x7f0a082a;

    public static int constraintLayout = 0x7f0a082b;

    public static int constraintList = 0x7f0a082c;

    public static int contentSection = 0x7f0a082d;

    public static int coverImage = 0x7f0a082e;

    public static int detailText = 0x7f0a082f;

    public static int dismissView = 0x7f0a0830;

    public static int divider = 0x7f0a0831;

    /**
     * editText, editText2, editText3 and editText7 are consecutive, 0x7f0a0832 to 0x7f0a0835, even
     * though their numeric suffixes skip from 3 to 7.
     */
    public static int editText = 0x7f0a0832;

    public static int editText2 = 0x7f0a0833;

    public static int editText3 = 0x7f0a0834;

    public static int editText7 = 0x7f0a0835;

    public static int emailInput = 0x7f0a0836;

    public static int emailLabel = 0x7f0a0837;

    /**
     * The five emptyList-prefixed ids take 0x7f0a0838 to 0x7f0a083c. emptyListRecycler
     * (0x7f0a083a) comes before emptyListRefreshLayout (0x7f0a083b) because 'c' sorts below 'f'.
     */
    public static int emptyListContainer = 0x7f0a0838;

    public static int emptyListEmptyView = 0x7f0a0839;

    public static int emptyListRecycler = 0x7f0a083a;

    public static int emptyListRefreshLayout = 0x7f0a083b;

    public static int emptyListTitleText = 0x7f0a083c;

    public static int emptyState = 0x7f0a083d;

    /**
     * etCurD, etCurS, etNewD and etNewS hold 0x7f0a083e to 0x7f0a0841, Cur before New and D before
     * S.
     */
    public static int etCurD = 0x7f0a083e;

    public static int etCurS = 0x7f0a083f;

    public static int etNewD = 0x7f0a0840;

    public static int etNewS = 0x7f0a0841;

    public static int exitItem = 0x7f0a0842;

    /**
     * The radio names are numbered by spelling, not by rank. fifthRadio (0x7f0a0843) is below
     * firstRadio (0x7f0a0846), and fourthRadio is 0x7f0a0848.
     */
    public static int fifthRadio = 0x7f0a0843;

    public static int firstGroup = 0x7f0a0844;

    public static int firstLabel = 0x7f0a0845;

    public static int firstRadio = 0x7f0a0846;

    public static int footerSection = 0x7f0a0847;

    public static int fourthRadio = 0x7f0a0848;

    public static int headerSection = 0x7f0a0849;

    public static int icon = 0x7f0a084a;

    /**
     * These imageText-prefixed view ids, 0x7f0a084b to 0x7f0a084e, are separate from the LayoutIds
     * entries imageText and image_text.
     */
    public static int imageTextFrame = 0x7f0a084b;

    public static int imageTextIcon = 0x7f0a084c;

    public static int imageTextSubtitle = 0x7f0a084d;

    public static int imageTextTitle = 0x7f0a084e;

    /**
     * imageView, imageView2, imageView3 and imageView7 take consecutive values, 0x7f0a084f to
     * 0x7f0a0852.
     */
    public static int imageView = 0x7f0a084f;

    public static int imageView2 = 0x7f0a0850;

    public static int imageView3 = 0x7f0a0851;

    public static int imageView7 = 0x7f0a0852;

    public static int inputField = 0x7f0a0853;

    public static int inputLabel = 0x7f0a0854;

    public static int integralItem = 0x7f0a0855;

    public static int linearLayout = 0x7f0a0856;

    public static int linearLayout9 = 0x7f0a0857;

    public static int listToolbar = 0x7f0a0858;

    public static int loadingText = 0x7f0a0859;

    /**
     * materialEditText, materialEditText2 and materialEditText3 are 0x7f0a085a, 0x7f0a085b and
     * 0x7f0a085c.
     */
    public static int materialEditText = 0x7f0a085a;

    public static int materialEditText2 = 0x7f0a085b;

    public static int materialEditText3 = 0x7f0a085c;

    public static int moreItem = 0x7f0a085d;

    public static int nameText = 0x7f0a085e;

    /**
     * ASCII ordering gives the option ids values that do not follow their ordinal words.
     * optionFour is 0x7f0a085f, optionOne is 0x7f0a0862 and optionTwo is 0x7f0a0864.
     */
    public static int optionFour = 0x7f0a085f;

    public static int optionGroup = 0x7f0a0860;

    public static int optionLabel = 0x7f0a0861;

    public static int optionOne = 0x7f0a0862;

    public static int optionThree = 0x7f0a0863;

    public static int optionTwo = 0x7f0a0864;

    public static int pageToolbar = 0x7f0a0865;

    public static int passwordInput = 0x7f0a0866;

    public static int passwordLabel = 0x7f0a0867;

    public static int photoView = 0x7f0a0868;

    /**
     * primaryButton holds 0x7f0a08bc, outside the alphabetical numbering, so photoView
     * (0x7f0a0868) and primaryText (0x7f0a0869) stay adjacent. The value is one past webView's
     * 0x7f0a08bb, so the next new readable id must start at 0x7f0a08bd to stay unique.
     */
    public static int primaryButton = 0x7f0a08bc;

    public static int primaryText = 0x7f0a0869;

    public static int ratingItem = 0x7f0a086a;

    /**
     * The rb-prefixed ids are consecutive, 0x7f0a086b to 0x7f0a0872. Plan ids and pay ids are
     * mixed by name order; for example, rbLifetime sits between rbAppPay and rbNativePay.
     */
    public static int rbAliPay = 0x7f0a086b;

    public static int rbAppPay = 0x7f0a086c;

    public static int rbLifetime = 0x7f0a086d;

    public static int rbNativePay = 0x7f0a086e;

    public static int rbOneMonth = 0x7f0a086f;

    public static int rbOneYear = 0x7f0a0870;

    public static int rbThreeMonths = 0x7f0a0871;

    public static int rbWeChatPay = 0x7f0a0872;

    public static int recyclerView = 0x7f0a0873;

    public static int refreshLayout = 0x7f0a0874;

    /**
     * Numeric suffixes sort as text. roundTextView18 (0x7f0a0876) sits below roundTextView2
     * (0x7f0a0877), and roundTextView20 comes next at 0x7f0a0878.
     */
    public static int roundTextView = 0x7f0a0875;

    public static int roundTextView18 = 0x7f0a0876;

    public static int roundTextView2 = 0x7f0a0877;

    public static int roundTextView20 = 0x7f0a0878;

    public static int roundTextView3 = 0x7f0a0879;

    public static int roundTextView4 = 0x7f0a087a;

    public static int roundTextView5 = 0x7f0a087b;

    public static int roundTextView6 = 0x7f0a087c;

    public static int roundTextView7 = 0x7f0a087d;

    public static int searchItem = 0x7f0a087e;

    public static int secondGroup = 0x7f0a087f;

    public static int secondLabel = 0x7f0a0880;

    /**
     * secondRadio (0x7f0a0881) is below secondaryButton (0x7f0a0882) because 'R' sorts before 'a'.
     */
    public static int secondRadio = 0x7f0a0881;

    public static int secondaryButton = 0x7f0a0882;

    public static int secondaryText = 0x7f0a0883;

    /**
     * The selectable-prefixed ids run 0x7f0a0884 to 0x7f0a0890 in name order. selectableLeftPanel
     * is 0x7f0a088a, just before selectableList.
     */
    public static int selectableActionLayout = 0x7f0a0884;

    public static int selectableArrowImage = 0x7f0a0885;

    public static int selectableCheckBox = 0x7f0a0886;

    public static int selectableDetailLayout = 0x7f0a0887;

    public static int selectableHeaderLayout = 0x7f0a0888;

    public static int selectableIconImage = 0x7f0a0889;

    public static int selectableLeftPanel = 0x7f0a088a;

    public static int selectableList = 0x7f0a088b;

    public static int selectablePrimaryText = 0x7f0a088c;

    public static int selectableRightPanel = 0x7f0a088d;

    public static int selectableSecondaryText = 0x7f0a088e;

    public static int selectableSubtitleText = 0x7f0a088f;

    public static int selectableTitleText = 0x7f0a0890;

    public static int settingsToolbar = 0x7f0a0891;

    public static int splashAppName = 0x7f0a0892;

    public static int splashLogo = 0x7f0a0893;

    /**
     * statLabel, statValue and statusText follow one another at 0x7f0a0894, 0x7f0a0895 and
     * 0x7f0a0896.
     */
    public static int statLabel = 0x7f0a0894;

    public static int statValue = 0x7f0a0895;

    public static int statusText = 0x7f0a0896;

    public static int subtitleText = 0x7f0a0897;

    /**
     * textView is 0x7f0a0898. Text ordering then puts textView10, 11, 16, 17 and 18 at 0x7f0a0899
     * to 0x7f0a089d, ahead of textView2 at 0x7f0a089e. The suffix alone does not tell a field's
     * value.
     */
    public static int textView = 0x7f0a0898;

    public static int textView10 = 0x7f0a0899;

    public static int textView11 = 0x7f0a089a;

    public static int textView16 = 0x7f0a089b;

    public static int textView17 = 0x7f0a089c;

    public static int textView18 = 0x7f0a089d;

    public static int textView2 = 0x7f0a089e;

    public static int textView3 = 0x7f0a089f;

    public static int textView4 = 0x7f0a08a0;

    public static int textView5 = 0x7f0a08a1;

    public static int textView6 = 0x7f0a08a2;

    public static int textView7 = 0x7f0a08a3;

    public static int textView8 = 0x7f0a08a4;

    public static int thirdRadio = 0x7f0a08a5;

    public static int timeText = 0x7f0a08a6;

    public static int titleText = 0x7f0a08a7;

    /**
     * The toolbar ids run 0x7f0a08a8 to 0x7f0a08b0, the bare toolbar first. The Frame-, Header-
     * and Text-prefixed ones follow in name order.
     */
    public static int toolbar = 0x7f0a08a8;

    public static int toolbarFrameContentFrame = 0x7f0a08a9;

    public static int toolbarFrameSubtitleText = 0x7f0a08aa;

    public static int toolbarFrameTitleText = 0x7f0a08ab;

    public static int toolbarHeaderLayout = 0x7f0a08ac;

    public static int toolbarTextContentFrame = 0x7f0a08ad;

    public static int toolbarTextLeftText = 0x7f0a08ae;

    public static int toolbarTextRightText = 0x7f0a08af;

    public static int toolbarTextTitle = 0x7f0a08b0;

    /**
     * The trace-prefixed view ids take 0x7f0a08b1 to 0x7f0a08b4: traceContext, traceIcon,
     * traceTime, traceTitle.
     */
    public static int traceContext = 0x7f0a08b1;

    public static int traceIcon = 0x7f0a08b2;

    public static int traceTime = 0x7f0a08b3;

    public static int traceTitle = 0x7f0a08b4;

    public static int trendLabel = 0x7f0a08b5;

    public static int trendValue = 0x7f0a08b6;

    /**
     * usernameInput and usernameLabel are 0x7f0a08b7 and 0x7f0a08b8. Every readable input and
     * label pair here places Input one below Label.
     */
    public static int usernameInput = 0x7f0a08b7;

    public static int usernameLabel = 0x7f0a08b8;

    public static int view2 = 0x7f0a08b9;

    public static int vipItem = 0x7f0a08ba;

    /**
     * ViewIds.webView holds 0x7f0a08bb, the highest alphabetical entry, and differs from
     * LayoutIds.webView (0x7f030816). Code that sees both must name the class to get the intended
     * id.
     */
    public static int webView = 0x7f0a08bb;
}
