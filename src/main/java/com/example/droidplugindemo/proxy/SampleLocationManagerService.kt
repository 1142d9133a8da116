package com.example.droidplugindemo.proxy

import android.app.PendingIntent
import android.location.ILocationListener
import android.location.LastLocationRequest
import android.location.Location
import android.location.LocationManager
import android.location.LocationRequest
import android.os.IBinder
import android.os.RemoteException
import android.os.SystemClock
import com.calvitia.sdk.runtime.CallingIdentity
import com.calvitia.sdk.server.virtualservice.location.ILocationManager
import com.calvitia.sdk.server.virtualservice.location.VirtualLocationManagerService
import com.lansarix.utils.log.LogUtils
import magic.AppPrefs

/**
 * The "location" service hidden apps talk to (registered in VMOSLiteManager). Each copy of an app
 * (package and user) gets the location chosen for it on the map, keyed "packageName_userId": first
 * the one set in the SDK's VirtualLocationManagerService, else the saved one. An app with neither
 * gets no location.
 */
class SampleLocationManagerService : ILocationManager.Stub() {

    private val listeners = HashMap<IBinder, ILocationListener>()

    private fun fakeLocation(packageName: String?): Location? {
        if (packageName == null) return null
        val key = "${packageName}_${CallingIdentity.getCallingUserId()}"
        VirtualLocationManagerService.getDefault().getFakeLocation(key)?.let { return it }
        val saved = AppPrefs.getAppLocation(key) ?: return null
        return Location(LocationManager.GPS_PROVIDER).apply {
            latitude = saved.latitude
            longitude = saved.longitude
            accuracy = 10f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
    }

    override fun getLastLocation(request: LocationRequest?, packageName: String?, attributionTag: String?): Location? =
        fakeLocation(packageName)

    override fun getLastLocationApi31(
        provider: String?, request: LastLocationRequest?, packageName: String?, attributionTag: String?
    ): Location? = fakeLocation(packageName)?.also { if (provider != null) it.provider = provider }

    override fun registerLocationListener(
        provider: String?, request: LocationRequest?, listener: ILocationListener?,
        packageName: String?, attributionTag: String?, listenerId: String?
    ) {
        listen(listener, fakeLocation(packageName)?.also { if (provider != null) it.provider = provider })
    }

    override fun requestLocationUpdates(
        request: LocationRequest?, listener: ILocationListener?, intent: PendingIntent?,
        packageName: String?, attributionTag: String?, listenerId: String?
    ) {
        listen(listener, fakeLocation(packageName))
    }

    /** Keeps the listener and hands it the app's location at once, when it has one. */
    private fun listen(listener: ILocationListener?, location: Location?) {
        if (listener == null) return
        synchronized(listeners) { listeners[listener.asBinder()] = listener }
        if (location == null) return
        try {
            listener.onLocationChanged(listOf(location), null)
        } catch (e: RemoteException) {
            LogUtils.e("location listener gone: ${e.message}")
            synchronized(listeners) { listeners.remove(listener.asBinder()) }
        }
    }

    /** Deliveries are not queued, so there is nothing to release. */
    override fun locationCallbackFinished(listener: ILocationListener?) {
    }

    override fun removeUpdates(listener: ILocationListener?, intent: PendingIntent?, packageName: String?) {
        unregisterLocationListener(listener)
    }

    override fun unregisterLocationListener(listener: ILocationListener?) {
        if (listener == null) return
        synchronized(listeners) { listeners.remove(listener.asBinder()) }
    }
}
