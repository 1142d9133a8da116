package com.example.droidplugindemo.private_space

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.ExtendLocalMedia
import com.example.droidplugindemo.TestSupport
import com.example.droidplugindemo.TestSupport.await
import com.example.droidplugindemo.page.main.MainActivity
import com.example.droidplugindemo.page.main.fragment.home.HomeFragment
import com.example.droidplugindemo.greendao.StealthDaoManager
import com.example.droidplugindemo.page.private_space.AlbumListActivity
import com.example.droidplugindemo.page.private_space.DocFileSelectActivity
import com.example.droidplugindemo.page.private_space.EditNoteActivity
import com.example.droidplugindemo.page.private_space.PreviewNoteActivity
import com.example.droidplugindemo.page.private_space.PrivateNoteActivity
import com.example.droidplugindemo.utils.ConfigUtils
import com.example.droidplugindemo.utils.FileHelper
import org.robolectric.android.controller.ActivityController
import com.example.droidplugindemo.page.private_space.PrivateActivity
import com.example.droidplugindemo.page.private_space.PrivateFileListActivity
import com.example.droidplugindemo.start.StartTest
import java.io.File
import magic.AppPrefs
import magic.PrivateSpaceMenuDialog
import magic.RenameDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** The vault's jobs from Home: folders, files in a folder, album import, Home's counts; the note book. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class VaultJobsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestSupport.createLibraryProviders()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        AppPrefs.setAgreedAgreement(true)
        AppPrefs.setPrivateSpaceWarn(false)
    }

    private fun click(list: RecyclerView, position: Int, long: Boolean = false, child: Int = 0) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        var item = list.findViewHolderForAdapterPosition(position)!!.itemView
        if (child != 0) item = item.findViewById(child)
        if (long) item.performLongClick() else item.performClick()
    }

    /** Waits without running the main looper: the file list changes on a worker thread before the grid is told. */
    private fun awaitOffMain(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
        await(what, condition)
    }

    /** Picks the two files in the folder's import picker and waits until both are listed. */
    private fun importTwo(list: PrivateFileListActivity, a: File, b: File): List<ExtendLocalMedia> {
        TestSupport.tap(list.contentViewBinding.importButton)
        val picker = shadowOf(list).nextStartedActivityForResult.intent
        val picked = ClipData.newRawUri("", Uri.fromFile(a)).apply { addItem(ClipData.Item(Uri.fromFile(b))) }
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK, Intent().apply { clipData = picked })
        val files = list.viewModel.fileList
        awaitOffMain("the two files") { files.size == 2 && files.all { it.fileName != null } }
        return files
    }

    private fun rename(to: String) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as RenameDialog
        dialog.findViewById<EditText>(R.id.input_view)!!.setText(to)
        dialog.binding.sureView.performClick()
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.msg)?.text?.toString()

    private fun homeCount(main: MainActivity): Int {
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.viewModel.privateNum.value = null
        home.onResume()
        await("Home's counts") { home.viewModel.privateNum.value != null }
        return home.viewModel.privateNum.value!!.photoCount
    }

    @Test
    fun folderFromHomeGetsFilesRenamedExportedDeletedAndHomeCounts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(0, homeCount(main))
        main.findViewById<View>(R.id.private_entry_one).performClick()
        val space = Robolectric.buildActivity(PrivateActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val folders = space.viewModel.fileList
        await("the folders") { folders.size == 2 }

        click(space.contentViewBinding.recyclerView, 1) // the "new" tile
        rename("")
        await("the refusal") { toast() == "请先输入名字" }
        assertTrue("an empty name keeps the dialog open", ShadowDialog.getLatestDialog().isShowing)
        rename("旅行")
        await("the new folder") { folders.size == 3 }
        assertEquals("旅行", folders[1].name)

        click(space.contentViewBinding.recyclerView, 1)
        val list = Robolectric.buildActivity(PrivateFileListActivity::class.java, shadowOf(space).nextStartedActivity).setup().get()
        val a = File(app.cacheDir, "a.jpg").apply { writeBytes(byteArrayOf(1, 2)) }
        val b = File(app.cacheDir, "b.jpg").apply { writeBytes(byteArrayOf(3, 4)) }
        val files = importTwo(list, a, b)

        val grid = list.contentViewBinding.recyclerView
        click(grid, 0, long = true)
        list.contentViewBinding.renameButton.performClick()
        rename("海边")
        await("the renamed file") { files[0].fileName == "海边.jpg" }
        assertTrue(File(files[0].originalPath).exists())
        click(grid, 0) // unselect

        click(grid, 1, long = true)
        list.contentViewBinding.exportButton.performClick()
        await("the export") { list.viewModel.tvTip.isNotEmpty() }
        val exported = File(list.viewModel.tvTip, files[1].fileName!!)
        assertTrue(exported.readBytes().isNotEmpty())
        assertTrue(exported.path.startsWith(Environment.getExternalStorageDirectory().path))

        click(grid, 1, long = true)
        val gone = File(files[1].originalPath)
        list.contentViewBinding.deleteButton.performClick()
        awaitOffMain("the deletion") { files.size == 1 }
        assertFalse(gone.exists())
        assertEquals(1, homeCount(main))

        // The folder's menu: rename through the same dialog.
        click(space.contentViewBinding.recyclerView, 1, long = true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val menu = space.supportFragmentManager.findFragmentByTag("MenuDialog") as PrivateSpaceMenuDialog
        menu.dialogAction.onMenuSelected(1)
        rename("旅行2")
        await("the renamed folder") { folders[1].name == "旅行2" }
    }

    @Test
    fun videoIsDeletedBesideARenamedOneWithoutACover() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.private_entry_two).performClick()
        val space = Robolectric.buildActivity(PrivateActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        await("the folders") { space.get().viewModel.fileList.size == 2 }
        click(space.get().contentViewBinding.recyclerView, 0)
        val list = Robolectric.buildActivity(PrivateFileListActivity::class.java, shadowOf(space.get()).nextStartedActivity).setup().get()
        val (a, b) = listOf("a.mp4", "b.mp4").map { File(app.cacheDir, it).apply { writeBytes(byteArrayOf(1)) } }
        val files = importTwo(list, a, b)
        click(list.contentViewBinding.recyclerView, 0, long = true)
        TestSupport.tap(list.contentViewBinding.renameButton)
        rename("海边")
        await("the renamed video") { files[0].fileName == "海边.mp4" }
        click(list.contentViewBinding.recyclerView, 0) // unselect
        click(list.contentViewBinding.recyclerView, 1, long = true)
        val shown = list.viewModel.allFileListMutableLiveData.value
        TestSupport.tap(list.contentViewBinding.deleteButton)
        await("the deletion's end") { list.viewModel.allFileListMutableLiveData.value != shown }
        assertEquals(listOf("海边.mp4"), files.map { it.fileName })
        space.pause().resume()
        await("the folder") { space.get().viewModel.fileList[0].num == 1 }
    }

    @Test
    fun longPressOnEverySpacesCreateTileOpensNoMenu() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (entry in listOf(R.id.private_entry_one, R.id.private_entry_two, R.id.private_entry_three, R.id.private_entry_four)) {
            main.findViewById<View>(entry).performClick()
            val space = Robolectric.buildActivity(PrivateActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            await("the folders") { space.viewModel.fileList.size == 2 }
            click(space.contentViewBinding.recyclerView, 1, long = true) // the create tile
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertNull(space.supportFragmentManager.findFragmentByTag("MenuDialog"))
        }
    }

    /** MediaStore's images as the gallery holds them: one album ("Camera") of two photos. */
    class Gallery : ContentProvider() {
        val rows = mutableListOf<Array<Any>>()
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(p).apply { rows.forEach { addRow(it) } }
        override fun delete(uri: Uri, s: String?, a: Array<String>?): Int {
            val before = rows.size
            rows.removeAll { it[1] == a?.get(0) }
            return before - rows.size
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun galleryAlbumIsImportedIntoItsOwnFolderAndItsOriginalsDeleted() {
        ConfigUtils.saveConfig("""{"appConfig":{"getAdvert":true}}""") // the import follows the reward ad, once
        val dcim = File(app.cacheDir, "DCIM/Camera").apply { mkdirs() }
        val gallery = Gallery()
        listOf("x.jpg", "y.jpg").forEachIndexed { i, name ->
            val photo = File(dcim, name).apply { writeBytes(byteArrayOf(i.toByte())) }
            gallery.rows.add(arrayOf("7", "Camera", i.toLong(), photo.path)) // BUCKET_ID, BUCKET_DISPLAY_NAME, _ID, DATA
        }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, gallery)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.private_entry_one).performClick()
        val space = Robolectric.buildActivity(PrivateActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        await("the folders") { space.get().viewModel.fileList.size == 2 }
        space.get().contentViewBinding.importButton.performClick()
        val albumList = Robolectric.buildActivity(AlbumListActivity::class.java, shadowOf(space.get()).nextStartedActivity).setup()
        val albums = albumList.get()
        await("the albums") { albums.viewModel.albums.size == 1 }
        albums.viewModel.albumsLoadedTime.value = 0L
        albumList.pause().resume() // a resume reloads the albums in place of the old ones
        await("the reload") { albums.viewModel.albumsLoadedTime.value != 0L }
        assertEquals(1, albums.viewModel.albums.size)
        assertEquals(2, albums.viewModel.albums[0].num)

        click(albums.contentViewBinding.recyclerView, 0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick() // delete originals
        await("the import") { albums.isFinishing }
        assertTrue(gallery.rows.isEmpty())
        assertFalse(File(dcim, "x.jpg").exists())

        space.pause().resume()
        val folders = space.get().viewModel.fileList
        await("the album folder") { folders.size == 3 }
        assertEquals("Camera", folders[1].name)
        assertEquals(2, File(folders[1].filePath).listFiles()!!.size)
        assertEquals(2, homeCount(main))
        ConfigUtils.saveConfig(null)
    }

    private fun write(book: ActivityController<PrivateNoteActivity>, editorIntent: Intent, title: String, content: String?, photo: File?) {
        book.pause().stop()
        val editor = Robolectric.buildActivity(EditNoteActivity::class.java, editorIntent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        editor.contentViewBinding.edTitle.setText(title)
        if (content != null) editor.contentViewBinding.edContent.setText(content)
        if (photo != null) {
            click(editor.contentViewBinding.rvImg, 0) // the add tile
            val picker = shadowOf(editor).nextStartedActivityForResult.intent
            shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            assertEquals(2, editor.contentViewBinding.rvImg.adapter!!.itemCount)
            assertPictureShows(editor.contentViewBinding.rvImg)
            assertTrue(editor.contentViewBinding.rvImg.getChildAt(1).findViewById<View>(R.id.tv_add_img).isShown)
        }
        editor.contentViewBinding.imgBackLeft.performClick()
        book.start().resume()
    }

    /** The list's first tile shows the picture itself, not a text. */
    private fun assertPictureShows(list: RecyclerView) {
        click(list, 0)
        val tile = list.getChildAt(0)
        await("the picture") { tile.findViewById<android.widget.ImageView>(R.id.img_note).drawable != null }
        assertFalse(tile.findViewById<View>(R.id.tv_add_img).isShown)
    }

    @Test
    fun notesWithAPictureAreWrittenEditedPreviewedAndDeleted() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.private_entry_five).performClick()
        val book = Robolectric.buildActivity(PrivateNoteActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val notes = book.get().viewModel.noteList()
        val photo = File(app.cacheDir, "p.png")
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        book.get().contentViewBinding.newNoteButton.performClick()
        write(book, shadowOf(book.get()).nextStartedActivity, "周一", "买菜", photo)
        Thread.sleep(5)
        book.get().contentViewBinding.newNoteButton.performClick()
        write(book, shadowOf(book.get()).nextStartedActivity, "周二", "开会", null)
        await("two notes") { notes.size == 2 }
        assertEquals(listOf("周二", "周一"), notes.map { it.title })
        val monday = notes[1]
        assertEquals(FileHelper.getNoteNodeResDir(monday.id), File(monday.imgFile[0]).parent)

        click(book.get().contentViewBinding.recyclerView, 1)
        val preview = Robolectric.buildActivity(PreviewNoteActivity::class.java, shadowOf(book.get()).nextStartedActivity).setup().get()
        assertEquals(monday.imgFile, preview.viewModel.images)
        assertTrue(File(preview.viewModel.images[0]).readBytes().contentEquals(photo.readBytes()))
        assertPictureShows(preview.contentViewBinding.recyclerView)
        preview.contentViewBinding.icon.performClick()
        write(book, shadowOf(preview).nextStartedActivity, "周一", "买菜和水果", null)
        await("the edited note") { notes.size == 2 && notes[1].content == "买菜和水果" }
        assertEquals(1, notes[1].imgFile.size)

        click(book.get().contentViewBinding.recyclerView, 1, long = true)
        click(book.get().contentViewBinding.recyclerView, 1, child = R.id.img_del)
        await("the deletion") { notes.size == 1 }
        assertEquals("周二", notes[0].title)
        assertEquals(1, StealthDaoManager.loadNoteList().size)
        assertFalse(File(FileHelper.getNoteNodeDir(monday.id)).exists())
    }

    @Test
    fun documentsArePickedFromTheDownloadFolderIntoADocFolder() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        File(downloads, "plan.pdf").writeBytes(byteArrayOf(9))
        File(downloads, "notes.xyz").writeBytes(byteArrayOf(8)) // not a document type
        File(downloads, "photos.zip").writeBytes(byteArrayOf(7))
        File(downloads, "会议 纪要.txt").writeBytes(byteArrayOf(6))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.private_entry_four).performClick()
        val space = Robolectric.buildActivity(PrivateActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        await("the folders") { space.viewModel.fileList.size == 2 }
        click(space.contentViewBinding.recyclerView, 0)
        val list = Robolectric.buildActivity(PrivateFileListActivity::class.java, shadowOf(space).nextStartedActivity).setup().get()
        list.contentViewBinding.importButton.performClick()
        val request = shadowOf(list).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(DocFileSelectActivity::class.java, request).setup().get()
        await("the scan") { picker.viewModel.fileList.size == 3 }
        assertEquals(listOf("photos.zip", "plan.pdf", "会议 纪要.txt"), picker.viewModel.fileList.map { it.fileName }.sorted())
        TestSupport.tap(picker.contentViewBinding.boxBtnImport)
        await("the refusal") { toast() == "请先选择文件" }
        for (name in listOf("plan.pdf", "会议 纪要.txt"))
            TestSupport.tap(TestSupport.row(picker.contentViewBinding.rvFile, picker.viewModel.fileList.indexOfFirst { it.fileName == name }))
        TestSupport.tap(picker.contentViewBinding.boxBtnImport)
        assertTrue(picker.isFinishing)
        shadowOf(list).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        awaitOffMain("the imported documents") { list.viewModel.fileList.size == 2 }
        val plan = list.viewModel.fileList.first { it.fileName == "plan.pdf" }
        assertTrue(File(plan.realPath).readBytes().contentEquals(byteArrayOf(9)))
        // Each new row shows its own kind's icon, as it does when the folder is opened again.
        val icons = list.viewModel.fileList.associate { it.fileName to it.res }
        assertEquals(mapOf("plan.pdf" to R.mipmap.ico_sy_pdf, "会议 纪要.txt" to R.mipmap.ico_sy_txt), icons)
    }
}
