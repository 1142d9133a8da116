package com.example.droidplugindemo.data

/**
 * A change of a space's folder list: type 0 added, 1 renamed, 2 deleted, at index.
 */
class UpdateFileType<T> {
    var index: Int = 0
    var type: Int = 0

    override fun toString(): String = "UpdateFileType(index=$index, type=$type)"
}
