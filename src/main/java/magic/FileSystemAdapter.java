/*
 * Implements FileSystem by forwarding each call straight to the matching java.io.File method, with
 * no caching, checks or error handling. Results pass through unchanged, such as null from list or
 * listFiles when the file is not a directory.
 */
package magic;

import java.io.File;
import java.io.FilenameFilter;

public class FileSystemAdapter implements FileSystem {
    public FileSystemAdapter() {
    }

    @Override
    public boolean exists(File file) {
        return file.exists();
    }

    @Override
    public long length(File file) {
        return file.length();
    }

    @Override
    public String[] list(File file, FilenameFilter filter) {
        return file.list(filter);
    }

    @Override
    public File[] listFiles(File file, FilenameFilter filter) {
        return file.listFiles(filter);
    }

    @Override
    public boolean isDirectory(File file) {
        return file.isDirectory();
    }

    @Override
    public boolean delete(File file) {
        return file.delete();
    }
}
