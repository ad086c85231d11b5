/*
 * Robolectric unit tests for library pieces used by the app. They cover ID3 frame equality, string
 * form and parceling; long parsing that returns null; case-insensitive region and prefix matching;
 * coroutine start helpers that report to a continuation; and the decoder chain that attaches
 * transformations. A small Recorder continuation captures what a coroutine resumes with and on
 * which thread.
 */
package app;

import static org.junit.Assert.*;

import android.os.Parcel;

import app.coroutines.CoroutineStarter;
import app.coroutines.UndispatchedStarter;
import decoder.Decoded;
import decoder.DecoderChain;
import id3.PrivFrame;
import id3.UserUrlFrame;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import strings.CharSequenceBase;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Round-trips a Parcelable by writing it, rewinding to position 0 and rebuilding it through
     * the CREATOR. Without setDataPosition the read would start after the written data.
     */
    private static <T> T throughParcel(android.os.Parcelable frame, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        frame.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void id3FramesCompareByContentAndSurviveAParcel() {
        PrivFrame priv = new PrivFrame("owner", new byte[] {1, 2, 3});
        PrivFrame same = new PrivFrame("owner", new byte[] {1, 2, 3});
        // Two frames built from separate but equal byte arrays must be equal and hash alike, so
        // equality compares array contents rather than references.
        assertEquals(priv, same);
        assertEquals(priv.hashCode(), same.hashCode());
        // A shorter array, {1, 2}, makes the frames differ.
        assertNotEquals(priv, new PrivFrame("owner", new byte[] {1, 2}));
        // The string form shows only the owner, not the bytes.
        assertEquals("PRIV: owner=owner", priv.toString());
        assertEquals(priv, throughParcel(priv, PrivFrame.CREATOR));

        UserUrlFrame url = new UserUrlFrame("WXXX", null, "https://example.org");
        assertEquals(url, new UserUrlFrame("WXXX", null, "https://example.org"));
        // A description of "d" against null makes the frames differ, so the description takes part
        // in equality and null is handled.
        assertNotEquals(url, new UserUrlFrame("WXXX", "d", "https://example.org"));
        assertEquals("WXXX: url=https://example.org", url.toString());
        assertEquals(url, throughParcel(url, UserUrlFrame.CREATOR));
    }

    @Test
    public void longsParseOrGiveNull() {
        // An optional leading + or - sign is accepted.
        assertEquals(Long.valueOf(123), CharSequenceBase.parseLongOrNull("123"));
        assertEquals(Long.valueOf(-45), CharSequenceBase.parseLongOrNull("-45"));
        assertEquals(Long.valueOf(7), CharSequenceBase.parseLongOrNull("+7"));
        // Both ends of the long range parse, including MIN_VALUE, whose magnitude has no positive
        // long.
        assertEquals(Long.valueOf(Long.MIN_VALUE), CharSequenceBase.parseLongOrNull("-9223372036854775808"));
        assertEquals(Long.valueOf(Long.MAX_VALUE), CharSequenceBase.parseLongOrNull("9223372036854775807"));
        // Each of these gives null rather than throwing: empty input, a lone sign, a trailing
        // non-digit, an unknown leading character, one past MAX_VALUE and a far larger number. The
        // message names the input that failed.
        for (String bad : new String[] {"", "-", "+", "12a", "*3", "9223372036854775808", "99999999999999999999"}) {
            assertNull(bad, CharSequenceBase.parseLongOrNull(bad));
        }
        // Letters count as digits: ff in base 16 is 255, and z in base 36 is 35, negated here to
        // -35.
        assertEquals(Long.valueOf(255), CharSequenceBase.parseLongOrNullRadix("ff", 16));
        assertEquals(Long.valueOf(-35), CharSequenceBase.parseLongOrNullRadix("-z", 36));
        // A digit not below the radix, such as 2 in base 2, gives null. A radix above 36 throws
        // IllegalArgumentException instead.
        assertNull(CharSequenceBase.parseLongOrNullRadix("2", 2));
        assertThrows(IllegalArgumentException.class, () -> CharSequenceBase.parseLongOrNullRadix("1", 37));
    }

    @Test
    public void regionsAndPrefixesMatchWithOrWithoutCase() {
        // Offset 7 in "Sundar Gutka" starts "Gutka". Compared with "GUTKA" over 5 characters, it
        // matches only when the ignore-case flag is true.
        assertTrue(CharSequenceBase.regionMatchesIgnoreCase("Sundar Gutka", 7, "GUTKA", 0, 5, true));
        assertFalse(CharSequenceBase.regionMatchesIgnoreCase("Sundar Gutka", 7, "GUTKA", 0, 5, false));
        // Offset 4 leaves only the two characters "ar", fewer than the 3 requested, so the match
        // fails without throwing.
        assertFalse(CharSequenceBase.regionMatchesIgnoreCase("Sundar", 4, "dar", 0, 3, true));
        assertTrue(CharSequenceBase.startsWithIgnoreCase("Sundar", "SUN", true));
        assertFalse(CharSequenceBase.startsWithIgnoreCase("Sundar", "SUN", false));
        // The extra argument is a start offset. At 2 the text reads "ndar", so SUN does not match;
        // at 0 it does.
        assertFalse(CharSequenceBase.startsWithIgnoreCaseDefault("Sundar", "SUN", true, 2, null));
        assertTrue(CharSequenceBase.startsWithIgnoreCaseDefault("Sundar", "SUN", true, 0, null));
        // A null prefix is not treated as empty; it throws NullPointerException.
        assertThrows(NullPointerException.class, () -> CharSequenceBase.startsWithIgnoreCase("Sundar", null, true));
    }

    /** A continuation that keeps what it is resumed with. */
    private static class Recorder implements Continuation<Object> {
        /**
         * The last value passed to resumeWith; it stays null until the continuation is resumed.
         */
        Object result;
        /**
         * The thread that resumed this continuation, so tests can check where completion ran. Null
         * means it was never resumed.
         */
        Thread thread;

        @Override
        public CoroutineContext getContext() {
            // No dispatcher or job is supplied, because the context is empty.
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
            this.thread = Thread.currentThread();
        }
    }

    @Test
    public void coroutinesStartAndReportFailures() {
        Recorder done = new Recorder();
        // The block ignores its continuation and returns at once. The starter must pass that
        // return value to the completion as its result.
        Function2<Object, Object, Object> block = (receiver, continuation) -> "ran with " + receiver;
        CoroutineStarter.startCoroutineDefault(block, "x", done, null);
        assertEquals("ran with x", done.result);
        Recorder again = new Recorder();
        // Calling through the $default overload with mask 4 and a null marker must give the same
        // result as the direct call.
        CoroutineStarter.startCoroutineDefault$default(block, "y", again, null, 4, null);
        assertEquals("ran with y", again.result);

        Recorder resumed = new Recorder();
        // Starting from a plain continuation resumes it with Unit.
        CoroutineStarter.startCoroutine(resumed, new Recorder());
        assertEquals(Unit.INSTANCE, resumed.result);

        Continuation<Object> broken = new Recorder() {
            @Override
            public void resumeWith(Object result) {
                throw new IllegalStateException("boom");
            }
        };
        Recorder completion = new Recorder();
        // When resuming the start continuation throws, the exception still reaches the caller, and
        // the completion also receives a failure whose string form carries the message.
        assertThrows(IllegalStateException.class, () -> CoroutineStarter.startCoroutine(broken, completion));
        assertTrue(completion.result.toString().contains("boom"));
    }

    @Test
    public void undispatchedStartRunsAtOnceInTheCallersThread() {
        Recorder done = new Recorder();
        // The block returns the current thread. Matching the test thread for both the result and
        // the resuming thread shows that block and completion run in the caller's thread without
        // dispatch.
        UndispatchedStarter.startUndispatched((receiver, continuation) -> Thread.currentThread(), null, done);
        assertEquals(Thread.currentThread(), done.result);
        assertEquals(Thread.currentThread(), done.thread);

        Recorder suspended = new Recorder();
        // Returning COROUTINE_SUSPENDED means the block has suspended, so the completion must not
        // be resumed yet; its thread staying null shows that.
        UndispatchedStarter.startUndispatched((receiver, continuation) -> IntrinsicsKt.getCOROUTINE_SUSPENDED(), null, suspended);
        assertNull(suspended.thread);

        Recorder failed = new Recorder();
        // A throwing block does not escape startUndispatched, or the test would fail here. The
        // exception is delivered to the completion as a failure result.
        UndispatchedStarter.startUndispatched((receiver, continuation) -> {
            throw new IllegalStateException("bad block");
        }, null, failed);
        assertTrue(failed.result.toString().contains("bad block"));
    }

    @Test
    public void decoderChainHandsOnItsTransformations() throws Exception {
        Decoded decoded = new Decoded("image", null);
        List<String> transformations = Collections.singletonList("round");
        // With a non-empty list, decode returns a Decoded holding the decoder's value and the
        // chain's transformation list.
        Decoded result = new DecoderChain((uri, in) -> decoded, transformations).decode(null, null);
        assertEquals("image", result.value);
        assertEquals(transformations, result.transformations);
        // With a null or empty list, decode returns the decoder's own object, so assertSame checks
        // that no new Decoded was made.
        assertSame(decoded, new DecoderChain((uri, in) -> decoded, null).decode(null, null));
        assertSame(decoded, new DecoderChain((uri, in) -> decoded, Collections.emptyList()).decode(null, null));
    }
}
