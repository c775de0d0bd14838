// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (InterstitialActivity): the
// activity an ad page is shown in, closed after a delay.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.mad.ad.AdStaticView;

public class AdWebActivity extends Activity {
    protected AdWebView adView;
    protected AdStaticView.AdListener adListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adView = new AdWebView(this);
        setContentView(adView);
    }

    public void scheduleClose(long delayMillis) {
        handler.postDelayed(this::finish, delayMillis);
    }

    public void setAdListener(AdStaticView.AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
    }
}
