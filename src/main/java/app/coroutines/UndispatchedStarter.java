package app.coroutines;

import L3.i_2;
import L3.j_2;

import N3.d_2;

import O3.b_2;

import P3.g_2;

import V3.p_2;

import e4.J_2;

public abstract class UndispatchedStarter {
    public static final void startUndispatched(p_2 block, Object receiver, d_2 continuation) {
        Object invoke;
        d_2 probeCoroutineCreated = g_2.a(continuation);
        try {
            N3.g_2 context = continuation.getContext();
            // The value from J_2.c is handed back to J_2.a in the finally block. That call runs
            // whether or not the block throws.
            Object updateThreadContext = J_2.c(context, null);
            try {
                invoke = ((p_2) W3.p_2.a(block, 2)).f(receiver, probeCoroutineCreated);
            } finally {
                J_2.a(context, updateThreadContext);
            }
        } catch (Throwable th) {
            i_2.a_2 companion = i_2.n;
            probeCoroutineCreated.d(i_2.a(j_2.a(th)));
            return;
        }
        // When invoke equals b_2.c(), the continuation is not resumed here.
        if (invoke != b_2.c()) {
            probeCoroutineCreated.d(i_2.a(invoke));
        }
    }
}
