// Stand-in for a Chartboost SDK internal (not served by any registry): one ad unit parsed from the ad server's answer (app.ads.AdJsonHandler builds it).
package app.ads2;

import java.util.Map;

public class AdUnit {
    public final String name;
    public final String adId;
    public final String impressionId;
    public final String cgn;
    public final String creative;
    public final String mediaType;
    public final Map assets;
    public final String videoUrl;
    public final String videoFilename;
    public final String link;
    public final String deepLink;
    public final String to;
    public final Integer rewardAmount;
    public final String rewardCurrency;
    /** The HTML template file; empty when the answer names none. */
    public final String assetUrl;
    public final int animation;
    public final Object body;
    public final Map parameters;
    public final Map events;
    /** Bid markup; when present the impression is rendered as HTML with templateParams. */
    public final String templateHtml;
    public final String templateParams;
    public final int mtype;
    /** As the impression reads them: tracking URLs per event, display mode (3 video), reward. */
    public final Map trackingUrls;
    public final int displayMode;
    public final String id;
    public final int reward;
    public final String currencyName;
    public String adType;
    public int fileSize;
    public boolean hasVideo;

    public AdUnit(String name, String adId, String impressionId, String cgn, String creative, String mediaType, Map assets,
            String videoUrl, String videoFilename, String link, String deepLink, String to, Integer rewardAmount,
            String rewardCurrency, String template, int animation, Object body, Map parameters, Map events,
            String templateHtml, String templateParams, int mtype) {
        this.name = name;
        this.adId = adId;
        this.impressionId = impressionId;
        this.cgn = cgn;
        this.creative = creative;
        this.mediaType = mediaType;
        this.assets = assets;
        this.videoUrl = videoUrl;
        this.videoFilename = videoFilename;
        this.link = link;
        this.deepLink = deepLink;
        this.to = to;
        this.rewardAmount = rewardAmount;
        this.rewardCurrency = rewardCurrency;
        this.assetUrl = template;
        this.animation = animation;
        this.body = body;
        this.parameters = parameters;
        this.events = events;
        this.templateHtml = templateHtml;
        this.templateParams = templateParams;
        this.mtype = mtype;
        this.trackingUrls = events;
        this.displayMode = mtype;
        this.id = adId;
        this.reward = rewardAmount != null ? rewardAmount : 0;
        this.currencyName = rewardCurrency;
    }
}
