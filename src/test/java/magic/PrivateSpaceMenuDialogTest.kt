package magic

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.PrivateSpaceBean
import com.example.droidplugindemo.start.StartTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertNull

/**
 * The folder menu: type 0 offers rename/delete and reports delete as 2; type 1 offers the space's two
 * import actions with a close button; every way out ends in onDismiss.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class PrivateSpaceMenuDialogTest {

    private val events = mutableListOf<String>()

    private fun open(menuType: Int, controller: ActivityController<AppCompatActivity> = Robolectric.buildActivity(AppCompatActivity::class.java).setup()): PrivateSpaceMenuDialog {
        val activity = controller.get()
        val listener = object : PrivateSpaceMenuDialog.MenuActionListener {
            override fun onMenuSelected(type: Int) { events.add("select $type") }
            override fun onDismiss() { events.add("dismiss") }
        }
        val dialog = PrivateSpaceMenuDialog(PrivateSpaceBean(leftTv = "导入图片", rightTv = "拍照"), listener, menuType)
        dialog.show(activity.supportFragmentManager, "MenuDialog")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.dialogBottomMenuBinding.rvMenu.apply { measure(1080, 800); layout(0, 0, 1080, 800) }
        return dialog
    }

    private fun names(dialog: PrivateSpaceMenuDialog) = dialog.dialogBottomMenuBinding.rvMenu.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.menu_name).text.toString() }
    }

    @Test
    fun folderMenuReportsDeleteAsTwoThenDismisses() {
        val dialog = open(0)
        assertEquals(listOf("重命名", "删除"), names(dialog))
        assertEquals(View.GONE, dialog.dialogBottomMenuBinding.btnCancel.visibility)
        dialog.dialogBottomMenuBinding.rvMenu.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("select 2", "dismiss"), events)
    }

    @Test
    fun importMenuShowsTheSpaceActionsAndCloseOnlyDismisses() {
        val dialog = open(1)
        assertEquals(listOf("导入图片", "拍照"), names(dialog))
        dialog.dialogBottomMenuBinding.btnCancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("dismiss"), events)
    }

    @Test
    fun aMenuOpenWhenTheActivityIsRecreatedClosesWithoutACrash() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        open(0, controller)
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("MenuDialog"))
    }
}
