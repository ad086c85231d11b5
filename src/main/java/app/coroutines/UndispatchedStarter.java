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
        Object invoke;
        Continuation probeCoroutineCreated = DebugProbesKt.probeCoroutineCreated(continuation);
        try {
            CoroutineContext context = continuation.getContext();
            // The value from updateThreadContext is handed back to restoreThreadContext in the finally block. That call runs
            // whether or not the block throws.
            Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
            try {
                invoke = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, probeCoroutineCreated);
            } finally {
                ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            }
        } catch (Throwable th) {
            probeCoroutineCreated.resumeWith(ResultKt.createFailure(th));
            return;
        }
        // When invoke equals IntrinsicsKt.getCOROUTINE_SUSPENDED(), the continuation is not resumed here.
        if (invoke != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            probeCoroutineCreated.resumeWith(invoke);
        }
    }
}
