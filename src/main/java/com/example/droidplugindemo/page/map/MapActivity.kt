package com.example.droidplugindemo.page.map

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.calvitia.sdk.CalviTia
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.data.UserProtectionAddressBean
import com.example.droidplugindemo.greendao.StealthV2DaoManager
import com.example.droidplugindemo.utils.AppUtils
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import magic.AppPrefs
import magic.LoadingActivity
import magic.UserProtectionAddressBinding

/**
 * Picks the fake location of one hidden app (package and user): the map's centre is the pick, its
 * address comes from reverse geocoding, search and saved places move the map, and confirming
 * stores it under "packageName_userId" and hands it to the SDK.
 */
class MapActivity : LoadingActivity<UserProtectionAddressBinding, BaseViewModel>(R.layout.activity_map),
    AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    companion object launcher {
        const val EXTRA_APP_ITEM = "appItem"
        const val RESULT_PICKED = 4000
        private const val ZOOM = 17f

        fun launch(appItemEx: AppItemEx) {
            StealthApplication.stealthApplication.getTopActivity()?.let { activity ->
                activity.startActivity(Intent(activity, MapActivity::class.java).putExtra(EXTRA_APP_ITEM, appItemEx))
            }
        }
    }

    private lateinit var appItemEx: AppItemEx

    /** The pick shown in the card; its address follows the map once the camera settles. */
    val address = UserProtectionAddressBean()

    private val geocodeSearch by lazy { GeocodeSearch(this) }

    private val searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val poi = SearchMapActivity.selectedPoi
            if (result.resultCode == RESULT_PICKED && poi != null) {
                val point = poi.latLonPoint
                pick(point.latitude, point.longitude, poi.title)
            }
        }

    private val collectLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val bean = result.data?.getSerializableExtra("collectMap") as? UserProtectionAddressBean
            if (result.resultCode == RESULT_PICKED && bean != null) {
                pick(bean.latitude, bean.longitude, bean.address)
            }
        }

    override fun onCreateMap(savedInstanceState: Bundle?) {
        contentViewBinding.mapView.onCreate(savedInstanceState)
    }

    override fun initData2() {
        appItemEx = intent.getParcelableExtra(EXTRA_APP_ITEM) ?: run {
            finish()
            return
        }
        contentViewBinding.setAddress(address)
        geocodeSearch.setOnGeocodeSearchListener(this)
        contentViewBinding.mapView.map.setOnCameraChangeListener(this)

        contentViewBinding.imageFirst.setOnClickListener { finish() }
        contentViewBinding.imageSecond.setOnClickListener { SearchMapActivity.launchSearch(searchLauncher) }
        contentViewBinding.imageThird.setOnClickListener { MapCollectListActivity.launchActivity(collectLauncher) }
        contentViewBinding.imageFourth.setOnClickListener { collect() }
        contentViewBinding.bottomCardLayout.setOnClickListener { confirm() }

        // Start from the app's saved location, if it has one.
        AppPrefs.getAppLocation(appItemEx.tag())?.let { pick(it.latitude, it.longitude, it.address) }
    }

    /** Centres the map on the point and shows it as the pick. */
    private fun pick(latitude: Double, longitude: Double, text: String?) {
        address.latitude = latitude
        address.longitude = longitude
        address.address = text
        contentViewBinding.mapView.map.moveCamera(
            CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(latitude, longitude), ZOOM, 0f, 0f))
        )
    }

    /** Saves the pick among the saved places (once per address). */
    private fun collect() {
        val text = address.address
        if (text.isNullOrEmpty()) return
        if (!StealthV2DaoManager.isCollectMap(text)) {
            StealthV2DaoManager.collectMap(UserProtectionAddressBean(null, text, address.latitude, address.longitude))
        }
        AppUtils.showLayoutToast(getString(R.string.collected))
    }

    /** Stores the pick for the app and gives it to the SDK's location service. */
    private fun confirm() {
        if (address.address.isNullOrEmpty()) return
        AppPrefs.setAppLocation(appItemEx.tag(), UserProtectionAddressBean(null, address.address, address.latitude, address.longitude))
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = address.latitude
            longitude = address.longitude
            time = System.currentTimeMillis()
        }
        CalviTia.get().setFakeLocation(appItemEx.tag(), location)
        AppUtils.showLayoutToast(getString(R.string.location_saved))
        setResult(RESULT_OK)
        finish()
    }

    override fun onCameraChange(position: CameraPosition) {
    }

    override fun onCameraChangeFinish(position: CameraPosition) {
        val target = position.target ?: return
        address.latitude = target.latitude
        address.longitude = target.longitude
        geocodeSearch.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(target.latitude, target.longitude), 10f, "autonavi"))
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        LogUtils.d("MapActivity onRegeocodeSearched $rCode")
        if (rCode == GeocodeSearch.CODE_SUCCESS && result != null) {
            address.address = result.regeocodeAddress.formatAddress
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
    }

    override fun onResume() {
        super.onResume()
        contentViewBinding.mapView.onResume()
    }

    override fun onPause() {
        contentViewBinding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        contentViewBinding.mapView.onDestroy()
    }
}
