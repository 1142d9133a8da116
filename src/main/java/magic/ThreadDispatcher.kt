/*
 * Dispatcher that reports the thread given at construction as its thread.
 */
package magic

internal class ThreadDispatcher(private val thread: Thread) : CoroutineDispatcherBase() {
    override fun getThread(): Thread = thread
}
