package app.coroutines;

import L3.i_2;
import L3.j_2;
import L3.m_2;

import N3.d_2;

import O3.b_2;

import V3.p_2;

import e4.l_2;

/**
 * Only bit 4 of defaultMask is read: when it is set, onCancellation becomes null whatever the
 * caller passed. Other mask bits and defaultMarker have no effect.
 */
public abstract class CoroutineStarter {
    public static void startCoroutineDefault$default(p_2 block, Object receiver, d_2 continuation, V3.l_2 onCancellation, int defaultMask, Object defaultMarker) {
        if ((defaultMask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineDefault(block, receiver, continuation, onCancellation);
    }

    public static final void startCoroutineDefault(p_2 block, Object receiver, d_2 continuation, V3.l_2 onCancellation) {
        // Any throwable from building or resuming the coroutine is passed to resumeWithException.
        // The continuation then sees the failure, and the throwable still leaves this method.
        try {
            d_2 intercepted = b_2.b(b_2.a(block, receiver, continuation));
            i_2.a_2 companion = i_2.n;
            l_2.b(intercepted, i_2.a(m_2.a), onCancellation);
        } catch (Throwable th) {
            resumeWithException(continuation, th);
        }
    }

    /**
     * The first argument is the one resumed. A failure is reported to completion, not to
     * continuation, and is then rethrown.
     */
    public static final void startCoroutine(d_2 continuation, d_2 completion) {
        try {
            d_2 intercepted = b_2.b(continuation);
            i_2.a_2 companion = i_2.n;
            l_2.c(intercepted, i_2.a(m_2.a), null, 2, null);
        } catch (Throwable th) {
            resumeWithException(completion, th);
        }
    }

    // Reports the failure to the continuation, then rethrows it.
    private static final void resumeWithException(d_2 continuation, Throwable th) {
        i_2.a_2 companion = i_2.n;
        // The continuation is notified before the rethrow. If this call itself throws, that
        // exception propagates instead of th.
        continuation.d(i_2.a(j_2.a(th)));
        throw sneakyThrow(th);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast is unchecked and erased, so checked throwables pass through unwrapped. The
        // RuntimeException return type lets callers write "throw sneakyThrow(th)"; it never
        // actually returns.
        throw (T) th;
    }
}
