package com.example.droidplugindemo.page.private_space

import androidx.lifecycle.MutableLiveData
import com.example.droidplugindemo.data.ChangeTypeBean
import com.example.droidplugindemo.data.NoteInfoBean
import com.example.droidplugindemo.greendao.StealthDaoManager
import com.example.droidplugindemo.utils.FileHelper
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import kotlinx.coroutines.withContext
import magic.AppDispatchers
import java.io.File

/**
 * The notes of the private note book. Changes are posted as ChangeTypeBean: type 4 means the whole
 * list was reloaded, type 3 that the note at index was removed.
 */
class PrivateNoteViewModel : BaseViewModel() {

    private val notes = mutableListOf<NoteInfoBean>()
    private val changes = MutableLiveData<ChangeTypeBean>()

    fun noteList(): MutableList<NoteInfoBean> = notes

    fun changeType(): MutableLiveData<ChangeTypeBean> = changes

    fun loadNotes() {
        viewModelSuspend {
            val list = withContext(AppDispatchers.io()) { StealthDaoManager.loadNoteList() }
            notes.clear()
            notes.addAll(list)
            changes.postValue(ChangeTypeBean(4))
        }
    }

    /**
     * Deletes the note at position, with the folder of its pictures.
     */
    fun handleNote(item: NoteInfoBean, position: Int) {
        viewModelSuspend {
            withContext(AppDispatchers.io()) {
                StealthDaoManager.deleteNote(item)
                item.id?.let { File(FileHelper.getNoteNodeDir(it)).deleteRecursively() }
            }
            if (position in notes.indices && notes[position] === item) {
                notes.removeAt(position)
                changes.postValue(ChangeTypeBean(3, position))
            } else {
                notes.remove(item)
                changes.postValue(ChangeTypeBean(4))
            }
        }
    }
}
