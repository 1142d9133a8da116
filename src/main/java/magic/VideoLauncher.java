package magic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Builds a view intent for a video path; content and http paths pass through unchanged, and
 * from isAndroidN on, local files are wrapped with FileProvider.
 */
public class VideoLauncher {

    public static void open(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // content and http paths are used as they are, local files get a file or provider uri
        boolean isUri = PathTypes.isContent(path) || PathTypes.isHttp(path);
        Uri uri = SdkVersionChecks.isAndroidN() ?
                isUri ?
                        Uri.parse(path) :
                        FileProvider.getUriForFile(context,
                                context.getPackageName() + ".luckProvider",
                                new File(path)) :
                isUri ?
                        Uri.parse(path) :
                        Uri.fromFile(new File(path));
        // NEW_TASK is needed so this can start an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Lets the receiving player read a provider uri it has no permission for.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "video/*");
        context.startActivity(intent);
    }
}
