/*
 * Exposes a single shared INSTANCE and a static list of 52 a_2 constants. The constants appear in
 * the fixed order written in the initializer. SIGNALS is a mutable ArrayList held in a static
 * field, so any add or remove is seen by every later reader.
 */
package app.spay;

import java.util.ArrayList;

import lists.ListUtils;
import zone.bi.mobile.fingerprint.api.a_2;

public final class FingerprintSignals {

    /**
     * The only instance. The class has no instance state, so all its data lives in the static
     * list.
     */
    public static final FingerprintSignals INSTANCE = new FingerprintSignals();

    // Device fingerprint parameters to collect, in request order
    public static final ArrayList SIGNALS = ListUtils.arrayListOf(new a_2[]{a_2.UnknownSources, a_2.DeveloperTools, a_2.h, a_2.Emulator, a_2.TIMESTAMP, a_2.DeviceModel, a_2.DeviceSystemName, a_2.DeviceSystemVersion, a_2.Languages, a_2.ScreenSize, a_2.AppKey, a_2.SDK_VERSION, a_2.Compromised, a_2.MultitaskingSupported, a_2.OS_ID, a_2.T, a_2.U, a_2.V, a_2.Y, a_2.X, a_2.Z, a_2.a0, a_2.b0, a_2.c0, a_2.Timestamp, a_2.RSA_ApplicationKey, a_2.AgentBrand, a_2.AgentBootTime, a_2.TimeZone, a_2.SupportedAPILevel, a_2.OSCodeName, a_2.AgentAppInfo, a_2.OSFontsNumber, a_2.OSFontsHash, a_2.ScreenColorDepth, a_2.TimeZoneDSTOffset, a_2.SimCard, a_2.AgentConnectionType, a_2.LocalIPv4, a_2.LocalIPv6, a_2.DnsIP, a_2.RdpConnection, a_2.RdpConnectionDuration, a_2.AccessibilityServices, a_2.AuthenticationInfo, a_2.ShareScreen, a_2.ShareScreenInfo, a_2.Debugger, a_2.VpnConnection, a_2.BootId, a_2.BootCount, a_2.LocationHash});

}
