/*
 * Builds the JSON body for a signature request. toJson takes the signing-certificate digest list
 * from signatureSource and pairs it with packageName under the keys "signature" and "packageName".
 * It turns that map into a JSONObject, renders it as text and strips every backslash from the
 * result. The digester field is stored but is not read by toJson.
 */
package app.dispatch2;

import app.adloader.SettingsHolder;
import app.signature.SigningCertDigests;

import java.util.ArrayList;
import java.util.Map;

import lang.CardsTuple;

import collect.ActivityRecordFactory;

import strings.StringUtils2;

import org.json.JSONObject;

public final class SignatureRequest {

    public final SigningCertDigests signatureSource;
    public final SettingsHolder digester;
    public final String packageName;

    public SignatureRequest(SigningCertDigests signatureSource,
                            SettingsHolder digester,
                            String packageName) {
        this.signatureSource = signatureSource;
        this.digester = digester;
        this.packageName = packageName;
    }

    public static final String toJson(SignatureRequest body) {
        // The list itself goes into the map, so JSONObject writes its elements as a JSON array in
        // their stored order.
        ArrayList signaturesList = body.signatureSource.getSigningCertDigests();
        String packageName = body.packageName;
        Map values = ActivityRecordFactory.mapOfPairs(
                new CardsTuple("signature", signaturesList),
                new CardsTuple("packageName", packageName)
        );
        // toString renders the whole map as one compact JSON object before the backslash pass
        // runs.
        String json = new JSONObject(values).toString();
        json.getClass();
        // removes every backslash from the JSON text
        return StringUtils2.replace(json, "\\", "");
    }
}
