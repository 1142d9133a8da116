/*
 * Lets an animator read and write an ImageView's image matrix. get copies the view's matrix into
 * one reused instance, so a caller that keeps a returned value must copy it before the next get.
 */
package magic;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {

    private final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @NonNull
    @Override
    public Matrix get(@NonNull ImageView object) {
        matrix.set(object.getImageMatrix());
        return matrix;
    }

    @Override
    public void set(@NonNull ImageView object, @NonNull Matrix value) {
        object.setImageMatrix(value);
    }
}
