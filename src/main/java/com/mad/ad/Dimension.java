package com.mad.ad;

import java.io.Serializable;

/**
 * Mutable width/height pair in pixels. The shared MAD_SIZE_* constants are instances of this class
 * and have public setters, so changing one of them changes it for every caller.
 */
public final class Dimension implements Serializable {
    private int heigth;
    private int width;
    /**
     * Creates a new Dimension
     * @param width Width in pixels
     * @param heigth Heigth in pixels
     */
    public Dimension(int width, int heigth) {
        // The constructor takes width first and height second, but the fields are assigned height
        // first. For example, new Dimension(320,50) gives width 320 and height 50.
        this.heigth = heigth;
        this.width = width;
    }
    /**
     * Returns the Heigth of the dimension in pixels
     * @return Heigth of the dimension in pixels
     */
    public final int getHeigth() {
        return heigth;
    }
    /**
     * Sets the Heigth of the dimension in pixels
     * @param heigth Heigth of the dimension in pixels
     */
    public final void setHeigth(int heigth) {
        this.heigth = heigth;
    }
    /**
     * Returns the Dimension's Width in pixels
     * @return Width of the dimension in pixels
     */
    public final int getWidth() {
        return width;
    }
    /**
     * Sets the width of the dimension in pixels
     * @param width Dimension's Width in pixels
     */
    public final void setWidth(int width) {
        this.width = width;
    }
    
    /**
     * These are the only names parseSize accepts besides "custom". Matching is exact and
     * case-sensitive, so "mad_size_320x50" is rejected.
     */
    private static String sizeName120x20 = "MAD_SIZE_120x20";
    private static String sizeName120x30 = "MAD_SIZE_120x30";
    private static String sizeName168x28 = "MAD_SIZE_168x28";
    private static String sizeName168x42 = "MAD_SIZE_168x42";
    private static String sizeName216x36 = "MAD_SIZE_216x36";
    private static String sizeName216x54 = "MAD_SIZE_216x54";
    private static String sizeName300x50 = "MAD_SIZE_300x50";
    private static String sizeName300x75 = "MAD_SIZE_300x75";
    private static String sizeName300x250= "MAD_SIZE_300x250";
    private static String sizeName320x50 = "MAD_SIZE_320x50";
    private static String sizeName320x480= "MAD_SIZE_320x480";
    private static String sizeName120x600= "MAD_SIZE_120x600";
    private static String sizeName160x600= "MAD_SIZE_160x600";
    private static String sizeName468x60 = "MAD_SIZE_468x60";
    private static String sizeName728x90 = "MAD_SIZE_728x90";
    private static String sizeName1024x90= "MAD_SIZE_1024x90";
    
    /*
     * Publicly available sizes
     */
    
    public static final Dimension MAD_SIZE_320x50 = new Dimension(320,50);
    /**
     * parseSize returns these same instances rather than copies, so setWidth or setHeigth on a
     * parsed result mutates the shared constant.
     */
    public static final Dimension MAD_SIZE_468x60 = new Dimension(468,60);
    public static final Dimension MAD_SIZE_120x600= new Dimension(120,600);
    public static final Dimension MAD_SIZE_160x600= new Dimension(160,600);
    public static final Dimension MAD_SIZE_728x90 = new Dimension(728,90);
    public static final Dimension MAD_SIZE_300x50 = new Dimension(300,50);
    public static final Dimension MAD_SIZE_300x75 = new Dimension(300,75);
    public static final Dimension MAD_SIZE_216x36 = new Dimension(216,36);
    public static final Dimension MAD_SIZE_216x54 = new Dimension(216,54);
    public static final Dimension MAD_SIZE_168x28 = new Dimension(168,28);
    public static final Dimension MAD_SIZE_168x42 = new Dimension(168,42);
    public static final Dimension MAD_SIZE_120x20 = new Dimension(120,20);
    public static final Dimension MAD_SIZE_120x30 = new Dimension(120,30);
    public static final Dimension MAD_SIZE_320x480= new Dimension(320,480);
    public static final Dimension MAD_SIZE_300x250= new Dimension(300,250);
    public static final Dimension MAD_SIZE_1024x90= new Dimension(1024,90);
    
    /**
     * Returns the constant for this size name, or a new 0x0 Dimension for "custom".
     * 
     * @param string String value of this size
     * @throws UnsupportedBannerDimensionException if the size name is not known
     */
    protected static Dimension parseSize(String string) {
        // A null argument throws NullPointerException here, before any comparison, not
        // UnsupportedBannerDimensionException.
        if (string.equals(sizeName320x50)) {
            return MAD_SIZE_320x50;
        } else if (string.equals(sizeName468x60)) {
            return MAD_SIZE_468x60;
        } else if (string.equals(sizeName120x600)) {
            return MAD_SIZE_120x600;
        } else if (string.equals(sizeName160x600)) {
            return MAD_SIZE_160x600;
        } else if (string.equals(sizeName728x90)) {
            return MAD_SIZE_728x90;
        } else if (string.equals(sizeName300x50)) {
            return MAD_SIZE_300x50;
        } else if (string.equals(sizeName300x75)) {
            return MAD_SIZE_300x75;
        } else if (string.equals(sizeName216x36)) {
            return MAD_SIZE_216x36;
        } else if (string.equals(sizeName216x54)) {
            return MAD_SIZE_216x54;
        } else if (string.equals(sizeName168x28)) {
            return MAD_SIZE_168x28;
        } else if (string.equals(sizeName168x42)) {
            return MAD_SIZE_168x42;
        } else if (string.equals(sizeName120x20)) {
            return MAD_SIZE_120x20;
        } else if (string.equals(sizeName120x30)) {
            return MAD_SIZE_120x30;
        } else if (string.equals(sizeName320x480)) {
            return MAD_SIZE_320x480;
        } else if (string.equals(sizeName300x250)) {
            return MAD_SIZE_300x250;
        } else if (string.equals(sizeName1024x90)) {
            return MAD_SIZE_1024x90;
        } else if (string.equals("custom")) {
            return new Dimension(0,0);
        } else {
            // Any other name, including the empty string, ends here and is reported to the caller
            // as an unchecked exception.
            throw new UnsupportedBannerDimensionException(string);
        }
    }
}
