/*
 * Loopback connector: init reports the connection at once, and every written message is fed
 * straight back to received.
 */
package com.obnevo.cyviza.connect;

public class FakeConnect extends Connector {
	boolean isServer = false;
	
	@Override
	public void init(boolean isServer) {
		this.isServer = isServer;
		connected();
	}
	
	byte[] Arrived = new byte[1024];
	
	@Override
	protected void write(final byte[] bytes) {
		Arrived = bytes;
		byte type = bytes[0];
		received(Arrived, Arrived.length);
	}
}
