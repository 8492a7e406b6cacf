/*
 * Callback receiving the friend whose deletion the confirm dialog accepted.
 */
package com.evdevo.fastfind.dialog

import com.evdevo.fastfind.api.bean.receive.FriendElement

/**
 * 删除好友 点击确定的监听
 */
interface DeleteFriendItemClickListener {
  fun onYesDeleteClick(mItem: FriendElement)
}
