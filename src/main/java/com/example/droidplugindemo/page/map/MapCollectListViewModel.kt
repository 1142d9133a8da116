/*
 * Holds the saved map addresses for a list screen: allCollectList caches the full database result,
 * and collectList is the observable list shown. getCollectList_2 reloads both on the IO
 * dispatcher; searchByKey restores the cache or publishes a keyword query result.
 */
package com.example.droidplugindemo.page.map

import com.example.droidplugindemo.data.UserProtectionAddressBean
import com.example.droidplugindemo.greendao.StealthV2DaoManager
import com.lansarix.baselibrary.expand.MutableListLiveData
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import magic.ViewBindingAdapters

/**
 * MapCollectListViewModel
 */
class MapCollectListViewModel :  BaseViewModel(){
    val collectList = MutableListLiveData<UserProtectionAddressBean>()
    val allCollectList : MutableList<UserProtectionAddressBean> = mutableListOf()
    /**
     * Each search bumps this; a query result is shown only if no newer search began meanwhile, so
     * a slow older query cannot overwrite a newer one, including an empty search.
     */
    private var searchVersion = 0
    
    fun getCollectList_2(){
        viewModelSuspend {
            val list = withContext(Dispatchers.IO){
                StealthV2DaoManager.getCollectMapList()
            }
            allCollectList.clear()
            allCollectList.addAll(list)
            collectList.clearAndAll(
                allCollectList
            )
        }
    }

    /**
     * 根据SearchKey 搜索
     */
    fun searchByKey(keyWord : String?){
        val version = ++searchVersion
        // Only the current keyword is kept here; an empty search leaves it empty.
        ViewBindingAdapters.hotTexts.clear()
        if(keyWord.isNullOrEmpty()){
            collectList.clear()
            collectList.clearAndAll(allCollectList)
        }else{
            ViewBindingAdapters.hotTexts.add(keyWord)
            viewModelSuspend {
                val list = withContext(Dispatchers.IO){
                    StealthV2DaoManager.getCollectMapListByKey(keyWord)
                }

                if (version == searchVersion) collectList.clearAndAll(list)
            }
        }
    }
}
