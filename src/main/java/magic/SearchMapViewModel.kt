/*
 * Runs a keyword search away from the main thread and copies the returned pois into results. It
 * then signals observers by posting a timestamp to lastUpdate.
 */
package magic

import androidx.lifecycle.MutableLiveData
import com.example.droidplugindemo.StealthApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchMapViewModel : ViewModel2() {

    val results: MutableList<Poi> = mutableListOf()

    val lastUpdate: MutableLiveData<Long> = MutableLiveData()
    fun search(key: String) {
        logi("search  key===》:$key");
        launch {
            StealthApplication.stealthApplication.showLoading("");
            // The SearchCall is built and run on the IO dispatcher, and its result is handed back
            // to the launching coroutine.
            var result = withContext(Dispatchers.IO) { //get result
                var call = SearchCall(StealthApplication.stealthApplication, SearchCall.Params(key, "", SearchMapViewModel.key))
                call.search()
            }
            logi("信息  $result");
            results.clear()
            results.addAll(result.pois)
            // A fresh timestamp makes each completed search post a distinct value.
            lastUpdate.postValue(System.currentTimeMillis())
            StealthApplication.stealthApplication.refreshCurrentActivity();
        }
    }

    companion object {
        /**
         * Shared by all instances and passed as the third SearchCall parameter of every search.
         */
        var key: String = ""
            get() {
                return field;
            }
            set(value) {
                field = value;
            }
    }
}
