/*
 * Holds one PayResult, which is the value this event carries to its receivers.
 */
package com.evdevo.fastfind.util.commom

class AlipayStatusChangedEvent(val data: PayResult)
