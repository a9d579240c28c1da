package com.baidu.idl.face.example.utils.statusbar;

/**
 * 沉浸式状态栏，与 app 的 core StatusBarUtil 相同
 */
public class StatusBarUtil extends com.pelralix.core.utils.statusbar.StatusBarUtil {
}
