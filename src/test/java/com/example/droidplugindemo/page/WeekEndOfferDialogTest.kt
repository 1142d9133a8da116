package com.example.droidplugindemo.page

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.droidplugindemo.R
import com.example.droidplugindemo.TestSupport
import com.example.droidplugindemo.TestSupport.await
import com.example.droidplugindemo.data.UserInfoBean
import com.example.droidplugindemo.data.WeekDialogInfo
import com.example.droidplugindemo.data.WeekEndAndLuckyBean
import com.example.droidplugindemo.dialog.BuyVipDialog
import com.example.droidplugindemo.dialog.WeekEndAndLuckyDialog
import com.example.droidplugindemo.page.login.LoginActivity
import com.example.droidplugindemo.page.main.MainActivity
import com.example.droidplugindemo.start.StartTest
import com.example.droidplugindemo.utils.AppUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import magic.AppPrefs
import magic.WeekEndLuckyBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The weekend offer dialog lists its offers in their rows (a limited offer with its limit, a
 * labelled one with its label) and hands the chosen offer to the listener. From the Home tab, once
 * the backend's activity is over, the weekend offer shows and is ordered at its price, and two
 * closes bring the lucky offer, whose close names that offer; it too is ordered at its price. Both
 * show the backend's title picture and a close picture with its word.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class WeekEndOfferDialogTest {

    @After
    fun tearDown() {
        AppUtils.signOut()
    }

    private fun row(dialog: WeekEndAndLuckyDialog, i: Int): WeekEndLuckyBinding {
        @Suppress("UNCHECKED_CAST")
        val adapter = dialog.binding.recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(dialog.binding.recyclerView, adapter.getItemViewType(i))
        adapter.bindViewHolder(holder, i)
        return DataBindingUtil.getBinding<WeekEndLuckyBinding>(holder.itemView)!!.apply { executePendingBindings() }
    }

    /** Clicks row i as the dialog's list holds it, so the click reads the row's place in the list. */
    private fun clickRow(dialog: WeekEndAndLuckyDialog, i: Int) {
        val list = dialog.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    @Test
    fun onceTheActivityIsOverHomeOffersTheWeekendThenTheLuckyOffer() {
        TestSupport.createLibraryProviders()
        val server = TestSupport.startBackend()
        server.setActivityEnd(0)
        val zone = ZoneId.systemDefault()
        val saturday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SATURDAY)).atTime(12, 0).atZone(zone)
        server.setClock(Clock.fixed(saturday.toInstant(), zone))
        AppPrefs.setAgreedAgreement(true)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        LiveEventBus.get("UMMobileToken", String::class.java).post("offer-user")
        await("login") { login.isFinishing }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun offer() = ShadowDialog.getShownDialogs().filterIsInstance<WeekEndAndLuckyDialog>().lastOrNull { it.isShowing }
        fun pictures() {
            await("the title picture") { offer()!!.binding.ivTitle.drawable != null }
            assertNotNull(offer()!!.binding.ivClose.drawable)
            assertEquals("关闭", offer()!!.binding.ivClose.contentDescription)
        }
        await("the weekend offer") { offer() != null }
        pictures()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.active_layout).visibility)
        assertFalse(offer()!!.luckyMode)
        clickRow(offer()!!, 0)
        await("the order") { server.orders().isNotEmpty() }
        assertEquals(3600, server.orders().single().get("amount").asInt)

        repeat(2) {
            main.findViewById<View>(R.id.active_layout).performClick()
            offer()!!.binding.ivClose.performClick()
        }
        await("the lucky offer") { offer()?.luckyMode == true }
        pictures()
        offer()!!.binding.ivClose.performClick()
        val retention = ShadowDialog.getLatestDialog() as BuyVipDialog
        assertEquals("年度会员 ¥102.4", retention.findViewById<TextView>(R.id.tv_pay).text.toString())
        retention.findViewById<View>(R.id.tv_pay).performClick()
        offer()!!.binding.btnConfirm.performClick()
        await("the lucky order") { server.orders().size == 2 }
        assertEquals(10240, server.orders()[1].get("amount").asInt)
        server.stop()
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

        assertEquals(2, dialog.binding.recyclerView.adapter!!.itemCount)
        assertEquals("36.00", row(dialog, 0).textView.text.toString())
        assertEquals(View.VISIBLE, row(dialog, 0).shadowLayout.visibility)
        assertEquals("102.40", row(dialog, 1).textView.text.toString())
        assertEquals("a labelled offer shows its label instead", View.GONE, row(dialog, 1).shadowLayout.visibility)

        clickRow(dialog, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(offers[1], chosen)
        assertFalse(dialog.isShowing)
    }
}
