/*
 * Declares drive, ride, bus and walk route queries that each return a result object and may throw
 * SearchException, with cancel methods for drive and ride queries. addCallback takes the walk
 * query's parameter type and setBusRouteListener takes the bus query's.
 */
package magic;

import com.amap.api.services.route.v0;

public interface RouteApi {

    void addCallback(com.amap.api.services.route.j0.f query);

    void addRouteListener(com.amap.api.services.route.j0.k listener);

    com.amap.api.services.route.a0 queryDriveRoute(com.amap.api.services.route.j0.n query) throws SearchException;

    void cancelDriveQuery(com.amap.api.services.route.j0.n query);

    com.amap.api.services.route.d queryRideRoute(com.amap.api.services.route.j0.c query) throws SearchException;

    void cancelRideQuery(com.amap.api.services.route.j0.c query);

    v0 queryBusRoute(com.amap.api.services.route.j0.s query) throws SearchException;

    void setBusRouteListener(com.amap.api.services.route.j0.s listener);

    com.amap.api.services.route.r queryWalkRoute(com.amap.api.services.route.j0.f query) throws SearchException;

}
