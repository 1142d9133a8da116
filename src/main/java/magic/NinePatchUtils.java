/*
 * Turns a raw nine-patch image, whose one-pixel border of opaque black marks the stretch areas and
 * padding, into a usable NinePatchDrawable. loadNinePatchDrawable calls loadNinePatchBitmap, which
 * opens an asset and calls decodeNinePatch. That method decodes the stream, builds the chunk bytes
 * with serializeChunk and computePadding, crops off the border and attaches the chunk to the
 * bitmap by reflection. readPadding later reads the padding back from the same chunk offsets. All
 * integers in the chunk are little-endian.
 */
package magic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NinePatchUtils {
    /**
     * Little-endian read that matches writeInt and writeIntAt: the bytes 02 01 00 00 give 258.
     */
    public static int readInt(byte[] chunk, int index) {
        return (chunk[index + 0] & 0xFF) |
                ((chunk[index + 1] & 0xFF) << 8) |
                ((chunk[index + 2] & 0xFF) << 16) |
                ((chunk[index + 3] & 0xFF) << 24);
    }

    public static Bitmap decodeNinePatch(InputStream is) throws Exception {
        Bitmap bitmap;
        // The chunk must come from the full bitmap before cropping, since the crop removes the
        // marker border. Any failure reaches the caller. A null decode ends as null, because
        // serializeChunk then returns null.
        try {
            // 获取原始的bitmap文件
            bitmap = BitmapFactory.decodeStream(is);
            // 序列化NinePatch所需要的byte[] chunk
            byte[] chunk = serializeChunk(bitmap);
            // chunk为空直接返回
            if (chunk == null) {
                // A null chunk means serializeChunk failed, for example on an image under three
                // pixels wide. The bitmap is then returned uncropped.
                return bitmap;
            }
            // 校验是否是NinePatch的chunk
            if (NinePatch.isNinePatchChunk(chunk)) {
                // 去掉四周1像素的标记边框
                Bitmap b = Bitmap.createBitmap(bitmap, 1, 1, bitmap.getWidth() - 2, bitmap.getHeight() - 2);
                // The crop is a new bitmap, so the original is recycled and replaced.
                bitmap.recycle();
                bitmap = b;
                // 把chunk与bitmap类进行绑定
                if (Build.VERSION.SDK_INT >= 28) {//9.0以上版本的手机
                    // Both branches use reflection. A missing method or field is thrown to the
                    // caller.
                    Method method = bitmap.getClass().getDeclaredMethod("setNinePatchChunk", byte[].class);
                    method.setAccessible(true);
                    method.invoke(bitmap, chunk);
                }else{//9.0以下版本的手机
                    Field mNinePatchChunkField = bitmap.getClass().getDeclaredField("mNinePatchChunk");
                    mNinePatchChunkField.setAccessible(true);
                    mNinePatchChunkField.set(bitmap, chunk);
                }
            }
            return bitmap;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * 加载9Patch Bitmap(.9.png),不是Drawable
     */
    public static Bitmap loadNinePatchBitmap(Context context, String assetPath) throws Exception {
        // 根据assets目录下的路径获取文件流
        InputStream is = context.getAssets().open(assetPath); // *.9.png
        // 根据原NinePatch图片的数据流根据上面的算法生成通用的NinePatchBitmap,与getDrawable不同,此处返回的bitmap中自带NinePatch所需的chunk
        Bitmap bmp = decodeNinePatch(is);
        // 关闭流
        is.close();
        return bmp;
    }

    public static Drawable loadNinePatchDrawable(Context context, String assetPath) throws Exception {
        // 通过上面的方法获取Bitmap
        Bitmap bitmap = loadNinePatchBitmap(context,assetPath);
        // 判断返回结果是否包含NinePatch所需的chunk
        Drawable drawable;
        // A chunk is present only when decodeNinePatch attached one, so a plain image becomes a
        // BitmapDrawable.
        if (bitmap.getNinePatchChunk() == null) {
            // 没有的话直接返回BitmapDrawable
            drawable = new BitmapDrawable(bitmap);
        } else {
            Rect pading = new Rect();
            readPadding(bitmap.getNinePatchChunk(), pading);
            // 有的话返回NinePatchDrawable
            drawable = new NinePatchDrawable(context.getResources(), bitmap, bitmap.getNinePatchChunk(), pading, null);
        }
        return drawable;
    }

    public static void writeInt(OutputStream os, int val) throws IOException {
        os.write((val >> 0) & 0xFF);
        os.write((val >> 8) & 0xFF);
        os.write((val >> 16) & 0xFF);
        os.write((val >> 24) & 0xFF);
    }

    public static void writeIntAt(byte[] array, int index, int val) {
        array[index + 0] = (byte) (val >> 0);
        array[index + 1] = (byte) (val >> 8);
        array[index + 2] = (byte) (val >> 16);
        array[index + 3] = (byte) (val >> 24);
    }

    public static byte[] serializeChunk(Bitmap bit) throws IOException {
        try {
            int w = bit.getWidth();
            int h = bit.getHeight();

            ByteArrayOutputStream chunk = new ByteArrayOutputStream();
            // Reserves a 32-byte header. Its first four bytes and the padding at offsets 12 to 27
            // are filled in afterwards; the rest stays zero.
            for (int i = 0; i < 32; i++) {
                chunk.write(0);
            }
            int xDivs = 0;
            int yDivs = 0;
            int[] pixel = new int[w - 2];
            // Reads the top row from x = 1, w - 2 pixels, skipping both corners, so array index 0
            // is image column 1.
            bit.getPixels(pixel, 0, w, 1, 0, w - 2, 1);
            boolean hasStart = pixel[0] == 0xFF000000;
            boolean hasEnd = pixel[w - 3] == 0xFF000000;
            int color = 0;
            for (int i = 0; i < (w - 2); i++) {
                // Starting from color 0, each change of color records its index as a div. Example:
                // an inner width of 10 with black at 3..5 writes 3 and 6, so xDivs is 2 and xChunk
                // is 3.
                if (color != pixel[i]) {
                    xDivs++;
                    writeInt(chunk, i);
                    color = pixel[i];
                }
            }
            if (hasEnd) {
                xDivs++;
                // A black run that reaches the right edge is closed with the inner width as a
                // final div.
                writeInt(chunk, (w - 2));
            }
            // Each black run touching an edge removes the empty region on that side. Example:
            // black at 0..3 of 10 writes 0 and 4, xDivs is 2, and xChunk drops from 3 to 2.
            int xChunk = xDivs + 1;
            if (hasStart) {
                xChunk--;
            }
            if (hasEnd) {
                xChunk--;
            }
            pixel = new int[h - 2];
            // Reads the left column, x = 0, from row 1: h - 2 pixels with stride 1. The same
            // counting then gives the y divs and regions.
            bit.getPixels(pixel, 0, 1, 0, 1, 1, h - 2);
            hasStart = pixel[0] == 0xFF000000;
            hasEnd = pixel[h - 3] == 0xFF000000;
            color = 0;
            for (int i = 0; i < (h - 2); i++) {
                if (color != pixel[i]) {
                    yDivs++;
                    writeInt(chunk, i);
                    color = pixel[i];
                }
            }
            if (hasEnd) {
                yDivs++;
                writeInt(chunk, (h - 2));
            }
            int yRegion = yDivs + 1;
            if (hasStart) {
                yRegion--;
            }
            if (hasEnd) {
                yRegion--;
            }
            final int regionColor = 1;
            // Writes one int with value 1 per region, xChunk times yRegion of them.
            for (int i = 0, len = xChunk * yRegion; i < len; i++) {
                writeInt(chunk, regionColor);
            }

            byte[] chunkBytes = chunk.toByteArray();
            // Header byte 0 is set to 1. Bytes 1 to 3 hold the x div count, the y div count and
            // the region count.
            chunkBytes[0] = 0x01;
            chunkBytes[1] = (byte) xDivs;
            chunkBytes[2] = (byte) yDivs;
            chunkBytes[3] = (byte) (xChunk * yRegion);
            computePadding(bit, chunkBytes);
            return chunkBytes;
        } catch (Throwable e) {
            // Any failure, including a null bitmap, yields null rather than an exception.
            return null;
        }

    }

    // 根据底边和右边的黑色标记计算padding并写入chunk
    public static void computePadding(Bitmap bit, byte[] chunk) {
        int width = bit.getWidth();
        int[] pixel = new int[width - 2];
        // Reads the bottom row from x = 1, skipping the corners. The first black index becomes the
        // left padding at offset 12; if there is no black, the header's zero remains.
        bit.getPixels(pixel, 0, width - 2, 1, bit.getHeight() - 1, width - 2, 1);
        for (int i = 0; i < pixel.length; i++) {
            if (pixel[i] == 0xFF000000) {
                writeIntAt(chunk, 12, i);
                break;
            }
        }
        for (int i = pixel.length - 1; i >= 0; i--) {
            if (pixel[i] == 0xFF000000) {
                // E.g. 10 inner pixels with the last black pixel at 7 store 2.
                writeIntAt(chunk, 16, pixel.length - i - 1);
                break;
            }
        }

        int height = bit.getHeight();
        pixel = new int[height - 2];
        // Right column, x = w-1, read from row 1 for h-2 rows. Its marks give top (20) and bottom
        // (24).
        bit.getPixels(pixel, 0, 1, bit.getWidth() - 1, 1, 1, height - 2);
        for (int i = 0; i < pixel.length; i++) {
            if (pixel[i] == 0xFF000000) {
                writeIntAt(chunk, 20, i);
                break;
            }
        }
        for (int i = pixel.length - 1; i >= 0; i--) {
            if (pixel[i] == 0xFF000000) {
                writeIntAt(chunk, 24, pixel.length - i - 1);
                break;
            }
        }
    }

    // 用来读取9patch图所需要的 Padding
    public static void readPadding(byte[] chunk, Rect destination) {
        // Offsets match computePadding: left at 12, right at 16, top at 20, bottom at 24.
        destination.left = readInt(chunk, 12);
        destination.right = readInt(chunk, 16);
        destination.top = readInt(chunk, 20);
        destination.bottom = readInt(chunk, 24);
    }

}
