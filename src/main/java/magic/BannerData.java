/*
 * Describes a banner item as a title plus a URL value of any type.
 */
package magic;

public interface BannerData {
    String getXBannerTitle();

    Object getXBannerUrl();
}
