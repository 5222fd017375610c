/*
 * Each method computes a fixed value in the same way: it sums i * factor + offset for i from 1 to
 * 100, giving factor * 5050 + offset * 100, and divides that total by the divisor only when the
 * modulus divides it evenly. The methods take no arguments and share no state. The largest total,
 * 52300, stays far within int range.
 */
package com.norbelia.fix;

// Each method sums i * factor + offset over 1..100 and divides the total when it is a multiple of the modulus.
public final class FillerFileHandler {
    public static final int $stable = 0;

    /**
     * The sum is 35350 + 4700 = 40050. It is even and its digits add to 9, so it is divisible by 6
     * and is halved to 20025.
     */
    public final int weightedSum7Plus47Mod6Div2() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 7) + 47;
        }
        return sum % 6 == 0 ? sum / 2 : sum;
    }

    public final int weightedSum6Plus44Mod6Div3() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 6) + 44;
        }
        return sum % 6 == 0 ? sum / 3 : sum;
    }

    /**
     * The sum is 25250 + 1700 = 26950, which equals 7 * 3850, so the result is 26950 / 5 = 5390.
     */
    public final int weightedSum5Plus17Mod7Div5() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 5) + 17;
        }
        return sum % 7 == 0 ? sum / 5 : sum;
    }

    public final int weightedSum6Plus28Mod9Div2() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 6) + 28;
        }
        return sum % 9 == 0 ? sum / 2 : sum;
    }

    public final int weightedSum8Plus27Mod2Div5() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 8) + 27;
        }
        return sum % 2 == 0 ? sum / 5 : sum;
    }

    public final int weightedSum4Plus48Mod2Div4() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 4) + 48;
        }
        return sum % 2 == 0 ? sum / 4 : sum;
    }

    public final int weightedSum4Plus18Mod10Div2() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 4) + 18;
        }
        return sum % 10 == 0 ? sum / 2 : sum;
    }

    public final int weightedSum8Plus32Mod4Div4() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 8) + 32;
        }
        return sum % 4 == 0 ? sum / 4 : sum;
    }

    public final int weightedSum10Plus18Mod2Div4() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 10) + 18;
        }
        return sum % 2 == 0 ? sum / 4 : sum;
    }

    /**
     * The sum is 15150 + 4300 = 19450. Since 7 * 2778 = 19446, the remainder is 4, so 19450 comes
     * back undivided.
     */
    public final int weightedSum3Plus43Mod7Div2() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 3) + 43;
        }
        return sum % 7 == 0 ? sum / 2 : sum;
    }

    public final int weightedSum6Plus30Mod4Div5() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 6) + 30;
        }
        return sum % 4 == 0 ? sum / 5 : sum;
    }

    /**
     * The sum is 45450 + 3900 = 49350. Its digits add to 21, which is not a multiple of 9, so no
     * division happens.
     */
    public final int weightedSum9Plus39Mod9Div2() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 9) + 39;
        }
        return sum % 9 == 0 ? sum / 2 : sum;
    }

    public final int weightedSum4Plus11Mod5Div2() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 4) + 11;
        }
        return sum % 5 == 0 ? sum / 2 : sum;
    }
}
