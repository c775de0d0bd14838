package com.obnevo.cyviza.util;

/**
 * Result of a social network login started by AuthUtil.login.
 */
public interface IAuthDone {
	public void onLoginDone(int successCode);

	public void onDisconnect();
}
