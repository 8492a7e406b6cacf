package com.evdevo.fastfind.api.bean.send

/**
 * deal_type 1 agrees to the friend request and 2 rejects it.
 */
data class HandleFriendBody(
    val friend_id: Int,
    val deal_type: Int
)
