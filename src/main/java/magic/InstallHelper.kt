package magic

import android.app.Activity
import android.app.ProgressDialog

/**
 * The "installing" progress dialog shown while an app is added to the private space. It cannot be
 * cancelled by the user; the caller dismisses it when the install reports back.
 */
class InstallHelper(activity: Activity) : ProgressDialog(activity) {
    init {
        setMessage("安装中...")
        setCancelable(false)
    }
}
