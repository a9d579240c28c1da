package com.pelralix.core.base

/**
 * 各模块对外暴露的入口，由对应的 BaseInitializer 在 androidx.startup 中创建一次
 */
abstract class BaseModule
