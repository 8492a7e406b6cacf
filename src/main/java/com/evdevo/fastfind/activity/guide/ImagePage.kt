/*
 * Wraps one drawable resource id used as a page's head icon.
 */
package com.evdevo.fastfind.activity.guide

data class ImagePage(
    val image: Int
)
