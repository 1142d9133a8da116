/*
 * Extension that wraps a c0 receiver by passing it to the l constructor.
 */
package magic

import okio.c0
import okio.l

fun c0.gzip(): l {
    return l(this)
}
