/*
 * Stand-in for Facebook's Shimmer library (com.facebook.shimmer). Maven Central serves it, but there
 * its fields are package-private, while app.device.SessionStateHolder (its builder in this tree) sets
 * them from another package. Only the fields that builder reads and writes, with the library's
 * defaults.
 */
package com.facebook.shimmer;

public class Shimmer {
    public final int[] colors = new int[4];
    public final float[] positions = new float[4];

    public int direction = 0;
    public int highlightColor = 0xFFFFFFFF;
    public int baseColor = 0x4CFFFFFF;
    public int shape = 0;
    public int fixedWidth;
    public int fixedHeight;
    public float widthRatio = 1f;
    public float heightRatio = 1f;
    public float intensity = 0f;
    public float dropoff = 0.5f;
    public float tilt = 20f;
    public boolean clipToChildren = true;
    public boolean autoStart = true;
    public int repeatCount = -1;
    public int repeatMode = 1;
    public long animationDuration = 1000L;
    public long repeatDelay;
}
