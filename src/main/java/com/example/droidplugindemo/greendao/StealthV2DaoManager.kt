/*
 * Stores and queries rows in a local greenDAO database named stealth_v2.db through one lazily
 * opened session. Every public method first calls loadDao, which builds the session on first use
 * and reuses it afterwards. Each method then works on one DAO: ABean rows, DpPhoneDevInfo rows
 * looked up by package and user, or UserProtectionAddressBean rows looked up by address.
 */
package com.example.droidplugindemo.greendao

import android.util.Log
import com.example.droidplugindemo.data.ABean
import com.example.droidplugindemo.data.DpPhoneDevInfo
import com.example.droidplugindemo.data.UserProtectionAddressBean
import com.lansarix.utils.log.LogUtils
import magic.AppContextHolder
import magic.DaoFactory
import org.greenrobot.greendao.query.QueryBuilder

object StealthV2DaoManager {

    /**
     * Null until the first loadDao call; after that the same session serves every query.
     */
    private var daoSession: DaoSession? = null

    /**
     * Returns the cached session or throws, so a failed setup surfaces as an exception in
     * whichever public method triggered it.
     */
    private fun loadDao(): DaoSession? {
        if (null == daoSession) {
            val dbName = "stealth_v2.db"
            val daoMaster: DaoMaster = DaoFactory.createDaoSimple(
                AppContextHolder.context,
                dbName,
                arrayOf(ABeanDao::class.java),
                TGreenDaoOpenHelper::class.java,
                DaoMaster::class.java
            )
            Log.e("当前是否为空==>", """
     mContext==  AppInfoDao  ....  ${null == daoMaster}
     """.trimIndent()
            )/**
             * 创建数据库会话
             */
            daoSession = daoMaster.newSession()
        }
        return daoSession ?: throw java.lang.Exception("初始化数据库异常")
    }

    fun addABean(testBean: ABean) {
        loadDao()?.aBeanDao?.insert(testBean)
    }

    /**
     * 添加数据
     */
    fun createDpPhoneDevInfo(dpPhoneDevInfo: DpPhoneDevInfo) {
        // insertOrReplace overwrites a row with the same key instead of adding a duplicate.
        loadDao()?.dpPhoneDevInfoDao?.insertOrReplace(dpPhoneDevInfo)
    }

    fun loadAList() {
        loadDao()?.getABeanDao()?.loadAll()?.forEach {
            LogUtils.log("内容 ABean  $it")
        }
    }

    /**
     * 查询
     */
    fun getDpPhoneDevInfo(packageName: String, userId: Int): DpPhoneDevInfo? {
        LogUtils.log("getDpPhoneDevInfo  查询 ${packageName}  ${userId}")
        // Chained where calls are combined with AND, so a row must match both the package name and
        // the user id.
        val builder: QueryBuilder<DpPhoneDevInfo>? = loadDao()?.dpPhoneDevInfoDao?.queryBuilder()
            ?.where(DpPhoneDevInfoDao.Properties.PackageName.eq(packageName))
            ?.where(DpPhoneDevInfoDao.Properties.UserId.eq(userId))
        val list: MutableList<DpPhoneDevInfo>? = builder?.list()
        // Only the first match is returned; no match gives null.
        return if (list == null || list.size == 0) null else list[0]
    }

    fun getDpPhoneDevInfoList(): MutableList<DpPhoneDevInfo> {
        return loadDao()?.dpPhoneDevInfoDao?.loadAll() ?: mutableListOf()
    }

    fun collectMap(userProtectionAddressBean: UserProtectionAddressBean) {
        // insertOrReplace returns the row id; the whole table is then loaded only to log its size.
        val insertId = loadDao()?.userProtectionAddressBeanDao?.insertOrReplace(userProtectionAddressBean)
        LogUtils.log("收藏  ${insertId}  长度  ${loadDao()?.userProtectionAddressBeanDao?.loadAll()?.size ?: 0}")
    }

    fun isCollectMap(address: String): Boolean {
        LogUtils.log("isCollectMap====> addresss $address")
        val list = loadDao()?.userProtectionAddressBeanDao?.queryBuilder()?.where(
            UserProtectionAddressBeanDao.Properties.Address.eq(address)
        )?.list()
        LogUtils.log("isCollectMap====> addresss 长度  ${list?.size ?: 0}")
        // True when at least one row has exactly this address.
        return list != null && list.size != 0
    }

    fun getCollectMapList(): MutableList<UserProtectionAddressBean> {
        return loadDao()?.userProtectionAddressBeanDao?.loadAll() ?: mutableListOf()
    }

    fun getCollectMapListByKey(keyWord: String): MutableList<UserProtectionAddressBean> {
        // Substring match: keyword "park" finds "North Park Road"; an empty keyword matches every
        // non-null address, and % or _ in the keyword act as wildcards.
        return loadDao()?.userProtectionAddressBeanDao?.queryBuilder()?.where(
            UserProtectionAddressBeanDao.Properties.Address.like(
                "%${keyWord}%"
            )
        )?.list() ?: mutableListOf()
    }

    fun removeCollectMap(address: String) {
        // Deletes every row with this exact address in SQL without detaching entities already
        // loaded into the session, so cached copies can outlive the delete.
        loadDao()?.userProtectionAddressBeanDao?.queryBuilder()?.where(
            UserProtectionAddressBeanDao.Properties.Address.eq(address)
        )?.buildDelete()?.executeDeleteWithoutDetachingEntities()
    }
}
