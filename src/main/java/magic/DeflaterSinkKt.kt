/*
 * Wraps an okio Sink in a DeflaterSink; when no Deflater is supplied, each call creates a new one.
 */
package magic

import magic.DeflaterSink
import okio.Sink
import java.util.zip.Deflater

inline fun Sink.deflate(deflater: Deflater = Deflater()): DeflaterSink {
    return DeflaterSink(this, deflater)
}
