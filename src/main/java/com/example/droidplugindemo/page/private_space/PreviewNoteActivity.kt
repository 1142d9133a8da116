/*
 * Shows a saved note read-only: the NoteInfoBean passed in the "noteInfoBean" extra is bound to
 * the layout, and its image files fill a grid through the view model's image list. Tapping the
 * icon hands the same note to EditNoteActivity and closes this preview.
 */
package com.example.droidplugindemo.page.private_space

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.NoteInfoBean
import magic.LoadingActivity
import magic.NoteListBinding
import magic.StringListAdapter

class PreviewNoteActivity : LoadingActivity<NoteListBinding, PreviewNoteViewModel>(R.layout.D0),View.OnClickListener {

    /**
     * Lazy, so it is first built when initData2 attaches it, after viewModel.images has been
     * refilled.
     */
    private val adapter: StringListAdapter by lazy { StringListAdapter(viewModel.images, context) }


    lateinit var noteInfo: NoteInfoBean

    override fun initData2() {
        intent.getParcelableExtra<NoteInfoBean>("noteInfoBean").also {
            if (it != null) {
                noteInfo = it
            } else {
                // A missing extra falls back to an empty bean, so later reads of noteInfo never
                // hit an uninitialised lateinit.
                noteInfo = NoteInfoBean()
            }
        }

        contentViewBinding.note = noteInfo

        // Clearing first keeps the images from doubling if initData2 runs again on the same view
        // model.
        viewModel.images.clear()
        viewModel.images.addAll(noteInfo.imgFile)
        // Columns follow the image count: 1 image gives 1 column, 2 give 2, and 0 or 3 or more
        // fall back to 3.
        contentViewBinding.recyclerView.layoutManager = when (viewModel.images.size) {
            1 ->GridLayoutManager(this,1)
            2->GridLayoutManager(this,2)
            else->GridLayoutManager(this,3)
        }
        contentViewBinding.recyclerView.adapter = adapter
        contentViewBinding.icon.setOnClickListener(this)
    }

    companion object LAUNCHER {
        fun start(noteInfoBean: NoteInfoBean) {
            // Nothing starts when there is no top activity.
            StealthApplication.stealthApplication.getTopActivity()?.also {
                val intent = Intent(it, PreviewNoteActivity::class.java)
                intent.putExtra("noteInfoBean", noteInfoBean)
                it.startActivity(intent)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (v == contentViewBinding.icon) {
            EditNoteActivity.start(noteInfo)
            // Finishing means leaving the editor does not come back to this preview.
            finish()
        }
    }


}
