// Stand-in for a Firebase In-App Messaging server proto (not served by a Maven Central package), written from its callers (app.inappmessaging.builders.FetchEligibleCampaignsRequestBuilder): the campaign fetch request. A plain lite message (no wire schema here).
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.developers.mobile.targeting.proto.ClientSignalsProto$ClientSignals;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

public class FetchEligibleCampaignsRequest extends GeneratedMessageLite {
    public ClientSignalsProto$ClientSignals clientSignals;
    public String projectNumber = "";
    public ClientAppInfo requestingClientApp;
    public final List alreadySeenCampaigns = new ArrayList();

    public void setClientSignals(ClientSignalsProto$ClientSignals signals) {
        this.clientSignals = signals;
    }

    public void setProjectNumber(String number) {
        this.projectNumber = number;
    }

    public void setRequestingClientApp(ClientAppInfo info) {
        this.requestingClientApp = info;
    }

    public void addAllAlreadySeenCampaigns(List campaigns) {
        alreadySeenCampaigns.addAll(campaigns);
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return method == MethodToInvoke.NEW_MUTABLE_INSTANCE ? new FetchEligibleCampaignsRequest() : null;
    }
}
