package com.calvitia.sdk.server.virtualservice.location;

import android.location.Location;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

/**
 * Fake locations of the virtual space, per guest package ("*" for every package), with the
 * network provider addresses reported alongside.
 */
public final class VirtualLocationManagerService {

    private static final VirtualLocationManagerService INSTANCE = new VirtualLocationManagerService();

    private final Map<String, Location> locations = new HashMap<>();
    private final Map<String, String[]> networkProviders = new HashMap<>();

    private VirtualLocationManagerService() {
    }

    public static VirtualLocationManagerService getDefault() {
        return INSTANCE;
    }

    public synchronized void setFakeLocation(String packageName, Location location, String... networkProviderAddress) throws RemoteException {
        String key = packageName == null ? "*" : packageName;
        locations.put(key, new Location(location));
        networkProviders.put(key, networkProviderAddress);
    }

    public synchronized void clearFakeLocation() throws RemoteException {
        locations.clear();
        networkProviders.clear();
    }

    /**
     * The package's own fake location, or else the one set for every package; null when none.
     */
    public synchronized Location getFakeLocation(String packageName) {
        Location location = locations.get(packageName);
        if (location == null) {
            location = locations.get("*");
        }
        return location == null ? null : new Location(location);
    }
}
