/*
 * Kotlin extensions that turn files, lists, numbers and strings into OkHttp multipart parts and
 * plain-text request bodies for form uploads.
 */
package com.example.droidplugindemo.utils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * The form field is the filename argument, the file name is File.name, and the body has no media
 * type.
 */
fun File.fileToPart(filename: String): MultipartBody.Part {
    return MultipartBody.Part.createFormData(
        filename,
        name,
        this.asRequestBody()
    )
}

/**
 * Strings become File paths and nulls are skipped; any other type fails the File cast. Files that
 * do not exist are skipped, and every part uses the same field name.
 */
fun List<*>.filesToParts(filename: String): List<MultipartBody.Part> {
    return mapNotNull { item ->
        when (item) {
            is String -> File(item)
            else -> item as File?
        }?.takeIf { it.exists() }
            ?.fileToPart(filename)
    }
}

/**
 * The number's toString text is sent as a text/plain body, so 42 becomes "42".
 */
fun Number.numberToBody(): RequestBody = toString().stringToBody()


fun String.stringToBody(): RequestBody =
    toRequestBody("text/plain".toMediaType())
