/*
 * Both references are final, so a pair cannot change once it is constructed.
 */
package app.inappmessaging.builders;

import checks.AppContainer;

import transport.Channel;
import transport.ChannelOptions;

/** POJO which stores the channel and its options. */
public final class ChannelPair {
  public final Channel channel;
  public final ChannelOptions options;

  public ChannelPair(Channel channel, ChannelOptions options) {
    // The channel is checked before it is assigned; options get no such check and are stored as
    // given.
    AppContainer.checkNotNull(channel, "channel");
    this.channel = channel;
    this.options = options;
  }
}
