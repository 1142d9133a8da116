package magic;

import android.os.Environment;

/**
 * The directory (under the app's external files directory) that a kind of download is saved in.
 */
public final class FileDirectories {
    public static final int TYPE_DOWNLOAD = 0;
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_MOVIE = 2;
    public static final int TYPE_MUSIC = 3;
    public static final int TYPE_DOCUMENT = 4;

    private FileDirectories() {
    }

    /** An unknown type saves into Download. */
    public static String getDirectory(int fileType) {
        switch (fileType) {
            case TYPE_PICTURE:
                return Environment.DIRECTORY_PICTURES;
            case TYPE_MOVIE:
                return Environment.DIRECTORY_MOVIES;
            case TYPE_MUSIC:
                return Environment.DIRECTORY_MUSIC;
            case TYPE_DOCUMENT:
                return Environment.DIRECTORY_DOCUMENTS;
            default:
                return Environment.DIRECTORY_DOWNLOADS;
        }
    }
}
