/*
 * Holds two Glide memory options under fixed keys. disableAnimation defaults to false and
 * decodeFormat to DecodeFormat.DEFAULT. The private constructor stops the class from being
 * instantiated.
 */
package magic;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public final class GifOptions {
    public static final Option<Boolean> disableAnimation =
            Option.memory(
                    "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.valueOf(false));

    public static final Option<DecodeFormat> decodeFormat =
            Option.memory(
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

    private GifOptions() {
        // Utility class.
    }
}
