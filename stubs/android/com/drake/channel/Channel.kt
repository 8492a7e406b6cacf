// Stand-in for the Channel event bus (com.drake.channel), which is not served on Maven Central:
// each subscription is a buffered coroutine channel that gets every sent event; receivers run on
// the main thread.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ChannelEvent<T>(val event: T, val tag: String?)

/**
 * Hands each event to every open subscription. A subscription that is never read or cancelled
 * keeps only its latest events, so it can't hold up the others.
 */
object broadcastChannel {
    private val subscriptions = mutableSetOf<Channel<ChannelEvent<Any>>>()

    fun openSubscription(): ReceiveChannel<ChannelEvent<Any>> {
        val subscription = Channel<ChannelEvent<Any>>(64, BufferOverflow.DROP_OLDEST)
        synchronized(subscriptions) { subscriptions += subscription }
        subscription.invokeOnClose { synchronized(subscriptions) { subscriptions -= subscription } }
        return subscription
    }

    internal fun deliver(event: ChannelEvent<Any>) {
        synchronized(subscriptions) { subscriptions.toList() }.forEach { it.trySend(event) }
    }
}

/** Safe from any thread. */
fun sendEvent(event: Any, tag: String? = null) {
    broadcastChannel.deliver(ChannelEvent(event, tag))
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
