package androidx.navigation;

import android.preference.PreferenceManager;
import android.view.View;

import com.obnevo.cyviza.StepperTutorial;

import app.billing.PurchaseManager;

/**
 * One click listener for several screens; mode picks the handler and the type target is cast to.
 */
public final class j implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public j(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 10: {
                // Tutorial: turns to the next page, and closes the tutorial from the last one,
                // noting it finished so the menu (MainMenuScreen state 1) opens it no more.
                StepperTutorial tutorial = (StepperTutorial) target;
                int next = tutorial.viewPager.getCurrentItem() + 1;
                if (next < tutorial.pageTitles.length) {
                    tutorial.viewPager.setCurrentItem(next);
                } else {
                    PreferenceManager.getDefaultSharedPreferences(tutorial).edit().putBoolean("tutor_finished", true).apply();
                    tutorial.finish();
                }
                return;
            }
            case 12:
                // Paywall: buys the ad removal.
                ((PurchaseManager) target).purchase("sku_ad_remove");
                return;
            case 23:
                // SPay helpers screen: cancel closes the SDK's activity.
                ((androidx.fragment.app.Fragment) target).requireActivity().finish();
                return;
        }
    }
}
