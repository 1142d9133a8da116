package magic

import androidx.appcompat.app.AppCompatActivity

/**
 * Screen that hosts fragments and shows ads for them; AdManager reports an ad's result to
 * [callback].
 */
abstract class AdHostFragment : AppCompatActivity() {
    var callback: AdManager.AdCallback? = null
}
