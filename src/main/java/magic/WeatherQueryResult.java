/*
 * Pairs a weather query with its result. Instances come only from the of factory, and neither
 * value can be replaced afterwards because there are no setters.
 */
package magic;

public class WeatherQueryResult {
    private com.amap.api.services.weather.e query;
    private com.amap.api.services.weather.b result;

    private WeatherQueryResult(com.amap.api.services.weather.e query, com.amap.api.services.weather.b result) {
        this.query = query;
        this.result = result;
    }

    public static WeatherQueryResult of(com.amap.api.services.weather.e query, com.amap.api.services.weather.b result) {
        return new WeatherQueryResult(query, result);
    }

    public com.amap.api.services.weather.b getResult() {
        return result;
    }

    public com.amap.api.services.weather.e getQuery() {
        return query;
    }
}
