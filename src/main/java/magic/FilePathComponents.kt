/*
 * Holds a path split into a root and segment files, and rebuilds sub-paths from ranges of
 * segments.
 */
package magic

import java.io.File

data class FilePathComponents(val root: File, val segments: List<File>) {
    val pathString: String
        get() = root.path

    fun hasPath(): Boolean {
        return root.path.isNotEmpty()
    }

    val segmentCount: Int
        get() = segments.size

    fun subPath(from: Int, to: Int): File {
        // The range is half-open: with five segments, 2 to 4 joins segments 2 and 3.
        if (from < 0 || from > to || to > segmentCount) {
            throw IllegalArgumentException()
        }
        return File(
            segments.subList(
                from,
                to
            ).joinToString(separator = File.separator)
        )
    }
}
