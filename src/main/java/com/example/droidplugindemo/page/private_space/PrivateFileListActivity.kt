package com.example.droidplugindemo.page.private_space

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.GridLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.ExtendLocalMedia
import com.example.droidplugindemo.data.PrivateFileBean
import com.example.droidplugindemo.data.PrivateSpaceBean
import com.example.droidplugindemo.databinding.ActivityPrivateFileListBinding
import com.example.droidplugindemo.databinding.ItemFileImgBinding
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.FileHelper
import java.io.File
import com.luck.picture.lib.entity.LocalMedia
import magic.BindingListAdapter
import magic.BindingViewHolder
import magic.LoadingActivity
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.basic.PictureSelector
import magic.RenameDialog

/**
 * The files of one folder of a private space. Files are imported through the media picker; a long
 * press starts selecting, and the selected files can be renamed (one at a time), exported to
 * public storage or deleted.
 */
class PrivateFileListActivity :
    LoadingActivity<ActivityPrivateFileListBinding, PrivateFileListViewModel>(R.layout.activity_private_file_list),
    View.OnClickListener {

    companion object {
        private const val PICK_DOCS = 4
        fun start(privateFileBean: PrivateFileBean, privateSpaceBean: PrivateSpaceBean) {
            StealthApplication.stealthApplication.getTopActivity()?.also {
                val intent = Intent(it, PrivateFileListActivity::class.java)
                intent.putExtra("privateFileBean", privateFileBean)
                intent.putExtra("privateSpaceBean", privateSpaceBean)
                it.startActivity(intent)
            }
        }
    }

    lateinit var privateFileBean: PrivateFileBean
    lateinit var privateSpaceBean: PrivateSpaceBean

    /** Selected files by their position in the list. */
    private val hashSelect = linkedMapOf<Int, ExtendLocalMedia>()
    private val selecting = ObservableBoolean(false)
    private val adapter by lazy { FileAdapter(viewModel.fileList, context, selecting) }

    override fun initData2() {
        privateFileBean = intent.getSerializableExtra("privateFileBean") as PrivateFileBean
        privateSpaceBean = intent.getSerializableExtra("privateSpaceBean") as PrivateSpaceBean
        contentViewBinding.titleText.text = privateFileBean.name
        contentViewBinding.importButton.text = privateSpaceBean.leftTv
        contentViewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        contentViewBinding.recyclerView.adapter = adapter

        adapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<ExtendLocalMedia> {
            override fun onItemClick(position: Int, item: ExtendLocalMedia, view: View?) {
                if (selecting.get()) toggle(position, item)
            }
        })
        adapter.setItemLongClickListener(object : BindingListAdapter.ItemLongClickListener {
            override fun onItemLongClick(position: Int) {
                if (!selecting.get()) {
                    selecting.set(true)
                    adapter.notifyDataSetChanged()
                }
                toggle(position, viewModel.fileList[position])
            }
        })

        contentViewBinding.importButton.setOnClickListener(this)
        contentViewBinding.renameButton.setOnClickListener(this)
        contentViewBinding.exportButton.setOnClickListener(this)
        contentViewBinding.deleteButton.setOnClickListener(this)

        viewModel.allFileListMutableLiveData.observe(this) { endSelection() }
        viewModel.addFileListMutableLiveData.observe(this) { adapter.notifyDataSetChanged() }
        viewModel.fileChangeTypeMutableLiveData.observe(this) { adapter.notifyItemChanged(it.index) }
        viewModel.importDevMutableLiveData.observe(this) {
            AppUtils.showLayoutToast("已导出到 " + viewModel.tvTip)
            endSelection()
        }
        viewModel.loadList(privateFileBean.filePath, privateSpaceBean, privateFileBean)
    }

    private fun toggle(position: Int, item: ExtendLocalMedia) {
        item.isChecked = !item.isChecked
        if (item.isChecked) hashSelect[position] = item else hashSelect.remove(position)
        adapter.notifyItemChanged(position)
    }

    private fun endSelection() {
        viewModel.fileList.forEach { it.isChecked = false }
        hashSelect.clear()
        selecting.set(false)
        adapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v) {
            contentViewBinding.importButton -> pickFiles()
            contentViewBinding.renameButton -> {
                if (hashSelect.size != 1) {
                    AppUtils.showLayoutToast("请选择一个文件")
                    return
                }
                val (position, media) = hashSelect.entries.first().toPair()
                val name = media.fileName?.substringBeforeLast(".")
                RenameDialog(this, name, position, object : RenameDialog.RenameCallback {
                    override fun onRenamed(newName: String, type: Int, index: Int) {
                        viewModel.reName(newName, index, media)
                    }
                }).show()
            }
            contentViewBinding.exportButton -> {
                if (hashSelect.isEmpty()) {
                    AppUtils.showLayoutToast("请先选择文件")
                    return
                }
                viewModel.importDev(LinkedHashMap(hashSelect), privateSpaceBean)
            }
            contentViewBinding.deleteButton -> {
                if (hashSelect.isEmpty()) {
                    AppUtils.showLayoutToast("请先选择文件")
                    return
                }
                viewModel.delFile(privateFileBean, LinkedHashMap(hashSelect))
            }
        }
    }

    /** Documents come from the document picker; the other spaces pick media of their own kind. */
    private fun pickFiles() {
        if (privateSpaceBean.type == 4) {
            startActivityForResult(Intent(this, DocFileSelectActivity::class.java), PICK_DOCS)
            return
        }
        PictureSelector.create(this)
            .openGallery(when (privateSpaceBean.type) {
                2 -> PictureMimeType.ofVideo()
                3 -> PictureMimeType.ofAudio()
                else -> PictureMimeType.ofImage()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    viewModel.addFileLocalMedia(privateFileBean, privateSpaceBean, result, false)
                }

                override fun onCancel() {
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val paths = data?.getStringArrayListExtra(DocFileSelectActivity.EXTRA_PATHS)
        if (requestCode != PICK_DOCS || resultCode != RESULT_OK || paths == null) return
        val docs = ArrayList(paths.map { path ->
            ExtendLocalMedia().also {
                it.realPath = path
                it.mimeType = FileHelper.getFileExtension(File(path))
                val integer = DocFileViewModel.whiteFileExtensionList[it.mimeType]
                it.res = if (integer == null || integer == -1) R.mipmap.img_default_album else integer
            }
        })
        viewModel.addFile(privateFileBean, privateSpaceBean, docs, false)
    }

    /** The file grid; check boxes show while selecting. */
    private class FileAdapter(list: List<ExtendLocalMedia>, context: Context, val selecting: ObservableBoolean) :
        BindingListAdapter<ExtendLocalMedia>(list, context) {

        override fun createItemBinding(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BindingViewHolder {
            return createBindingHolder<ItemFileImgBinding>(inflater, parent, R.layout.item_file_img)
        }

        override fun bindItem(holder: BindingViewHolder, item: ExtendLocalMedia, position: Int) {
            val binding = holder.binding as ItemFileImgBinding
            binding.setFileBean(item)
            binding.setIsShowCheckBox(selecting)
        }
    }
}
