/*
 * Shows a bottom sheet with a grid of menu items whose content depends on menuType. Type 0 lists
 * two fixed entries and hides the cancel button, while type 1 builds its two entries from the
 * bean's left and right labels and shows a styled cancel button. The items are collected in
 * menuItems, and the grid gets one column per item, so only types 0 and 1 yield a non-empty row. A
 * tap on an item dismisses the sheet and then reports a mapped code to the listener. onDestroy
 * calls the listener's onDismiss, so it runs however the sheet is closed, including after an item
 * tap.
 */
package magic

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.MenuInfoBean
import com.example.droidplugindemo.data.PrivateSpaceBean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansarix.uilibrary.UiUtils

/**
 * 底部弹出的菜单弹窗
 * 功能：
 * - 根据菜单类型切换普通菜单和带关闭按钮的左右菜单
 */
class PrivateSpaceMenuDialog(var privateSpaceBean: PrivateSpaceBean, var dialogAction: MenuActionListener, var menuType: Int = 0) : BottomSheetDialogFragment() {

    // The fragment manager rebuilds a shown dialog through this after the activity is recreated;
    // the caller's bean and listener are gone then, so onCreate closes it at once.
    constructor() : this(PrivateSpaceBean(), object : MenuActionListener {
        override fun onMenuSelected(type: Int) {}
        override fun onDismiss() {}
    })

    /**
     * 菜单操作监听器
     */
    interface MenuActionListener {
        fun onMenuSelected(type: Int)  // 菜单项点击
        fun onDismiss()                // 弹窗关闭
    }

    // DataBinding绑定实例
    lateinit var dialogBottomMenuBinding: DialogBottomMenuBinding

    // 菜单项数据列表（数据驱动UI）
    private val menuItems: MutableList<MenuInfoBean> = mutableListOf()

    // 菜单列表适配器（使用懒加载）
    val menuAdapter: MenuAdapter by lazy {
        // The adapter is first accessed in onCreateView, when the fragment is attached, so context
        // is non-null at that point.
        MenuAdapter(menuItems, context!!)
    }

    // 初始化弹窗样式
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomMenuDialogStyle)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * 创建弹窗视图
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 通过DataBinding加载布局
        dialogBottomMenuBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_menu, container, false)

        // 生成顶部圆角背景（10dp半径）
        val shapeDrawable = UiUtils.dp2px(StealthApplication.stealthApplication, 10.0f)
        // Only the top two corners are rounded; type 1 and any other type get the same white
        // background, and only type 0 differs.
        dialogBottomMenuBinding.root.setBackground(
            when (menuType) {
                0 -> UiUtils.shapeBuilder().solidColor(Color.parseColor("#dff1ff")).corners(shapeDrawable, shapeDrawable, 0, 0).build()
                1 -> UiUtils.shapeBuilder().solidColor(Color.parseColor("#ffffff")).corners(shapeDrawable, shapeDrawable, 0, 0).build()
                else -> UiUtils.shapeBuilder().solidColor(Color.parseColor("#ffffff")).corners(shapeDrawable, shapeDrawable, 0, 0).build()
            }
        )

        // 初始化菜单项数据
        when (menuType) {
            // Item codes here are 1 for rename and 0 for delete; dispatchMenuAction remaps both.
            0 -> {
                // 普通菜单类型
                menuItems.add(
                    MenuInfoBean(
                        "重命名",
                        R.mipmap.ic_menu_rename,
                        1
                    )
                )
                menuItems.add(MenuInfoBean("删除", R.mipmap.ic_menu_delete, 0))
                // 隐藏关闭按钮
                dialogBottomMenuBinding.btnCancel.setVisibility(View.GONE)
            }
            // Both labels come from the bean, so after a restore they would be the no-arg
            // constructor's defaults, but onCreate has already dismissed the sheet by then.
            1 -> {
                // 左右按钮类型
                menuItems.add(
                    MenuInfoBean(
                        privateSpaceBean.leftTv,
                        R.mipmap.ic_menu_left,
                        2
                    )
                )
                menuItems.add(
                    MenuInfoBean(
                        privateSpaceBean.rightTv,
                        R.mipmap.ic_menu_right,
                        3
                    )
                )
                // 显示关闭按钮
                dialogBottomMenuBinding.btnCancel.setVisibility(View.VISIBLE)
                // 设置关闭按钮背景（20dp圆角）
                dialogBottomMenuBinding.btnCancel.setBackground(
                    UiUtils.shapeBuilder().solidColor(Color.parseColor("#cae7ff")).cornerRadius(
                        UiUtils.dp2px(
                            StealthApplication.stealthApplication,
                            20.0f
                        )
                    ).build()
                )

            }
        }
        // 配置RecyclerView布局和点击事件
        dialogBottomMenuBinding.rvMenu.setLayoutManager(GridLayoutManager(getContext(), menuItems.size))
        dialogBottomMenuBinding.rvMenu.setAdapter(menuAdapter)
        menuAdapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<MenuInfoBean> {
            override fun onItemClick(position: Int, item: MenuInfoBean, view: View?) {
                // 菜单项点击处理
                val selectedMenu = menuItems[position]
                // The position is looked up in menuItems, the same list the adapter displays, so
                // the index and the item agree.
                dispatchMenuAction(selectedMenu.type)
            }
        })
        // 关闭按钮点击关闭弹窗
        dialogBottomMenuBinding.btnCancel.setOnClickListener { view ->
            this.dismiss()
        }
        return dialogBottomMenuBinding.root
    }

    private fun dispatchMenuAction(type: Int) {
        // The sheet is dismissed first, so it is already closing when the listener runs. Codes map
        // like this: delete (0) reports 2, rename (1) reports 1, and the left (2) and right (3)
        // items pass through unchanged, so delete and left both report 2.
        this.dismiss()
        // 处理不同菜单类型
        if (type == 0) dialogAction.onMenuSelected(2)
        else if (type == 1) dialogAction.onMenuSelected(1)
        else dialogAction.onMenuSelected(type)
    }

    // 弹窗销毁时回调
    override fun onDestroy() {
        super.onDestroy()
        // This also runs on the restore path, where the listener is the no-op object from the
        // no-arg constructor.
        dialogAction.onDismiss()
    }

    // 关闭弹窗方法
    override fun dismiss() {
        // Both the cancel button and item taps close the sheet through this method.
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
    }
}
