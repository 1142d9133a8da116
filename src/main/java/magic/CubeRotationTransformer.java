package magic;

import android.view.View;

import com.lansarix.uilibrary.xbanner.transformers.BaseBannerTransformer;

/**
 * Banner page transform that rotates pages around a vertical edge, like a cube.
 */
public class CubeRotationTransformer extends BaseBannerTransformer {
    private float maxRotation = 90f;

    public CubeRotationTransformer() {
        super();
    }

    @Override
    public void transformNormal(View view, float percent) {
        // Pivots on the right edge so the page turns toward its neighbour.
        view.setPivotX(view.getMeasuredWidth());
        view.setPivotY(view.getMeasuredHeight() * 0.5f);
        view.setRotationY(0);
    }

    @Override
    public void transformRight(View view, float percent) {
        // Pages on the right pivot on their left edge, the one they share with their neighbour.
        view.setPivotX(0);
        view.setPivotY(view.getMeasuredHeight() * 0.5f);
        // Example: percent 0.5 with the default 90 gives 45 degrees.
        view.setRotationY(maxRotation * percent);
    }

    @Override
    public void transformLeft(View view, float percent) {
        // Pages leaving to the left pivot on their right edge.
        view.setPivotX(view.getMeasuredWidth());
        view.setPivotY(view.getMeasuredHeight() * 0.5f);
        view.setRotationY(maxRotation * percent);
    }

    /**
     * 最大旋转的角度，最大值90。
     */
    public void setMaxRotation(float maxRotation) {
        // Values outside 0 to 90 are ignored silently, keeping the previous value (90 by default).
        if (maxRotation >= 0f && maxRotation <= 90f) {
            this.maxRotation = maxRotation;
        }
    }

    public CubeRotationTransformer(float maxRotation) {
        setMaxRotation(maxRotation);
    }
}
