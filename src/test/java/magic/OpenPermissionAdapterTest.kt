package magic

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.example.droidplugindemo.data.OpenPermissionsBean
import com.example.droidplugindemo.databinding.ItemOpenPermissionsBinding
import com.example.droidplugindemo.start.StartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The keep-alive permission list: each row is an OpenPermissionsItemView filled from its bean; the action
 * button reports its row, and a permission already granted leaves its button box unclickable.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class OpenPermissionAdapterTest {

    private fun bean(name: String, optimized: Boolean) = OpenPermissionsBean().apply {
        this.name = name
        label = "$name label"
        rightName = if (optimized) "已开启" else "去开启"
        isOptimized = optimized
    }

    @Test
    fun rowsShowTheirPermissionAndReportTheActionClick() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val clicks = mutableListOf<Pair<Int, String>>()
        val items = mutableListOf(bean("自启动", true), bean("电池优化", false))
        val adapter = OpenPermissionAdapter(items, context, object : BindingListAdapter.ItemClickListener<OpenPermissionsBean> {
            override fun onItemClick(position: Int, item: OpenPermissionsBean, view: View?) {
                clicks.add(position to item.name)
            }
        })
        val parent = FrameLayout(context)

        val granted = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }
        val grantedRow = (granted.binding as ItemOpenPermissionsBinding).openPermissionsItemView
        assertEquals("自启动", grantedRow.titleView.text.toString())
        assertEquals("已开启", grantedRow.tvRight.text.toString())
        assertFalse(grantedRow.boxRight.isClickable)

        val pending = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 1) }
        val pendingRow = (pending.binding as ItemOpenPermissionsBinding).openPermissionsItemView
        assertEquals("电池优化 label", pendingRow.labelView.text.toString())
        assertTrue(pendingRow.boxRight.isClickable)
        pendingRow.tvRight.performClick()
        assertEquals(listOf(1 to "电池优化"), clicks)
    }
}
