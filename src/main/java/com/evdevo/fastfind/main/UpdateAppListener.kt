/*
 * Single-method callback interface; implementers react when updateApp is called.
 */
package com.evdevo.fastfind.main

interface UpdateAppListener {
    fun updateApp()
}
