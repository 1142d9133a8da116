package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/** 资源解码器 */
public interface h<T, Z> {
    /** 判断当前数据和选项是否能获取 */
    boolean a(@NonNull T source, @NonNull Options options) throws IOException;

    /** 解码 */
    @Nullable
    Resource<Z> b(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
