package strings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

abstract class StringParsing extends StringNumberBase {
    /**
     * Parses base 10. Empty, malformed or out-of-range input returns null instead of throwing.
     */
    public static Long parseLongOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseLongOrNullRadix(str, 10);
    }

    public static final Long parseLongOrNullRadix(String str, int radix) {
        long limit;
        boolean isNegative;
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharsKt.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int index = 0;
        // Only a sign can sort below '0', since digits and letters sort above it. A lone sign
        // returns null.
        if (Intrinsics.compare(str.charAt(0), '0') < 0) {
            if (length == 1) {
                return null;
            }
            char firstChar = str.charAt(0);
            if (firstChar != '-') {
                if (firstChar != '+') {
                    return null;
                }
                // Positive values are bounded by -Long.MAX_VALUE, so negating the result at the
                // end cannot overflow.
                limit = -Long.MAX_VALUE;
                isNegative = false;
                index = 1;
            } else {
                // Negative values may reach Long.MIN_VALUE, which has no positive counterpart.
                limit = Long.MIN_VALUE;
                isNegative = true;
                index = 1;
            }
        } else {
            limit = -Long.MAX_VALUE;
            isNegative = false;
        }
        // The value is accumulated as a negative number; the first bound is Long.MIN_VALUE / 36.
        long limitBeforeMul = -256204778801521550L;
        long result = 0;
        while (index < length) {
            int digit = CharsKt.digitOf(str.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                // The bound is tightened to limit / radix only once. If the result is already past
                // the tightened bound, multiplying would overflow.
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            long product = result * radix;
            long digitValue = digit;
            // This compares before subtracting, so product - digit never wraps. For example,
            // "9223372036854775808" returns null and "-9223372036854775808" parses.
            if (product < limit + digitValue) {
                return null;
            }
            result = product - digitValue;
            index++;
        }
        return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
    }
}
