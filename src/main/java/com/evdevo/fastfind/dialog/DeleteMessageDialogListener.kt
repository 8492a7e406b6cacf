/*
 * Callback for a confirm press in DeleteMessageFragment's dialog.
 */
package com.evdevo.fastfind.dialog

interface DeleteMessageDialogListener {
    fun onPositiveButtonClick()
}
