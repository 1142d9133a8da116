/*
 * Contract for keys that write their identity into a MessageDigest and define equals and hashCode,
 * plus a shared UTF-8 charset for encoding strings.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** 唯一识别码 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public interface e {
    // 国际互联网信息交换协议规定的标准通用编码
    String a = "UTF-8";
    // Resolved once when the interface is initialized; f encodes its option keys with it.
    Charset b_4 = Charset.forName(a);

    /** 更新消息摘要 */
    void b(@NonNull MessageDigest messageDigest);

    /** 是否相等 */
    @Override
    boolean equals(Object o);

    /** 哈希码 */
    @Override
    int hashCode();
}
