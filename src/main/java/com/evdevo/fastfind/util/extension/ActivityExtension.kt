/*
 * Wraps the platform finish() so any Activity can close itself through an extension call.
 */
package com.evdevo.fastfind.util.extension

import android.app.Activity

fun Activity.finishActivity(){
    finish()
}
