package com.evdevo.fastfind.util.superui

import android.view.LayoutInflater
import java.lang.reflect.ParameterizedType

object ReflectUtil {
    /**
     * Inflates the ViewBinding named by the first type argument of the class's
     * generic superclass, falling back to the superclass's generic superclass.
     */
    fun <VB> newViewBinding(layoutInflater: LayoutInflater, clazz: Class<*>): VB {
        try {
            val type: ParameterizedType
            // Falls back one level when the direct superclass is not parameterized.
            type = try {
                clazz.genericSuperclass as ParameterizedType
            } catch (e: ClassCastException) {
                clazz.superclass.genericSuperclass as ParameterizedType
            }
            val aClass = type.actualTypeArguments[0] as Class<*>
            // inflate(LayoutInflater) is static on the binding class, so the receiver is null.
            return aClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including a missing inflate method, is rethrown unchecked.
            throw RuntimeException(e)
        }

    }
}
