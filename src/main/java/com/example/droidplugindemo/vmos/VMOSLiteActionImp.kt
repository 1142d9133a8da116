package com.example.droidplugindemo.vmos

/**
 * Receives the outcome of an install or uninstall started through VMOSLiteManager.
 */
fun interface VMOSLiteActionImp {
    fun action(actionType: VMOSLiteActionType)
}
