// Stand-in for a Firebase In-App Messaging targeting proto (not served by a Maven Central package), written from its caller
// (app.inappmessaging.builders.FetchEligibleCampaignsRequestBuilder): the client's signals (version, language, time zone).
package com.google.developers.mobile.targeting.proto;

public class ClientSignalsProto$ClientSignals {
    public String appVersion = "";
    public String languageCode = "";
    public String timeZone = "";
}
