/*
 * Starts a coroutine from a two-argument suspend block, or resumes an existing continuation, by
 * intercepting it and resuming it with Unit through ContinuationDispatch.resumeCancellable. Both
 * entry points share resumeWithException. Any throwable raised while creating, intercepting or
 * resuming is delivered to a separate continuation as a failed Result, then rethrown unchecked so
 * the caller sees it too.
 */
package app.coroutines;

import app.dispatch.ContinuationDispatch;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineStarter {

    public static final void startCoroutine(
            Function2 block,
            Object receiver,
            Continuation completion
    ) {
        try {
            // The coroutine is built without interception and then wrapped by the interceptor from
            // completion's context, so its first step goes through that interceptor if the context
            // has one.
            Continuation intercepted = IntrinsicsKt.intercepted(
                    IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            Result.Companion companion = Result.Companion;
            ContinuationDispatch.resumeCancellable(intercepted, Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable e) {
            // Failures go to completion, the same continuation the coroutine would finish into.
            resumeWithException(completion, e);
        }
    }

    public static final void resumeUnit(Continuation continuationToResume, Continuation continuation) {
        try {
            Continuation it = IntrinsicsKt.intercepted(continuationToResume);
            Result.Companion companion = Result.Companion;
            ContinuationDispatch.resumeCancellable(it, Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable e) {
            // Here the failure goes to the second argument, not to the continuation that was being
            // resumed.
            resumeWithException(continuation, e);
        }

    }

    // Reports the failure to the continuation and then rethrows it.
    private static final void resumeWithException(Continuation continuation, Throwable error) {
        try {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(error)));
            throw error;
        } catch (Throwable thrown) {
            // This catch also catches the error thrown just above, so both it and any exception
            // from resumeWith leave through sneakyThrow; a throwable from resumeWith replaces the
            // original one.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
