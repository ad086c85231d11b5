package app.coroutines;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class UndispatchedStarter {
    public static final void startUndispatched(Function2 block, Object receiver, Continuation continuation) {
        Object result;
        Continuation actualCompletion = DebugProbesKt.probeCoroutineCreated(continuation);
        try {
            CoroutineContext context = continuation.getContext();
            // The value from updateThreadContext is handed back to restoreThreadContext in the finally block. That call runs
            // whether or not the block throws.
            Object oldValue = ThreadContextKt.updateThreadContext(context, null);
            try {
                result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, actualCompletion);
            } finally {
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
        } catch (Throwable th) {
            actualCompletion.resumeWith(ResultKt.createFailure(th));
            return;
        }
        // When result equals IntrinsicsKt.getCOROUTINE_SUSPENDED(), the continuation is not resumed here.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            actualCompletion.resumeWith(result);
        }
    }
}
