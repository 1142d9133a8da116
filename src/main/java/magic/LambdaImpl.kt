package magic

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.a

/**
 * Base class for lambdas backed by a continuation; [arity] is the number of parameters.
 */
@SinceKotlin("1.3")
public abstract class LambdaImpl @JvmOverloads constructor(
    public override val arity: Int,
    completion: Continuation<Any?>? = null
) : a(completion),
    FunctionBase<Any?>, CoroutineScope {

    /**
     * A null completion marks a plain lambda, rendered by ReflectionFactory. Otherwise this object
     * is a continuation and uses the inherited text.
     */
    override fun toString(): String =
        if (completion == null) {
            ReflectionFactory.renderLambdaToString(this) // this is lambda
        } else {
            super.toString() // this is continuation
        }
}
