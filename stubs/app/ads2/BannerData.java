// Stand-in for a Chartboost SDK internal (not served by any registry): the size of a banner request (width and height in dp).
package app.ads2;

public class BannerData {
    public final int width;
    public final int height;

    public BannerData(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
