package com.example.droidplugindemo.page.map

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.PoiItem
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.utils.AppUtils
import com.lansarix.utils.softkeyboard.KeyboardUtils
import magic.ActivitySearchMapBinding
import magic.LoadingActivity
import magic.PoiListAdapter

class SearchMapActivity :
    LoadingActivity<ActivitySearchMapBinding, SearchMapViewModel>(com.example.droidplugindemo.R.layout.activity_search_map) {
    val keyword = ObservableField<String>()
    companion object{
        // Static hand-off for the picked result. It is cleared before each launch so a cancelled
        // search leaves it null instead of holding an old pick.
        var selectedPoi: PoiItem?  = null
        fun launchSearch(launcher: ActivityResultLauncher<Intent>) {
            // With no top activity nothing is launched and selectedPoi keeps its previous value.
            val activity = StealthApplication.stealthApplication.getTopActivity()
            activity?.let {
                selectedPoi = null
                launcher.launch(Intent(activity, SearchMapActivity::class.java))
            }
        }
    }
    val adapter by lazy {
        PoiListAdapter(
            viewModel.poiResults,
            context
        )
    }

    override fun initData2() {
        contentViewBinding.resultList.layoutManager = LinearLayoutManager(this)
        contentViewBinding.resultList.adapter = adapter

        adapter.setItemClickListener(object :
            magic.BindingListAdapter.ItemClickListener<PoiItem> {
            override fun onItemClick(
                position: Int,
                item: PoiItem,
                view: View?
            ) {
                // The pick travels through the static selectedPoi. The intent is empty, and result
                // code 4000 tells the caller to read selectedPoi.
                selectedPoi = viewModel.poiResults[position]
                val intent = Intent()
                setResult(
                    4000,
                    intent
                )
                finish()
            }
        })
        contentViewBinding.setKeyword(keyword)
        // The value is only a timestamp. Each post means poiResults was refilled in place, so the
        // whole list is redrawn.
        viewModel.resultsTime.observe(this) {
            KeyboardUtils.hideKeyboard(this)
            adapter.notifyDataSetChanged()

        }


        contentViewBinding.searchButton.setOnClickListener { performSearch() }

        // Only the IME search action is consumed. Returning false leaves other actions to their
        // default handling.
        contentViewBinding.searchInput.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                true
            } else {
                false
            }
        }
    }

    private fun performSearch() {
        // A null or empty keyword shows a toast and skips the search. Whitespace-only text still
        // reaches the search.
        if (keyword.get() == null || keyword.get()!!.isEmpty()) {

            AppUtils.showLayoutToast("请输入搜索内容")
        } else {
            viewModel.search(keyword.get()!!)
        }
    }
}
