/*
 * Mutable holder pairing an advertising identifier with a limit-ad-tracking flag. Fields start as
 * null and false until the setters run, and no value is validated.
 */
package app.ads.identity;

public final class AdvertisingInfo {

  private String advertisingId;
  private boolean limitAdTracking;

  public final String getAdvertisingId() {
    return advertisingId;
  }

  public final boolean getLimitAdTracking() {
    return limitAdTracking;
  }

  public final void setAdvertisingId(String advertisingId) {
    this.advertisingId = advertisingId;
  }

  public final void setLimitAdTracking(boolean limitAdTracking) {
    this.limitAdTracking = limitAdTracking;
  }
}
