package magic;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Base class for the 'transform byte array -> byte array' operation
 * on a single zip entry.
 * <p>
 * It handles reading the entry data and writing the transformed entry.
 * <p>
 * Subclasses must implement the {@link #transform} method, which is called by
 * {@link #process} for each processed zip entry.
 */
public abstract class ByteArrayZipTransformer implements ZipEntryProcessor {

    /**
     * Called (by {@link #process}) for every zip entry.
     * Should return amended content.
     *
     * @param zipEntry
     *            currently processed zip entry.
     * @param input
     *            content of the current entry.
     * @return amended content.
     * @throws IOException
     *             in case of I/O errors.
     */
    public abstract byte[] transform(ZipEntry zipEntry, byte[] input) throws IOException;

    /**
     * Implementation of the {@link ZipEntryProcessor#process} method
     * that handles reading the entry and writing the transformed entry.
     *
     * @param in
     *            the input zip stream positioned right before the current entry data.
     * @param zipEntry
     *            currently processed zip entry.
     * @param out
     *            output zip stream.
     * @throws IOException
     *             in case of I/O errors.
     */
    @Override
    public void process(InputStream in, ZipEntry zipEntry, ZipOutputStream out) throws IOException {
        // The whole entry is buffered in memory before transform runs.
        byte[] byteArray = StreamUtils.readBytes(in);
        byte[] result = transform(zipEntry, byteArray);

        // When preserving, the original entry time is copied. Otherwise only the name and new
        // bytes are passed.
        org.zeroturnaround.zip.a source = preserveTimestamp()
                ? new org.zeroturnaround.zip.a(zipEntry.getName(), result, zipEntry.getTime())
                : new org.zeroturnaround.zip.a(zipEntry.getName(), result);
        ZipEntryWriter.writeEntry(source, out);
    }

    /**
     * Controls whether the timestamp of the altered ZipEntry should be the same as the original.
     *
     * @return whether the timestamp should be preserved.
     */
    public boolean preserveTimestamp() {
        // Off by default. Override to keep each entry's original time.
        return false;
    }
}
