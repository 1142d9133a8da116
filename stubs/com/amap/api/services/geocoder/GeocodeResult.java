// Stand-in for the AMap search SDK (com.amap.api:search), which no registry here serves.
package com.amap.api.services.geocoder;

/** A forward-geocoding answer (no search here produces one). */
public class GeocodeResult {
}
