/*
 * Suspends the caller while a builder configures a SelectBuilderImpl on the raw continuation, then
 * returns its result or suspends.
 */
package magic

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public suspend inline fun <R> buildSuspend(noinline builder: SelectBuilder<R>.() -> Unit): R? =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val scope = SelectBuilderImpl<R>(uCont)
        try {
            builder.invoke(scope)
        } catch (e: Throwable) {
            scope.handleBuilderException(e)
        }
        scope.getResult()
    }
