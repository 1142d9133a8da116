package com.example.droidplugindemo.page.private_space

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.NoteInfoBean
import com.example.droidplugindemo.databinding.ActivityEditNoteBinding
import com.example.droidplugindemo.greendao.StealthDaoManager
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.example.droidplugindemo.utils.FileHelper
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import magic.BindingListAdapter
import magic.LoadingActivity
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.basic.PictureSelector
import magic.StringListAdapter

/**
 * Writes a note of the private note book: a new one, or the one passed to [start]. The note is
 * stored when the screen closes, unless it has neither title, text nor pictures.
 */
class EditNoteActivity : LoadingActivity<ActivityEditNoteBinding, BaseViewModel>(R.layout.activity_edit_note),
    View.OnClickListener {

    companion object {
        /** Opens the editor on noteInfoBean, or on a new note when it is null. */
        fun start(noteInfoBean: NoteInfoBean?) {
            StealthApplication.stealthApplication.getTopActivity()?.also {
                val intent = Intent(it, EditNoteActivity::class.java)
                if (noteInfoBean != null) {
                    intent.putExtra("noteInfoBean", noteInfoBean)
                }
                it.startActivity(intent)
            }
        }
    }

    private lateinit var note: NoteInfoBean
    private val titleStr = ObservableField<String>()
    private val contentStr = ObservableField<String>()
    private val isOpenTitle = ObservableBoolean(true)
    private val isDataTitle = ObservableBoolean(true)

    override fun initData2() {
        note = intent.getParcelableExtra("noteInfoBean") ?: NoteInfoBean()
        if (note.time == 0L) {
            note.time = System.currentTimeMillis()
        }
        titleStr.set(note.title)
        contentStr.set(note.content)
        contentViewBinding.setTitleStr(titleStr)
        contentViewBinding.setContentStr(contentStr)
        contentViewBinding.setIsOpenTitle(isOpenTitle)
        contentViewBinding.setIsDataTitle(isDataTitle)
        contentViewBinding.setDataStr(note.dataStrConversion)
        contentViewBinding.setWeekStr(note.weekConversion)

        if (note.imgFile == null) note.imgFile = mutableListOf()
        contentViewBinding.rvImg.layoutManager = GridLayoutManager(this, 3)
        showImages()
        imageAdapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<String> {
            override fun onItemClick(position: Int, item: String, view: View?) {
                if (item.isEmpty()) pickImages()
            }
        })
        contentViewBinding.rvImg.adapter = imageAdapter

        contentViewBinding.imgBackLeft.setOnClickListener(this)
        contentViewBinding.imgCloseOpenTitle.setOnClickListener(this)
    }

    /** The note's pictures, then an empty entry: the tile that adds pictures. */
    private val shownImages = mutableListOf<String>()
    private val imageAdapter by lazy { StringListAdapter(shownImages, context) }

    private fun showImages() {
        shownImages.clear()
        shownImages.addAll(note.imgFile)
        shownImages.add("")
        imageAdapter.notifyDataSetChanged()
    }

    /** Picked pictures are copied into the note's own folder, so a new note is stored first for its id. */
    private fun pickImages() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if (note.id == null) StealthDaoManager.saveNote(note)
                    val dir = File(FileHelper.createNoteResDirectory(note.id!!))
                    result?.forEach { media ->
                        FileHelper.copyFileToFolder(File(media.realPath), dir)?.let { note.imgFile.add(it.absolutePath) }
                    }
                    showImages()
                }

                override fun onCancel() {
                }
            })
    }

    override fun onClick(v: View?) {
        when (v) {
            contentViewBinding.imgBackLeft -> finish()
            // Folds the title line away or back.
            contentViewBinding.imgCloseOpenTitle -> isOpenTitle.set(!isOpenTitle.get())
        }
    }

    override fun finish() {
        saveNote()
        super.finish()
    }

    private fun saveNote() {
        if (!::note.isInitialized) return
        val title = titleStr.get()
        val content = contentStr.get()
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content) && note.imgFile.isNullOrEmpty()) {
            return
        }
        note.title = title
        note.content = content
        StealthDaoManager.saveNote(note)
    }
}
