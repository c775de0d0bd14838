// Stand-in for Firebase In-App Messaging (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal r_2/n/u_2 (merged callbacks of the game) use.
package com.google.firebase.inappmessaging.internal;

/** The installation id with its auth token. */
public class InstallationIdResult {
    public final String installationId;
    public final String token;

    public InstallationIdResult(String installationId, String token) {
        this.installationId = installationId;
        this.token = token;
    }
}
