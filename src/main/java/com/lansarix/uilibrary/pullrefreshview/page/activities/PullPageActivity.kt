package com.lansarix.uilibrary.pullrefreshview.page.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lansarix.uilibrary.R

/**
 * Demo page of the pull-to-refresh layout: pulling the page down starts a refresh, which ends as
 * soon as the (empty) reload is done.
 */
class PullPageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pull_page)
        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.pullRefreshLayout)
        refreshLayout.setOnRefreshListener {
            refreshLayout.isRefreshing = false
        }
    }
}
