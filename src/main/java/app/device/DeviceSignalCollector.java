/*
 * Collects one of three device attributes, chosen by the constructor used: whether more than one
 * display is attached, a bundle of sub-provider results, or the active network connection type.
 * Each constructor stores a kind code and a matching source object, and computeValue and
 * collectAll switch on that code to cast the source back. For the bundle kind, collectAll fills
 * the object returned by the base class with each sub-provider's result, keyed by its attribute
 * name.
 */
package app.device;

import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.auth.ProxyHolder;
import zone.bi.mobile.fingerprint.api.a_2;

public final class DeviceSignalCollector extends BaseProvider {
    public final Object source;
    /**
     * 0 means a display check with a ProxyHolder source, 1 a bundle with an ArrayList of
     * providers, and 2 a network type with a ConnectivityManager source; the casts in both
     * switches rely on this pairing.
     */
    public final int kind;

    public DeviceSignalCollector(ConnectivityManager connectivityManager) {
        super(a_2.AgentConnectionType);
        this.kind = 2;
        this.source = connectivityManager;
    }

    public DeviceSignalCollector(ProxyHolder serviceLocator) {
        super(a_2.ShareScreen);
        this.kind = 0;
        this.source = serviceLocator;
    }

    /**
     * Only sub-providers whose attribute is in the requested set are kept, in this fixed order; an
     * empty set gives a bundle that queries no sub-provider.
     */
    public DeviceSignalCollector(HashSet hashSet, SystemInfoCollector systemInfoCollector, WifiProvider wifiProvider, WifiProvider wifiProvider2, WifiProvider wifiProvider3) {
        super(a_2.w);
        this.kind = 1;
        this.source = new ArrayList();
        if (hashSet.contains(a_2.x)) {
            ((ArrayList)this.source).add(systemInfoCollector);
        }
        if (hashSet.contains(a_2.y)) {
            ((ArrayList)this.source).add(wifiProvider);
        }
        if (hashSet.contains(a_2.z)) {
            ((ArrayList)this.source).add(wifiProvider2);
        }
        if (hashSet.contains(a_2.SSID)) {
            ((ArrayList)this.source).add(wifiProvider3);
        }
    }

    @Override
    public final Serializable computeValue() throws AttributeException {
        switch (this.kind) {
            case 1: {
                // A fresh model object for the bundle; collectAll adds the sub-provider entries to
                // the object the base class returns.
                return new zone.bi.mobile.fingerprint.api.serialize.model.a_2();
            }
            case 0: {
                DisplayManager displayManager = (DisplayManager)((ProxyHolder)this.source).service;
                // A null display service counts as a single display, so the result is false and no
                // exception is thrown.
                boolean multipleDisplays = displayManager != null && displayManager.getDisplays().length > 1;
                return multipleDisplays;
            }
            default: 
        }
        // Kind 2, and any code other than 0 or 1, reaches here; a null manager, no active network
        // or a disconnected one all give "Not connected".
        ConnectivityManager connectivityManager = (ConnectivityManager)this.source;
        NetworkInfo info = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (info != null && info.isConnected()) {
            // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE; for mobile, the
            // subtype chooses the result.
            if (info.getType() == 1) {
                return "WIFI";
            }
            if (info.getType() == 0) {
                int subtype = info.getSubtype();
                // Subtype codes are grouped so that several share one return value, for example
                // 13, 18 and 19; any subtype not listed throws instead of returning.
                switch (subtype) {
                    default: {
                        throw new DefaultedStringTag(android.support.v4.media.SharedSteps.withPrefix(subtype, "no case for networkType: "), 1);
                    }
                    case 20: {
                        return "";
                    }
                    case 13: 
                    case 18: 
                    case 19: {
                        return "";
                    }
                    case 3: 
                    case 5: 
                    case 6: 
                    case 8: 
                    case 9: 
                    case 10: 
                    case 12: 
                    case 14: 
                    case 15: 
                    case 17: {
                        return "";
                    }
                    case 11: 
                    case 4: 
                    case 7: 
                    case 2: 
                    case 1: {
                        return "";
                    }
                }
            }
            // A connected network that is neither Wi-Fi nor mobile is reported through this call
            // and yields null.
            androidx.privacysandbox.ads.adservices.customaudience.a_2.o("info.getType() != ConnectivityManager.TYPE_MOBILE");
            return null;
        }
        return "Not connected";
    }

    @Override
    public Serializable collectAll() {
        switch (this.kind) {
            default: {
                return super.collectAll();
            }
            case 1: {
                // A null base result ends the bundle at once, and no sub-provider is queried.
                zone.bi.mobile.fingerprint.api.serialize.model.a_2 fingerprintMap = (zone.bi.mobile.fingerprint.api.serialize.model.a_2)super.collectAll();
                if (fingerprintMap == null) {
                    return null;
                }
                Iterator iterator = ((ArrayList)this.source).iterator();
                while (iterator.hasNext()) {
                    BaseProvider baseProvider = (BaseProvider)iterator.next();
                    a_2 attribute = baseProvider.attribute;
                    String name = attribute.name();
                    try {
                        // A null sub-result removes its key, so no earlier entry under that name
                        // stays in the map.
                        Serializable serializable = baseProvider.collectAll();
                        if (serializable != null) {
                            fingerprintMap.put(name, serializable);
                            continue;
                        }
                        fingerprintMap.remove(name);
                    }
                    catch (AttributeException attributeException) {
                        // A failing sub-provider adds a default value only if its attribute allows
                        // one; otherwise its key is removed and the loop moves to the next
                        // provider.
                        if (attribute.c_4) {
                            fingerprintMap.put(name, attributeException.defaultValue(attribute));
                            continue;
                        }
                        fingerprintMap.remove(name);
                    }
                }
                return fingerprintMap;
            }
            // Kind 0 falls through to the same display check as computeValue and bypasses the base
            // class, while kind 2 takes the default branch.
            case 0: 
        }
        DisplayManager displayManager = (DisplayManager)((ProxyHolder)this.source).service;
        boolean multipleDisplays = displayManager != null && displayManager.getDisplays().length > 1;
        return multipleDisplays;
    }
}
