package com.evdevo.fastfind.bottom.tab1

import com.evdevo.fastfind.api.bean.receive.FriendElement

/**
 * onFreeTrajectoryClick is triggered by the free button on the header row in FriendListAdapt.
 */
interface FriendItemClickListener {
    fun onDeleteFriendItemClick(item: FriendElement)//删除好友接口
    fun onEnterTrajectoryItemClick(item: FriendElement) //进入轨迹页
    fun onFreeTrajectoryClick() //免费领取
}
