package strings;

import kotlin.jvm.internal.Intrinsics;

abstract class StringRegions extends StringParsing {
    /**
     * Offsets or a length outside either string give false, as String.regionMatches does. They
     * never throw.
     */
    public static final boolean regionMatchesIgnoreCase(String str, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        if (!ignoreCase) {
            return str.regionMatches(thisOffset, other, otherOffset, length);
        }
        return str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    public static final boolean startsWithIgnoreCase(String str, String prefix, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        if (!ignoreCase) {
            return str.startsWith(prefix);
        }
        return regionMatchesIgnoreCase(str, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    /**
     * A set bit of value 2 in defaultsMask means ignoreCase was omitted, and it then defaults to
     * false. marker is not read.
     */
    public static boolean startsWithIgnoreCaseDefault(String str, String prefix, boolean ignoreCase, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) {
            ignoreCase = false;
        }
        return startsWithIgnoreCase(str, prefix, ignoreCase);
    }
}
