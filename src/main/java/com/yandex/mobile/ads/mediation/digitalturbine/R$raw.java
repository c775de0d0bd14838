/*
 * Raw resource ids in the 0x7f12 type range; Resources.openRawResource(int) opens each file's
 * bytes as a stream.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

public final class R$raw {
  public static final int monetization_ads_bundled_cert = 0x7f120014;

  public static final int monetization_ads_keep = 0x7f120015;

  public static final int monetization_ads_sdkinternalca = 0x7f120016;
}
