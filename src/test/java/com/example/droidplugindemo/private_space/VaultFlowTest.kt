package com.example.droidplugindemo.private_space

import com.example.droidplugindemo.TestSupport.await
import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.droidplugindemo.data.PrivateSpaceBean
import com.example.droidplugindemo.page.private_space.EditNoteActivity
import com.example.droidplugindemo.page.private_space.PrivateActivity
import com.example.droidplugindemo.page.private_space.PrivateNoteActivity
import com.example.droidplugindemo.page.private_space.PrivateSpaceActivity
import magic.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * The vault as the user walks it: the space list opens a space's folder screen, which lists a default
 * folder plus the "new" tile and adds folders by name; the note book writes a note and lists it.
 */
@RunWith(RobolectricTestRunner::class)
class VaultFlowTest {

    @Before
    fun setUp() {
        val app: Application = ApplicationProvider.getApplicationContext()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard")
        // All-files access (Android 11+), as the system settings page grants it.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        AppPrefs.setPrivateSpaceWarn(false)
    }


    @Test
    fun albumSpaceListsItsFoldersAndAddsOneByName() {
        val spaces = Robolectric.buildActivity(PrivateSpaceActivity::class.java).setup().get()
        spaces.contentViewBinding.type1Button.performClick()
        val toAlbum = shadowOf(spaces).nextStartedActivity
        assertEquals(PrivateActivity::class.java.name, toAlbum.component?.className)
        val bean = toAlbum.getSerializableExtra("privateSpaceBean") as PrivateSpaceBean
        assertEquals("album", bean.fileName)

        val album = Robolectric.buildActivity(PrivateActivity::class.java, toAlbum).setup().get()
        val folders = album.viewModel.fileList
        await("the folder list") { folders.size == 2 }
        assertEquals(listOf("默认相册", "新建相册"), folders.map { it.name })

        album.viewModel.addNewFile("旅行", album.spaceInfo)
        await("the new folder") { folders.size == 3 }
        assertEquals(listOf("默认相册", "旅行", "新建相册"), folders.map { it.name })
        assertEquals(3, album.contentViewBinding.recyclerView.adapter?.itemCount)

        album.viewModel.addNewFile("旅行", album.spaceInfo)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a second folder of the same name is refused", 3, folders.size)
    }

    @Test
    fun aNoteWrittenInTheEditorIsListedInTheNoteBook() {
        val spaces = Robolectric.buildActivity(PrivateSpaceActivity::class.java).setup().get()
        spaces.contentViewBinding.type5Button.performClick()
        val toNotes = shadowOf(spaces).nextStartedActivity
        assertEquals(PrivateNoteActivity::class.java.name, toNotes.component?.className)

        val book = Robolectric.buildActivity(PrivateNoteActivity::class.java, toNotes).setup()
        await("the empty note list") { book.get().viewModel.changeType().value != null }
        assertEquals(0, book.get().viewModel.noteList().size)
        book.get().contentViewBinding.newNoteButton.performClick()
        val toEditor = shadowOf(book.get()).nextStartedActivity
        assertEquals(EditNoteActivity::class.java.name, toEditor.component?.className)
        book.pause().stop()

        val editor = Robolectric.buildActivity(EditNoteActivity::class.java, toEditor).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        editor.contentViewBinding.edTitle.setText("周三")
        editor.contentViewBinding.edContent.setText("取快递")
        editor.contentViewBinding.imgBackLeft.performClick()

        book.start().resume()
        await("the saved note") { book.get().viewModel.noteList().size == 1 }
        assertEquals("周三", book.get().viewModel.noteList()[0].title)
        assertEquals("取快递", book.get().viewModel.noteList()[0].content)
    }
}
