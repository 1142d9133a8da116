package magic;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/**
 * An {@link ModelDecoder} that wraps another {@link ModelDecoder} for {@link Bitmap}s and converts the
 * decoded resource to a {@link BitmapDrawable} using the given {@link Resources}.
 *
 * <p>See {@link BitmapDrawableResources#obtain(Resources, Resource)}.
 */
public class BitmapDrawableDecoder<DataType> implements ModelDecoder<DataType, BitmapDrawable> {
  public final ModelDecoder<DataType, Bitmap> decoder;
  public final Resources resources;
  /**
   * Constructor that obtains the {@link Resources} from the given context.
   *
   * @param context Unnecessary except to obtain {@link android.content.res.Resources} from.
   * @param decoder An bitmap decoder to wrap
   */
  public BitmapDrawableDecoder(
      Context context, ModelDecoder<DataType, Bitmap> decoder) {
    // Only the context's Resources is kept, not the context.
    this(context.getResources(), decoder);
  }

  /**
   * @param resources Used to create a new {@link BitmapDrawable}
   * @param bitmapPool Ignored.
   * @param decoder A decoder that will be used to decode a
   *     {@link Bitmap} from a given data source.
   */
  @Deprecated
  public BitmapDrawableDecoder(
      Resources resources,
      BitmapPool bitmapPool,
      ModelDecoder<DataType, Bitmap> decoder) {
    // The pool is dropped. Only resources and decoder are kept.
    this(resources, decoder);
  }

  /**
   * @param resources Used to create a new {@link BitmapDrawable}
   * @param decoder A decoder that will be used to decode a {@link
   *     Bitmap} from a given data source.
   */
  public BitmapDrawableDecoder(
      @NonNull Resources resources,
      @NonNull ModelDecoder<DataType, Bitmap> decoder) {
    // A null resources or decoder fails here at construction rather than at the first decode.
    this.resources = NullChecks.requireNonNull(resources);
    this.decoder = NullChecks.requireNonNull(decoder);
  }

  @Override
  public boolean handles(@NonNull DataType source, @NonNull Options options)
      throws IOException {
    // Accepts exactly the sources the wrapped decoder accepts.
    return decoder.handles(source, options);
  }

  @Override
  public Resource<BitmapDrawable> decode(@NonNull DataType source, int width, int height,
      @NonNull Options options) throws IOException {
    Resource<Bitmap> bitmapResource = decoder.decode(source, width, height, options);
    // The bitmap result, null included, goes to BitmapDrawableResources.obtain unchanged. This
    // class adds no sizing or caching of its own.
    return BitmapDrawableResources.obtain(resources, bitmapResource);
  }
}
