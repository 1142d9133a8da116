/*
 * Lists device albums for import into a private space, importing either one album or all of them.
 * Tapping an item or the delete button asks whether the originals should be deleted. The choice is
 * recorded in batchMode, selectedFile and deleteOriginal, and the import is handed to
 * ConfigManager.checkAdThenRun. The ad-result observer replays the recorded import,
 * albumsLoadedTime redraws the list, and importedTime closes the screen. The album list reloads on
 * every onResume.
 */
package com.example.droidplugindemo.page.private_space

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.PrivateFileBean
import com.example.droidplugindemo.data.PrivateSpaceBean
import com.example.droidplugindemo.utils.ConfigManager
import com.lansarix.utils.log.LogUtils
import magic.AlbumListBinding
import magic.BindingListAdapter
import magic.ConfirmDialog
import magic.LoadingActivity
import magic.PrivateFileAdapter

class AlbumListActivity : LoadingActivity<AlbumListBinding, AlbumListViewModel>(R.layout.activity_album_list),
    View.OnClickListener {
    /**
     * These three fields hold the last chosen import so the ad-result observer can repeat it; they
     * are written before checkAdThenRun is called.
     */
    var selectedFile: PrivateFileBean? = null
    var deleteOriginal = false
    var batchMode = false

    /**
     * The adapter shares viewModel.albums. Changes show only after notifyDataSetChanged is called on
     * albumsLoadedTime.
     */
    private val adapter: PrivateFileAdapter by lazy {
        PrivateFileAdapter(viewModel.albums, context)
    }

    /**
     * Set from the intent in initData2 and passed to every import call.
     */
    lateinit var privateSpaceBean: PrivateSpaceBean

    companion object {

        /**
         * Opens the screen from the current top activity and does nothing when there is none.
         */
        fun start(privateSpaceBean: PrivateSpaceBean) {

            val activity  = StealthApplication.stealthApplication.getTopActivity()
            if (activity != null) {
                val intent = Intent(activity, AlbumListActivity::class.java)
                intent.putExtra("privateSpaceBean", privateSpaceBean)
                activity.startActivity(intent)
            }

        }
    }

    override fun initData2() {
        // The intent must carry a PrivateSpaceBean under this key; a missing extra makes the cast
        // throw.
        privateSpaceBean = intent.getSerializableExtra("privateSpaceBean") as PrivateSpaceBean
        contentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        contentViewBinding.recyclerView.adapter = adapter
        contentViewBinding.apply {
            deleteButton.setOnClickListener(this@AlbumListActivity)
        }

        // Replays the recorded choice. Batch mode imports every album unless the list is empty;
        // single mode imports selectedFile and skips when none was picked.
        ConfigManager.observeAdResult(this) {
            if (batchMode) {
                if (viewModel.albums.size == 0) return@observeAdResult
                viewModel.importAllAlbumDb(
                    privateSpaceBean, viewModel.albums, deleteOriginal
                )
            } else {
                if (selectedFile == null) return@observeAdResult
                viewModel.importAlbumDb(
                    privateSpaceBean, selectedFile!!, deleteOriginal
                )
            }
        }
        adapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<PrivateFileBean> {
            override fun onItemClick(index: Int, item: PrivateFileBean, view: View?) {
                // The item is taken from viewModel.albums by index rather than from the item argument.
                val bean = viewModel.albums[index]
                LogUtils.log("相册名 ${bean.name}")
                LogUtils.log("相册名 ${bean.imageList}")
                // Confirm means delete the originals after import and cancel means keep them; both
                // import this album alone.
                ConfirmDialog(activity = this@AlbumListActivity,
                    title = "提示",
                    message = "是否删除将导入的文件，删除后将无法恢复",
                    cancel = "不删除",
                    confirm = "删除",
                    listener = object : ConfirmDialog.Listener {
                        override fun onConfirm(modeDialog: ConfirmDialog) {
                            modeDialog.dismiss()
                            // Recorded before checkAdThenRun so the ad-result observer repeats
                            // this single-album import.
                            batchMode = false
                            selectedFile = bean
                            deleteOriginal = true
                            ConfigManager.checkAdThenRun(this@AlbumListActivity) {
                                viewModel.importAlbumDb(privateSpaceBean, bean, true)
                            }
                        }

                        override fun onCancel(modeDialog: ConfirmDialog) {
                            modeDialog.dismiss()
                            batchMode = false
                            selectedFile = bean
                            deleteOriginal = false
                            ConfigManager.checkAdThenRun(this@AlbumListActivity) {
                                viewModel.importAlbumDb(privateSpaceBean, bean, false)
                            }
                        }
                    }).show()
            }
        })
        viewModel.albumsLoadedTime.observe(this) {
            refreshAdapter(it)
        }

        viewModel.importedTime.observe(this) {
            finishOnEvent(it)
        }

    }

    /**
     * The emitted timestamp is not used; any emission redraws the whole list.
     */
    private fun refreshAdapter(it: Long?) {
        adapter.notifyDataSetChanged()
    }

    /**
     * Any importedTime emission closes the screen, whichever import produced it.
     */
    private fun finishOnEvent(it: Long?) {
        finish()
    }

    /**
     * Only the delete button is handled. It imports all albums after asking the same
     * keep-or-delete question.
     */
    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        when (view) {
            contentViewBinding.deleteButton -> {
                ConfirmDialog(activity = this,
                    title = "提示",
                    message = "是否删除将导入的文件，删除后将无法恢复",
                    cancel = "不删除",
                    confirm = "删除",
                    listener = object : ConfirmDialog.Listener {
                        override fun onConfirm(modeDialog: ConfirmDialog) {
                            modeDialog.dismiss()
                            // selectedFile keeps its old value; batch mode makes the observer
                            // ignore it.
                            batchMode = true
                            deleteOriginal = true
                            ConfigManager.checkAdThenRun(this@AlbumListActivity) {
                                viewModel.importAllAlbumDb(
                                    privateSpaceBean, viewModel.albums, true
                                )
                            }
                        }

                        override fun onCancel(modeDialog: ConfirmDialog) {
                            modeDialog.dismiss()
                            batchMode = true
                            deleteOriginal = false
                            ConfigManager.checkAdThenRun(this@AlbumListActivity) {
                                viewModel.importAllAlbumDb(
                                    privateSpaceBean, viewModel.albums, false
                                )
                            }
                        }
                    }).show()
            }
        }

    }


    /**
     * Reloads the albums each time the screen resumes, not only on first start.
     */
    override fun onResume() {
        super.onResume()
        viewModel.importAlbum()
    }


}
