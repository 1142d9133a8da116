/*
 * Holds WebSocket frame header bit masks and two negative timeout sentinel values.
 */
package magic

internal object WebSocketConstants {
    const val FIN_BIT = 0x80
    const val RESERVED_MASK = 7
    const val PAYLOAD_MASK = 0x7f

    const val NO_TIMEOUT = -1L
    const val IMMEDIATE_TIMEOUT = -2L
}
