package com.example.droidplugindemo.private_space

import com.example.droidplugindemo.TestSupport.await
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.example.droidplugindemo.data.PrivateFileBean
import com.example.droidplugindemo.data.PrivateSpaceBean
import com.example.droidplugindemo.page.private_space.PrivateFileListActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Importing into a vault folder: the import button opens the system picker for the space's own
 * kind, and the picked file is copied into the folder, under its own name, and listed.
 */
@RunWith(RobolectricTestRunner::class)
class VaultImportTest {

    @Test
    fun pickedPhotoVideoAndAudioAreCopiedIntoTheirSpaces() {
        pickedFileIsCopiedIntoTheFolder(1, "照片", "beach.jpg", "image/*")
        pickedFileIsCopiedIntoTheFolder(2, "视频", "trip.mp4", "video/*")
        pickedFileIsCopiedIntoTheFolder(3, "音频", "song.mp3", "audio/*")
    }

    private fun pickedFileIsCopiedIntoTheFolder(type: Int, prompt: String, name: String, pickerType: String) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val folder = File(app.filesDir, "vault/$type").apply { mkdirs() }
        val file = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val intent = Intent(app, PrivateFileListActivity::class.java)
            .putExtra("privateFileBean", PrivateFileBean(1L, "默认$prompt", type, 0, "", folder.absolutePath))
            .putExtra("privateSpaceBean", PrivateSpaceBean(prompt, type, "", "", "导入$prompt", ""))
        val activity = Robolectric.buildActivity(PrivateFileListActivity::class.java, intent).setup().get()

        activity.contentViewBinding.importButton.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals(pickerType, picker.type)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        await("the imported file") { activity.viewModel.fileList.isNotEmpty() }
        assertEquals(1, activity.viewModel.fileList.size)
        val copy = File(activity.viewModel.fileList[0].realPath)
        assertEquals(folder.absolutePath, copy.parent)
        assertEquals(name, copy.name)
        assertTrue(copy.readBytes().contentEquals(byteArrayOf(1, 2, 3, 4)))
    }
}
