// Stand-in for a Chartboost SDK internal (not served by any registry): the device report that app.callbacks.MultiTaskRunnable case 12 fills and sends.
package ads;

public class DeviceInfo {
    public String carrierName;
    public int carrierCode;
    public String appId;
    public String sdkVersion;
    public String usPrivacy;
    public String gdpr;
    public String coppa;
    public String lgpd;
    public int batteryLevel;
    public boolean charging;
    public String deviceId;
    public String country;
    public String sessionId;
    public String language;
    public String manufacturer;
    public String model;
    public String osVersion;
    public String platform;
    public String orientation;
    public String timezone;
    public long freeStorage;
    public long freeMemory;
    public int volume;
    public boolean muted;
    public int audioOutput;
    public int screenWidth;
    public int screenHeight;
    public int screenDensity;
    public long uptime;
}
