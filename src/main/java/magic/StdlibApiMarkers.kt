/*
 * Declares noOp, an empty top-level function annotated with SinceKotlin.
 */
package magic

import kotlin.SinceKotlin

@SinceKotlin("1.6")
fun noOp() {}
