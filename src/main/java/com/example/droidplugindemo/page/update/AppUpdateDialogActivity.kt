package com.example.droidplugindemo.page.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.UpdateBan
import com.example.droidplugindemo.databinding.ActivityAppUpdateDialogBinding
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.netlibrary.download.DownloadManager
import magic.ApkInstaller
import magic.FileDirectories
import magic.AppContextHolder
import magic.BaseAppActivity
import java.io.File

/**
 * Update dialog: shows the offered build's version and notes; "update" downloads the APK with the
 * app's DownloadManager, shows the progress and hands the finished file to the installer.
 */
class AppUpdateDialogActivity :
    BaseAppActivity<ActivityAppUpdateDialogBinding, BaseViewModel>(R.layout.activity_app_update_dialog),
    View.OnClickListener {

    companion object {
        const val EXTRA_DATA = "data"
        const val EXTRA_DOWNLOAD_NOW = "downloadNow"

        /**
         * With [downloadNow] the download starts as soon as the screen opens.
         */
        fun launcher(data: UpdateBan, downloadNow: Boolean = false) {
            val context = AppContextHolder.context ?: return
            val intent = Intent(context, AppUpdateDialogActivity::class.java).apply {
                putExtra(EXTRA_DATA, data)
                putExtra(EXTRA_DOWNLOAD_NOW, downloadNow)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    var updateBan: UpdateBan? = null
    private var receiver: BroadcastReceiver? = null

    override fun initData2() {
        val data = intent.getSerializableExtra(EXTRA_DATA) as? UpdateBan
        if (data == null) {
            finish()
            return
        }
        updateBan = data
        contentViewBinding.tvUpdateVersion.text = data.versionName ?: ""
        contentViewBinding.tvUpdateMessage.text = data.content ?: ""
        contentViewBinding.layoutDownloadStatus.visibility = View.GONE
        contentViewBinding.negative.setOnClickListener(this)
        contentViewBinding.positive.setOnClickListener(this)
        if (intent.getBooleanExtra(EXTRA_DOWNLOAD_NOW, false)) {
            startDownload()
        }
    }

    override fun onClick(v: View?) {
        if (v == contentViewBinding.negative) {
            finish()
        } else if (v == contentViewBinding.positive) {
            startDownload()
        }
    }

    private fun startDownload() {
        val url = updateBan?.url
        if (url.isNullOrEmpty()) {
            return
        }
        contentViewBinding.layoutDialogButton.visibility = View.GONE
        contentViewBinding.layoutDownloadStatus.visibility = View.VISIBLE
        showProgress(0)
        if (receiver == null) {
            val r = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (intent == null || intent.getStringExtra("netUrl") != url) return
                    showProgress(intent.getIntExtra("progress", 0))
                    if (intent.getBooleanExtra("done", false)) {
                        val savePath = intent.getStringExtra("savePath") ?: return
                        ApkInstaller.installApk(File(savePath), application)
                        finish()
                    }
                }
            }
            receiver = r
            val filter = IntentFilter(DownloadManager.ACTION_BROADCAST)
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(r, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(r, filter)
            }
        }
        val fileName = "update_${updateBan?.versionCode ?: 0}.apk"
        DownloadManager.getInstance().download(url, FileDirectories.TYPE_DOWNLOAD, fileName)
    }

    private fun showProgress(progress: Int) {
        contentViewBinding.pvDownloadProgress.progress = progress
        contentViewBinding.tvDownloadProgress.text = "$progress%"
    }

    override fun onDestroy() {
        receiver?.let { unregisterReceiver(it) }
        receiver = null
        super.onDestroy()
    }
}
