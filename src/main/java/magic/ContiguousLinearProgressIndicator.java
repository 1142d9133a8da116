/*
 * Reads two styled integers for a linear progress indicator, the indeterminate animation type and
 * the indicator direction, on top of what the base class sets up. It then checks that a contiguous
 * animation fits the inherited corner radius and indicator colors. The two shorter constructors
 * only pass a default style attribute and style resource down to the four-argument one, which does
 * all the work.
 */
package magic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.google.android.material.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Attributes of a linear progress indicator: the indeterminate animation type and the
 * indicator direction, read from the styled attributes.
 */
public final class ContiguousLinearProgressIndicator extends BaseProgressIndicator {

  // Indicates the indeterminate animation type that the indeterminate progress indicator should use; 0 is contiguous.
  public int indeterminateAnimationType;
  /**
   * Read from the styled attributes with a default of 0; only the value 1 turns isReversed on.
   */
  public int indicatorDirection;
  public boolean isReversed;

  public ContiguousLinearProgressIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, R.attr.fa);
  }

  public ContiguousLinearProgressIndicator(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    this(context, attrs, defStyleAttr, LinearProgressIndicator.y);
  }

  public ContiguousLinearProgressIndicator(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    // Attributes are looked up with the fixed defaults R.attr.fa and LinearProgressIndicator.y,
    // not with the defStyleAttr and defStyleRes passed in.
    TypedArray a =
            ThemeHelper.obtainStyledAttributes(
                    context,
                    attrs,
                    R.styleable.Ck,
                    R.attr.fa,
                    LinearProgressIndicator.y);
    this.indeterminateAnimationType =
            a.getInt(
                    R.styleable.Dk,
                    1);
    this.indicatorDirection =
            a.getInt(R.styleable.Ek, 0);
    a.recycle();

    validateSpec();

    this.isReversed =
            indicatorDirection == 1;
  }

  @Override
  public void validateSpec() {
    // Only type 0 is restricted; with the default type 1 any corner radius or color count passes,
    // while type 0 with two colors, or with a corner radius of 1, throws in the constructor.
    if (indeterminateAnimationType
            == 0) {
      if (cornerRadius > 0) {
        throw new IllegalArgumentException(
                "Rounded corners are not supported in contiguous indeterminate animation.");
      }
      if (indicatorColors.length < 3) {
        throw new IllegalArgumentException(
                "Contiguous indeterminate animation must be used with 3 or more indicator colors.");
      }
    }
  }
}
