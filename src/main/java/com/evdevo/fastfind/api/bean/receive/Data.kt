/*
 * Holds one token string, and toString prints the token in full.
 */
package com.evdevo.fastfind.api.bean.receive

data class Data (
    val token: String
) {
    override fun toString(): String {
        return "Data(token='$token')"
    }
}
