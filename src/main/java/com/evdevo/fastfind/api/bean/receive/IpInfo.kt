/*
 * Wraps a single ip string read from a server reply.
 */
package com.evdevo.fastfind.api.bean.receive

data class IpInfo(
    val ip: String
)
