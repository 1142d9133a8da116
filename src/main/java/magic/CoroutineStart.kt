package magic

import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine

/**
 * Start options for coroutines created by coroutine builders.
 */
public enum class CoroutineStart {
    DEFAULT,
    LAZY,
    @ExperimentalCoroutinesApi
    ATOMIC,
    @ExperimentalCoroutinesApi
    UNDISPATCHED;

    /**
     * Starts the corresponding block as a coroutine with this coroutine start strategy.
     */
    @InternalCoroutinesApi
    public inline fun <T> startCoroutine(block: suspend () -> T, completion: Continuation<T>) {
        when (this) {
            // DEFAULT uses the cancellable start, so a job cancelled before dispatch never runs
            // its block.
            DEFAULT -> block.startCoroutineCancellable(completion)
            // ATOMIC uses the plain stdlib start, which does not check cancellation before the
            // block begins.
            ATOMIC -> block.startCoroutine(completion)
            UNDISPATCHED -> block.startCoroutineUndispatched(completion)
            // LAZY starts nothing here, so the caller has to start the coroutine later.
            LAZY -> Unit // will start lazily
        }
    }

    /**
     * Starts the corresponding block with receiver as a coroutine with this coroutine start strategy.
     */
    @InternalCoroutinesApi
    public inline fun <R, T> startCoroutineWithReceiver(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        when (this) {
            DEFAULT -> block.startCoroutineCancellable(receiver, completion)
            ATOMIC -> block.startCoroutine(receiver, completion)
            UNDISPATCHED -> block.startCoroutineUndispatched(receiver, completion)
            LAZY -> Unit // will start lazily
        }
    }

    /**
     * Returns `true` if this is [CoroutineStart.LAZY].
     */
    @InternalCoroutinesApi
    public val isLazy: Boolean get() = this === LAZY
}
