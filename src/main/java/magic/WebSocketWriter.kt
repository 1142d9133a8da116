package magic

import java.io.Closeable
import java.io.IOException
import java.util.Random

/**
 * A WebSocket frame writer.
 *
 * This class does not regulate itself. It is the caller's responsibility to
 * write only a single frame to this writer at a time.
 */
internal class WebSocketWriter(
    private val client: Boolean,
    val sink: BufferedSink,
    val random: Random,
    private val perMessageDeflate: Boolean,
    private val noContextTakeover: Boolean,
    private val minimumDeflateSize: Long
) : Closeable {
    /**
     * Frames are assembled in the sink's own buffer and reach the stream on flush or emit.
     */
    private val sinkBuffer: Buffer2 = sink.buffer()

    private var writerClosed = false

    /**
     * Only a client masks frames, so the key and cursor exist only when client is true.
     */
    private val maskKey: ByteArray? = if (client) ByteArray(4) else null
    private val maskCursor: Buffer2.UnsafeCursor? = if (client) Buffer2.UnsafeCursor() else null

    // Compressor of the message buffer if per-message deflate is used.
    private val messageBuffer: Buffer2 = Buffer2()
    /**
     * Created on the first compressed message and reused, so compression state can carry across
     * messages unless noContextTakeover is set.
     */
    private var deflater: MessageDeflater? = null

    /**
     * Send a ping with the supplied [payload].
     */
    @Throws(IOException::class)
    public fun writePing(payload: ByteString) {
        // Opcode 9 is ping and 10 is pong in RFC 6455.
        writeControlFrame(9, payload)
    }

    /**
     * Send a pong with the supplied [payload].
     */
    @Throws(IOException::class)
    public fun writePong(payload: ByteString) {
        writeControlFrame(10, payload)
    }

    /**
     * Send a close with optional code and reasonPhrase.
     */
    @Throws(IOException::class)
    fun writeClose(
        code: Int,
        reason: ByteString?
    ) {
        // With no code and no reason the close frame has an empty payload. A reason alone is still
        // written after a 2-byte code, which is then 0.
        var payload = ByteString.EMPTY
        if (code != 0 || reason != null) {
            if (code != 0) {
                WebSocketProtocol.validateCloseCode(code)
            }

            val buffer = Buffer2()
            buffer.writeShort(code)
            if (reason != null) {
                buffer.writeByteString(reason)
            }
            payload = buffer.readByteString()
        }

        // writerClosed is set in finally, so no frames can follow a close, even if writing it
        // failed.
        try {
            writeControlFrame(8, payload)
        } finally {
            writerClosed = true
        }
    }

    @Throws(IOException::class)
    fun writeControlFrame(
        opcode: Int,
        payload: ByteString
    ) {
        if (writerClosed) throw IOException("closed")

        val length = payload.size()
        // RFC 6455 limits control frame payloads to 125 bytes, so one length byte is enough and
        // fragmentation is never needed.
        require(length <= 125) {
            "Payload size must be less than or equal to 125"
        }

        // 0x80 is the FIN bit; a control frame is always sent whole.
        val b0 = 0x80 or opcode
        sinkBuffer.writeByte(b0)
        if (client) {
            // 0x80 in the second byte marks the payload as masked. A new random 4-byte key is used
            // for each frame.
            sinkBuffer.writeByte((length or 0x80))
            random.nextBytes(maskKey!!)
            sinkBuffer.write(maskKey)
            // Masking is done in place from payloadStart, so bytes already in sinkBuffer are left
            // as they are.
            if (length > 0L) {
                val payloadStart = sinkBuffer.size()
                sinkBuffer.writeByteString(payload)
                sinkBuffer.readAndWriteUnsafe(maskCursor!!)
                maskCursor.seek(payloadStart)
                WebSocketProtocol.toggleMask(maskCursor, maskKey)
                maskCursor.close()
            }
        } else {
            sinkBuffer.writeByte(length)
            sinkBuffer.writeByteString(payload)
        }
        // Control frames are flushed at once so they are not held behind buffered data.
        sink.flush()
    }

    /**
     * Stream a message payload as a series of frames. This allows control frames to be interleaved
     * between parts of the message.
     */
    @Throws(IOException::class)
    fun writeMessageFrame(
        formatOpcode: Int,
        data: ByteString
    ) {
        if (writerClosed) throw IOException("closed")

        // Write data into the message buffer.
        val buffer = messageBuffer
        buffer.writeByteString(data)

        var b0 = formatOpcode or 0x80
        // Messages smaller than minimumDeflateSize are sent uncompressed. 0x40 is the RSV1 bit
        // that marks a compressed message.
        if (perMessageDeflate && data.size() >= minimumDeflateSize) {
            val deflater = this.deflater ?: MessageDeflater(noContextTakeover).also { this.deflater = it }
            deflater.deflate(messageBuffer)
            b0 = b0 or 0x40
        }
        // Measured after deflate, so the length header is the size on the wire.
        val dataSize = buffer.size()
        sinkBuffer.writeByte(b0)

        // Set network mask bits.
        var b1 = if (client) 0x80 else 0

        // Write size.
        if (dataSize <= 125L) {
            // Lengths up to 125 fit in the second byte. 126 (0x7e) adds a 16-bit length and 127
            // (0x7f) a 64-bit one; for example, 300 bytes gives 0x7e followed by 0x012C.
            b1 = b1 or dataSize.toInt()
            sinkBuffer.writeByte(b1)
        } else if (dataSize <= 65535L) {
            b1 = b1 or 0x7e
            sinkBuffer.writeByte(b1)
            sinkBuffer.writeShort(dataSize.toInt())
        } else {
            b1 = b1 or 0x7f
            sinkBuffer.writeByte(b1)
            sinkBuffer.writeLong(dataSize)
        }

        // Write data.
        if (client) {
            random.nextBytes(maskKey!!)
            sinkBuffer.write(maskKey)

            if (dataSize > 0L) {
                buffer.readAndWriteUnsafe(maskCursor!!)
                // messageBuffer holds only this message, so masking starts at offset 0.
                maskCursor.seek(0L)
                WebSocketProtocol.toggleMask(maskCursor, maskKey)
                maskCursor.close()
            }
        }

        sinkBuffer.writeFromBuffer(buffer, dataSize)

        // emit only pushes complete segments, so large messages can stream without a flush for
        // each frame.
        sink.emit()
    }

    @Throws(IOException::class)
    override fun close() {
        deflater?.close()
    }
}
