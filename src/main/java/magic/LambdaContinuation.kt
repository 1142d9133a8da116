/*
 * Base for suspend lambdas that declare their arity. Without a completion, toString renders the
 * lambda through Reflection; otherwise it defers to ContinuationImpl.
 */
package magic

import kotlin.coroutines.Continuation

@SinceKotlin("1.3")
abstract class LambdaContinuation(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?>, SuspendFunction {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this)
        else super.toString()
}
