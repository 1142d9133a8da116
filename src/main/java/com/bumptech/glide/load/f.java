/*
 * Names an option by a non-empty string key, keeps an optional default value, and passes the key's
 * bytes plus a chosen value to an updater that may write them into a MessageDigest. Four factories
 * choose between a caller's updater and a shared no-op one, with or without a default. Equality
 * and hashing use the key alone, so two options with one key but different defaults or updaters
 * compare equal.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

/**
 * Glide Option 类
 *
 * @param <T> The type of the data associated with the key.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class f<T> {
    // Receives the UTF-8 key bytes, the value and the digest; the shared no-op instance writes
    // nothing.
    public interface b<T> {
        void a(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

    private final T a;
    private final b<T> b;
    private final String c;

    // UTF-8 bytes of the key, filled on first use; volatile so the bytes one thread stores are
    // visible to others, and a race only recomputes equal bytes.
    @Nullable
    private volatile byte[] d;

    /** 创建具有给定唯一键、默认值和更新器的 option */
    @NonNull
    public static <T> f<T> b(@NonNull String key,
            @Nullable T value, @NonNull b<T> updater) {
        return new f<>(key, value, updater);
    }

    /** 存储一个可选选择，创建具有给定唯一键的 option，且该键没有默认值 */
    @NonNull
    public static <T> f<T> a(@NonNull String key, @NonNull b<T> updater) {
        return new f<>(key, null, updater);
    }

    /** 存储一个可选选项，创建具有给定唯一键和默认的不为空的值 */
    @NonNull
    public static <T> f<T> g(@NonNull String key, @NonNull T value) {
        return new f<>(key, value, c());
    }

    /** 存储一个可选选项，创建具有给定唯一键的 option，没有默认值 */
    @NonNull
    public static <T> f<T> f(@NonNull String key) {
        return new f<>(key, null, c());
    }

    // The single no-op updater serves every T because it ignores all of its arguments.
    @NonNull
    private static <T> b<T> c() {
        return (b<T>) e_3;
    }

    private f(@NonNull String key, @Nullable T value, @NonNull b<T> updater) {
        // An empty key or a null updater is rejected here, so every instance has a usable key and
        // updater.
        this.c = Preconditions.checkNotEmpty(key);
        this.a = value;
        this.b = Preconditions.checkNotNull(updater);
    }

    /** 默认值 */
    @Nullable
    public T d() {
        return a;
    }

    // Passes the cached key bytes rather than the string, so what reaches the digest depends on
    // the UTF-8 encoding of the key.
    public void h(@NonNull T value, @NonNull MessageDigest md) {
        b.a(e(), value, md);
    }

    @NonNull
    private byte[] e() {
        if (d == null) {
            d = c.getBytes(e.b_4);
        }
        return d;
    }

    @Override
    public String toString() {
        return "Option{" +
                "key='" + c + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof f) {
            f<?> other = (f<?>) o;
            return c.equals(other.c);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return c.hashCode();
    }

    private static final b<Object> e_3 = new b<Object>() {
        @Override
        public void a(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
            /* do nothing */
        }
    };
}
