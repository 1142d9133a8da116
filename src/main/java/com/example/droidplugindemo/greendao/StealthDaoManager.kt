package com.example.droidplugindemo.greendao

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.DbManager
import com.example.droidplugindemo.data.NoteInfoBean
import com.example.droidplugindemo.data.PrivateFileBean
import com.example.droidplugindemo.data.PrivateSpaceBean
import com.example.droidplugindemo.data.TestBean
import com.example.droidplugindemo.utils.FileHelper
import java.io.File
import java.io.FileOutputStream

/**
 * Reads and writes the private spaces' folders (PrivateFileBean) and the note screen's test rows
 * (TestBean) in stealth.db, through the session DbManager opened.
 */
object StealthDaoManager {

    private fun session(): DaoSession = DbManager.getInstance().daoSession

    /**
     * The folders of one space (photos, videos, audio or documents), oldest first.
     */
    fun loadFileList(privateSpaceBean: PrivateSpaceBean): MutableList<PrivateFileBean> {
        return session().privateFileBeanDao.queryBuilder()
            .where(PrivateFileBeanDao.Properties.Type.eq(privateSpaceBean.type))
            .orderAsc(PrivateFileBeanDao.Properties.Id)
            .list()
    }

    /**
     * Stores a new, empty folder named title in the space, or returns null when the space already
     * has a folder of that name.
     */
    fun addNewFileByTitle(title: String, privateSpaceBean: PrivateSpaceBean): PrivateFileBean? {
        val dao = session().privateFileBeanDao
        val same = dao.queryBuilder()
            .where(
                PrivateFileBeanDao.Properties.Type.eq(privateSpaceBean.type),
                PrivateFileBeanDao.Properties.Name.eq(title)
            )
            .count()
        if (same > 0) return null
        val bean = PrivateFileBean()
        bean.name = title
        bean.type = privateSpaceBean.type
        bean.num = 0
        dao.insert(bean)
        return bean
    }

    /**
     * Writes the default folder cover to bean.previewImage and stores the folder's paths.
     */
    fun createDefaultCover(bean: PrivateFileBean) {
        val cover = bean.previewImage
        if (cover != null && !File(cover).exists()) {
            File(cover).parentFile?.mkdirs()
            val bitmap = ContextCompat.getDrawable(
                DbManager.getInstance().context,
                R.mipmap.img_default_album
            )?.toBitmap()
            if (bitmap != null) {
                FileOutputStream(cover).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        session().privateFileBeanDao.update(bean)
    }

    /**
     * Stores bean as a folder of the space. A folder without a content path (the space's default
     * folder) gets one, with its cover "1.jpg" beside it, as new folders do.
     */
    fun addPrivateFile(privateSpaceBean: PrivateSpaceBean, bean: PrivateFileBean) {
        bean.type = privateSpaceBean.type
        session().privateFileBeanDao.insert(bean)
        if (bean.filePath == null) {
            bean.filePath = FileHelper.buildContentPath(privateSpaceBean)
            bean.previewImage = File(bean.filePath).parent + "/1.jpg"
            createDefaultCover(bean)
        }
    }

    /**
     * Stores an album imported from the phone's gallery. Its images have been copied into
     * bean.filePath, so the count and the cover are taken from the copies (the source images may
     * already be deleted).
     */
    fun addAlbumFile(privateSpaceBean: PrivateSpaceBean, bean: PrivateFileBean) {
        val copies = File(bean.filePath ?: "").listFiles()?.filter { it.isFile }?.sortedBy { it.name }
        if (!copies.isNullOrEmpty()) {
            bean.num = copies.size
            bean.previewImage = copies[0].absolutePath
        }
        addPrivateFile(privateSpaceBean, bean)
    }

    fun updateFile(bean: PrivateFileBean) {
        session().privateFileBeanDao.update(bean)
    }

    fun deleteFile(bean: PrivateFileBean) {
        session().privateFileBeanDao.delete(bean)
    }

    fun addTeatBeanDb(bean: TestBean) {
        session().testBeanDao.insert(bean)
    }

    fun loadTeatBeanList(): MutableList<TestBean> {
        return session().testBeanDao.queryBuilder().orderAsc(TestBeanDao.Properties.Id).list()
    }

    fun deleteTeatBeanDb(list: List<TestBean>) {
        session().testBeanDao.deleteInTx(list)
    }

    /**
     * All notes, newest first.
     */
    fun loadNoteList(): MutableList<NoteInfoBean> {
        return session().noteInfoBeanDao.queryBuilder()
            .orderDesc(NoteInfoBeanDao.Properties.Time)
            .list()
    }

    /**
     * Stores a new note, or overwrites the stored one with the same id. The note gets its id here.
     */
    fun saveNote(bean: NoteInfoBean) {
        session().noteInfoBeanDao.insertOrReplace(bean)
    }

    fun deleteNote(bean: NoteInfoBean) {
        session().noteInfoBeanDao.delete(bean)
    }
}
