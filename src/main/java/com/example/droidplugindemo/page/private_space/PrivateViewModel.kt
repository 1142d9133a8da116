/*
 * Manages the folders of one private space: a list of stored entries followed by a trailing "new"
 * placeholder item, plus add, rename and delete operations on it. Each operation sets the shared
 * busy flag and shows a loading message. It then does its database work on the IO dispatcher and
 * clears the flag afterwards. Results reach observers either as lastLoadTime after a full reload,
 * or as fileUpdateResult carrying an index and a type code. Call loadFileList first, because
 * addNewFile relies on the placeholder being the last element of fileList.
 */
package com.example.droidplugindemo.page.private_space

import androidx.lifecycle.MutableLiveData
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.PrivateFileBean
import com.example.droidplugindemo.data.PrivateSpaceBean
import com.example.droidplugindemo.data.UpdateFileType
import com.example.droidplugindemo.greendao.StealthDaoManager
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.FileHelper
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivateViewModel : BaseViewModel() {

    /**
     * Shared by all four operations: while one runs, any other call returns at once without being
     * queued; each operation clears it after its IO step.
     */
    private var busy: Boolean = false
    /**
     * Set to the current time after each full reload, so observers redraw all of fileList rather
     * than a single row.
     */
    val lastLoadTime = MutableLiveData<Long>()
    /**
     * Carries a position in fileList and a type code: addNewFile sends 0, reNameFile sends 1 and
     * deleteFile sends 2.
     */
    val fileUpdateResult = MutableLiveData<UpdateFileType<PrivateFileBean>>()
    /**
     * After loadFileList it holds the stored folders followed by one placeholder whose num is -1;
     * update indexes refer to positions in this list.
     */
    val fileList = mutableListOf<PrivateFileBean>()

    fun addNewFile(name: String, privateSpaceBean: PrivateSpaceBean) {
        if (busy) {
            return
        }
        busy = true
        StealthApplication.stealthApplication.showLoading("新建中...")
        viewModelSuspend {
            val added = withContext(Dispatchers.IO) {
                // A null result means the DAO refused the name, which the toast reports as a
                // duplicate; the block then yields null, so nothing is inserted.
                val bean = StealthDaoManager.addNewFileByTitle(name, privateSpaceBean)
                if (bean == null) {
                    launch(Dispatchers.Main) { AppUtils.showLayoutToast("不能添加同名文件夹") }
                    return@withContext null
                }
                val filePath =
                    FileHelper.buildContentPath(privateSpaceBean)
                bean.filePath = filePath

                val parentPath = (File(bean.filePath).parent)
                if (parentPath != null) {
                    bean.previewImage = "$parentPath/1.jpg"
                }

                // Runs only after filePath and previewImage are set, so cover creation receives
                // the completed bean.
                StealthDaoManager.createDefaultCover(bean)
                LogUtils.d("创建文件夹名=====>  $bean")
                bean
            }
            busy = false
            StealthApplication.stealthApplication.refreshCurrentActivity()
            if (added == null) return@viewModelSuspend
            // insert before the trailing "new" placeholder item, back on the calling thread
            val addIndex = fileList.size - 1
            fileList.add(addIndex, added)
            LogUtils.d("addNewFile=====>1")
            val updateFileType = UpdateFileType<PrivateFileBean>()
            updateFileType.index = addIndex
            updateFileType.type = 0
            // Set, not posted: the list already holds the folder, so the adapter is told before
            // any layout pass.
            fileUpdateResult.value = updateFileType
        }
    }

    fun deleteFile(bean: PrivateFileBean, index: Int) {
        if (busy) {
            return
        }
        busy = true
        StealthApplication.stealthApplication.showLoading("删除中...")
        viewModelSuspend {
            withContext(Dispatchers.IO) {
                LogUtils.d("deleteFile=====>  $bean")
                StealthDaoManager.deleteFile(bean)
            }
            busy = false
            // The files on disk are removed only after the database record has been deleted, and
            // this runs outside the IO block.
            FileHelper.deleteFile(bean.filePath)
            StealthApplication.stealthApplication.refreshCurrentActivity()
            val updateFileType = UpdateFileType<PrivateFileBean>()
            updateFileType.index = index
            updateFileType.type = 2
            LogUtils.d("deleteFile=====>  1")
            LogUtils.d("deleteFile=====>  2  $updateFileType")
            fileUpdateResult.postValue(updateFileType)
        }
    }

    fun loadFileList(privateSpaceBean: PrivateSpaceBean) {
        if (busy) {
            return
        }
        busy = true
        viewModelSuspend {
            StealthApplication.stealthApplication.showLoading("加载" + privateSpaceBean.prompt + "中...")
            val loaded = withContext(Dispatchers.IO) {
                val list = StealthDaoManager.loadFileList(privateSpaceBean)
                LogUtils.d("多少=====》xxx")
                // An empty space is seeded with one default folder, which is stored through the
                // DAO and then shown, so the list never holds only the placeholder.
                if (list.size == 0) {
                    val bean = PrivateFileBean()
                    bean.name = "默认" + privateSpaceBean.prompt
                    bean.type = privateSpaceBean.type
                    LogUtils.d("初始化内容 $bean")
                    StealthDaoManager.addPrivateFile(privateSpaceBean, bean)
                    list.add(bean)
                }
                // The placeholder is appended but never stored; it has to stay last, because
                // addNewFile inserts just before the final element.
                val bean = PrivateFileBean()
                bean.name = "新建" + privateSpaceBean.prompt
                bean.previewImage = "1"
                bean.num = -1
                bean.type = privateSpaceBean.type
                list.add(bean)
                list
            }
            // fileList is replaced back on the calling thread once loading is done.
            fileList.clear()
            fileList.addAll(loaded)
            busy = false
            lastLoadTime.postValue(System.currentTimeMillis())
            StealthApplication.stealthApplication.refreshCurrentActivity()
        }


    }

    /**
     * The caller changes bean before this call; this method only saves it through updateFile and
     * reports the row at index.
     */
    fun reNameFile(bean: PrivateFileBean, index: Int) {
        if (busy) {
            return
        }
        busy = true
        StealthApplication.stealthApplication.showLoading("重命名中...")
        viewModelSuspend {
            withContext(Dispatchers.IO) {
                LogUtils.d("reNameFile=====>")
                StealthDaoManager.updateFile(bean)
            }
            busy = false
            StealthApplication.stealthApplication.refreshCurrentActivity()
            val updateFileType = UpdateFileType<PrivateFileBean>()
            updateFileType.index = index
            updateFileType.type = 1
            fileUpdateResult.postValue(updateFileType)
        }
    }
}
