package magic

import kotlin.coroutines.Continuation

/**
 * Returns the same continuation; no wrapper is added.
 */
@SinceKotlin(version = "1.3")
fun <T> asContinuation(completion: Continuation<T>): Continuation<T> =
    completion

// Hook that intentionally does nothing.
@SinceKotlin(version = "1.3")
fun onFrameExited(frame: Continuation<*>) {
}

// Hook that intentionally does nothing.
@SinceKotlin(version = "1.3")
fun onFrameEntered(frame: Continuation<*>) {
}
