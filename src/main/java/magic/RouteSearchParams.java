/*
 * Mutable parameter holder for a route search: origin and destination points, their cities, an
 * origin address, and int options for strategy, radius, paging, tolls, mode and walking speed. No
 * setter checks its value, and each getter returns the stored field unchanged. Until they are set,
 * references are null and ints are 0.
 */
package magic;

public class RouteSearchParams {
    /**
     * The points are stored by reference rather than copied, so later changes to a passed object
     * show through the getters.
     */
    private com.amap.api.services.core.a origin;
    private com.amap.api.services.core.a destination;
    private String originCity;
    private String destinationCity;
    private String originAddress;
    /**
     * None of these ints is range-checked, so zero, negative or unknown codes are kept as given.
     */
    private int strategy;
    private int radius;
    private int page;
    private int pageSize;
    private int avoidTolls;
    private int mode;
    private int walkSpeed;

    public int getWalkSpeed() {
        return walkSpeed;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public int getRadius() {
        return radius;
    }

    public int getPage() {
        return page;
    }

    public int getStrategy() {
        return strategy;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getOriginCity() {
        return originCity;
    }

    public com.amap.api.services.core.a getDestination() {
        return destination;
    }

    public int getPageSize() {
        return pageSize;
    }

    public com.amap.api.services.core.a getOrigin() {
        return origin;
    }

    public int getMode() {
        return mode;
    }

    public int getAvoidTolls() {
        return avoidTolls;
    }

    public void setWalkSpeed(int walkSpeed) {
        this.walkSpeed = walkSpeed;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * page and pageSize accept any int, including 0 or negative values.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public void setDestination(com.amap.api.services.core.a destination) {
        this.destination = destination;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setOrigin(com.amap.api.services.core.a origin) {
        this.origin = origin;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAvoidTolls(int avoidTolls) {
        this.avoidTolls = avoidTolls;
    }
}
