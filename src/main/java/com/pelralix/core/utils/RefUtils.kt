/*
 * Reflection helpers that read fields, look up declared methods and fields, and overwrite a static
 * String field. The lookups print the stack trace and return null when they fail, so callers must
 * null-check. Reading a field rethrows access failures unchecked. setValue instead lets its
 * reflection exceptions propagate.
 */
package com.pelralix.core.utils

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier

object RefUtils {

    /**
     * 获取成员变量值
     */
    fun getFieldValue(field: Field, target: Any?): Any? {
        try {
            // For a static field the target is ignored and may be null; for an instance field it
            // must be an instance of the declaring class.
            return field.get(target)
        } catch (e: IllegalAccessException) {
            // Wrapping in RuntimeException spares callers a checked exception; the original stays
            // as the cause.
            throw RuntimeException(e)
        }
    }

    /**
     * 尝试获取方法
     */
    fun getMethod(
        obj: Any,
        target: Class<*>,
        methodName: String,
        vararg parameterTypes: Class<*>
    ): Method? {
        try {
            // getDeclaredMethod searches only target's own methods, so an inherited method is not
            // found and null is returned.
            val method = target.getDeclaredMethod(methodName, *parameterTypes)
            // Lets the caller invoke private or protected methods.
            method.isAccessible = true
            return method
        } catch (e: Exception) {
            // Any failure, whether a missing method or a security refusal, ends here and yields
            // null.
            e.printStackTrace()
            return null;
        }
    }

    /**
     * 修改变量值
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun setValue(srcClass: Class<*>, filed: String, newValue: String) {

        //获取srcClass中名为filed的字段
        val declaredField = srcClass.getDeclaredField(filed)

        //获取Field的accessFlags字段,用于修改修饰符
        val accessFlagsFiled = Field::class.java.getDeclaredField("accessFlags")

        //accessFlags字段非public，Accessible设置为true
        accessFlagsFiled.setAccessible(true)

        //取消final修饰
        accessFlagsFiled.setInt(
            declaredField,
            declaredField.getModifiers() and Modifier.FINAL.inv()
        )

        //目标字段Accessible设置为true
        declaredField.setAccessible(true)

        //把新的字符串值设置到静态字段上
        declaredField.set(null, newValue)

        //恢复final修饰
        accessFlagsFiled.setInt(
            declaredField,
            declaredField.getModifiers() or Modifier.FINAL
        )
    }

    fun tryGetDeclaredField(theClass: Class<*>, fieldName: String?): Field? {
        var field: Field? = null
        try {
            // Only theClass's own fields are searched, and the field is not made accessible, so
            // private fields need setAccessible before use.
            field = theClass.getDeclaredField(fieldName)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
            field = null
        }
        return field
    }
}
