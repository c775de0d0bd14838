// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (app.dictionary.ui.DispatchTask): loads an ad for a location (banners with their frame). No ad server is reached here.
package adcore;

public interface AdLoader {
    void load(String location, AdRequest request, String placement, BannerFrame frame);
}
