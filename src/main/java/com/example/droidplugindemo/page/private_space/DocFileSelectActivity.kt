package com.example.droidplugindemo.page.private_space

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.ExtendLocalMedia
import com.example.droidplugindemo.databinding.ActivityDocFileSelectBinding
import com.example.droidplugindemo.databinding.ItemAllFileBinding
import com.example.droidplugindemo.utils.AppUtils
import magic.BindingListAdapter
import magic.BindingViewHolder
import magic.LoadingActivity

/**
 * The document picker: the documents found in the download folder and the WeChat, QQ and DingTalk
 * folders, by source tab. Tapping a row ticks it; import hands the ticked files' paths back to the
 * caller as [EXTRA_PATHS].
 */
class DocFileSelectActivity :
    LoadingActivity<ActivityDocFileSelectBinding, DocFileViewModel>(R.layout.activity_doc_file_select),
    View.OnClickListener {

    companion object {
        const val EXTRA_PATHS = "paths"
    }

    private val selected = linkedSetOf<ExtendLocalMedia>()
    private val adapter by lazy { FileAdapter(viewModel.fileList, context) }
    private val tabs by lazy {
        contentViewBinding.run {
            listOf(boxAll to viewAll, boxWeiXi to viewWeiXi, boxQq to viewQq, boxDingDing to viewDingDing, boxSystem to viewSystem)
        }
    }

    override fun initData2() {
        contentViewBinding.rvFile.layoutManager = LinearLayoutManager(this)
        contentViewBinding.rvFile.adapter = adapter
        adapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<ExtendLocalMedia> {
            override fun onItemClick(position: Int, item: ExtendLocalMedia, view: View?) {
                item.isChecked = !item.isChecked
                if (item.isChecked) selected.add(item) else selected.remove(item)
                adapter.notifyItemChanged(position)
                showSelectNum()
            }
        })
        tabs.forEach { it.first.setOnClickListener(this) }
        contentViewBinding.boxBtnImport.setOnClickListener(this)
        viewModel.docMutableLiveData.observe(this) {
            tabs.forEachIndexed { i, tab -> tab.second.visibility = if (i == viewModel.dataSourceType) View.VISIBLE else View.INVISIBLE }
            adapter.notifyDataSetChanged()
        }
        showSelectNum()
        viewModel.loadFile()
    }

    private fun showSelectNum() {
        contentViewBinding.tvSelectNum.text = "已选择" + selected.size + "个文件"
    }

    override fun onClick(v: View?) {
        if (v == contentViewBinding.boxBtnImport) {
            if (selected.isEmpty()) {
                AppUtils.showLayoutToast("请先选择文件")
                return
            }
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(EXTRA_PATHS, ArrayList(selected.map { it.realPath })))
            finish()
            return
        }
        val type = tabs.indexOfFirst { it.first == v }
        if (type >= 0) viewModel.switchDataSourceHandler(type)
    }

    private class FileAdapter(list: List<ExtendLocalMedia>, context: Context) : BindingListAdapter<ExtendLocalMedia>(list, context) {
        override fun createItemBinding(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): BindingViewHolder {
            return createBindingHolder<ItemAllFileBinding>(inflater, parent, R.layout.item_all_file)
        }

        override fun bindItem(holder: BindingViewHolder, item: ExtendLocalMedia, position: Int) {
            (holder.binding as ItemAllFileBinding).setFileBean(item)
        }
    }
}
