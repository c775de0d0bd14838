/*
 * Runs one ad network at a time for the game, covering both banners and full-screen interstitials.
 * init() first checks whether ads are switched off by a stored time, a device-id key or a key
 * file. If they are not, a worker thread reads the network list, and initAdModule() then prepares
 * the chosen network on the UI thread. showAd() starts a load, and each network's listener reports
 * back through adDisplayed(), adFail() or adClick(). A failure schedules another showAd() two
 * seconds later, which moves on to the next listed network through switchNetwork(). Much of the
 * state is static, so adHeight(), isAdOnScreen(), resume() and pause() need no instance.
 */
package com.obnevo.cyviza;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalretia.sdk.AdInterstitial;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;

import ru.mail.android.mytarget.ads.CustomParams;
import ru.mail.android.mytarget.ads.MyTargetView;

public class AdModule
{
    /**
     * Network codes are matched against the numbers parsed from the network list. NET_MAIL_RU_FULL
     * is only prepared on demand, by showAd() or switchNetwork(), and never by initModules().
     */
    public static final int NET_ADMAN_MAIL_RU = 25;
    private static final int NET_ADMOB = 0;
    private static final int NET_ADMOB_FULL_SCREEN = 19;
    public static final int NET_DALRETIA = 34;
    public static final int NET_APPODEAL = 33;
    public static final int NET_MAIL_RU_FULL = 35;
    public static int adShow;
    /**
     * Code of the current network. It is set from useNetworks[cn], or from forceAd in showAd().
     */
    public static int useAdNetwork = 0;
    /**
     * Set by adDisplayed(). Cleared by hideAd(), by adClick() and at the start of every showAd()
     * round.
     */
    public static boolean adOnScreen = false;
    private static MyTargetView mailru = null;
    public static AdView admobView = null;
    public static FrameLayout adFrameLayout = null;
    private InterstitialAd admobInterstitial = null;
    private ru.mail.android.mytarget.ads.InterstitialAd mailru_full = null;
    /**
     * Time of the last mail.ru banner click. resume() compares it against a 4000 ms window.
     */
    private static long last_adman_show = 0;
    public static long m_LastShowAd = 0;
    public static boolean mClicked = false;
    /**
     * While true, adFail() ignores failure callbacks. showAd() and adClick() clear it.
     */
    private static boolean mAddDisplayed = false;
    private static int mFailCount = 0;
    /**
     * Stops showAdLater() and showAdLaterFull() from queuing a second delayed show while one is
     * still waiting. initAdModule() also clears it.
     */
    private boolean showInProcess;
    public static boolean hasKeyAd = false;
    /**
     * The rotation list. It stays null when the network list holds a single code, and then
     * switchNetwork() never rotates.
     */
    private static int[] useNetworks = null;
    private static boolean got_responce = true;
    /**
     * Index into useNetworks. It starts at 0.
     */
    private int cn;
    /**
     * Makes the first showAd() keep the network chosen by initAdModule() instead of rotating.
     */
    private boolean firstRun = true;
    /**
     * Set by adFail() and cleared by showAd(). switchNetwork() reads it to decide whether to
     * advance or to go back to the first network.
     */
    private boolean ad_failed;
    private String uNets;
    Game g;

    //Appodeal
    String appDealKey = "YOUR_APPODEAL_APP_KEY";
    boolean appodeal_init = false;

    //Dalretia
    private AdInterstitial mDalretia = null;
    AdInterstitial.InterstitialAdListener mDalretiaListiner = null;

    public AdModule(Game game)
    {
        g = game;
    }

    /**
     * When ads are switched off, nothing is prepared, and showAdLater() also returns early because
     * of hasKeyAd. Otherwise the list is fetched off the UI thread, and the ad objects are then
     * built through runOnUiThread.
     */
    public void init()
    {
        hasKeyAd = isAddRemove();
        if(!hasKeyAd)
        {
            Thread t = new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    uNets = DBUtil.getAdTypeString();
                    Game.Instance.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            initAdModule();
                        }
                    });
                }
            });
            t.start();
        }
    }

    /**
    * Returns time till ads not allowed to show
    * */
    public static long adHideTime()
    {
        SharedPreferences p = Game.Instance.getPreferences(Context.MODE_PRIVATE);
        long lhaa = 0;
        if(p.contains("nkey"))
        {
            String decoded = DBUtil.decrypt(p.getString("nkey", null));
            lhaa = Long.parseLong(decoded);
        }
        return lhaa;
    }

    /**
     * Check for ad_key files
     * */
    public boolean isAddRemove()
    {
        try
        {
            SharedPreferences p = g.getPreferences(Context.MODE_PRIVATE);
            if(adHideTime() > System.currentTimeMillis())
                return true;
            else
            {
                String zkey = p.getString("zkey", "");
                if(zkey.equals(Game.DeviceID()))
                    return true;
            }

            File dir = new File(Environment.getExternalStorageDirectory()+File.separator+"/Android/data/com.android.obnevo/");
            if(!dir.exists())
                return false;
            File[] files = dir.listFiles(new FilenameFilter()
            {
                @Override
                public boolean accept(File dir, String filename)
                {
                    return filename!=null && filename.endsWith(".pky");
                }
            });

            if(files==null || files.length<=0 || files[0] == null)
                return false;

            BufferedReader br = new BufferedReader(new FileReader(files[0]));

            String pkdata = br.readLine();
            // The key is the file name up to its first dot, so "abc.pky" gives "abc".
            String key = files[0].getName().split("\\.")[0];
            String data = DBUtil.decrypt(pkdata, doKey(key));
            return (android.os.Build.MODEL+","+android.os.Build.MANUFACTURER).equalsIgnoreCase(data);
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Pads the key to at least 32 characters by repeating its first character, so "abc" gains 29
     * more "a" characters. A key that is already 32 or longer is returned unchanged.
     */
    public static String doKey(String key)
    {
        while(key.length() < 32)
        {
            key += key.substring(0, 1);
        }
        return key;
    }

    /**
     * A list such as "33,25" fills useNetworks with 33 and 25 and takes the entry at cn. A single
     * number sets only useAdNetwork and leaves useNetworks null. A null or unparsable list falls
     * back to this order: Appodeal, mail.ru banner, Dalretia, AdMob full screen, AdMob banner.
     */
    private void initAdModule()
    {
        try
        {
            try
            {
                if(uNets.contains(","))
                {
                    String[] nets = uNets.split("\\,");
                    useNetworks = new int[nets.length];
                    for(int i=0; i<nets.length; i++)
                        useNetworks[i] = Integer.parseInt(nets[i]);
                    useAdNetwork = useNetworks[cn];
                }
                else
                {
                    useAdNetwork = Integer.parseInt(uNets);
                }
            }
            catch(Exception e)
            {
                useNetworks = new int[]{NET_APPODEAL, NET_ADMAN_MAIL_RU, NET_DALRETIA, NET_ADMOB_FULL_SCREEN, NET_ADMOB};
                useAdNetwork = useNetworks[cn];
            }
            initModules();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Releases the delayed-show guard once setup has ended, whether or not it threw.
        showInProcess = false;
    }

    /**
     * Finds the layout that banners are attached to, then prepares only the current network. The
     * other networks are prepared by switchNetwork() when the rotation reaches them.
     */
    private void initModules()
    {
        adFrameLayout = (FrameLayout)Game.Instance.findViewById(R.id.MainLayout);
        switch (useAdNetwork)
        {
            case NET_ADMAN_MAIL_RU:
                initAdmanMailRU();
                break;
            case NET_ADMOB:
                initAdmob();
                break;
            case NET_ADMOB_FULL_SCREEN:
                initAdmobFull();
                break;
            case NET_DALRETIA:
                initDalretia();
                break;
            case NET_APPODEAL:
                initAppodeal();
                break;
        }
    }

    /**
     * The interstitial and its listener are built only once, keyed on the listener being null. A
     * loaded ad is shown at once and counted as displayed.
     */
    private void initDalretia()
    {//Dalretia
        if(mDalretiaListiner == null)
        {
            mDalretia = new AdInterstitial(Game.Instance, "YOUR_DALRETIA_APP_ID");
            mDalretiaListiner = new AdInterstitial.InterstitialAdListener() {
                @Override
                public void onInterstitialLoaded(AdInterstitial adInterstitial) {
                    mDalretia.show();
                    Game.sendTrackAdEvent("Реклама", "Dalretia", "Показ", 1);
                    adDisplayed();
                }

                @Override
                public void onInterstitialShown(AdInterstitial adInterstitial) {

                }

                @Override
                public void onInterstitialFailed(AdInterstitial adInterstitial, int i) {
                    // Failures are reported only while this network is still current. A late
                    // callback from a network already switched away from therefore starts no extra
                    // retry. The other listeners follow the same rule.
                    if(useAdNetwork == NET_DALRETIA)
                        adFail();
                }

                @Override
                public void onInterstitialClicked(AdInterstitial adInterstitial) {
                    Game.sendTrackAdEvent("Реклама", "Dalretia", "Клик", 1);
                    adClick(true);
                }

                @Override
                public void onInterstitialClosed(AdInterstitial adInterstitial) {

                }
            };
            mDalretia.setListener(mDalretiaListiner);
        }
    }

    /**
     * Runs at most once. Auto caching is switched off, so interstitials load only when showAd()
     * calls Appodeal.cache. A loaded ad is shown immediately, and if the show call is refused,
     * that counts as a failure.
     */
    private void initAppodeal()
    {
        if(!appodeal_init)
        {
            appodeal_init = true;
            Appodeal.setAutoCache(255, false);
            Appodeal.initialize(Game.Instance, appDealKey, Appodeal.INTERSTITIAL);
            Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {

                @Override
                public void onInterstitialLoaded(boolean b) {
                    boolean ok = Appodeal.showWithPriceFloor(Game.Instance, Appodeal.INTERSTITIAL);
                    if(!ok)
                        adFail();
                }

                @Override
                public void onInterstitialFailedToLoad() {
                    if(useAdNetwork == NET_APPODEAL)
                        adFail();
                }

                @Override
                public void onInterstitialShown() {
                    adDisplayed();
                }

                @Override
                public void onInterstitialClicked() {
                    Game.sendTrackAdEvent("Реклама", "Appodeal", "Клик", 1);
                }

                @Override
                public void onInterstitialClosed() {
                }
            });
        }
    }

    /**
     * Init mail.ru ad banner
     * */
    private void initAdmanMailRU()
    {
        mailru = new MyTargetView(Game.Instance);
        mailru.setBackgroundColor(0);
        ru.mail.android.mytarget.ads.CustomParams adParams = new CustomParams();
        adParams.setAge(0);
        mailru.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                System.out.println();
                return false;
            }
        });
        mailru.setListener(new MyTargetView.MyTargetViewListener() {
            @Override
            public void onLoad(MyTargetView myTargetView) {
                // hideAd() may have set mailru to null before this load callback arrives.
                if(mailru != null)
                {
                    mailru.start();
                    adDisplayed();
                }
            }

            @Override
            public void onNoAd(String s, MyTargetView myTargetView) {
                if(useAdNetwork == NET_ADMAN_MAIL_RU)
                    adFail();
            }

            @Override
            public void onClick(MyTargetView myTargetView) {
                Game.sendTrackAdEvent("Реклама", "Мейл РУ", "Баннер", 1);
                last_adman_show = System.currentTimeMillis();
                adClick(true);
            }
        });
        mailru.init(9148, adParams, false);
    }

    /**
     * A loaded ad is shown straight away. This listener never calls adDisplayed(), so for this
     * network adOnScreen stays false and adFail() is not blocked by mAddDisplayed.
     */
    private void initMailRUFullscreen()
    {
        if(mailru_full == null)
        {
            mailru_full = new ru.mail.android.mytarget.ads.InterstitialAd(9163, Game.Instance);
            mailru_full.setListener(new ru.mail.android.mytarget.ads.InterstitialAd.InterstitialAdListener()
            {
                @Override
                public void onLoad(ru.mail.android.mytarget.ads.InterstitialAd interstitialAd)
                {
                    Game.sendTrackAdEvent("Реклама", "Mail.RU Fullscreen", "Показ", 1);
                    mailru_full.show();
                }

                @Override
                public void onNoAd(String s, ru.mail.android.mytarget.ads.InterstitialAd interstitialAd)
                {
                    if(useAdNetwork == NET_MAIL_RU_FULL)
                        adFail();
                }

                @Override
                public void onClick(ru.mail.android.mytarget.ads.InterstitialAd interstitialAd)
                {
                    Game.sendTrackAdEvent("Реклама", "Mail.RU Fullscreen", "Клик", 1);
                }

                @Override
                public void onDismissDialog(ru.mail.android.mytarget.ads.InterstitialAd interstitialAd)
                {
                }
            });
        }
    }

    /**
     * Init Admob Banner
     * */
    private void initAdmob()
    {
        admobView = new AdView(Game.Instance);
        admobView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
        admobView.setAdSize(AdSize.SMART_BANNER);
        admobView.setBackgroundColor(0);
        admobView.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                System.out.println();
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                if(useAdNetwork == NET_ADMOB)
                    adFail();
            }

            @Override
            public void onAdLeftApplication()
            {
            }

            @Override
            public void onAdOpened()
            {
                Game.sendTrackAdEvent("Реклама", admobView.getAdUnitId(), "Баннер", 1);
                adClick(true);
            }

            @Override
            public void onAdLoaded()
            {
                adDisplayed();
            }
        });
    }

    /**
     * A loaded interstitial is shown at once and counted as displayed. Leaving the app counts as a
     * click but passes false, so the banners are not hidden.
     */
    private void initAdmobFull()
    {
        admobInterstitial = new InterstitialAd(Game.Instance);

        admobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

        admobInterstitial.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                System.out.println();
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                if(useAdNetwork == NET_ADMOB_FULL_SCREEN)
                    adFail();
            }

            @Override
            public void onAdLeftApplication()
            {
                Game.sendTrackAdEvent("Реклама", admobInterstitial.getAdUnitId(), "Полноэкранка", 1);
                adClick(false);
            }

            @Override
            public void onAdOpened()
            {
            }

            @Override
            public void onAdLoaded()
            {
                admobInterstitial.show();
                adDisplayed();
            }
        });
    }

    //Calls when ad is not loaded
    private void adFail()
    {
        if(!mAddDisplayed)
            Game.Instance.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    ad_failed = true;
                    showAdLater(2);
                }
            });
    }

    //When ad is displayed on screen
    private void adDisplayed()
    {
        if(Game.mCyvizaUI != null && Game.mCyvizaUI.mField != null && !adOnScreen)
        {
            adOnScreen = true;
            Game.mCyvizaUI.mField.reLayoutLevel();
        }
        adOnScreen = true;
        mAddDisplayed = true;
    }

    /**
     * Clears the display flags so a later failure can again reach adFail(). mClicked stays true
     * until the next showAd(), and resume() reads it.
     */
    private void adClick(boolean hide)
    {
        adOnScreen = false;
        mAddDisplayed = false;
        mClicked = true;
        if(hide)
            hideAdMainThread();
    }

    /**
     * Loads an ad of the current network, or of forceAd if it is not -1
     * */
    public void showAd(final int forceAd)
    {
        if(!g.isOnline())
            return;
        Game.Instance.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(firstRun)
                    firstRun = false;
                else if(forceAd == -1 && useNetworks!=null && useNetworks.length>1)
                    switchNetwork();
                ad_failed = false;
                mClicked = false;
                mAddDisplayed = false;
                adOnScreen = false;
                if(forceAd != -1)
                    useAdNetwork = forceAd;
                switch (forceAd!= -1 ? forceAd : useAdNetwork)
                {
                    case NET_ADMOB:
                        if(admobView != null)
                        {
                            AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                            // The banner is attached at the bottom centre only when it is
                            // detached, and it is resumed because hideAd() paused it.
                            if(admobView.getParent()==null)
                            {
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.WRAP_CONTENT);
                                params.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                                adFrameLayout.addView(admobView, params);
                                admobView.resume();
                            }
                            admobView.loadAd(request);
                        }
                        else
                            adFail();
                        break;
                    case NET_ADMOB_FULL_SCREEN:
                        if(admobInterstitial != null)
                        {
                            AdRequest request = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("YOUR_TEST_DEVICE_ID").build();
                            admobInterstitial.loadAd(request);
                        }
                        else
                            adFail();
                        break;
                    case NET_ADMAN_MAIL_RU:
                        if(mailru != null)
                        {
                            // The banner is sized 320 by 50 density-independent units converted to
                            // pixels, so a density of 2 gives 640 by 100.
                            float density = Game.r.getDisplayMetrics().density;
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                    (int)(320*density),
                                    (int)(50*density));
                            params.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                            adFrameLayout.addView(mailru, params);
                            mailru.load();
                        }
                        else
                            adFail();
                        break;
                    case NET_DALRETIA:
                        if(mDalretia!=null)
                        {
                            mDalretia.reset();
                            mDalretia.load();
                        }
                        else
                            adFail();
                        break;
                    case NET_APPODEAL:
                        if(appodeal_init)
                        {
                            Appodeal.cache(Game.Instance, Appodeal.INTERSTITIAL);
                        }
                        else
                            adFail();
                        break;
                    case NET_MAIL_RU_FULL:
                        if(mailru_full == null)
                            initMailRUFullscreen();
                        mailru_full.load();
                        break;
                }
            }
        });
    }

    /**
     * Posts hideAd() to the UI thread, because it changes views and is called from ad callbacks.
     */
    public void hideAdMainThread()
    {
        Game.Instance.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                hideAd();
            }
        });
    }

    /**
     * Removes the banner views and stops mail.ru ads
     * */
    private void hideAd()
    {
        if(admobView!=null)
        {
            if(admobView.getParent()!=null)
            {
                admobView.pause();
                adFrameLayout.removeView(admobView);
            }
        }
        if(mailru!=null)
        {
            mailru.stop();
            adFrameLayout.removeView(mailru);
            mailru = null;
        }

        adOnScreen = false;

        if(Game.mCyvizaUI != null && Game.mCyvizaUI.mField != null)
            Game.mCyvizaUI.mField.reLayoutLevel();
    }

    /**
     * Works like showAdLater(), but with a fixed one-second delay.
     */
    public void showAdLaterFull()
    {
        if(hasKeyAd || showInProcess)
            return;
        showInProcess = true;
        Thread t = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    Thread.sleep(1000);
                    showAd(-1);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                showInProcess = false;
            }
        });
        t.start();
    }

    /**
     * Show ad after some time
     * */
    public void showAdLater(final int time)
    {
        if(hasKeyAd || showInProcess)
            return;
        showInProcess = true;
        Thread t = new Thread(new Runnable()
        {
            @Override
            public void run() {
                try
                {
                    Thread.sleep(time * 1000);
                    showAd(-1);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                showInProcess = false;
            }
        });
        t.start();
    }

    /**
     * Returns the height to reserve for a banner. It uses the attached AdMob view's height if
     * there is one, otherwise a measured mail.ru height. If neither applies, it uses 50 whenever
     * the current network is not a full-screen one. It returns 0 when no ad is on screen.
     */
    public static int adHeight()
    {
        int h = 0;
        if(isAdOnScreen())
        {
            if(admobView!=null && admobView.getParent() != null)
                h = admobView.getHeight();
            else if (mailru != null && mailru.getHeight() > 0)
                h = mailru.getHeight();
            else if(useAdNetwork!=NET_ADMOB_FULL_SCREEN && useAdNetwork!=NET_DALRETIA && useAdNetwork!=NET_APPODEAL && useAdNetwork!=NET_MAIL_RU_FULL)
                h = 50;
        }
        return h;
    }

    /**
     * Is ad currently loaded?
     * */
    public static boolean isAdOnScreen()
    {
        // Also true when the AdMob banner is attached but has not loaded yet. && binds before ||.
        return adOnScreen || admobView != null && admobView.getParent() != null;
    }

    /**
     * Switches to the next ad network after a failure, otherwise back to the first one
     * */
    private void switchNetwork()
    {
        hideAd();

        if(useNetworks == null || useNetworks.length==1)
            return;

        cn++;
        //Switch
        if(ad_failed && cn < useNetworks.length)
        {

        }
        else
            cn = 0;
        useAdNetwork = useNetworks[cn];

        // Dalretia and Appodeal guard their own setup, while the other networks are built here
        // only when their object is null.
        switch (useAdNetwork)
        {
            case NET_ADMAN_MAIL_RU:
                if(mailru == null)
                    initAdmanMailRU();
                break;
            case NET_ADMOB:
                if(admobView == null)
                    initAdmob();
                break;
            case NET_ADMOB_FULL_SCREEN:
                if(admobInterstitial == null)
                    initAdmobFull();
                break;
            case NET_DALRETIA:
                initDalretia();
                break;
            case NET_APPODEAL:
                initAppodeal();
                break;
            case NET_MAIL_RU_FULL:
                if(mailru_full == null)
                    initMailRUFullscreen();
                break;
        }
    }

    public void surfaceChanged()
    {

    }

    /**
     * Resumes the banners. After a mail.ru banner click less than 4000 ms ago, while mClicked is
     * still set, it calls showAdLater(20) on Game.a.
     */
    public static void resume()
    {
        if(mailru!=null && useAdNetwork==NET_ADMAN_MAIL_RU)
            mailru.resume();
        if(admobView!=null && admobView.getParent()!=null)
            admobView.resume();
        if(mClicked && System.currentTimeMillis() - last_adman_show < 4000)
            Game.a.showAdLater(20);
    }

    public static void pause()
    {
        if(mailru!=null && mailru.getParent()!=null)
            mailru.pause();
        if(admobView!=null && admobView.getParent()!=null)
            admobView.pause();
    }

    /**
     * Releases the AdMob banner, the mail.ru banner and the Dalretia interstitial, whichever of
     * them exist.
     */
    public void destroy()
    {
        if(admobView!=null)
            admobView.destroy();
        if(mailru!=null)
            mailru.destroy();
        if(mDalretia != null)
            mDalretia.destroy();
    }
}
