/*
 * Defines a coroutine that passes any uncaught exception to the context's exception handling.
 */
package magic

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

open class ExceptionReportingCoroutine(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, active) {

    /**
     * Returning true marks the exception as handled here.
     */
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
