/*
 * Shows the view model's notes in a RecyclerView and routes taps. A tap opens PreviewNoteActivity,
 * a long press goes to the view model's handleNote, and the new-note button opens EditNoteActivity
 * with no note. The changeType LiveData drives adapter refreshes, and onResume reloads notes
 * whenever the screen returns. The adapter's selectedPosition, where -1 means none, is the
 * selection state that the click handlers clear or move. Three test buttons add, load and delete
 * TestBean rows through StealthDaoManager on the IO dispatcher, with notes as the in-memory list
 * that a load fills and a delete reads.
 */
package com.example.droidplugindemo.page.private_space

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.ChangeTypeBean
import com.example.droidplugindemo.data.NoteInfoBean
import com.example.droidplugindemo.data.TestBean
import com.example.droidplugindemo.greendao.StealthDaoManager
import com.lansarix.utils.log.LogUtils
import kotlinx.coroutines.withContext
import magic.AppDispatchers
import magic.BindingListAdapter
import magic.ContentBaseBinding
import magic.LoadingActivity
import magic.NoteAdapter

class PrivateNoteActivity :
    LoadingActivity<ContentBaseBinding, PrivateNoteViewModel>(R.layout.activity_private_note),
    View.OnClickListener,
    BindingListAdapter.ItemClickListener<NoteInfoBean>,
    BindingListAdapter.ItemLongClickListener,
    NoteAdapter.Listener {

    companion object {
        /**
         * Launches from whichever activity is on top; if there is none, nothing starts.
         */
        fun start() {
            StealthApplication.stealthApplication.getTopActivity()?.let {
                it.startActivity(Intent(it, PrivateNoteActivity::class.java))
            }
        }
    }

    /**
     * Built lazily on first use in initData2, once viewModel is ready, and given
     * viewModel.noteList() so it draws the view model's notes.
     */
    private val adapter by lazy { NoteAdapter(viewModel.noteList(), context, this) }
    /**
     * Filled only by onLoadNotesClick and read by onDeleteNotesClick, both on IO threads, so every
     * access locks on it.
     */
    val notes = mutableListOf<TestBean>()
    override fun initData2() {
        val layoutManager = LinearLayoutManager(context)
        contentViewBinding.recyclerView.layoutManager = layoutManager
        contentViewBinding.recyclerView.adapter = adapter
        adapter.setItemClickListener(this)
        adapter.setItemLongClickListener(this)
        contentViewBinding.newNoteButton.setOnClickListener(this)

        // 监听内容变化
        viewModel.changeType().observe(this) { change ->
            handleChange(change)
        }

        contentViewBinding.addTestButton.setOnClickListener(this::onAddNoteClick)
        contentViewBinding.deleteTestButton.setOnClickListener(this::onDeleteNotesClick)
        contentViewBinding.loadTestButton.setOnClickListener(this::onLoadNotesClick)
    }

    private fun handleChange(change: ChangeTypeBean) {
        // Type 4 redraws all rows and type 3 removes the row at change.index; any other type is
        // ignored.
        when (change.type) {
            4 -> adapter.notifyDataSetChanged()
            3 -> adapter.notifyItemRemoved(change.index)
        }
    }

    private fun onAddNoteClick(view: View) {
        viewModel.viewModelSuspend {
            withContext(AppDispatchers.io()) {
                val bean = TestBean()
                val millis = System.currentTimeMillis()
                bean.name = "name_${millis}"
                bean.time = millis
                StealthDaoManager.addTeatBeanDb(bean)

                val list = StealthDaoManager.loadTeatBeanList()
                list.forEach {
                    LogUtils.log("获取列表  == > $it")
                }
            }
        }
    }

    private fun onDeleteNotesClick(view: View) {
        viewModel.viewModelSuspend {
            withContext(AppDispatchers.io()) {
                // Deletes a snapshot taken under the lock, so the list is not read while a load
                // adds to it; before any load the snapshot is empty.
                StealthDaoManager.deleteTeatBeanDb(synchronized(notes) { notes.toList() })
            }
        }
    }

    private fun onLoadNotesClick(view: View) {
        viewModel.viewModelSuspend {
            withContext(AppDispatchers.io()) {
                val list = StealthDaoManager.loadTeatBeanList()
                list.forEach {
                    LogUtils.log("获取列表  == > $it")
                }

                synchronized(notes) { notes.addAll(list) }
            }
        }
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v) {
            contentViewBinding.newNoteButton -> EditNoteActivity.start(null)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadNotes()
    }

    override fun onItemLongClick(
        item: NoteInfoBean,
        position: Int
    ) {
        // Clears any highlighted row before handing the note to the view model.
        if (adapter.selectedPosition() != -1) {
            var oldItem = adapter.selectedPosition()
            adapter.setSelectedPosition(-1)
            adapter.notifyItemChanged(oldItem)
        }
        viewModel.handleNote(item, position)
    }

    override fun onItemLongClick(position: Int) {
        //相同的不处理
        if (position == adapter.selectedPosition()) return

        // The old row is marked changed before the new position is set; rebinding happens at the
        // next layout, when that row is no longer selected.
        if (adapter.selectedPosition() != -1) {
            adapter.notifyItemChanged(adapter.selectedPosition())
        }
        adapter.setSelectedPosition(position)
        adapter.notifyItemChanged(adapter.selectedPosition())
    }

    override fun onItemClick(
        pos: Int,
        item: NoteInfoBean,
        view: View?
    ) {
        // Looked up before the check below, so pos must be a valid index even when the tap is
        // ignored.
        val noteInfoBean = viewModel.noteList()[pos]

        //相同的不处理
        if (pos == adapter.selectedPosition()) return

        if (adapter.selectedPosition() != -1) {
            var oldItem = adapter.selectedPosition()
            adapter.setSelectedPosition(-1)
            adapter.notifyItemChanged(oldItem)
        }
        PreviewNoteActivity.start(noteInfoBean)
    }
}
