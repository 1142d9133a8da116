/*
 * Wraps a search delegate created in the constructor and forwards each query object or listener to
 * it. Each search method forwards its query and then returns null, so callers get nothing back
 * from the return value. If creating the delegate fails with anything other than SearchException,
 * mDelegate stays null and every later method does nothing. The nested query classes pair a
 * RouteEndpoints with an int mode.
 */
package magic;

import android.content.Context;

public class MapSearch {


    /**
     * Callback interface handed to the delegate; each callback receives a String result and an int
     * requestId.
     */
    public interface MapSearchListener {

        void onStart(String result, int requestId);

        void onProgress(String result, int requestId);

        void onComplete(String result, int requestId);

        void onError(String result, int requestId);

        void onStop(String result, int requestId);

        void onCancel(String result, int requestId);
    }

    /**
     * Holds the start and end points of a route plus their display names, which default to fixed
     * Chinese labels until the setters replace them.
     */
    public static class RouteEndpoints {
        private com.amap.api.services.core.a start;
        private com.amap.api.services.core.a end;
        private String startName = "起点";
        private String endName = "终点";

        public RouteEndpoints(com.amap.api.services.core.a start, com.amap.api.services.core.a end) {
            this.start = start;
            this.end = end;
        }

        public com.amap.api.services.core.a getStart() {
            return start;
        }

        public String getStartName() {
            return startName;
        }

        public com.amap.api.services.core.a getEnd() {
            return end;
        }

        public String getEndName() {
            return endName;
        }

        public void setStartName(String startName) {
            this.startName = startName;
        }

        public void setEndName(String endName) {
            this.endName = endName;
        }
    }

    /**
     * Route modes 0 to 2. MODE_NO_HIGHWAY to MODE_AVOID_TOLL continue the numbering at 3 to 5, so
     * no two MODE_ values clash.
     */
    public static final int MODE_FASTEST = 0;
    public static final int MODE_CHEAPEST = 1;
    public static final int MODE_SHORTEST = 2;

    /**
     * The TYPE_ and STYLE_ values each equal their suffix, from 0 to 8, and this class never reads
     * them.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;

    public static final int STYLE_0 = 0;
    public static final int STYLE_1 = 1;
    public static final int STYLE_2 = 2;
    public static final int STYLE_3 = 3;
    public static final int STYLE_4 = 4;
    public static final int STYLE_5 = 5;
    public static final int STYLE_6 = 6;
    public static final int STYLE_7 = 7;
    public static final int STYLE_8 = 8;


    public static final int MODE_NO_HIGHWAY = 3;
    public static final int MODE_AVOID_CONGESTION = 4;
    public static final int MODE_AVOID_TOLL = 5;

    /**
     * Null only when creating the delegate threw; every public method checks it before forwarding.
     */
    private AmapRouteQueryService mDelegate;

    public MapSearch(Context mContext) throws SearchException {
        // Always true at this point because fields start null in a new object, so the delegate is
        // always created here.
        if (mDelegate == null) {
            try {
                this.mDelegate = new com.amap.api.col.s.m0(mContext);
            } catch (Exception e) {
                e.printStackTrace();
                // Only SearchException is rethrown. Any other exception is printed and swallowed,
                // which leaves the object usable but with every method doing nothing.
                if (e instanceof SearchException) {
                    throw (SearchException) e;
                }
            }
        }
    }

    public String searchBusRoute(MapSearch.RouteQuery mode) throws SearchException {
        if (mDelegate != null) {
            // Any value the delegate returns is discarded, and this method returns null whether or
            // not a delegate exists.
            mDelegate.formatBusQuery(mode);
        }
        return null;
    }


    public void setBusRouteListener(MapSearch.RouteQuery mode) {
        if (mDelegate != null) {
            // Passes the query object itself, not a listener, and the other set...Listener methods
            // follow the same pattern.
            mDelegate.setBusRouteListener(mode);
        }
    }


    public String searchDriveRoute(MapSearch.DriveQuery mode) throws SearchException {
        if (mDelegate != null) {
            // Drive queries are forwarded through the delegate's formatPoiQuery.
            mDelegate.formatPoiQuery(mode);
        }
        return null;
    }

    public void setDriveRouteListener(MapSearch.DriveQuery mode) {
        if (mDelegate != null) {
            mDelegate.setPoiQueryListener(mode);
        }
    }


    public String searchReGeocode(com.amap.api.services.core.b query) throws SearchException {
        if (mDelegate != null) {
            mDelegate.formatLocalSearch(query);
        }
        return null;
    }

    public void setReGeocodeListener(com.amap.api.services.core.b query) {
        if (mDelegate != null) {
            mDelegate.setLocalSearchListener(query);
        }
    }


    public String searchWalkRoute(MapSearch.WalkQuery mode) throws SearchException {
        if (mDelegate != null) {
            // Walk queries are forwarded through formatDriveQuery, and ride queries below go
            // through formatWalkQuery.
            mDelegate.formatDriveQuery(mode);
        }
        return null;
    }


    public void setWalkRouteListener(MapSearch.WalkQuery mode) {
        if (mDelegate != null) {
            mDelegate.setDriveListener(mode);
        }
    }


    public String searchPOI(com.amap.api.services.core.c query) throws SearchException {
        if (mDelegate != null) {
            mDelegate.formatTruckResult(query);
        }
        return null;
    }

    public void setPOIListener(com.amap.api.services.core.c query) {
        if (mDelegate != null) {
            mDelegate.setPoiListener(query);
        }
    }


    public String searchRideRoute(MapSearch.RideQuery mode) throws SearchException {
        if (mDelegate != null) {
            mDelegate.formatWalkQuery(mode);
        }
        return null;
    }


    public void setRideRouteListener(MapSearch.RideQuery mode) {
        if (mDelegate != null) {
            mDelegate.setRideListener(mode);
        }
    }

    /**
     * 设置当前的自定义listener 监听
     */
    public void setMapSearchListener(MapSearch.MapSearchListener listener) {
        // With no delegate the listener is dropped, so it would have to be set again on a new
        // MapSearch.
        if (mDelegate != null) {
            mDelegate.setSearchListener(listener);
        }
    }


    /***
     * driving
     */
    public static class DriveQuery {
        /**
         * Stored as given: the constructor copies nothing and checks nothing, so a null endpoints
         * is kept as null.
         */
        private RouteEndpoints endpoints;
        private int mode;

        public DriveQuery(RouteEndpoints endpoints, int mode) {
            this.endpoints = endpoints;
            this.mode = mode;
        }


        public int getMode() {
            return mode;
        }

        public RouteEndpoints getEndpoints() {
            return endpoints;
        }
    }

    /**
     * Has the same fields as DriveQuery; only its class decides which search method accepts it.
     */
    public static class RideQuery {
        private RouteEndpoints endpoints;
        private int mode;

        public RideQuery(RouteEndpoints endpoints, int mode) {
            this.endpoints = endpoints;
            this.mode = mode;
        }


        public RouteEndpoints getEndpoints() {
            return endpoints;
        }

        public int getMode() {
            return mode;
        }
    }


    /**
     * Accepted by searchBusRoute and setBusRouteListener.
     */
    public static class RouteQuery {
        private RouteEndpoints endpoints;
        private int mode;

        public RouteQuery(RouteEndpoints endpoints, int mode) {
            this.endpoints = endpoints;
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }

        public RouteEndpoints getEndpoints() {
            return endpoints;
        }
    }


    /**
     * Accepted by searchWalkRoute and setWalkRouteListener.
     */
    public static class WalkQuery {
        private RouteEndpoints endpoints;
        private int mode;

        public WalkQuery(RouteEndpoints endpoints, int mode) {
            this.endpoints = endpoints;
            this.mode = mode;
        }

        public RouteEndpoints getEndpoints() {
            return endpoints;
        }

        public int getMode() {
            return mode;
        }
    }
}
