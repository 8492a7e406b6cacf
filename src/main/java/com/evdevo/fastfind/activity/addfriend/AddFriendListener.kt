/*
 * Callbacks the add-friend screen exposes: send the request, or close.
 */
package com.evdevo.fastfind.activity.addfriend

interface AddFriendListener{
    fun addFriend()

    fun sureExit()
}
