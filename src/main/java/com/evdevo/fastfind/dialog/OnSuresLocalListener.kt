/*
 * Callback run when the user confirms the location prompt.
 */
package com.evdevo.fastfind.dialog

interface OnSuresLocalListener {
    fun sureListener()
}
