/*
 * Groups compile-time string constants, each pairing a phone brand with a system version. Because
 * they are const val, their values are inlined at each place that uses them.
 */
package com.evdevo.fastfind.activity.localstudy

/**
 * Brand and system-version keys, mostly written as BRAND_VERSION; HUAWEI_HONGMENG2 holds Chinese
 * text instead.
 */
object PhoneConfig {
    const val HUAWEI_HONGMENG2 = "鸿蒙2.0"

    /**
     * An underscore in a name becomes a dot in the value, for example HUAWEI_8_0 holds HUAWEI_8.0.
     */
    const val HUAWEI_7_0 = "HUAWEI_7.0"
    const val HUAWEI_8_0 = "HUAWEI_8.0"
    const val HUAWEI_9_0 = "HUAWEI_9.0"

    const val XIAOMI_7_0 = "XIAOMI_7.0"
    const val XIAOMI_8_0 = "XIAOMI_8.0"
    const val XIAOMI_9_0 = "XIAOMI_9.0"
    const val XIAOMI_10_0 = "XIAOMI_10.0"


    /**
     * XIAOMI, OPPO and VIVO each list versions 7.0 through 10.0, while HUAWEI stops at 9.0 and
     * adds the HONGMENG2 entry.
     */
    const val OPPO_7_0 = "OPPO_7.0"
    const val OPPO_8_0 = "OPPO_8.0"
    const val OPPO_9_0 = "OPPO_9.0"
    const val OPPO_10_0 = "OPPO_10.0"

    const val VIVO_7_0 = "VIVO_7.0"
    const val VIVO_8_0 = "VIVO_8.0"
    const val VIVO_9_0 = "VIVO_9.0"
    const val VIVO_10_0 = "VIVO_10.0"

}
