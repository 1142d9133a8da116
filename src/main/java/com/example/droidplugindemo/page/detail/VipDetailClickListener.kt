/*
 * Handles item clicks for the VIP detail list, but onItemClick has an empty body, so tapping an
 * item does nothing.
 */
package com.example.droidplugindemo.page.detail

import android.view.View
import com.example.droidplugindemo.data.VIPDetailBean
import magic.BindingListAdapter

class VipDetailClickListener : BindingListAdapter.ItemClickListener<VIPDetailBean> {
    override fun onItemClick(index: Int, item: VIPDetailBean, view: View?) {
        // item clicks have no action here
    }
}
