/*
 * Uses the content provider start-up hook to initialise NetUtils with the Application as the app
 * process starts. The provider serves no data: query, getType and insert return null, and delete
 * and update return 0.
 */
package com.lansarix.netlibrary

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class NetLibraryContentProvider : ContentProvider(){
    override fun onCreate(): Boolean {
        // 获取当前Application
        val application: Application = context!!.applicationContext as Application
        // 初始化各组件
        NetUtils.init(application)
        // Returning true reports that the provider loaded successfully.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

}
