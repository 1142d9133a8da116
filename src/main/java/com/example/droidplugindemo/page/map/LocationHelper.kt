package com.example.droidplugindemo.page.map

import android.Manifest
import android.content.Intent
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.AMapUtils
import com.amap.api.maps2d.model.LatLng
import com.example.droidplugindemo.StealthApplication
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.permissions.PermissionUtil
import magic.AppPrefs
import com.lansarix.utils.permissions.OnPermissionPageCallback

class LocationHelper {
    // 定位结果回调接口
    interface LocationCallback {
        fun onLocationChanged(aMapLocation: AMapLocation?)
        fun onLocationFailed()
    }

    var lastLocation: LatLng? = null
        private set
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private var callback: LocationCallback? = null

    var listener =
        AMapLocationListener { aMapLocation ->
            if (aMapLocation != null) {
                val sb = StringBuffer()


                // Q() == 0 is treated as a successful fix. Any other value goes to the failure
                // branch.
                if (aMapLocation.errorCode == 0) {

                    val latitude = aMapLocation.getLatitude();//获取纬度
                    val longitude = aMapLocation.getLongitude();//获取经度
                    val location = AppPrefs.getUserLocation()
                    if (location != null) {
                        // Distance between this fix and the stored user location. It is only
                        // measured when a stored location exists.
                        val distance = AMapUtils.calculateLineDistance(
                            LatLng(latitude, longitude),
                            LatLng(location.latitude, location.longitude)
                        );

                        LogUtils.log("定位距离====> $distance")
                        //距离在设定距离 ±30 米以内时回到桌面
                        if (distance <= AppPrefs.displayLimit + 30) {
                            if (distance >= AppPrefs.displayLimit - 30) {
                                StealthApplication.stealthApplication
                                if (AppPrefs.isAllowUserLocation()) {
                                    var activity =
                                        StealthApplication.stealthApplication.getTopActivity();
                                    if (activity != null) {
                                        // Starting the launcher home intent moves this app to the
                                        // background. It fires again on every matching fix.
                                        activity.startActivity(
                                            Intent(Intent.ACTION_MAIN).addCategory(
                                                Intent.CATEGORY_HOME
                                            )
                                        );
                                    }
                                }
                            }
                        }
                    }
                    // Updated on every successful fix, even when no stored location exists.
                    lastLocation = LatLng(latitude, longitude);

                    // 定位成功，调用回调
                    callback?.onLocationChanged(aMapLocation)
                } else {
                    sb.append("定位失败\n")
                        .append("""
    错误码:${aMapLocation.errorCode}
    
""".trimIndent())
                        .append("""
    错误信息:${aMapLocation.errorInfo}
    
""".trimIndent())
                        .append("""
    错误描述:${aMapLocation.locationDetail}
    
""".trimIndent())

                    callback?.onLocationFailed()
                }
            }
        }
    fun setCallback(callback: LocationCallback?) {
        this.callback = callback
    }
    /**
     * Does nothing when no client exists. Both client and option are dropped so the next start()
     * builds fresh ones.
     */
    private fun stopLocation() {
        if (locationClient != null) {
            locationClient?.stopLocation()
            locationClient?.unRegisterLocationListener(listener)
            locationClient?.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    /**
     * 创建定位选项
     */
    private fun createLocationOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        // 高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        option.setGpsFirst(true)
        option.setHttpTimeOut(30000)
        option.setInterval(5000)
        option.setNeedAddress(true)
        option.setOnceLocation(false)
        option.setOnceLocationLatest(false)
        // 使用 HTTP 定位协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        option.setSensorEnable(false)
        option.setWifiScan(true)
        option.setLocationCacheEnable(true)
        return option
    }

    /**
     * The client is built and the listener attached before permission is asked. Locating only
     * begins once n() runs after a grant.
     */
    private fun startLocationClient() {
        locationClient = AMapLocationClient(StealthApplication.stealthApplication)
        locationOption = createLocationOption()
        locationClient?.setLocationOption(locationOption)
        locationClient?.setLocationListener(listener);
    }

    private fun requestPermissionsAndStart() {
        LogUtils.log("AMapLocationListener===》 startLocation")
        val activity = StealthApplication.stealthApplication.getTopActivity()

        // With no top activity, no permission is requested and the client is never started.
        activity?.let {
            PermissionUtil.requestPermissionsSimple( activity, arrayOf(

                Manifest.permission.ACCESS_FINE_LOCATION,  // 精细定位（GPS）
                Manifest.permission.ACCESS_COARSE_LOCATION,// 粗略定位（网络定位）
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS

            ), object : OnPermissionPageCallback {

                override fun onGranted(grantedList: MutableList<String?>?) {
                    // 所有权限都已授予
                    locationClient?.startLocation();
                }


                // On denial the client stays created but is never started.
                override fun onDenied(deniedList: MutableList<String?>?) {

                }

            })
        }

    }

    /**
     * Order matters: the client must exist before the permission callback can start it.
     */
    fun start() {
        startLocationClient()
        requestPermissionsAndStart()
    }

    fun stop(){
        stopLocation()
    }

}
