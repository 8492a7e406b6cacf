package com.evdevo.fastfind.util.commom

import android.content.Context
import android.widget.Toast

object ToastUtil {
    /**
     * duration is in milliseconds; anything above two seconds shows the long toast.
     */
    @JvmOverloads
    fun show(context: Context, message: String, duration: Int = 200) {
        val length = if (duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        Toast.makeText(context, message, length).show()
    }
}
