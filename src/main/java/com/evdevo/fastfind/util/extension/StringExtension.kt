/*
 * Shows text as a short or long toast via ThisApp.instance, and detects web URLs by prefix.
 */
package com.evdevo.fastfind.util.extension

import android.widget.Toast
import com.evdevo.fastfind.app.ThisApp


fun String.shortToast() {
    Toast.makeText(ThisApp.instance, this, Toast.LENGTH_SHORT).show()
}

fun String.longToast() {
    Toast.makeText(ThisApp.instance, this, Toast.LENGTH_LONG).show()
}


fun String.isUrl(): Boolean{
    return startsWith("http://")||startsWith("https://")
}
