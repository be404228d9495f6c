package channels

import kotlinx.coroutines.channels.Channel

/** A channel buffering up to [capacity] elements. */
fun ChannelHandler(capacity: Int): Channel<Any?> = Channel(capacity)
