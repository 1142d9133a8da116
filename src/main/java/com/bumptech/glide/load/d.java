/*
 * Asks a list of ImageHeaderParsers, in order, for an image's orientation or image type, reading
 * from a rewindable file descriptor, an InputStream or a ByteBuffer. Each public entry wraps its
 * source in a small callback (f for orientation, g for type). That callback gives one parser a
 * view of the data and then restores the start position. The private loops c and g stop at the
 * first answer other than -1 or UNKNOWN. The restore step lets every parser read from the same
 * starting point, and an IOException from any parser ends the search at once.
 */
package com.bumptech.glide.load;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** 图像头工具类 */
public final class d {
    /**
     * Read limit passed to mark: 5 * 1024 * 1024 = 5,242,880 bytes; a parser that reads further
     * than this before reset may leave the stream unable to return to the mark.
     */
    private static final int a = 1024 * 1024 * 5;

    /**
     * Adapter that lets the shared loop c ask one parser for an orientation without knowing the
     * source kind; -1 means that parser had no answer.
     */
    public interface f {
        int a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Same role as f for image types, used by the loop g; UNKNOWN means that parser had no answer.
     */
    public interface g {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }

    private d() {
    }

    /**
     * For each parser, opens a fresh buffered FileInputStream over the rewound descriptor, so no
     * buffered stream state carries over from one parser to the next.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static int a(@NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder rewinder,
            @NonNull final ArrayPool byteArrayPool) throws IOException  {
        return c(parsers,
                new f() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        InputStream is = null;
                        try {
                            is = new RecyclableBufferedInputStream(
                                    new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                            return parser.getOrientation(is, byteArrayPool);
                        } finally {
                            if (is != null) {
                                try {
                                    // Close errors are swallowed so they replace neither the
                                    // parser's result nor an exception the parser threw.
                                    is.close();
                                } catch (IOException e) {
                                    // Do nothing.
                                }
                            }
                            // Rewinds again after closing, so the next parser, or the caller once
                            // the search ends, finds the descriptor back at its start.
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * A null stream yields -1 without asking any parser; a stream without mark support is wrapped
     * so the single mark below can be reset after every parser.
     */
    public static int b(@NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Marked once, before the loop, so every parser starts reading from this same point.
        is.mark(a);
        final InputStream markedStream = is;
        return c(parsers,
                new f() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getOrientation(markedStream, byteArrayPool);
                        } finally {
                            // Reset in finally, so even a parser that throws leaves the stream at
                            // the mark; after the last parser the stream also ends at the mark.
                            markedStream.reset();
                        }
                    }
                });
    }

    /**
     * Returns the first orientation other than -1 and skips the remaining parsers, e.g. answers
     * -1, 6, 3 give 6 and the third parser is never asked; an empty list or all -1 answers give
     * -1.
     */
    private static int c(@NonNull List<ImageHeaderParser> parsers,
            f parser) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            final int orientation = parser.a(parsers.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Same per-parser open, close and rewind scheme as the descriptor orientation method, but asks
     * getType.
     */
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static ImageHeaderParser.ImageType d(@NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder rewinder,
            @NonNull final ArrayPool byteArrayPool) throws IOException {
        return g(parsers,
                new g() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        InputStream is = null;
                        try {
                            is = new RecyclableBufferedInputStream(
                                    new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);

                            return parser.getType(is);
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    // Do nothing.
                                }
                            }
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * A null stream gives UNKNOWN; otherwise uses the same mark-once, reset-after-each-parser
     * scheme as b, asking getType.
     */
    @NonNull
    public static ImageHeaderParser.ImageType e(@NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(a);
        final InputStream markedStream = is;
        return g(parsers,
                new g() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getType(markedStream);
                        } finally {
                            markedStream.reset();
                        }
                    }
                }
        );
    }

    /**
     * A null buffer gives UNKNOWN without consulting any parser.
     */
    @NonNull
    public static ImageHeaderParser.ImageType f(@NonNull List<ImageHeaderParser> parsers,
            @Nullable final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        return g(
                parsers,
                new g() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        // Saves the position and restores it in finally, so each parser sees the
                        // buffer from the same place. The restore casts to Buffer so the call
                        // binds to Buffer.position(int) rather than the ByteBuffer override that
                        // newer JDKs declare.
                        final int position = byteBuffer.position();
                        try {
                            return parser.getType(byteBuffer);
                        } finally {
                            ((Buffer) byteBuffer).position(position);
                        }
                    }
                });
    }

    /**
     * Type counterpart of c: the first result other than UNKNOWN wins, and an empty list or
     * all-UNKNOWN answers give UNKNOWN.
     */
    @NonNull
    private static ImageHeaderParser.ImageType g(@NonNull List<ImageHeaderParser> parsers, g parser) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            final ImageHeaderParser.ImageType type = parser.a(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
