package com.example.droidplugindemo.page.main.fragment.mine

import android.widget.TextView

/**
 * Without the customer config the VIP button always opens the VIP page: it takes the selected
 * look of its background (vip_bg).
 */
fun TextView.applyNonCustomerStyle() {
    isSelected = true
}
