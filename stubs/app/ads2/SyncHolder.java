// Stand-in for a RuStore SDK internal (not served by a Maven Central package), written from its caller (app.adloader.StateHolder): the store of the current web authorization.
package app.ads2;

import app.authorization.WebAuthorizationInfo;

public class SyncHolder {
    public WebAuthorizationInfo authInfo;
}
