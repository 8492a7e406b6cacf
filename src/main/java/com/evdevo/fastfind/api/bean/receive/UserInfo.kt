/*
 * User profile: id, phone, VIP flag and type, nullable expiry string.
 */
package com.evdevo.fastfind.api.bean.receive

data class UserInfo(
    val user_id: Int,
    val phone: String,
    val is_vip: Boolean,
    val vip_type: Int,
    val vip_expire_at: String?
)
