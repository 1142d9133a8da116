/*
 * Wraps a File in a ValueResource so a decoder can return it as a resource.
 */
package magic;

import java.io.File;

public class FileFetcher extends ValueResource<File> {
    public FileFetcher(File data) {
        super(data);
    }
}
