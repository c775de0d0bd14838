package com.obnevo.cyviza.util;

/**
 * Stand-in for the game's social network wrapper over the Facebook, VK and Odnoklassniki SDKs
 * (not served by any registry): no network session can be opened here, so a login ends with
 * onDisconnect and the posts have nothing to post to.
 * Providers as the old menu passes them: 2 Facebook, 3 VK, 4 Odnoklassniki.
 */
public class AuthUtil {
	public static void login(int type, IAuthDone listener) {
		if (listener != null)
			listener.onDisconnect();
	}

	public static void logout() {
	}

	public static void publishStory() {
	}

	public static void vkPostWall() {
	}

	public static void okPostShare() {
	}
}
