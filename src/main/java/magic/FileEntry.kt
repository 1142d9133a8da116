/*
 * Passes the file, optional root and relative path straight to FileEntryBase and adds nothing.
 */
package magic

import java.io.File

class FileEntry(file: File, root: File? = null, relative: String? = null) :
    FileEntryBase(file, root, relative)
