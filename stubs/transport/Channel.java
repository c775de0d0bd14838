// Stand-in for a gRPC transport type used by Firebase In-App Messaging (not served as such by a Maven Central package), written from its caller (app.inappmessaging.builders.ChannelPair): the channel to the campaign server (never opened here).
package transport;

public class Channel {
}
