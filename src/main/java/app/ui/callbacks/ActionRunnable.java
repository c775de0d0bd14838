/*
 * Packs a deferred call into one Runnable. The constructor stores a kind number, a target and an
 * argument, and run switches on kind, casts both objects to the types that branch expects, and
 * calls into SDK callbacks, billing, dialogs or the word list. Branches share no state, and each
 * run depends only on the three final fields. Callers must pair each kind with matching target and
 * argument types, or the cast fails with a ClassCastException only when run executes.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.android.billingclient.api.Purchase;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;
import com.maticoo.sdk.video.exo.A;
import com.maticoo.sdk.video.exo.E;
import com.maticoo.sdk.video.exo.F0;
import com.maticoo.sdk.video.exo.I;
import com.maticoo.sdk.video.exo.util.G;
import com.maticoo.sdk.video.exo.video.w_2;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.tapjoy.TJError;
import com.tapjoy.TJOfferwallDiscoverRequestListener;
import com.tapjoy.TJOfferwallDiscoverView;
import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.TJTaskHandler;
import com.tapjoy.TapjoyPluginAPI;
import com.tapjoy.c0_2;
import com.tapjoy.internal.g1_2;
import com.tapjoy.internal.k2_2;
import com.tapjoy.internal.w1_2;

import app.ui2.Dictionary;

import app.ads.bridge.LinkViewRecomposer;

import io.appmetrica.analytics.billing.impl.j;
import io.appmetrica.analytics.billinginterface.internal.ProductInfo;
import io.appmetrica.analytics.idsync.impl.p_2;
import io.appmetrica.analytics.idsync.impl.y_2;
import io.appmetrica.analytics.idsync.internal.model.RequestConfig;
import io.appmetrica.analytics.impl.Eb;
import io.appmetrica.analytics.impl.L0;
import io.appmetrica.analytics.impl.V;
import io.appmetrica.analytics.impl.dd_2;
import io.appmetrica.analytics.impl.ig_2;
import io.appmetrica.analytics.impl.jg_2;
import io.appmetrica.analytics.impl.tg;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.List;

import app.dictionary.ui.UiUtils;
import app.dictionary.ui.WordEntry;
import app.dictionary.ui.WordViewHolder;
import app.dictionary.ui.WordAdapter;

import ai.solver.DialogHelper;

import app.billing.PurchaseManager;
import app.billing.DialogClickListener;

// Runs one of several deferred actions, selected by kind.
public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run. Values 0 through 28 pick named cases, and any other value,
     * negative ones included, falls to the default word-row update.
     */
    public final int kind;

    /**
     * Object whose method is called, or which is passed first to a static helper. Its expected
     * type changes with kind: for example, a PurchaseManager for 10 but a Purchase for 11.
     */
    public final Object target;

    /**
     * Second operand for the chosen branch, which may be a String, a token result, a listener or a
     * list, depending on kind.
     */
    public final Object argument;

    /**
     * Stores the three values as given, with no checks; a wrong type only surfaces later, when run
     * casts it.
     */
    public ActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each branch ends in return or throw, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                ((TJOfferwallDiscoverView) this.target).a((String) this.argument);
                return;
            case 1:
                // The target is the Activity and the argument its DisplayMetrics, both handed to a
                // static helper rather than to the target itself.
                TapjoyPluginAPI.a((Activity) this.target, (DisplayMetrics) this.argument);
                return;
            case 2:
                ((c0_2) this.target).a((TJError) this.argument);
                return;
            case 3:
                ((c0_2) this.target).a((TJTaskHandler) this.argument);
                return;
            case 4:
                // Both values go to a static method on the nested WebClient type: the web view is
                // the target and the client is the argument.
                LinkViewRecomposer.WebClient.applyToWebView((WebView) this.target, (LinkViewRecomposer.WebClient) this.argument);
                return;
            case 5:
                // Cases 5 and 6 pass a token result to a change listener, through the app check
                // and auth token providers respectively.
                AndroidAppCheckTokenProvider.f((TokenProvider.TokenChangeListener) this.target, (AppCheckTokenResult) this.argument);
                return;
            case 6:
                AndroidAuthTokenProvider.c((TokenProvider.TokenChangeListener) this.target, (InternalTokenResult) this.argument);
                return;
            case 7:
                g1_2.a((k2_2) this.target, (TJOfferwallDiscoverRequestListener) this.argument);
                return;
            case 8:
                // The order is swapped here: the String argument goes first and the listener
                // target second.
                w1_2.a((String) this.argument, (TJSetUserIDListener) this.target);
                return;
            case 9:
                // In this case and in cases 13 to 19, a static method receives the target as its
                // first parameter instead of being called on it.
                j.a((j) this.target, (ProductInfo) this.argument);
                return;
            case 10:
                PurchaseManager purchaseManager = (PurchaseManager) this.target;
                String uri = (String) this.argument;
                // Uri.parse accepts almost any string, so a bad link surfaces only when
                // startActivity finds no app that can handle the intent.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                purchaseManager.game.startActivity(intent);
                return;
            case 11:
                // Reward mapping: the argument is the product id, and the target is the Purchase
                // whose token and order id get reported.
                String str = (String) this.argument;
                Purchase purch = (Purchase) this.target;
                try {
                    // Map the product id to the reward type reported to the server.
                    if ("sku_10_gems".equalsIgnoreCase(str) || "sku_100_gems".equalsIgnoreCase(str)) {
                        // Worked example: sku_10_gems or SKU_100_GEMS, in any letter case, become
                        // BONUS.
                        str = "BONUS";
                    } else if (str.startsWith("sku_ad_remove")) {
                        // Prefix checks are case-sensitive, so sku_ad_remove_1 becomes PRO, but
                        // SKU_AD_REMOVE misses every test and ends up empty.
                        str = "PRO";
                    } else if (!str.startsWith("sku_500_coins")) {
                        // Ids starting with sku_500_coins keep their full id as the reward value,
                        // so sku_500_coins_x is sent unchanged; every other id becomes empty.
                        str = "";
                    }
                    // An empty value marks an unmapped product, so no request is sent and the
                    // branch just returns.
                    if (!TextUtils.isEmpty(str)) {
                        // Sends a buy event with the login from Game.getLogin, the token and order
                        // id joined by " | ", a fixed "1" and the mapped reward such as PRO.
                        Dictionary.httpRequest(
                                new String[]{"e", "u", "t", "c", "r"},
                                new String[]{
                                        "buy",
                                        Game.getLogin(""),
                                        purch.getPurchaseToken() + " | " + purch.getOrderId(),
                                        "1",
                                        str
                                },
                                Dictionary.apiUrl,
                                3000,
                                0
                        );
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Any exception from the mapping or the request is caught here and the branch
                    // ends quietly; this includes a null product id reaching startsWith.
                    return;
                }
            case 12:
                // Paywall: builds a full-screen dialog from the remove-ads layout and logs a show
                // event before wiring the buttons.
                Activity activity = (Activity) this.target;
                PurchaseManager manager = (PurchaseManager) this.argument;
                Dialog dialog = UiUtils.createFullscreenDialog(R.layout.remove_ads_screen, activity, -1);
                Game.logEvent(1, "cyviza_pro_paywall_show", "show paywall", "");
                // The back button gets a DialogClickListener bound to this dialog with variant 0.
                dialog.findViewById(R.id.btnBack).setOnClickListener(new DialogClickListener(dialog, 0));
                AppCompatButton btn = (AppCompatButton) dialog.findViewById(R.id.btnOk);
                // The OK label is the no_ads string followed by the price in parentheses, so a
                // price label of 1.99 ends the text with " (1.99)".
                String price = manager.getPriceLabel2("sku_ad_remove");
                btn.setText(activity.getResources().getString(R.string.no_ads) + " (" + price + ")");
                // The click listener set on OK receives the manager and 12. The dialog is shown
                // only after both buttons are wired.
                btn.setOnClickListener(new androidx.navigation.j(manager, 12));
                dialog.show();
                return;
            case 13:
                p_2.a((p_2) this.target, (RequestConfig) this.argument);
                return;
            case 14:
                p_2.a((y_2) this.target, (p_2) this.argument);
                return;
            case 15:
                Eb.a((Eb) this.target, (V) this.argument);
                return;
            case 16:
                L0.a((L0) this.target, (PluginErrorDetails) this.argument);
                return;
            case 17:
                dd_2.a((dd_2) this.target, (List) this.argument);
                return;
            case 18:
                ig_2.a((jg_2) this.target, (tg) this.argument);
                return;
            case 19:
                jg_2.b((tg) this.target, (Throwable) this.argument);
                return;
            // Cases 20 to 22 and 25 to 27 call an instance method on the target, passing the
            // argument.
            case 20:
                ((A) this.target).a((E) this.argument);
                return;
            case 21:
                ((I) this.target).b((F0) this.argument);
                return;
            case 22:
                ((com.maticoo.sdk.video.exo.util.I) this.target).a((G) this.argument);
                return;
            // Hands the violation to the listener that the target strict-mode policy returns.
            case 23:
                ((FragmentStrictMode.Policy) this.target).getListener$fragment_release().onViolation((Violation) this.argument);
                return;
            case 24:
                // Penalty-death branch: the argument names the context, so an argument of
                // MyFragment logs "Policy violation with PENALTY_DEATH in MyFragment".
                Violation violation = (Violation) this.target;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (String) this.argument, violation);
                // Throwing the violation ends run abruptly, and the exception propagates to
                // whatever thread or caller invoked run.
                throw violation;
            case 25:
                ((w_2) this.target).a((com.maticoo.sdk.video.exo.video.y_2) this.argument);
                return;
            case 26:
                ((w_2) this.target).b((String) this.argument);
                return;
            case 27:
                ((w_2) this.target).a((Exception) this.argument);
                return;
            case 28:
                WordAdapter adapter = (WordAdapter) this.target;
                WordEntry entry = (WordEntry) this.argument;
                // Sends the entry's word with an exp_history event. The returned string becomes
                // the body of an OK dialog titled with the translate string.
                String result = Dictionary.httpRequest(new String[]{"e", "w"}, new String[]{"exp_history", entry.word}, Dictionary.apiUrl, 5000, 0);
                AppCompatActivity adapterActivity = adapter.activity;
                DialogHelper.showOkDialog(adapterActivity, adapterActivity.getResources().getString(R.string.translate), result, null);
                return;
            // Any kind outside 0 to 28 lands here and expects a WordViewHolder target and a
            // WordEntry argument.
            default:
                WordViewHolder holder = (WordViewHolder) this.target;
                WordEntry entry2 = (WordEntry) this.argument;
                // The translation is parsed as HTML with flag 0, the legacy mode, so markup such
                // as bold tags shows as styling in the subtitle.
                holder.subtitleView.setText(Html.fromHtml(entry2.translation, 0));
                // A fixed confirmation message follows the subtitle update.
                Game.showMessage("Отредактировано!");
                return;
        }
    }

    /**
     * Alternate constructor that takes the String argument first and kind last. It fills the same
     * three fields, so run treats both forms alike.
     */
    public ActionRunnable(String argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
