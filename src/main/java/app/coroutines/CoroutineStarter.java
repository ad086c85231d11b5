/*
 * Starts a coroutine by intercepting its continuation and resuming it with Unit through the
 * cancellable dispatch path, with an optional callback for cancellation. In both entry points, any
 * throwable raised while creating, intercepting or dispatching is first handed to a completion
 * continuation as a failed result and then rethrown unchecked, so the caller sees it too.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineStarter {
    public static void startCoroutineDefault$default(Function2 block, Object receiver, Continuation continuation, Function1 onCancellation, int defaultMask, Object defaultMarker) {
        // The 4 bit of defaultMask marks an omitted onCancellation, which then becomes null. A
        // mask of 4 gives 4 & 4 = 4 and drops the argument, while a mask of 0 keeps it;
        // defaultMarker is never read.
        if ((defaultMask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineDefault(block, receiver, continuation, onCancellation);
    }

    public static final void startCoroutineDefault(Function2 block, Object receiver, Continuation continuation, Function1 onCancellation) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, continuation));
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancellation);
        } catch (Throwable th) {
            resumeWithException(continuation, th);
        }
    }

    /**
     * Takes a continuation that is already created, so a failure goes to the separate completion,
     * not to the continuation being started.
     */
    public static final void startCoroutine(Continuation continuation, Continuation completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable th) {
            resumeWithException(completion, th);
        }
    }

    // Reports the failure to the continuation, then rethrows it.
    private static final void resumeWithException(Continuation continuation, Throwable th) {
        continuation.resumeWith(ResultKt.createFailure(th));
        throw sneakyThrow(th);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
