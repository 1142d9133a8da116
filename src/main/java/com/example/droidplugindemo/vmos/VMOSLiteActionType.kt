package com.example.droidplugindemo.vmos

import com.example.droidplugindemo.data.AppItemEx

/**
 * Outcome of a VMOSLiteManager action: 100 installed, 101 install failed (message says why),
 * 200 uninstalled.
 */
class VMOSLiteActionType(val type: Int, val appInfo: AppItemEx, val message: String)
