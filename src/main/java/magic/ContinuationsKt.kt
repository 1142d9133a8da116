/*
 * Shared empty array of continuations, exposed as a plain static field.
 */
package magic

import kotlin.coroutines.Continuation

@JvmField
val EMPTY_CONTINUATIONS: Array<Continuation<Any>> = arrayOf()
