package magic

import android.content.Context
import android.provider.MediaStore

/**
 * Works on the system's photo albums, which MediaStore groups by bucket (folder) display name.
 */
object AlbumHelper {

    /**
     * Removes every image of the albums named albumName from MediaStore, and with it the files.
     * Returns how many rows were deleted.
     */
    fun deleteAlbum(context: Context, albumName: String): Int {
        return context.contentResolver.delete(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?",
            arrayOf(albumName)
        )
    }
}
