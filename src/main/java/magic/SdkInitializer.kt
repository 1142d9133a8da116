package magic

import android.app.Application
import com.liulishuo.filedownloader.FileDownloader

/**
 * Starts the third-party SDKs that may only run after the user has accepted the agreement.
 */
object SdkInitializer {

    fun init(application: Application) {
        // Downloads of app packages (VMOSLiteManager.installApp) go through FileDownloader.
        FileDownloader.setup(application)
    }
}
