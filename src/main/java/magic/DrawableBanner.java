/*
 * Holds a drawable resource id for a banner item and returns that id as its banner URL value.
 */
package magic;

import androidx.annotation.DrawableRes;

public class DrawableBanner extends BannerItemBase {

    @DrawableRes
    private int drawableRes;

    public DrawableBanner(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    @Override
    public Integer getXBannerUrl() {
        return drawableRes;
    }
}
