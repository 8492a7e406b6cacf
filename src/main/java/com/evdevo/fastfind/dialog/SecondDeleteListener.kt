/*
 * Callback run when a second delete confirmation is clicked.
 */
package com.evdevo.fastfind.dialog

interface SecondDeleteListener {
    fun onSecondDeleteClick()
}
