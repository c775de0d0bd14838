// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.ads2.AdCacheLoader): a cache request and its banner size.
package app.ads2;

public class Params {
    public final AppRequest request;
    public final Integer height;
    public final Integer width;

    public Params(AppRequest request, Integer height, Integer width) {
        this.request = request;
        this.height = height;
        this.width = width;
    }
}
