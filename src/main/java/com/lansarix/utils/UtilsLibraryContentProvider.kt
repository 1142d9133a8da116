/*
 * Initializes FileUtils with the Application when Android creates this provider. Every data
 * operation is a stub that returns null or 0.
 */
package com.lansarix.utils

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class UtilsLibraryContentProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // The !! throws if no context is attached. The cast gives FileUtils.init the Application
        // type it takes.
        val application = context!!.applicationContext as Application
        FileUtils.init(application)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
