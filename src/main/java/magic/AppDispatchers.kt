package magic

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers for work off the main thread: io() for files, network and database, dispatcher()
 * for computation.
 */
object AppDispatchers {
    fun io(): CoroutineDispatcher = Dispatchers.IO

    fun dispatcher(): CoroutineDispatcher = Dispatchers.Default
}
