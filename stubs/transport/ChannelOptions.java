// Stand-in for a gRPC transport type used by Firebase In-App Messaging (not served as such by a Maven Central package), written from its caller (app.inappmessaging.builders.ChannelPair): the options of calls on a channel.
package transport;

public class ChannelOptions {
}
