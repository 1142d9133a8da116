package magic;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.lansarix.uilibrary.xbanner.transformers.BasePageTransformer;

public class AlphaPageTransformer extends BasePageTransformer {

    /**
     * Opacity of a page one full position from the center. setMinAlpha keeps it within 0..1.
     */
    private float minAlpha = 0.4f;

    public AlphaPageTransformer() {
    }

    public AlphaPageTransformer(float minAlpha) {
        setMinAlpha(minAlpha);
    }

    @Override
    public void handleInvisiblePage(View page, float position) {
        // Invisible pages get zero alpha, below any minAlpha.
        ViewCompat.setAlpha(page, 0);
    }

    /**
     * Example: with minAlpha 0.4, a page at -0.5 gets 0.4 + 0.6 * 0.5 = 0.7.
     */
    @Override
    public void handleLeftPage(View page, float position) {
        // Fades from minAlpha at position -1 up to full opacity at position 0
        page.setAlpha(minAlpha + (1 - minAlpha) * (position + 1));
    }

    @Override
    public void handleRightPage(View page, float position) {
        // Fades from full opacity at position 0 down to minAlpha at position 1
        page.setAlpha(minAlpha + (1 - minAlpha) * (1 - position));
    }

    public void setMinAlpha(float minAlpha) {
        // Values outside 0..1 are ignored, and the previous value (0.4 by default) is kept.
        if (minAlpha >= 0 && minAlpha <= 1) {
            this.minAlpha = minAlpha;
        }
    }
}
