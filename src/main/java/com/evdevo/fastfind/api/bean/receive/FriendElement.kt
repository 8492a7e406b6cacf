/*
 * Every field defaults to null, so an entry can be built with any field missing; Serializable
 * allows Java serialization.
 */
package com.evdevo.fastfind.api.bean.receive

data class FriendElement (
    val upload_time: String? = null,
    val location_name: String? = null,
    val user_id: Int? = null,
    val remark: String? = null
) : java.io.Serializable
