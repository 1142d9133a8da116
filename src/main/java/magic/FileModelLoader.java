/*
 * Glide decoder that returns a File as it is: handles accepts every file, and decode wraps it in a
 * FileFetcher, ignoring width, height and options.
 */
package magic;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;

public class FileModelLoader implements ResourceDecoder<File, File> {

    @Override
    public Resource<File> decode(@NonNull File source, int width, int height, @NonNull Options options) {
        return new FileFetcher(source);
    }

    @Override
    public boolean handles(@NonNull File source, @NonNull Options options){
        return true;
    }
}
