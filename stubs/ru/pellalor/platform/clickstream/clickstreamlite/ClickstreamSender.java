// Stand-in for the clickstream-lite analytics SDK (not served by any registry): the client that
// takes events to send.
package ru.pellalor.platform.clickstream.clickstreamlite;

public interface ClickstreamSender {
    void sendEvent(a_2 event);
}
