package magic;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Base class for the 'transform String input -> String output' operation
 * on a single zip entry.
 * <p>
 * It handles reading the entry data and writing the transformed entry.
 * <p>
 * Subclasses must implement the {@link #transform} method, which is called by
 * {@link #process} for each processed zip entry.
 */
public abstract class ZipEntryTransformer implements ZipEntryProcessor {

    /** Character set that will be used to convert input stream, provided to the
     * {@link #transform} method and output stream written to the zip output stream. */
    private final String charset;

    /**
     * Creates a {@link ZipEntryTransformer} with <code>null</code> charset.
     */
    public ZipEntryTransformer() {
        // A null charset means getBytes uses the platform default when encoding output.
        this(null);
    }

    /**
     * Creates a {@link ZipEntryTransformer} with specified
     * <code>charset</code>.
     *
     * @param charset
     *            charset that will be used to convert both input and output streams.
     */
    public ZipEntryTransformer(String charset) {
        this.charset = charset;
    }

    /**
     * Called (by {@link #process}) for every zip entry.
     * Should return the transformed content.
     *
     * @param zipEntry
     *            currently processed zip entry.
     * @param input
     *            content of the current entry.
     * @return transformed content.
     * @throws IOException
     *             in case of I/O errors.
     */
    public abstract String transform(ZipEntry zipEntry, String input) throws IOException;

    /**
     * Implementation of the {@link ZipEntryProcessor#process} method
     * that handles reading the entry and writing the transformed entry.
     *
     * @param in
     *            input zip stream positioned right before the current entry data.
     * @param zipEntry
     *            currently processed zip entry.
     * @param out
     *            output zip stream.
     * @throws IOException
     *             in case of I/O errors.
     */
    @Override
    public void process(InputStream in, ZipEntry zipEntry, ZipOutputStream out) throws IOException {
        // The whole entry is read into memory as one string before transform sees it.
        String input = StreamUtils.readString(in, charset);
        String output = transform(zipEntry, input);

        // Encodes with the same charset given for reading. With null, output bytes depend on the
        // platform default, so results can differ between machines.
        byte[] stringBytes = charset == null ? output.getBytes() : output.getBytes(charset);
        // Only the name and new bytes are passed. Unlike the timestamp-preserving path in
        // ByteArrayZipTransformer, no time is carried over.
        org.zeroturnaround.zip.a source = new org.zeroturnaround.zip.a (zipEntry.getName(), stringBytes);

        ZipEntryWriter.writeEntry(source, out);
    }
}
