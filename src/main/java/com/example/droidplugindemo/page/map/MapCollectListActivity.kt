/*
 * Shows the user's saved addresses in a list and lets each one be picked, deleted or moved on a
 * map. Tapping a row returns that address to the caller with result code 4000 under the extra
 * "collectMap". The row's edit action swaps the list for a map centered on that entry, and each
 * time the camera stops, a reverse-geocode lookup rewrites the entry's address and coordinates.
 * currentAddress and the layout binding both point at that edited entry, while originalAddress
 * holds a snapshot from edit start, so saving persists the changed entry and cancelling copies the
 * snapshot back.
 */
package com.example.droidplugindemo.page.map

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.UserProtectionAddressBean
import com.example.droidplugindemo.databinding.ActivityMapCollectListBinding
import com.example.droidplugindemo.greendao.StealthV2DaoManager
import com.lansarix.uilibrary.debounce
import com.lansarix.utils.log.LogUtils
import magic.BindingListAdapter
import magic.LoadingActivity
import magic.ModeDialog
import magic.UserProtectionAddressAdapter

class MapCollectListActivity : LoadingActivity<ActivityMapCollectListBinding, MapCollectListViewModel>(
    R.layout.activity_map_collect_list
), AMap.OnCameraChangeListener, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener,
    View.OnClickListener {

    /**
     * Row taps close the screen and hand the chosen entry back through setResult with code 4000.
     * The entry is read from viewModel.collectList by position, not taken from the data argument.
     */
    private val itemClickListener =
        object : BindingListAdapter.ItemClickListener<UserProtectionAddressBean> {
            override fun onItemClick(position: Int, data: UserProtectionAddressBean, view: View?) {
                val bean = viewModel.collectList[position]
                Intent().apply {
                    putExtra("collectMap", bean)
                }.let {
                    setResult(4000, it)
                    finish()
                }
            }
        }

    /**
     * Two-way bound to the layout's search field in initData2. Each change goes through
     * searchCallback to viewModel.searchByKey.
     */
    val searchStr = ObservableField<String>()

    /**
     * Row being edited. The save dialog uses it to pick which list item to overwrite and redraw.
     */
    var selectedIndex = 0

    /**
     * After editMap this is the same object as the edited bean, so geocode results written here
     * change that entry in place.
     */
    var currentAddress = UserProtectionAddressBean()
    /**
     * Snapshot of the edited entry taken at edit start. The save button compares against it, and
     * cancel restores from it.
     */
    var originalAddress = UserProtectionAddressBean()

    /**
     * Movable center marker. It is reset to null on each edit so the first camera change after
     * editing creates a fresh one.
     */
    private var marker: Marker? = null
    private val zoom: Float = 19f

    private val searchCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            LogUtils.d("searchStrChange=====>   ${searchStr.get()}")
            debounce(500) {
                viewModel.searchByKey(searchStr.get())
            }
        }
    }

    override fun onCreateMap(savedInstanceState: Bundle?) {
        contentViewBinding.mapView.onCreate(savedInstanceState)
    }

    val presenter by lazy {
        GeocodeSearch(this)
    }

    override fun initData2() {
        searchStr.addOnPropertyChangedCallback(searchCallback)
        presenter.setOnGeocodeSearchListener(this)
        contentViewBinding.searchStr = searchStr
        contentViewBinding.mapView.map.setOnCameraChangeListener(this)
        contentViewBinding.ivBack.setOnClickListener(this)
        contentViewBinding.tvToSearch.setOnClickListener(this)

        contentViewBinding.rvMapCollect.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }

        // Any change to collectList redraws the whole list; the emitted timestamp is ignored. The
        // observer is registered before getCollectList_2 so the first load is shown.
        viewModel.collectList.changedLiveData().observe(this, this::refreshList)
        viewModel.getCollectList_2()
    }

    private fun refreshList(timestamp: Long?) {
        listAdapter.notifyDataSetChanged()
    }

    /**
     * The confirm dialog deletes the stored record by address and then removes the row at index.
     * In allCollectList, every entry with the same address is dropped, not just one.
     */
    private fun delMap(bean: UserProtectionAddressBean, index: Int) {
        ModeDialog(this, content = "是否删除此地址", listener = object : ModeDialog.Callback {
            override fun onConfirm(modeDialog: ModeDialog) {
                modeDialog.dismiss()
                //执行删除动作
                StealthV2DaoManager.removeCollectMap(bean.address)
                viewModel.collectList.removeAt(index)
                viewModel.allCollectList.removeAll { it.address == bean.address }
                // notifyItemRemoved runs after the removal from collectList so the adapter's count
                // already matches.
                listAdapter.notifyItemRemoved(index)
            }

            override fun onCancel(modeDialog: ModeDialog) {
            }

        }).show()
    }

    private fun editMap(bean: UserProtectionAddressBean, index: Int) {
        marker = null
        contentViewBinding.llEdMap.visibility = View.VISIBLE
        contentViewBinding.llMapList.visibility = View.GONE

        selectedIndex = index

        // Fills the snapshot from bean, then aliases currentAddress to bean itself, so later edits
        // touch the list item while originalAddress stays fixed.
        originalAddress.cloneDeep(bean)
        currentAddress = bean

        // contentViewBinding.selectCollectMapLocationBean stays null until an entry is edited, and the save button does
        // nothing while it is null.
        contentViewBinding.selectCollectMapLocationBean = bean

        val latLng = LatLng(bean.latitude, bean.longitude)
        showLocation(latLng)
    }

    private fun showLocation(latLng: LatLng) {
        // clear() drops every marker, including any earlier center marker, which is why editMap
        // nulls marker first.
        contentViewBinding.mapView.map.clear()
        val changeLatLng = CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, zoom, 0f, 0f))
        contentViewBinding.mapView.map.moveCamera(changeLatLng)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.anchor(0.5f, 1f)
        markerOptions.draggable(false)

        val pinBmp = BitmapFactory.decodeResource(resources, R.drawable.ic_map_pin)
        val pinDestWidth = 100
        // The height is derived from the bitmap's aspect ratio with integer division. For a 60x80
        // source: 100*60/80 = 75. createScaledBitmap then receives 75 as width and 100 as height.
        val pinDestHeight = pinDestWidth * pinBmp.width / pinBmp.height
        val pinBmp2 = Bitmap.createScaledBitmap(pinBmp, pinDestHeight, pinDestWidth, false)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(pinBmp2))

        contentViewBinding.mapView.map.addMarker(markerOptions)

    }

    override fun onDestroy() {
        // The search callback is detached before teardown so a late text change cannot start a
        // search on a destroyed screen.
        searchStr.removeOnPropertyChangedCallback(searchCallback)
        super.onDestroy()
        contentViewBinding.mapView.onDestroy()
    }

    override fun onCameraChange(position: CameraPosition) {
        LogUtils.d("MapCollectListActivity==>  onCameraChangeFinish====>")
        // On the first move after an edit, moveMarker builds the marker at the camera target and
        // zoom. After that, only the marker's position follows the camera.
        if (marker == null) moveMarker(position.target, position.zoom, false) else marker?.setPosition(position.target)
    }

    override fun onCameraChangeFinish(position: CameraPosition) {

        // Only a settled camera with a target triggers a lookup, and the lookup is passed through
        // debounce(500).
        position.target?.let {
            debounce(500) {
                val target = position.target
                queryAddress(LatLonPoint(target.latitude, target.longitude))
            }
        }
    }

    override fun onLocationChanged(p0: AMapLocation?) {
        p0?.let {
            LogUtils.d("定位信息 ${p0.toString().replace("#", "\n")}")
        }
    }

    override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
        LogUtils.d("定位地址 onRegeocodeSearched")
        // Only code 1000 with a non-null result updates currentAddress; any other code leaves the
        // edited entry unchanged.
        when (p1) {
            // 1000 is the success result code
            1000 -> {
                if (p0 != null) {
                    val formatAddress = p0.regeocodeAddress.formatAddress
                    LogUtils.d("定位地址 ===> $formatAddress")
                    currentAddress.address = formatAddress
                    currentAddress.latitude = p0.regeocodeQuery.point.latitude
                    currentAddress.longitude = p0.regeocodeQuery.point.longitude
                }
            }

        }
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (v == contentViewBinding.ivBack) {
            finish()
        } else if (v == contentViewBinding.tvToSearch) {
            // Nothing happens until an entry has been opened for editing.
            if (contentViewBinding.selectCollectMapLocationBean == null) {
                return
            }
            // If the edited entry still equals the snapshot (for example, no geocode result has
            // changed it), the view returns to the list without a dialog.
            if (contentViewBinding.selectCollectMapLocationBean == originalAddress) {
                contentViewBinding.llEdMap.visibility = View.GONE
                contentViewBinding.llMapList.visibility = View.VISIBLE
                return
            }
            ModeDialog(this, content = "是否更新地址信息", listener = object : ModeDialog.Callback {
                override fun onConfirm(modeDialog: ModeDialog) {
                    contentViewBinding.llEdMap.visibility = View.GONE
                    contentViewBinding.llMapList.visibility = View.VISIBLE
                    modeDialog.dismiss()

                    //信息更新内容
                    StealthV2DaoManager.collectMap(contentViewBinding.selectCollectMapLocationBean!!)

                    val item = viewModel.collectList[selectedIndex]
                    item.cloneDeep(contentViewBinding.selectCollectMapLocationBean!!)
                    listAdapter.notifyItemChanged(selectedIndex)

                }

                override fun onCancel(modeDialog: ModeDialog) {
                    //取消动作
                    currentAddress.cloneDeep(originalAddress)
                    listAdapter.notifyItemChanged(selectedIndex)
                    contentViewBinding.llEdMap.visibility = View.GONE
                    contentViewBinding.llMapList.visibility = View.VISIBLE
                }

            }).show()

        }
    }

    /**
     * Creates the marker only when none exists, then always moves it. withAnim chooses an animated
     * or an instant camera move; onCameraChange passes false.
     */
    private fun moveMarker(latLng: LatLng, zoom: Float, withAnim: Boolean) {
        if (marker == null) {
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            markerOptions.anchor(0.5f, 1f)
            markerOptions.draggable(false)

            val pinBmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_map_marker)
            val pinDestWidth = 100
            val pinDestHeight = pinDestWidth * pinBmp.width / pinBmp.height
            val pinBmp2 = Bitmap.createScaledBitmap(pinBmp, pinDestHeight, pinDestWidth, false)
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(pinBmp2))
            marker = contentViewBinding.mapView.map.addMarker(markerOptions)
        }
        marker?.setPosition(latLng)
        val changeLatLng = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                latLng, zoom, 0f, 0f
            )
        )
        if (withAnim) {
            contentViewBinding.mapView.map.animateCamera(changeLatLng)
        } else {
            contentViewBinding.mapView.map.moveCamera(changeLatLng)
        }
    }

    private fun queryAddress(latLng: LatLonPoint) {
        LogUtils.d("queryAddress 查询经纬度 latitude: ${latLng.longitude},${latLng.latitude}")
        // Asks for the address within a 10.0 radius of the point, with "autonavi" as the
        // coordinate type. The result arrives later in onRegeocodeSearched.
        val query = RegeocodeQuery(latLng, 10.0F, "autonavi")
        presenter.getFromLocationAsyn(query)
    }

    companion object {

        /**
         * Starts this screen through the given launcher so the caller gets the code-4000 result.
         * It does nothing when the application reports no top activity.
         */
        fun launchActivity(activityResultLauncher: ActivityResultLauncher<Intent>) {

            val topActivity = StealthApplication.stealthApplication.getTopActivity()

            if (topActivity != null) {
                activityResultLauncher.launch(Intent(topActivity, MapCollectListActivity::class.java))
            }
        }
    }

    /**
     * Built on first use in initData2. It shares viewModel.collectList, so changes made here to
     * that list must be followed by the matching notify call.
     */
    private val listAdapter by lazy {
        UserProtectionAddressAdapter(
            viewModel.collectList,
            context,
            this::editMap,
            this::delMap
        ).apply {
            setItemClickListener(itemClickListener)
        }
    }
}
