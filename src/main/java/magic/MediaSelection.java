/*
 * Carries an on/off flag with a list of selected media entries; both fields are public and may be
 * null.
 */
package magic;

import java.util.ArrayList;

public class MediaSelection {
    public boolean enabled;
    public ArrayList<com.luck.picture.lib.entity.a> items;

    public MediaSelection() {
    }

    public MediaSelection(boolean enabled, ArrayList<com.luck.picture.lib.entity.a> items) {
        this.enabled = enabled;
        this.items = items;
    }
}
