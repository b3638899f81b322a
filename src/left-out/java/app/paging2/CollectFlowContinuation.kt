/*
 * Collects the holder's flow through a ChannelCollector wrapping the given channel.
 */
package app.paging2

import collectors.ChannelCollector

suspend fun forwardToChannel(holder: DropdownViewHolder, channel: t5.b_2) {
    holder.flow.collect(ChannelCollector(channel, 4))
}
