package com.example.droidplugindemo.page

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.droidplugindemo.data.UserInfoBean
import com.example.droidplugindemo.data.WeekDialogInfo
import com.example.droidplugindemo.data.WeekEndAndLuckyBean
import com.example.droidplugindemo.dialog.WeekEndAndLuckyDialog
import com.example.droidplugindemo.page.login.LoginActivity
import com.example.droidplugindemo.utils.AppUtils
import com.google.gson.Gson
import magic.WeekEndLuckyBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The weekend offer dialog lists its offers in their rows (a limited offer with its limit, a
 * labelled one with its label) and hands the chosen offer to the listener.
 */
@RunWith(RobolectricTestRunner::class)
class WeekEndOfferDialogTest {

    @After
    fun tearDown() {
        AppUtils.signOut()
    }

    @Test
    fun offersAreListedAndTheChosenOneIsReported() {
        AppUtils.refreshLoginInfo(UserInfoBean().apply { setLogin(true) })
        val host = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val offers = listOf(
            """{"id":2,"title":"季度会员","type":1,"price":"36.00","limitStr":"限量","limitNumStr":"已抢40%","realPercentage":0.4}""",
            """{"id":3,"title":"年度会员","type":0,"price":"102.40","labelStr":"8折"}"""
        ).map { Gson().fromJson(it, WeekEndAndLuckyBean::class.java) }
        var chosen: WeekEndAndLuckyBean? = null
        val dialog = WeekEndAndLuckyDialog(host,
            WeekDialogInfo("周末特惠", null, System.currentTimeMillis() + 60_000, offers.toMutableList()),
            object : WeekEndAndLuckyDialog.OnWeekEndAndLuckyListener {
                override fun onItemSelected(position: Int, item: WeekEndAndLuckyBean) { chosen = item }
            },
            onWeekEndAndLuckyCancelListener = object : WeekEndAndLuckyDialog.OnWeekEndAndLuckyCancelListener {
                override fun onCancelResult(luckyMode: Boolean) {}
            })
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        @Suppress("UNCHECKED_CAST")
        val adapter = dialog.binding.recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        assertEquals(2, adapter.itemCount)
        fun row(i: Int): WeekEndLuckyBinding {
            val holder = adapter.createViewHolder(dialog.binding.recyclerView, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            return DataBindingUtil.getBinding<WeekEndLuckyBinding>(holder.itemView)!!.apply { executePendingBindings() }
        }
        assertEquals("36.00", row(0).textView.text.toString())
        assertEquals(View.VISIBLE, row(0).shadowLayout.visibility)
        assertEquals("102.40", row(1).textView.text.toString())
        assertEquals("a labelled offer shows its label instead", View.GONE, row(1).shadowLayout.visibility)

        row(1).root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(offers[1], chosen)
        assertFalse(dialog.isShowing)
    }
}
