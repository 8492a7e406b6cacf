/*
 * Shows a string resource ID as a short or long toast, using the ThisApp.instance context instead
 * of a caller's.
 */
package com.evdevo.fastfind.util.extension

import android.widget.Toast
import com.evdevo.fastfind.app.ThisApp

fun Int.shortToast() {
    Toast.makeText(ThisApp.instance, this, Toast.LENGTH_SHORT).show()
}

fun Int.longToast() {
    Toast.makeText(ThisApp.instance, this, Toast.LENGTH_LONG).show()
}
