/*
 * Returns an empty dependency list, so androidx.startup runs each subclass's `create` with no
 * prerequisite initializers.
 */
package com.pelralix.core.base

import androidx.startup.Initializer

/**
 * androidx.startup 初始化器基类：create 返回模块对象，默认无依赖
 */
abstract class BaseInitializer<T : BaseModule> : Initializer<T> {
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
