package magic

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.databinding.DialogUninstallAppBinding

/**
 * Hides an app that is also installed on the phone: the copy in the private space stays, and
 * confirming opens the system uninstaller for the phone's copy. onHidden runs once the uninstaller
 * has been opened; cancelling only closes the dialog.
 */
class HideAppDialog(
    private val activity: Activity,
    private val appItem: AppItemEx,
    private val onHidden: () -> Unit
) {
    private val binding = DialogUninstallAppBinding.inflate(LayoutInflater.from(activity))
    private val dialog = Dialog(activity)

    init {
        dialog.setContentView(binding.root)
        binding.tvAppTitle.text = "隐藏应用"
        binding.tvAppName.text = "卸载手机桌面上的 ${appItem.appName} 后，它只在隐空间中保留"
        appItem.appIcon?.let { binding.ivAppIcon.setImageBitmap(it) }
        binding.btnClear.setOnClickListener { dialog.dismiss() }
        binding.btnSure.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(Intent.ACTION_DELETE, Uri.parse("package:${appItem.packageName}"))
            activity.startActivity(intent)
            onHidden()
        }
    }

    fun show() {
        dialog.show()
    }
}
