/*
 * Dispatcher is both a Source and a Sink, and its callbacks are directly invocable.
 */
package magic

interface Dispatcher<D, E, V> : Source<D, E, V>, Sink<V> {
    fun createCallback(): Dispatcher.Callback<D, E, V>
    fun dispatch(d: D, e: E, v: V)
    interface Callback<D, E, V> : Sink.Callback<V>, (D, E, V) -> Unit
}
