/*
 * Supplies a tab title and two int icon values to the tab layout through CustomTabEntity, with a
 * demo that creates an instance by reflection and logs its title.
 */
package magic;

import android.util.Log;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    private String title;
    /**
     * Stored as given and returned by getTabSelectedIcon; the no-arg constructor leaves it and
     * unselectedIndex at 0.
     */
    private int selectedIndex;
    private int unselectedIndex;

    /**
     * Class.newInstance in logTitleDemo needs this public no-arg constructor; title stays null
     * until setTitle is called.
     */
    public TabEntity() {

    }

    public TabEntity(String title, int selectedIndex, int unselectedIndex) {
        this.title = title;
        this.selectedIndex = selectedIndex;
        this.unselectedIndex = unselectedIndex;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIndex;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIndex;
    }

    public String getLabel() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static void logTitleDemo() {
        try {
            Class<TabEntity> clz = TabEntity.class;
            TabEntity beanClz = clz.newInstance();
            beanClz.setTitle("xx");

            // The method reads the private field directly, which is allowed inside the same class,
            // and logs it at error level.
            Log.e("TabEntityBean title", "" + beanClz.title);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }
}
