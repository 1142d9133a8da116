/*
 * Collects one feedback submission: a category from a spinner, required text of up to 100
 * characters, optional trimmed contact text, and gallery images shown in a four-column grid.
 * Tapping a grid cell of view type 0 first asks for storage permissions, and the picker opens only
 * when they are granted. The picker's chosen real paths go back into the adapter. Submitting
 * passes the fields and the adapter's paths to FeedbackViewModel.sendFeedback, and the screen
 * finishes when that view model's submitTime LiveData emits. launch sends users who are not logged
 * in to LoginActivity, and otherwise shows the storage permission dialog before starting this
 * screen.
 */
package com.example.droidplugindemo.page.feed_back

import android.Manifest
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.page.login.LoginActivity
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.ImageLoader
import com.luck.picture.lib.entity.LocalMedia
import com.lansarix.utils.permissions.OnPermissionPageCallback
import com.lansarix.utils.permissions.PermissionUtil
import magic.FormBinding
import magic.LoadingActivity
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import magic.PhotoAdapter
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.basic.PictureSelector

class FeedbackActivity : LoadingActivity<FormBinding, FeedbackViewModel>(
    R.layout.activity_feedback_form
), View.OnClickListener {

    /**
     * Called once the binding exists. It wires the grid, the input length cap, both click paths
     * and the submitTime observer that closes the screen.
     */
    override fun initData2() {
        contentViewBinding.listView.layoutManager = GridLayoutManager(this, 4)
        contentViewBinding.listView.adapter = adapter
        // LengthFilter drops characters beyond 100, whether they are typed or pasted, so content
        // sent later never exceeds that length.
        contentViewBinding.passwordEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        adapter.setOnItemClickListener(object : PhotoAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Only cells of view type 0 open the picker. Taps on other cells are ignored here.
                if (adapter.getItemViewType(position) == 0) {
                    val activity = this@FeedbackActivity
                    // 获得存储权限后再打开相册
                    PermissionUtil.requestPermissionsSimple(
                        activity,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        object : OnPermissionPageCallback {
                            override fun onGranted(p: MutableList<String?>?) {
                                activity.openPicker()
                            }

                            // A denial does nothing, so the user can tap the cell again to be
                            // asked again.
                            override fun onDenied(p: MutableList<String?>?) {
                            }

                        }
                    )
                }
            }
        })
        contentViewBinding.submitButton.setOnClickListener(this)
        val activity = this@FeedbackActivity
        // The observer is tied to this activity's lifecycle, so it is delivered only while the
        // screen is started. Any emitted value closes the screen.
        viewModel.submitTime.observe(this) { onSubmitted(activity, it) }
    }

    override fun onClick(v: View?) {
        if (null == v) {
            return
        }
        if (v == contentViewBinding.submitButton) {
            val indexOf = contentViewBinding.spinner.selectedIndex
            val content = contentViewBinding.passwordEdit.text.toString()
            // The check runs on the untrimmed text, so input made only of spaces is accepted,
            // while the email below is trimmed.
            if (TextUtils.isEmpty(content)) {
                AppUtils.showLayoutToast("内容不能为空")
                return
            }
            val email = contentViewBinding.accountEdit.text.toString().trim()
            // The picked paths are read at the moment of the tap, so images added after this point
            // are not sent.
            val imgs = adapter.getPaths()
            viewModel.sendFeedback(indexOf, content, email, imgs)
        }
    }

    companion object {
        /**
         * The time value is not read. The emission itself is the signal that the upload call has
         * returned.
         */
        private fun onSubmitted(activity: FeedbackActivity, time: Long?) {
            activity.finish()
        }

        //******************** 启动器 ********************
        fun launch() {
            // With no top activity, launch does nothing, and no login screen or dialog is shown
            // either.
            val activity = StealthApplication.stealthApplication.getTopActivity()
            activity?.let {
                if (!AppUtils.getUserInfo().isLogin()) {
                    LoginActivity.launch()
                    return
                }
                // The intent is started only inside the dialog's callback, so the screen opens
                // after that dialog has run its course.
                AppUtils.showPermissionDialogByExternalStorage(it) {
                    val intent = Intent(it, FeedbackActivity::class.java)
                    it.startActivity(intent)
                }
            }
        }
    }


    //******************** 私有方法 ********************
    private fun openPicker() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setImageEngine(ImageLoader.getInstance())
            .setMaxSelectNum(maxPhotos - adapter.getPaths().size)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                    val localPaths = mutableListOf<String>()
                    // A null result list or null entries are skipped, so localPaths may be empty
                    // when handed to the adapter.
                    result?.forEach {
                        it?.let {
                            val path = it.realPath
                            localPaths.add(path)
                        }
                    }
                    adapter.setPaths(localPaths)
                }

                override fun onCancel() {
                }
            })
    }

    // ******************** 内部变量 ********************
    private val adapter: PhotoAdapter by lazy { PhotoAdapter(context) }

    // 最多可选择的图片数量
    private var maxPhotos = 4
}
