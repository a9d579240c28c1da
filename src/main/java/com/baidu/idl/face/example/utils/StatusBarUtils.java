package com.baidu.idl.face.example.utils;

import com.pelralix.core.help.CommonStatusBarUtils;

/**
 * 状态栏颜色和图标深浅，与 app 的 CommonStatusBarUtils 相同
 */
public class StatusBarUtils extends CommonStatusBarUtils {
}
