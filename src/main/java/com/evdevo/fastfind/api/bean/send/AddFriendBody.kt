/*
 * Request body carrying a single phone string.
 */
package com.evdevo.fastfind.api.bean.send

data class AddFriendBody(
    val phone: String
)
