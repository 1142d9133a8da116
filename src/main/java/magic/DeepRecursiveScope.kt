package magic

import kotlin.coroutines.RestrictsSuspension

/**
 * Scope in which a deep recursive function runs, doing recursion in the heap instead of the call stack.
 */
@RestrictsSuspension
@SinceKotlin("1.4")
@ExperimentalStdlibApi
public abstract class DeepRecursiveScope<T, R> {

    /**
     * Makes a recursive call with the given [value] and returns its result.
     */
    public abstract suspend fun callRecursive(value: T): R

    /**
     * Calls another deep recursive function with the given [value] and returns its result.
     */
    public abstract suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursiveWithScope(value: U): S

    /**
     * Should not be called from [DeepRecursiveScope].
     * Use [callRecursive] to do recursion in the heap instead of the call stack.
     */
    @Deprecated(
        "'invoke' should not be called from DeepRecursiveScope. Use 'callRecursive' to do recursion " +
                "in the heap instead of the call stack.",
        ReplaceWith("this.callRecursive(value)"),
        DeprecationLevel.ERROR
    )
    /**
     * The parameters exist only to shadow the normal invoke in this scope, so a direct call
     * becomes a compile error and not a stack-consuming recursion.
     */
    @Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
    public operator fun DeepRecursiveFunction<*, *>.invoke(value: Any?): Nothing {
        // This is reached only if the ERROR-level deprecation is bypassed.
        throw UnsupportedOperationException("Should not be called from DeepRecursiveScope")
    }
}
