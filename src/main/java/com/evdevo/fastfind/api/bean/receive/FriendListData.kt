/*
 * Wraps the FriendElement entries in a single list field.
 */
package com.evdevo.fastfind.api.bean.receive

data class FriendListData (
    val list: List<FriendElement>
)
