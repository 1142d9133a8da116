/*
 * Maps a page-name string to the static start method of the matching activity.
 */
package com.example.droidplugindemo.utils

import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.page.private_space.PrivateSpaceActivity

object RouteManager {


    fun toPage( pageUrl:String){
        // Only two exact names are handled; any other string does nothing.
        when(pageUrl){
            "PayActivity"->{
                PayActivity.startPayPage()
            }
            "PrivateSpaceActivity"->{
                PrivateSpaceActivity.start()
            }
        }
    }


}
