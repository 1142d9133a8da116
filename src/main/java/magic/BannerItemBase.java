/*
 * Gives BannerData implementations a default getXBannerTitle that returns null.
 */
package magic;

public abstract class BannerItemBase implements BannerData {
    @Override public String getXBannerTitle() {
        return null;
    }
}
