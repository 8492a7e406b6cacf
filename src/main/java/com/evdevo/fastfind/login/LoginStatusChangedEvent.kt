package com.evdevo.fastfind.login

/**
 * Sent through the event channel when the user logs in (true) or out (false).
 */
class LoginStatusChangedEvent(val loggedIn: Boolean)
