package com.chad.library.adapter.base

import magic.AdapterModule

// 各功能模块的默认创建方法，子类可自定义
private interface s {

    /**
     * Each factory builds a new module bound to the given adapter, so overriding one replaces only
     * that module.
     */
    fun e(baseQuickAdapter: BaseQuickAdapter<*, *>): com.chad.library.adapter.base.module.a {
        return com.chad.library.adapter.base.module.a(baseQuickAdapter)
    }

    fun f(baseQuickAdapter: BaseQuickAdapter<*, *>): AdapterModule {
        return AdapterModule(baseQuickAdapter)
    }

    fun g(baseQuickAdapter: BaseQuickAdapter<*, *>): com.chad.library.adapter.base.module.b {
        return com.chad.library.adapter.base.module.b(baseQuickAdapter)
    }
}
