/*
 * Declares a route search service for drive, bus, walk, ride, truck and restriction routes. Each
 * of these six kinds has a blocking method that returns a result and may throw SearchException,
 * and a void Async variant whose call returns nothing to the caller. Three more methods add walk
 * and truck queries and remove a walk query.
 */
package magic;

public interface RouteServiceApi {
    void searchDriveRouteAsync(com.amap.api.services.route.h0.i query);

    com.amap.api.services.route.r0 searchDriveRoute(com.amap.api.services.route.h0.i query) throws SearchException;

    com.amap.api.services.route.p searchBusRoute(com.amap.api.services.route.h0.b query) throws SearchException;

    void addWalkQuery(com.amap.api.services.route.h0.f query);

    void addTruckQuery(com.amap.api.services.route.h0.e query);

    void searchWalkRouteAsync(com.amap.api.services.route.h0.c query);

    void searchBusRouteAsync(com.amap.api.services.route.h0.b query);

    com.amap.api.services.route.c searchRideRoute(com.amap.api.services.route.h0.a query) throws SearchException;

    void searchRestrictionRouteAsync(com.amap.api.services.route.h0.h query);

    com.amap.api.services.route.q searchWalkRoute(com.amap.api.services.route.h0.c query) throws SearchException;

    com.amap.api.services.route.u0 searchTruckRoute(com.amap.api.services.route.h0.j query) throws SearchException;

    void searchTruckRouteAsync(com.amap.api.services.route.h0.j query);

    com.amap.api.services.route.z searchRestrictionRoute(com.amap.api.services.route.h0.h query) throws SearchException;

    void searchRideRouteAsync(com.amap.api.services.route.h0.a query);

    void removeWalkQuery(com.amap.api.services.route.h0.g query);
}
