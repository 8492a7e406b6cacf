/*
 * Wraps the single ali_url string; toString shows it in quotes.
 */
package com.evdevo.fastfind.api.bean.receive

data class AlipayData (
    val ali_url: String
) {
    override fun toString(): String {
        return "AlipayData(ali_url='$ali_url')"
    }
}
