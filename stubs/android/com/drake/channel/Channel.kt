// Stand-in for the Channel event bus (com.drake.channel), which is not served on Maven Central:
// events go through one kotlinx.coroutines BroadcastChannel; receivers run on the main thread.
@file:Suppress("DEPRECATION")
@file:OptIn(ObsoleteCoroutinesApi::class)

package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ChannelEvent<T>(val event: T, val tag: String?)

val broadcastChannel: BroadcastChannel<ChannelEvent<Any>> = BroadcastChannel(Channel.BUFFERED)

/** Safe from any thread. An event sent while a subscriber's buffer is full is dropped. */
fun sendEvent(event: Any, tag: String? = null) {
    broadcastChannel.trySend(ChannelEvent(event, tag))
}

/** Main-thread scope cancelled when [lifecycleOwner] reaches [lifeEvent]. Create it on the main thread. */
class ChannelScope(
    lifecycleOwner: LifecycleOwner,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    init {
        val lifecycle = lifecycleOwner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            cancel()
        } else {
            var replaying = true
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (!replaying && event == lifeEvent) {
                        lifecycle.removeObserver(this)
                        cancel()
                    }
                }
            })
            replaying = false
        }
    }
}

/** Runs [block] on the main thread for each sent event of type [T] (and one of [tags], when given) until [lifeEvent]. */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String? = emptyArray(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit,
): Job {
    val subscription = broadcastChannel.openSubscription()
    return ChannelScope(this, lifeEvent).launch {
        subscription.consumeEach {
            val event = it.event
            if (event is T && (tags.isEmpty() || it.tag in tags)) {
                block(event)
            }
        }
    }
}
