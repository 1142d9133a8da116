/*
 * A Job that yields a T through suspending await, the onAwait select clause and two experimental
 * getters.
 */
package magic

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.selects.SelectClause1

interface Deferred<out T> : Job {

    @ExperimentalCoroutinesApi
    fun getCompleted(): T

    val onAwait: SelectClause1<T>

    @ExperimentalCoroutinesApi
    fun getCompletionError(): Throwable?

    suspend fun await(): T
}
