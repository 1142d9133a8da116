package com.lansarix.utils.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lansarix.utils.R
import magic.FilePaths
import magic.FileUtils
import java.io.File

class FileUtilsActivity : AppCompatActivity() {
    /**
     * Each handler takes the clicked View, as layout onClick handlers must; the view itself is
     * unused.
     */
    fun write(view: View) {
        FileUtils.write(
            findViewById<EditText>(R.id.b3).text.toString(),
            "1.txt"
        );
    }

    fun writeAppend(view: View) {
        FileUtils.writeAppend(findViewById<EditText>(R.id.b3).text.toString(), "1.txt")
    }

    fun read(view: View) {
        // write and writeAppend pass only the name "1.txt", while read needs the full path under
        // FilePaths.dir.
        findViewById<TextView>(R.id.f4).text = FileUtils.read(FilePaths.dir + "/1.txt")
    }

    fun delete(view: View) {
        FileUtils.delete(FilePaths.dir + "/crash/2022-05-30 17:01:58.txt")
    }

    /**
     * 2.txt is the name rename gives 1.txt, so rename has to run before move finds a source file.
     */
    fun move(view: View) {
        FileUtils.move(
            File(FilePaths.dir + "/2.txt").absolutePath,
            File(FilePaths.dir + "/crash/1.txt").absolutePath
        )
    }

    fun rename(view: View) {
        FileUtils.rename(File(FilePaths.dir + "/1.txt"), "2.txt")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.C)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
