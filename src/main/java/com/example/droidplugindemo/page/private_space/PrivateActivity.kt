/*
 * Lists the folders of one private space (album, video, audio or documents) in a three-column grid
 * and lets the user open, create, rename or delete them. The companion builds a PrivateSpaceBean
 * for the chosen space type, sometimes after a permission prompt, and launches the activity with
 * it; initData2 reads that bean back and wires the adapter, click handlers and observers. onResume
 * asks the view model to load the folder list, and two LiveData streams report back: lastLoadTime
 * triggers a full refresh while fileUpdateResult carries single insert, change or remove events.
 */
package com.example.droidplugindemo.page.private_space

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.PrivateFileBean
import com.example.droidplugindemo.data.PrivateSpaceBean
import com.example.droidplugindemo.data.UpdateFileType
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.permissions.OnPermissionPageCallback
import com.lansarix.utils.permissions.PermissionUtil
import com.lansarix.utils.statusBar.StatusBarUtils
import magic.ConfirmDialog
import magic.LoadingActivity
import magic.MetaDataReader
import magic.PrivateFileAdapter2
import magic.PrivateSpaceMenuDialog
import magic.PrivateSpaceBinding
import magic.RenameDialog
import magic.BindingListAdapter
import com.example.droidplugindemo.utils.AppUtils

class PrivateActivity : LoadingActivity<PrivateSpaceBinding, PrivateViewModel>(R.layout.E0),
    View.OnClickListener {

    /**
     * Shares viewModel.fileList with the activity, so the index-based notifications below must
     * match the changes made to that list.
     */
    private val adapter: PrivateFileAdapter2 by lazy {
        PrivateFileAdapter2(viewModel.fileList, context)
    }

    /**
     * Set from the intent extra in initData2; onResume, the item handlers, the rename callback and
     * the import button all read it, so it must be set before any of them runs.
     */
    lateinit var spaceInfo: PrivateSpaceBean

    companion object LAUNCHER {
        /**
         * Nothing starts when there is no top activity.
         */
        private fun launchSpace(bean: PrivateSpaceBean) {
            StealthApplication.stealthApplication.getTopActivity()?.also {
                val intent2 = Intent(it, PrivateActivity::class.java)
                intent2.putExtra("privateSpaceBean", bean)
                it.startActivity(intent2)
            }
        }

        /**
         * Only the manufacturer channel checks storage, camera and microphone permissions first;
         * other channels, and that channel once all four are granted, open the space directly. A
         * top activity that is not an AppCompatActivity makes the call do nothing.
         */
        fun openSpace(privateSpace: Int) {
            val activity = StealthApplication.stealthApplication.getTopActivity()
            if (activity is AppCompatActivity) {
                if (MetaDataReader.getAppChannel() == MetaDataReader.manufacturer) {
                    val allPermissionsGranted = PermissionUtil.areAllPermissionsGranted(activity,
                        *arrayOf<String>("android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.CAMERA",
                            "android.permission.RECORD_AUDIO"))
                    if (!allPermissionsGranted) {
                        // The dialog says storage, camera and microphone access will be requested
                        // for saving images, audio and video; cancelling only dismisses it and
                        // opens nothing.
                        val modeDialog = ConfirmDialog(activity,
                            "提示",
                            "为了提供更好的服务，将申请存储、相机、麦克风权限，用于图片、音频、视频保存",
                            listener = object : ConfirmDialog.Listener {
                                override fun onConfirm(modeDialog: ConfirmDialog) {
                                    modeDialog.dismiss()
                                    PermissionUtil.requestPermissionsSimple(activity,
                                        arrayOf<String>("android.permission.READ_EXTERNAL_STORAGE",
                                            "android.permission.WRITE_EXTERNAL_STORAGE",
                                            "android.permission.CAMERA",
                                            "android.permission.RECORD_AUDIO"),
                                        object : OnPermissionPageCallback {
                                            override fun onGranted(
                                                granted: List<String>?,
                                            ) {
                                                openSpaceType(privateSpace)
                                            }

                                            // A denial leaves the user where they are; the space
                                            // is not opened.
                                            override fun onDenied(denied: List<String>?) {
                                            }
                                        })
                                }

                                override fun onCancel(modeDialog: ConfirmDialog) {
                                    modeDialog.dismiss()
                                }
                            })
                        modeDialog.show()
                    } else {
                        openSpaceType(privateSpace)
                    }
                } else {
                    openSpaceType(privateSpace)
                }
            }
        }

        /**
         * Types 1 to 4 map to the album, video, audio and document spaces, each with its own
         * folder name and import and capture button labels; 5 opens the notes screen instead, and
         * any other value does nothing.
         */
        fun openSpaceType(privateSpace: Int) {
            if (privateSpace == 1) {
                launchSpace(PrivateSpaceBean(title = "私密相册",
                    type = privateSpace,
                    prompt = "相册",
                    fileName = "album",
                    leftTv = "导入图片",
                    rightTv = "拍照"))
            } else if (privateSpace == 2) {
                launchSpace(PrivateSpaceBean(title = "私密视频",
                    type = privateSpace,
                    prompt = "文件夹",
                    fileName = "video",
                    leftTv = "导入视频",
                    rightTv = "录像"))
            } else if (privateSpace == 3) {
                launchSpace(PrivateSpaceBean(title = "私密音频",
                    type = privateSpace,
                    prompt = "文件夹",
                    fileName = "audio",
                    leftTv = "导入音频",
                    rightTv = "录音"))
            } else if (privateSpace == 4) {
                launchSpace(PrivateSpaceBean(title = "私密文档",
                    type = privateSpace,
                    prompt = "文件夹",
                    fileName = "doc",
                    leftTv = "导入文档",
                    rightTv = "导入其他文件"))
            } else if (privateSpace == 5) {
                PrivateNoteActivity.start()
            }
        }
    }


    /**
     * Runs on each lastLoadTime emission; the value itself is unused and the whole grid rebinds.
     */
    private fun onDataChanged(aLong: Long?) {
        adapter.notifyDataSetChanged()
    }

    // type 0: inserted, 1: changed, 2: removed
    private fun onFileUpdate(updateFileType: UpdateFileType<PrivateFileBean>) {
        LogUtils.log("更新类型  $updateFileType")
        if (updateFileType.type == 0) {
            adapter.notifyItemInserted(updateFileType.index)
            // Rebinds everything from the insertion point to the end so shifted items refresh
            // their positions; e.g. inserting at 2 into a list that now has 5 items rebinds items
            // 2 to 4.
            adapter.notifyItemRangeChanged(updateFileType.index, viewModel.fileList.size - updateFileType.index)
        } else if (updateFileType.type == 1) {
            adapter.notifyItemChanged(updateFileType.index)
        } else if (updateFileType.type == 2) {
            LogUtils.log("删除位置 ${updateFileType.index}")
            // Removing before notifyItemRemoved keeps the adapter's count in step with the list;
            // an index outside the list throws here.
            viewModel.fileList.removeAt(updateFileType.index)
            LogUtils.log("删除位置  后的长度 ${viewModel.fileList.size}")
            adapter.notifyItemRemoved(updateFileType.index)
            // Rebinds every remaining item, e.g. removing index 1 from 4 items leaves 3 and
            // rebinds 0 to 2.
            adapter.notifyItemRangeChanged(0, viewModel.fileList.size)
        }
    }


    override fun initData2() {
        StatusBarUtils.setStatusBar(this)
        // Requires the extra put by launchSpace; without it the cast fails and the activity
        // crashes.
        spaceInfo = intent.getSerializableExtra("privateSpaceBean") as PrivateSpaceBean
        contentViewBinding.titleBar.titleStr = spaceInfo.title

        contentViewBinding.spaceBean = spaceInfo

        contentViewBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        contentViewBinding.recyclerView.adapter = adapter

        // Only the album space (type 1) shows contentLayout.
        if (spaceInfo.type != 1) {
            contentViewBinding.contentLayout.visibility = View.GONE
        } else {
            contentViewBinding.contentLayout.visibility = View.VISIBLE
        }
        adapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<PrivateFileBean> {
            override fun onItemClick(position: Int, item: PrivateFileBean, view: View?) {
                LogUtils.log("选择位置 $position")

                val bean = viewModel.fileList[position]
                LogUtils.log("选择位置 bean ${bean.num}")
                // A num of -1 marks the create entry, which opens the rename dialog with no name
                // and position -1; any other entry opens that folder's file list for this space.
                if (bean.num == -1) {
                    showNameDialog(null, -1)
                } else {
                    PrivateFileListActivity.start(bean, spaceInfo)
                }
            }
        })

        adapter.setItemLongClickListener(object : BindingListAdapter.ItemLongClickListener {
            override fun onItemLongClick(position: Int) {
                val bean = viewModel.fileList[position]
                // The create entry (num -1) has no menu; only real folders can be renamed or deleted.
                if (bean.num == -1) {
                    return
                }
                // The highlight set here is cleared in onDismiss, whichever menu action was taken.
                bean.isSelect = true
                adapter.notifyItemChanged(position)
                PrivateSpaceMenuDialog(spaceInfo, object : PrivateSpaceMenuDialog.MenuActionListener {

                    override fun onMenuSelected(position2: Int) {
                        // Menu position 1 renames and 2 deletes; other values are ignored.
                        if (position2 == 1) {
                            showNameDialog(bean, position)
                        } else if (position2 == 2) {
                            // A size of 2 is refused with a toast asking to keep at least one
                            // folder; the list can also hold the num -1 create entry, which counts
                            // toward this size.
                            if (viewModel.fileList.size == 2) {
                                AppUtils.showLayoutToast("至少保留一个文件夹")
                                return
                            }
                            viewModel.deleteFile(bean, position)
                        }
                    }

                    override fun onDismiss() {
                        bean.isSelect = false
                        adapter.notifyItemChanged(position)
                    }
                }).show(supportFragmentManager, "MenuDialog")

            }
        })
        // Observing with this activity as owner stops updates once it is destroyed.
        viewModel.lastLoadTime.observe(this) {
            onDataChanged(it)
        }

        viewModel.fileUpdateResult.observe(this) {
            onFileUpdate(it)
        }


        contentViewBinding.importButton.setOnClickListener(this)

    }

    private fun showNameDialog(bean: PrivateFileBean?, position2: Int) {
        // A null bean gives no starting name; the dialog reports back through nameDialogListener
        // with the new name, a type and a position.
        val to = RenameDialog(this, bean?.name, position2, nameDialogListener)
        to.show()
    }

    private val nameDialogListener = object : RenameDialog.RenameCallback {
        override fun onRenamed(newName: String, type: Int, position: Int) {
            // This is the album space's create tile's name, so a folder with it would look like
            // that tile.
            if (newName == "新建相册") {
                AppUtils.showLayoutToast("不能添加同名文件夹")
                return
            }
            // Type 0 adds a folder to this space; type 1 renames the bean at position in place,
            // then hands it to the view model with the same index.
            if (type == 0) {
                viewModel.addNewFile(newName, spaceInfo)
            } else if (type == 1) {
                val bean = viewModel.fileList[position]
                bean.name = newName
                viewModel.reNameFile(bean, position)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (v == contentViewBinding.importButton) {
            // Only read access to external storage is requested before going to AlbumListActivity;
            // a denial does nothing.
            PermissionUtil.requestPermissionsSimple(this,
                arrayOf<String>("android.permission.READ_EXTERNAL_STORAGE"),
                object : OnPermissionPageCallback {
                    override fun onGranted(granted: List<String>?) {
                        AlbumListActivity.start(spaceInfo)
                    }

                    override fun onDenied(denied: List<String>?) {
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the activity comes back to the foreground, not only at creation.
        viewModel.loadFileList(spaceInfo)
    }

}
