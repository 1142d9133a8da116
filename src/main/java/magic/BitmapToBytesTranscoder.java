/*
 * Turns a bitmap resource into a byte-array resource by compressing the bitmap into memory in a
 * fixed format and quality, by default JPEG at quality 100. The options argument is not read.
 */
package magic;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public class BitmapToBytesTranscoder implements Transcoder<Bitmap, byte[]> {

    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapToBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapToBytesTranscoder(@NonNull final Bitmap.CompressFormat format,
                                   final int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode,
                                      @NonNull RequestOptions options) {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        toTranscode.get().compress(this.format, this.quality, outputStream);
        // Released only after compress has written the bytes, so the input resource must not be
        // used after transcode returns.
        toTranscode.recycle();
        return new GoogleSource(outputStream.toByteArray());
    }
}
