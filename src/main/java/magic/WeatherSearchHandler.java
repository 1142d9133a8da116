/*
 * Sets a query and runs search, with a getter and a setter for the live result.
 */
package magic;

public interface WeatherSearchHandler {
    com.amap.api.services.weather.e getLiveResult();

    void search();

    void setQuery(com.amap.api.services.weather.d.a query);

    void setLiveResult(com.amap.api.services.weather.e result);
}
