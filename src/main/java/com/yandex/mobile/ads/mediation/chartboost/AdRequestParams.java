/*
 * Reads request data from the two maps a mediation adapter receives. App ID, signature and
 * location come from the string extras. SDK version, age restriction and consent come from the
 * params map. Identifier lookup prefers the separate keys and falls back to a slash-separated
 * composite ID. The flag getters return null rather than failing on a missing or wrongly typed
 * entry.
 */
package com.yandex.mobile.ads.mediation.chartboost;

import java.util.Map;

/**
 * Extracts the request parameters from the adapter's extras.
 */
public final class AdRequestParams {
    /**
     * Holds free-form request parameters, read only through the typed getters below.
     */
    public final Map params;
    public final Map identifiers;

    public AdRequestParams(Map params, Map identifiers) {
        this.params = params;
        this.identifiers = identifiers;
    }

    /**
     * Returns null when the app ID or signature ends up null. A blank direct value with no usable
     * composite_id is passed through unchanged, because only null is rejected at the end.
     */
    public final AdIdentifiers getAdIdentifiers() {
        Object appIdObject = identifiers.get("app_id");
        Object appSignatureObject = identifiers.get("app_signature");
        Object locationObject = identifiers.get("location");
        CharSequence appIdSequence = (CharSequence) appIdObject;
        CharSequence appSignatureSequence;

        // The composite ID is only consulted when the app ID or signature is missing or blank.
        if (appIdSequence == null || kotlin.text.StringsKt.isBlank(appIdSequence)
                || (appSignatureSequence = (CharSequence) appSignatureObject) == null
                || kotlin.text.StringsKt.isBlank(appSignatureSequence)) {
            // Example: "app/sig/home" fills the app ID, signature and location. "app/sig" fills
            // only the first two and keeps the location read from its own key.
            String compositeId = (String) identifiers.get("composite_id");
            if (compositeId != null) {
                String[] partsArray =
                        (String[]) kotlin.text.StringsKt.split(compositeId, new String[]{"/"}, false, 0).toArray(new String[0]);
                // With fewer than two parts, the directly read values stay. Kotlin's split keeps
                // empty parts, so "app//home" gives a blank signature that becomes null and makes
                // the method return null.
                if (partsArray.length >= 2) {
                    String parsedAppId = partsArray[0];
                    appIdObject = parsedAppId;
                    if (appIdObject == null || kotlin.text.StringsKt.isBlank(parsedAppId)) {
                        appIdObject = null;
                    }

                    String parsedAppSignature = partsArray[1];
                    appSignatureObject = parsedAppSignature;
                    if (appSignatureObject == null || kotlin.text.StringsKt.isBlank(parsedAppSignature)) {
                        appSignatureObject = null;
                    }
                }

                if (partsArray.length >= 3) {
                    String parsedLocation = partsArray[2];
                    locationObject = parsedLocation;
                    if (locationObject == null || kotlin.text.StringsKt.isBlank(parsedLocation)) {
                        locationObject = null;
                    }
                }
            }
        }

        String appId = (String) appIdObject;
        String appSignature = (String) appSignatureObject;
        String location = (String) locationObject;
        if (appId != null && appSignature != null) {
            return new AdIdentifiers(appId, appSignature, location);
        }
        return null;
    }

    public final String getSdkVersion() {
        Object sdkVersion = params.get("sdk_version");
        // No entry, or a value of any other type, yields null instead of an exception.
        if (sdkVersion instanceof String) {
            return (String) sdkVersion;
        }
        return null;
    }

    public final Boolean getAgeRestricted() {
        Object ageRestricted = params.get("age_restricted_user");
        if (ageRestricted instanceof Boolean) {
            return (Boolean) ageRestricted;
        }
        return null;
    }

    public final Boolean getUserConsent() {
        Object userConsent = params.get("user_consent");
        if (userConsent instanceof Boolean) {
            return (Boolean) userConsent;
        }
        return null;
    }
}
