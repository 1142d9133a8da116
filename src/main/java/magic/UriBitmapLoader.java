/*
 * Keeps a replaceable Uri and leaves decoding to subclasses. getBitmap passes null options to
 * decodeBitmap, so every implementation must accept null.
 */
package magic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

public abstract class UriBitmapLoader {
    private Uri uri;

    public UriBitmapLoader(Uri uri) {
        this.uri = uri;
    }

    public Bitmap getBitmap() {
        return decodeBitmap(null);
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public abstract Bitmap decodeBitmap(BitmapFactory.Options options);
}
