// Stand-in for the device-fingerprint library's parameter list (zone.bi.mobile.fingerprint, not
// served by any registry): the parameters the game's sources name. The stand-in types every
// parameter as a String and keeps a default for it when its collection fails.
package zone.bi.mobile.fingerprint.api;

public enum a_2 {
    AccessibilityServices, AgentAppInfo, AgentBootTime, AgentBrand, AgentConnectionType,
    AppKey, AppSetIdScopeApp, AppSetIdScopeDeveloper, AuthenticationInfo, BootCount, BootId,
    CameraUse, Compromised, Debugger, DeveloperTools, DeviceModel, DeviceSystemName, DeviceSystemVersion,
    DnsIP, Emulator, GoogleID, InstallationSource, Languages, LocalIPv4, LocalIPv6, LocationHash,
    MCC, MNC, MultitaskingSupported, OSCodeName, OSFontsHash, OSFontsNumber, OS_ID, PhoneCallDirection,
    PhoneCallState, PhoneNumber, PhoneNumbers, RSA_ApplicationKey, RdpConnection, RdpConnectionDuration,
    SDK_VERSION, SSID, ScreenColorDepth, ScreenSize, ShareScreen, ShareScreenInfo, SimCard,
    SupportedAPILevel, T, TIMESTAMP, TimeZone, TimeZoneDSTOffset, Timestamp, U, UnknownSources,
    V, VpnConnection, WifiChannel, WifiRssi, X, Y, Z, a0, b0, c0, h, w, x, y, z;

    /** The type of the parameter's value. */
    public final Class<?> valueClass = String.class;
    /** Whether a failed collection still reports a default value. */
    public final boolean c_4 = true;
    /** The same type, under the name the attribute cache reads. */
    public final Class<?> b = valueClass;

    /** The key the attribute cache stores the value under. */
    public String g() {
        return name();
    }
}
