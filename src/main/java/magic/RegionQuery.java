/*
 * Mutable holder for a named location with a state that always holds 0 or 1 and starts at 1.
 */
package magic;

public class RegionQuery {
    private String name;
    private com.amap.api.services.core.a location;
    private int state = 1;

    public int getState() {
        return state;
    }

    public com.amap.api.services.core.a getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    /**
     * Any value other than 0 or 1 is stored as 1, so setState(5) leaves state at 1.
     */
    public void setState(int state) {
        if (state == 0 || state == 1)
            this.state = state;
        else
            this.state = 1;
    }

    public void setLocation(com.amap.api.services.core.a location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }
}
