/*
 * Default factories for the three adapter feature modules: e, f and g each wrap the given adapter
 * in a new module instance. Per the interface's own comment, implementers can override any of them
 * to supply a custom module.
 */
package com.chad.library.adapter.base

import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.BaseUpFetchModule

// 各功能模块的默认创建方法，子类可自定义
private interface s {

    fun e(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    fun f(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
        return BaseUpFetchModule(baseQuickAdapter)
    }

    fun g(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }
}
