package com.evdevo.fastfind.api.bean.receive

/**
 * The latest release that /public/version reports.
 */
data class newAppInfo(
    val version_code: Int,
    val version_name: String,
    val apk_url: String
)
