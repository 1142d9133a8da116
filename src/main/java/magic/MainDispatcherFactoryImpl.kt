/*
 * Supplies a MainDispatcher built with a null argument, whatever factories are passed, at load
 * priority -1, and keeps the default error hint.
 */
package magic

import kotlinx.coroutines.internal.MainDispatcherFactory

/**
 * 提供[MainDispatcher] 分发协程的工厂类
 *
 */
@InternalCoroutinesApi
public object MainDispatcherFactoryImpl : MainDispatcherFactory {
    override val loadPriority: Int
        get() = -1

    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): CoroutineDispatcher {
        return MainDispatcher(null)
    }

    override fun hintOnError(): String? {
        return super.hintOnError()
    }
}
