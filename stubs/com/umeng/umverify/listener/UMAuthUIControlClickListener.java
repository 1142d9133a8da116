// Stand-in for Umeng common/UMVerify (com.umeng.umsdk:common, uverify), which no registry here serves.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
