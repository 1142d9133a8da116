package com.lansarix.utils

import android.app.Application
import java.io.File

/**
 * Text files under PathUtils.obbPath plus plain file operations. write/writeAppend take a bare
 * file name inside that folder; the other operations take full paths.
 */
object FileUtils {

    fun init(application: Application) {
        PathUtils.init(application)
    }

    /** Replaces the content of fileName under the library folder with text. */
    fun write(text: String, fileName: String): Boolean = writeFile(text, fileName, false)

    /** Appends text to fileName under the library folder, creating it if needed. */
    fun writeAppend(text: String, fileName: String): Boolean = writeFile(text, fileName, true)

    private fun writeFile(text: String, fileName: String, append: Boolean): Boolean {
        if (PathUtils.obbPath.isEmpty()) return false
        return try {
            val file = File(PathUtils.obbPath, fileName)
            file.parentFile?.mkdirs()
            if (append) file.appendText(text) else file.writeText(text)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** The whole text of the file at path, or "" when it is missing or unreadable. */
    fun read(path: String): String {
        val file = File(path)
        if (!file.isFile) return ""
        return try {
            file.readText()
        } catch (e: Exception) {
            ""
        }
    }

    /** Deletes the file or folder (with its content) at path; true when nothing is left there. */
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        if (!file.exists()) return false
        return file.deleteRecursively()
    }

    /**
     * Moves the file at from to the path to, creating the target's folder. Falls back to copy and
     * delete when a plain rename is not possible (e.g. across storage volumes).
     */
    fun move(from: String, to: String): Boolean {
        val source = File(from)
        if (!source.exists()) return false
        val target = File(to)
        target.parentFile?.mkdirs()
        if (source.renameTo(target)) return true
        return try {
            source.copyRecursively(target, true) && source.deleteRecursively()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Renames file to newName in the same folder and returns the renamed file; when the rename
     * fails the original file is returned.
     */
    fun renameFile(file: File, newName: String): File {
        val target = File(file.parentFile, newName)
        return if (file.renameTo(target)) target else file
    }
}
