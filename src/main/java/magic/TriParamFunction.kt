/*
 * Function of three typed parameters, invoked through apply.
 */
package magic

interface TriParamFunction<P1, P2, P3, R> : Function<R> {
    fun apply(p1: P1, p2: P2, p3: P3): R
}
