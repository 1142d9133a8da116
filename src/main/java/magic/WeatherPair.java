/*
 * Pairs a forecast value with a live weather value. It is created only through of, which accepts
 * nulls, and it has no setters, so the pair cannot change after construction.
 */
package magic;

public class WeatherPair {
    private com.amap.api.services.weather.e forecast;
    private com.amap.api.services.weather.c live;

    private WeatherPair(com.amap.api.services.weather.e forecast, com.amap.api.services.weather.c live) {
        this.forecast = forecast;
        this.live = live;
    }

    public static WeatherPair of(com.amap.api.services.weather.e forecast, com.amap.api.services.weather.c live) {
        return new WeatherPair(forecast, live);
    }

    public com.amap.api.services.weather.c getLive() {
        return live;
    }

    public com.amap.api.services.weather.e getForecast() {
        return forecast;
    }
}
