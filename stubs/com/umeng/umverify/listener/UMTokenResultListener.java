// Stand-in for Umeng common/UMVerify (com.umeng.umsdk:common, uverify), which no registry here serves.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
