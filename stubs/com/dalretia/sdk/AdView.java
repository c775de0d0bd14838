// Stand-in for the Dalretia ad SDK's banner view (not served by any registry), written from its caller
// (AdFragment): the members it calls. No ad server is reached and no ad is shown: the view stays empty.
package com.dalretia.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public String adUnitId;
    BannerAdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void init(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load() {
    }

    public void forceRefresh() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        listener = null;
    }

    public void setListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public interface BannerAdListener {
    }
}
