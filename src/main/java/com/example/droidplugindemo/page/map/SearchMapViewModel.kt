package com.example.droidplugindemo.page.map

import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.example.droidplugindemo.StealthApplication
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import kotlinx.coroutines.withContext
import magic.AppDispatchers

class SearchMapViewModel : BaseViewModel() {
    val poiResults = mutableListOf<PoiItem>()
    val resultsTime: MutableLiveData<Long> = MutableLiveData<Long>()

    companion object{
         // Shared companion state, passed as the third Query argument for every search.
         var searchKey = ""
    }
    fun search(key: String) {

        LogUtils.log("search  key===》:$key")

        viewModelSuspend {
            StealthApplication.stealthApplication.showLoading("")
            // The search call blocks, so it runs on the IO dispatcher. poiResults is changed only
            // after it returns.
            val poiResult: PoiResult = withContext(AppDispatchers.io()) {
                val query = PoiSearch.Query(key, "", searchKey)
                val poiSearch = PoiSearch(StealthApplication.stealthApplication, query)
                poiSearch.searchPOI()
            }
            LogUtils.log("信息  $poiResult")
            // Refilled in place because the adapter holds this same list instance.
            poiResults.clear()
            poiResults.addAll(poiResult.pois)

            // The timestamp is only a change signal for the activity's observer.
            resultsTime.postValue(System.currentTimeMillis())
            StealthApplication.stealthApplication.refreshCurrentActivity()

        }

    }
}
