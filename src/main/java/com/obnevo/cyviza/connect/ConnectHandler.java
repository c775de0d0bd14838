/*
 * Callbacks for a connection: incoming strings or bytes, connect and disconnect.
 */
package com.obnevo.cyviza.connect;

public interface ConnectHandler
{
    void receiveString(String command);
    void receiveBytes(byte[] buffer, int length);
    void connected();
    void disconnect();
}
