package com.evdevo.fastfind.util.commom

/**
 * An Alipay answer: resultStatus "9000" is paid, "6001" cancelled.
 */
class PayResult(result: Map<String, String>) {
    val resultStatus: String? = result["resultStatus"]
    val result: String? = result["result"]
    val memo: String? = result["memo"]
}
