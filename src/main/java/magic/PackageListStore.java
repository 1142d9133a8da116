/*
 * Store contract for several lists of package names, of which only the allowed and blocked lists
 * can be written, plus two boolean setters.
 */
package magic;

public interface PackageListStore {
    String[] getAllowedPackages();

    String[] getBlockedPackages();

    String[] getFavoritePackages();

    String[] getRecentPackages();

    void setAllowedPackages(String[] apps);

    void setAutoStart(boolean start);

    void setBlockedPackages(String[] apps);
    void setNotifyEnabled(boolean enabled);
}
