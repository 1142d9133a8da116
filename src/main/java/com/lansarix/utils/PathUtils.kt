package com.lansarix.utils

import android.app.Application

/**
 * The app's storage folders. FileUtils.init fills them at start-up (UtilsLibraryContentProvider
 * runs it before Application.onCreate); until then obbPath is empty.
 */
object PathUtils {

    private var application: Application? = null

    /**
     * The app's obb folder on external storage, or its private files folder where there is none.
     * The log and crash folders and FileUtils' files live under it.
     */
    @JvmField
    var obbPath: String = ""

    fun init(application: Application) {
        this.application = application
        val dir = application.obbDir ?: application.filesDir
        dir.mkdirs()
        obbPath = dir.absolutePath
    }

    /**
     * Path of the app's external files folder for type (created if missing), or null when no
     * external storage is mounted or init has not run.
     */
    fun getExternalFilesDirPath(type: String): String? {
        return application?.getExternalFilesDir(type)?.absolutePath
    }
}
