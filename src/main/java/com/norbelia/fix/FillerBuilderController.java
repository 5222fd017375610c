/*
 * Each method here is a fixed integer computation with no inputs and no shared state. It loops i
 * from 1 to 100, adds i * factor + offset to a local sum, then returns sum / divisor when the
 * modulus divides the sum evenly, and the sum unchanged otherwise. The values of i add up to 5050,
 * so every total equals factor * 5050 + offset * 100. Every total here is below 50000, so int
 * cannot overflow. The division is integer division and drops any fraction.
 */
package com.norbelia.fix;

// Each method sums i * factor + offset over 1..100 and divides the total when it is a multiple of the modulus.
public final class FillerBuilderController {
    public static final int $stable = 0;

    /**
     * The sum is 2 * 5050 + 20 * 100 = 12100. Its digits add to 4, so 12100 % 3 is 1 and the
     * method returns 12100 undivided.
     */
    public final int weightedSum2Plus20Mod3Div2() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 2) + 20;
        }
        return sum % 3 == 0 ? sum / 2 : sum;
    }

    public final int weightedSum5Plus14Mod4Div3() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 5) + 14;
        }
        return sum % 4 == 0 ? sum / 3 : sum;
    }

    /**
     * The sum is 7 * 5050 + 39 * 100 = 39250, which ends in 0, so the result is 39250 / 3 = 13083
     * with remainder 1 dropped.
     */
    public final int weightedSum7Plus39Mod10Div3() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 7) + 39;
        }
        return sum % 10 == 0 ? sum / 3 : sum;
    }

    public final int weightedSum4Plus29Mod9Div3() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 4) + 29;
        }
        return sum % 9 == 0 ? sum / 3 : sum;
    }

    /**
     * The sum is 30300 + 4000 = 34300, which equals 7 * 4900, so the divisible branch returns
     * 17150.
     */
    public final int weightedSum6Plus40Mod7Div2() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 6) + 40;
        }
        return sum % 7 == 0 ? sum / 2 : sum;
    }

    public final int weightedSum8Plus21Mod4Div4() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 8) + 21;
        }
        return sum % 4 == 0 ? sum / 4 : sum;
    }

    public final int weightedSum3Plus23Mod3Div5() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 3) + 23;
        }
        return sum % 3 == 0 ? sum / 5 : sum;
    }

    public final int weightedSum4Plus47Mod10Div5() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 4) + 47;
        }
        return sum % 10 == 0 ? sum / 5 : sum;
    }

    public final int weightedSum7Plus39Mod2Div4() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 7) + 39;
        }
        return sum % 2 == 0 ? sum / 4 : sum;
    }

    public final int weightedSum8Plus28Mod5Div3() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 8) + 28;
        }
        return sum % 5 == 0 ? sum / 3 : sum;
    }

    public final int weightedSum4Plus13Mod6Div5() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 4) + 13;
        }
        return sum % 6 == 0 ? sum / 5 : sum;
    }

    public final int weightedSum6Plus43Mod3Div2() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 6) + 43;
        }
        return sum % 3 == 0 ? sum / 2 : sum;
    }

    /**
     * The sum is 45450 + 2700 = 48150. It is even and its digits add to 18, so it is divisible by
     * 6, and 48150 / 4 truncates 12037.5 to 12037.
     */
    public final int weightedSum9Plus27Mod6Div4() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 9) + 27;
        }
        return sum % 6 == 0 ? sum / 4 : sum;
    }

    public final int weightedSum4Plus13Mod9Div4() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 4) + 13;
        }
        return sum % 9 == 0 ? sum / 4 : sum;
    }

    public final int weightedSum9Plus15Mod10Div4() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 9) + 15;
        }
        return sum % 10 == 0 ? sum / 4 : sum;
    }

    /**
     * Here the factor is 1, so the loop adds i + 11. The sum is 6150, which ends in 0, so the
     * result is 3075.
     */
    public final int weightedSum1Plus11Mod10Div2() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += i + 11;
        }
        return sum % 10 == 0 ? sum / 2 : sum;
    }

    /**
     * The sum is 35350 + 2200 = 37550. Since 7 * 5364 = 37548, the remainder is 2, so the
     * undivided 37550 is returned.
     */
    public final int weightedSum7Plus22Mod7Div4() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 7) + 22;
        }
        return sum % 7 == 0 ? sum / 4 : sum;
    }

    public final int weightedSum8Plus26Mod4Div3() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 8) + 26;
        }
        return sum % 4 == 0 ? sum / 3 : sum;
    }

    public final int weightedSum2Plus32Mod2Div2() {
        int sum = 0;
        for (int i = 1; i < 101; i++) {
            sum += (i * 2) + 32;
        }
        return sum % 2 == 0 ? sum / 2 : sum;
    }
}
