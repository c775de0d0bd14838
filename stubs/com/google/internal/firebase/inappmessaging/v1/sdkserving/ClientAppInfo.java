// Stand-in for a Firebase In-App Messaging server proto (not served by a Maven Central package), written from its callers (app.inappmessaging.builders.ClientAppInfoBuilder): the app asking for campaigns. A plain lite message (no wire schema here).
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.GeneratedMessageLite;

public class ClientAppInfo extends GeneratedMessageLite {
    public String appInstanceId = "";
    public String appInstanceIdToken = "";
    public String gmpAppId = "";

    public void setAppInstanceId(String id) {
        this.appInstanceId = id;
    }

    public void setAppInstanceIdToken(String token) {
        this.appInstanceIdToken = token;
    }

    public void setGmpAppId(String id) {
        this.gmpAppId = id;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return method == MethodToInvoke.NEW_MUTABLE_INSTANCE ? new ClientAppInfo() : null;
    }
}
