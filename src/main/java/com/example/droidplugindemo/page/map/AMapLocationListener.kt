/*
 * Wraps an AMap location client that takes a high-accuracy fix every 5 seconds and passes each
 * result to an optional LocationListener. createLocation builds the client with getDefaultOption
 * and registers locationListener, then asks the top activity for location permissions and starts
 * the client only once they are granted. Each successful fix is compared with the location saved
 * in AppPrefs; when it lies within 30 metres of displayLimit and AppPrefs allows it, the top
 * activity is sent to the home screen. destroyLocal stops and releases the client, and
 * createLocation must be called again to resume.
 */
package com.example.droidplugindemo.page.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps2d.AMapUtils
import com.amap.api.maps2d.model.LatLng
import com.example.droidplugindemo.StealthApplication
import magic.AppPrefs
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.permissions.OnPermissionPageCallback
import com.lansarix.utils.permissions.PermissionsUtils
import kotlin.text.trimIndent

/**
 * 高德定位
 * AMapLocationListener
 */
class AMapLocationListener {
    /**
     * May stay null, in which case fixes are still processed but no caller is told.
     */
    private var listener: LocationListener? = null
    /**
     * Created in initLocation and cleared in destroyLocation; null means no client exists, so a
     * second destroyLocal does nothing.
     */
    @SuppressLint("LogNotTimber")
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    /**
     * success gets every fix with error code 0; error is called for any other code and carries no
     * details.
     */
    interface LocationListener{
        fun success(mapLocation: AMapLocation)

        fun error()
    }

    fun setListener(listener: LocationListener?) {
        this.listener = listener
    }

    /**
     * 获取 Latlng
     */
    var myLatlng:LatLng?= null
        /**
         * Set only by successful fixes, so it holds the last good position and stays null until
         * the first one.
         */
        private set

    /**
     * The same instance is registered in initLocation and unregistered in destroyLocation, so it
     * must not be replaced while a client is alive.
     */
    @SuppressLint("LogNotTimber")
    var locationListener : com.amap.api.location.AMapLocationListener = com.amap.api.location.AMapLocationListener { location ->
        if(null !== location){
            val sb = StringBuffer()
            if(location.errorCode == 0){
                val lat = location.latitude
                val lng = location.longitude

                // Without a saved location only the distance check is skipped; the fix is still
                // stored and reported.
                val locationLatlng = AppPrefs.getUserLocation()
                if(null !== locationLatlng) {
                    // Straight-line distance in metres between this fix and the saved point.
                    val distance = AMapUtils.calculateLineDistance(
                        LatLng(lat, lng),
                        LatLng(locationLatlng.latitude, locationLatlng.longitude)
                    )
                    LogUtils.e("定位距离====> $distance")

                    // Accepts a 60-metre band centred on displayLimit: with displayLimit 200,
                    // distances from 170 to 230 qualify, while 169 or 231 do not. Since this runs
                    // on each fix, the home screen can be launched again every few seconds while
                    // the device stays in the band.
                    if(distance <= AppPrefs.displayLimit + 30 &&  distance >= AppPrefs.displayLimit - 30 ){
                        StealthApplication.stealthApplication
                        if(AppPrefs.isAllowUserLocation()){
                            // If no activity is on top, nothing is launched.
                            StealthApplication.stealthApplication.getTopActivity()?.apply {
                                val home : Intent = Intent(Intent.ACTION_MAIN)
                                home.addCategory(Intent.CATEGORY_HOME)
                                startActivity(home)
                            }
                        }
                    }
                }
                // Runs after the distance check, so the listener is notified even when the home
                // screen was just launched.
                myLatlng = LatLng(lat,lng)
                listener?.success(location)
            }else{
                //定位失败
                sb.append("定位失败" + "\n")
                    .append(
                        """
                                    错误码:${location.errorCode}
                                    
                                    """.trimIndent()
                    )
                    .append(
                        """
                                    错误信息:${location.errorInfo}
                                    
                                    """.trimIndent()
                    )
                    .append(
                        """
                                    错误描述:${location.locationDetail}
                                    
                                    """.trimIndent()
                    )
               listener?.error()
            }

        }
    }

    /**
     * Order matters: startLocation only starts an existing client, so initLocation must run first.
     */
    @SuppressLint("LogNotTimber")
    fun createLocation(){
        //初始化
        initLocation()
        //开始定位
        startLocation()
    }

    /**
     * destroyLocal
     */
    fun destroyLocal(){
        destroyLocation()
    }

    /**
     * Uses the application context, so the client is not tied to any one activity.
     */
    @SuppressLint("LogNotTimber")
    private fun initLocation(){
        //初始化client
        locationClient = AMapLocationClient(StealthApplication.stealthApplication)
        locationOption = getDefaultOption()
        //设置定位参数
        locationClient!!.setLocationOption(locationOption)
        //设置定位监听
        locationClient!!.setLocationListener(locationListener)
    }

    /**
     * Continuous mode with GPS first, address lookup, a 30-second request timeout and one request
     * every 5 seconds; the protocol is set on the class itself, not on this option.
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()

        /**
         * 高精度模式:高精度模式下，gps和网络相结合，获取精度较高的位置
         */
        option!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.isGpsFirst = true //是否使用gps，导航一般使用这个参数
        option.isNeedAddress = true//需要返回地址信息(反地理编码)
        option.httpTimeOut = (1000 * 30).toLong() //定位请求超时时间，单位毫秒，网络不好，建议加大这个超时时间。

        /**
         * 发送定位请求的间隔时间。单位：毫秒，最小值为1000（1秒）
         */
        option.interval = (1000 * 5).toLong()

        /**
         * 连续定位模式:定位一次会自动再上一次定位基础上连续定位多次
         * true,定位一次后连续定时
         */
        option.isOnceLocation = false
        option.isOnceLocationLatest = false

        /**
         * 设置定位协议
         */
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)

        /**
         * 设置sdk是否启用设备的方向传感器传回设备方向，默认启用。
         */
        option.isSensorEnable = false
        option.isWifiScan = true
        option.isLocationCacheEnable = true
        return option
    }

    @SuppressLint("LogNotTimber")
    private fun startLocation(){
        LogUtils.e("AMapLocationListener===》 startLocation")
        // Permissions need an activity: if none is on top, nothing is requested, the client never
        // starts and there is no retry.
        val currentActivity = StealthApplication.stealthApplication.getTopActivity()
        if (currentActivity != null) {
            // On denial nothing happens and the listener is not told.
            PermissionsUtils.simpleRequestPermissions(
                currentActivity,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                ), object : OnPermissionPageCallback{
                    override fun onGranted(permissions: MutableList<String>) {
                        locationClient?.startLocation()
                    }

                    override fun onDenied(permissions: MutableList<String>) {
                    }
                }
            )
        }
    }

    /**
     * 销毁定位
     */
    private fun destroyLocation(){
        // Order: stop updates, unregister the callback, destroy the client, then drop both
        // references.
        if(null !== locationClient){
            //stop
            locationClient!!.stopLocation()
            //unRegister Listener
            locationClient!!.unRegisterLocationListener(locationListener)
            //on Destroy
            locationClient!!.onDestroy()
            //set null
            locationClient = null
            //set null
            locationOption = null
        }
    }
}
