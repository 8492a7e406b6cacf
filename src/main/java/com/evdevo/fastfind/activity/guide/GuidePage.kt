/*
 * Groups the three text strings given to one guide page.
 */
package com.evdevo.fastfind.activity.guide

data class GuidePage(
    val text1: String,
    val text2: String,
    val text3: String
)
