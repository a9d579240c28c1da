/*
 * Declares a final class that has no fields or methods.
 */
package com.baidu.idl.face.example.utils.statusbar;

public final class StatusBarUtils2 {
}
