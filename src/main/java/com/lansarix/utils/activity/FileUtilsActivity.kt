/*
 * A test screen whose click handlers apply FileUtils operations to fixed names under
 * PathUtils.obbPath. Each handler takes the clicked View, the signature layout onClick handlers
 * use. The handlers share files: rename turns obbPath/1.txt into 2.txt, and move takes that 2.txt
 * into the crash folder.
 */
package com.lansarix.utils.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lansarix.utils.R
import com.lansarix.utils.FileUtils
import com.lansarix.utils.PathUtils
import java.io.File

class FileUtilsActivity : AppCompatActivity() {
    fun write(view: View) {
        FileUtils.write(
            findViewById<EditText>(R.id.msgEt).text.toString(),
            "1.txt"
        );
    }

    fun writeAppend(view: View) {
        FileUtils.writeAppend(findViewById<EditText>(R.id.msgEt).text.toString(), "1.txt")
    }

    fun read(view: View) {
        // write and writeAppend pass only the name "1.txt", while read needs the full path under
        // PathUtils.obbPath.
        findViewById<TextView>(R.id.readText).text = FileUtils.read(PathUtils.obbPath + "/1.txt")
    }

    fun delete(view: View) {
        // The file name is a fixed timestamp, so this deletes only a crash file with exactly that
        // name.
        FileUtils.delete(PathUtils.obbPath + "/crash/2022-05-30 17:01:58.txt")
    }

    fun move(view: View) {
        // The source is the 2.txt that rename produces, so move has a file to carry only after
        // rename has run.
        FileUtils.move(
            File(PathUtils.obbPath + "/2.txt").absolutePath,
            File(PathUtils.obbPath + "/crash/1.txt").absolutePath
        )
    }

    fun rename(view: View) {
        FileUtils.renameFile(File(PathUtils.obbPath + "/1.txt"), "2.txt")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_utils)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
