/*
 * Provides static helpers for the UI: height animations that open and close expand panels, a
 * seeded pseudo-random integer, number and date formatting, dialog creation, status bar colour,
 * avatar loading that prefers a local file under a day old over Firebase Storage, invite sharing
 * and a server clock offset. Helpers that need a context take Game.getCurrentActivity(), fall back
 * to Game.instance when it is null, and mostly use its application context. The mutable statics
 * are randomSeed, which seededRandomInt saves and restores, and serverTimeOffset, which
 * syncServerTime writes.
 */
package app.dictionary.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.util.ResponceReceiver;

import ai.solver.DialogHelper;
import ai.solver.GameScreen;
import ai.solver.Tile;
import app.ui2.GameSettings;
import app.ui2.Dictionary;
import app.log.DebugLog;
import app.cyviza.ui.ProfileTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class UiUtils {

    /**
     * Pattern 0.00 keeps at least one integer digit and exactly two fraction digits, so 3.14159
     * formats as 3.14 and 0.5 as 0.50.
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.00");
    /**
     * Gives the day, the short month name in the default locale and 24-hour time.
     */
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("dd MMM HH:mm", Locale.getDefault());
    /**
     * Dialogs from createFullscreenDialog stop growing wider than this many dp once the screen is
     * wider than it.
     */
    public static final int DIALOG_MAX_WIDTH_DP = 600;
    /**
     * Holds the shared generator state; seededRandomInt overwrites it while working and puts the
     * prior value back before returning.
     */
    public static long randomSeed = System.currentTimeMillis();

    /**
     * Starting from seed, runs a linear congruential step (multiply by 0x343FD, add 0x269EC3) max
     * times, then once more, and scales bits 16 to 30 into a range set by min alone: [min, 0] when
     * min is negative, otherwise [0, min]. max only sets how many steps are skipped, and the same
     * seed and max always give the same result.
     */
    public static int seededRandomInt(int min, int max, long seed) {
        long prevSeed = randomSeed;

        randomSeed = seed;
        // A max of zero or less skips this loop; long arithmetic wraps on overflow, and only bits
        // 16 to 30 are read afterwards.
        for (int i = 0; i < max; i++) {
            randomSeed = (randomSeed * 0x343FD + 0x269EC3);
        }

        int result;
        if (min < 0) {
            randomSeed = (randomSeed * 0x343FD + 0x269EC3);
            // The shift and the 0x7FFF mask leave a 15-bit value from 0 to 32767, so value /
            // 32767.0 lies in [0, 1]. For min -10 and value 16384, this gives 0.50002 * 10 - 10 =
            // -4.9998, which rounds to -5.
            long value = (randomSeed >> 16) & 0x7FFF;
            result = (int) Math.round((value / 32767.0) * (0 - min) + min);
        } else {
            randomSeed = (randomSeed * 0x343FD + 0x269EC3);
            long value = (randomSeed >> 16) & 0x7FFF;
            result = (int) Math.round((value / 32767.0) * (min - 0) + 0);
        }
        randomSeed = prevSeed;
        return result;
    }

    /**
     * Uses the application context's NotificationManager to cancel notifyId.
     */
    public static void cancelNotification(int notifyId) {
        Context ctx = Game.getCurrentActivity();
        ctx = ctx == null ? Game.instance : ctx;
        ctx = ctx.getApplicationContext();

        int ns = ResponceReceiver.defaultId;
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notifyId);
    }

    /**
     * HeightCollapseAnimation is given collapsedHeight and the view's current measured height. The
     * duration is one millisecond per dp of that height, rounded down to a multiple of 5: 303 px
     * at density 2 is 151.5 dp, truncated to 151 and then to 150 ms.
     */
    public static void collapseView(int collapsedHeight,final View view) {
        final int actualHeight = view.getMeasuredHeight();
        Animation a = new HeightCollapseAnimation(collapsedHeight, actualHeight, view);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(((int)(actualHeight / view.getContext().getResources().getDisplayMetrics().density) / 5) * 5);
        view.startAnimation(a);
    }



    /**
     * Divides each colour component by 255 and raises it to the power 2.2, then passes it to
     * SharedSteps.blend with value as the third argument; red is 0 at both ends and alpha is 1 at
     * both ends. output needs room for at least four entries, written in red, green, blue, alpha
     * order.
     */
    static public void interpolateColors(float value, float[] output){
        float red1 = (float)0/255;
        float green1 = (float) Math.pow((float)69/255, 2.2);
        float blue1 = (float) Math.pow((float)222/255, 2.2);
        float alpha1 = (float) Math.pow((float)255/255,2.2);
        float green2 = (float) Math.pow((float)219/255, 2.2);
        float blue2 = (float) Math.pow((float)110/255, 2.2);
        float alpha2 = (float) Math.pow((float)255/255, 2.2);
        float red = android.support.v4.media.SharedSteps.blend((float)0/255, red1, value, red1);
        float green = android.support.v4.media.SharedSteps.blend(green2, green1, value, green1);
        float blue = android.support.v4.media.SharedSteps.blend(blue2, blue1, value, blue1);
        float alpha = android.support.v4.media.SharedSteps.blend(alpha2, alpha1, value, alpha1);

        output[0] = red;
        output[1] = green;
        output[2] = blue;
        output[3] = alpha;
    }

    /**
     * Measures the view at its parent's exact width with unbounded height, so actualHeight is the
     * full content height even while the panel is shrunk. The parent must be a View and already
     * laid out, or the width spec is 0. The layout height is set to expandedHeight + 1 (1 px for
     * the 0 that ClickHandler passes) before HeightExpandAnimation starts, and the duration
     * follows the dp rule of collapseView.
     */
    public static void expandView( int expandedHeight, final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View)view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int actualHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = expandedHeight + 1;
        Animation a = new HeightExpandAnimation(actualHeight, expandedHeight, view);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(((int)(actualHeight / view.getContext().getResources().getDisplayMetrics().density) / 5) * 5);
        view.startAnimation(a);
    }

    /**
     * Builds the dialog but does not show it; the caller calls show(). heightPixels is used by
     * both the layout params and setLayout. A dialogAnimation setting of 1 or 2 picks a window
     * animation style, and any other value keeps the animations copied from the window. On a
     * screen 800 dp wide at density 2, the width is capped at 600 dp, which is 1200 px.
     */
    public static Dialog createFullscreenDialog(int layoutResId, Activity activity, int heightPixels) {
        Dialog dialog = new Dialog(activity);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;


        wmlp.height = heightPixels;

        switch (GameSettings.dialogAnimation) {
            case 1:
                wmlp.windowAnimations = R.style.bottomToTop;
                break;
            case 2:
                wmlp.windowAnimations = R.style.dropDown;
                break;
        }
        dialog.getWindow().setAttributes(wmlp);
        // requestWindowFeature has to run before setContentView adds content, because Android
        // throws if a feature is requested after that.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(true);

        // get phone screen size
        int screenWidthDp = activity.getResources().getConfiguration().screenWidthDp;

        // check to see if you need to cap the width
        if (screenWidthDp > DIALOG_MAX_WIDTH_DP) {
            // convert to pixel because LayoutParams only accept pixels
            int realMaxWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    DIALOG_MAX_WIDTH_DP, Resources.getSystem().getDisplayMetrics());

            // limit dialog to max width we defined
            dialog.getWindow().setLayout(realMaxWidthPx, heightPixels);
        } else {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, heightPixels);
        }

        // Attaches DialogShowListener so that it runs when the dialog is shown.
        DialogShowListener showListener = new DialogShowListener();
        dialog.setOnShowListener(showListener);
        return dialog;
    }

    /**
     * Both date formatters use the device's default time zone, and the Long is unboxed, so a null
     * time throws NullPointerException. The output here is day-month-year with four year digits.
     */
    public static String formatDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        java.util.Date resultdate = new Date(time);
        return sdf.format(resultdate);
    }
    /**
     * Works like formatDate but uses a two-digit year and adds 24-hour time.
     */
    public static String formatDateTime(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy HH:mm", Locale.getDefault());
        java.util.Date resultdate = new Date(time);
        return sdf.format(resultdate);
    }



    /**
     * Builds a nine-field comma-separated record whose first field is 0 when refNeeded is true and
     * the login otherwise. It runs the record through Dictionary.encryptString and URI-encodes the
     * result so it can sit in the info query parameter that shareApp builds.
     */
    public static String buildInviteInfo(boolean refNeeded) {
        boolean anonymous = refNeeded;
        if (anonymous) {
            String info = "0,1,,,,,,,";
            return Uri.encode(Dictionary.encryptString(info));
        } else {
            String info = Game.getLogin("") + ",1,,,,,,,";
            return Uri.encode(Dictionary.encryptString(info));
        }
    }

    /**
     * Walks the tree depth first: a child's descendants are collected before the child itself, and
     * panels nested inside panels are returned as well. Matching is by a tag equal to the string
     * expandPanel, and a parent with no children gives an empty list.
     */
    public static ArrayList findExpandPanels(ViewGroup parent) {
        ArrayList panels = new ArrayList();
        int n = parent.getChildCount();

        for (int i = 0; i < n; i++) {
            View child = (View) parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                panels.addAll(UiUtils.findExpandPanels((ViewGroup) child));
            }
            Object tag = child.getTag();
            if (tag != null && tag.equals("expandPanel")) {
                panels.add(child);
            }
        }
        return panels;
    }

    /**
     * Uses the file in the data directory's avatars folder if it was modified less than 86,400,000
     * ms (24 hours) ago, bypassing Glide's disk and memory caches so a rewritten file is shown; on
     * a Glide error, the account drawable is shown. Otherwise it requests the download URL for
     * avatars/<image>.jpg from Firebase Storage, and both listeners receive the same local file.
     */
    public static void loadAvatar(Context context, ImageView view, String image) {
        File file = new File(Dictionary.getDataDir(context) + "/avatars/" + image + ".jpg");

        if (file.exists() && System.currentTimeMillis() - file.lastModified() < 86_400_000L) {
            DebugLog.debug("Load avatar, skip cache: " + file.getName());
            Uri uri = Uri.fromFile(file);
            com.bumptech.glide.Glide.with(context.getApplicationContext()).load(uri)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .circleCrop().error(R.drawable.account).into(view);
        } else {
            DebugLog.debug("Load avatar from fb storage: " + file.getName());
            // Create a storage reference from our app
            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference photoRef = storage.getReference("avatars/" + image + ".jpg");

            photoRef.getDownloadUrl().addOnSuccessListener(new com.google.firebase.inappmessaging.internal.u_2(context, view, file, 7)
            ).addOnFailureListener(new GoneListener(0, context, file));
        }
    }



    /**
     * Applies the same context fallback as the other helpers and passes the sound and vibro flags
     * through unchanged.
     */
    public static void showNotification(String title, String message, String fcmClass, boolean sound, boolean vibro) {
        Context ctx = Game.getCurrentActivity();
        ctx = ctx == null ? Game.instance : ctx;
        ResponceReceiver.showInGameNotification(ctx.getApplicationContext(), title, message, fcmClass, sound, vibro);
    }

    /**
     * Creates missing parent directories and returns null only when that fails. An exception while
     * writing is printed and the path is still returned, so a non-null result does not prove the
     * file was written. Quality 100 matters for JPEG, while PNG is lossless and ignores it.
     */
    public static String saveBitmap(Bitmap bitmap, File file, boolean isPng) {
        if (!file.getParentFile().exists()) {
            if (!file.getParentFile().mkdirs()) {
                return null;
            }
        }
        String path = file.getAbsolutePath();
        try {
            OutputStream fOut = null;
            fOut = new FileOutputStream(file);
            if (isPng) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            }

            fOut.close();

            DebugLog.logInfoTagged("CYVIZA", "Cache avatar done " + file.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }



    public static void setHtmlText(TextView view, String text) {
        view.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
    }

    public static void showMessage(String message) {
        Context ctx = Game.getCurrentActivity();
        ctx = ctx == null ? Game.instance : ctx;
        ctx = ctx.getApplicationContext();
        ResponceReceiver.showMessage(ctx, message);
    }

    /**
     * Accepts only a trimmed string of digits; the length check is needed because
     * TextUtils.isDigitsOnly returns true for an empty string. The offset is local time minus
     * server time in ms, so local 1,000,500 and server 1,000,000 give 500, logged as 0.5 seconds.
     * Rejected input leaves the previous offset in place; a null string throws, and more digits
     * than a long holds make parseLong throw NumberFormatException.
     */
    public static void syncServerTime(String serverTime) {
        if (serverTime.trim().length() > 0 && TextUtils.isDigitsOnly(serverTime.trim())) {
            long l = Long.parseLong(serverTime.trim());
            serverTimeOffset = System.currentTimeMillis() - l;
            DebugLog.logDebugIfEnabled("Server time difference in seconds:  " + serverTimeOffset / 1000f);
        }
    }
    /**
     * Stays zero until syncServerTime accepts a value; a positive value means the device clock is
     * ahead.
     */
    public static long serverTimeOffset = 0;

    /**
     * setStatusBarColor only takes effect when the window draws system bar backgrounds and the
     * status bar is not translucent, so both flags are set first.
     */
    public static void applyStatusBarColor(int statusBarResId, Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // clear FLAG_TRANSLUCENT_STATUS flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        // finally change the color
        window.setStatusBarColor(activity.getResources().getColor(statusBarResId));
    }

    /**
     * While the preferences lack hint_share_link, shows an OK dialog with the share hint and
     * returns without sharing; this method only reads that key and never writes it. Otherwise it
     * sends a plain-text ACTION_SEND through a chooser titled with the app name, then records
     * had_shared_ref as 1 with a synchronous commit.
     */
    public static void shareApp(Activity activity, String shareFrom) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        if (!pref.contains("hint_share_link")) {
            String title = activity.getResources().getString(R.string.dialog_error_title);
            String text = activity.getResources().getString(R.string.hint_about_share_link);
            ConfirmDialogClickListener yesClickListener = new ConfirmDialogClickListener(pref, activity, shareFrom, 1);
            DialogHelper.showOkDialog(activity, title, text, yesClickListener);
            return;
        }


        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, String.format(activity.getResources().getString(R.string.my_dictionary), Game.getLogin("")));

        // A non-null shareFrom uses the offices string with shareFrom and invite info without the
        // login. A null shareFrom uses offices2 with invite info that carries the login.
        if (shareFrom != null) {
            intent.putExtra(Intent.EXTRA_TEXT, String.format(activity.getResources().getString(R.string.offices), shareFrom, Html.fromHtml("https://alpha.example/app/invite.html?info="+ buildInviteInfo(true)).toString())); // Обязательно - текст, приложением которого хотите поделиться с друзьями
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, String.format(activity.getResources().getString(R.string.offices2), Html.fromHtml("https://beta.example/app/invite.html?info="+ buildInviteInfo(false)).toString())); // Обязательно - текст, приложением которого хотите поделиться с друзьями
        }

        // Decodes the head image and saves it as PNG only when that file is absent.
        File file= new File(Dictionary.getDataDir(activity) + "/cyviza_head.png");
        if (!file.exists()) {
            Bitmap imageBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.cyviza_head);
            saveBitmap(imageBitmap, file,  true);
        }

        intent.setType("text/plain");
        activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.app_name)));

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("had_shared_ref", 1);
        editor.commit();

    }

    /**
     * Sorts a plain ArrayList copy with the Tile.framePool comparator, then replaces the list's
     * contents with clear and addAll. Each of those is a single bulk write on a
     * CopyOnWriteArrayList rather than one array copy per moved element.
     */
    public static void sortInPlace(CopyOnWriteArrayList neighbourFrames) {
        ArrayList copy = new ArrayList<>(neighbourFrames);
        Collections.sort(copy, Tile.framePool);
        neighbourFrames.clear();
        neighbourFrames.addAll(copy);
    }

    /**
     * Drops a null message; otherwise a ProfileTask built with mode 1 runs on the activity's UI
     * thread, so this can be called from a background thread.
     */
    public static void postMessage(Activity activity, String message) {
        if (message == null) {
            return;
        }
        activity.runOnUiThread(new ProfileTask(activity, message, 1));
    }

    /**
     * Chooses the target from the current rotation, so a view caught mid-animation at, say, 90
     * degrees goes back to 0 rather than on to 180.
     */
    public static void toggleRotation(View view) {
        float rotation = view.getRotation();
        if (rotation == 0.0f) {
            view.animate().setDuration(200).rotation(180.0f);
        } else {
            view.animate().setDuration(200).rotation(0.0f);
        }
    }
    /**
     * Sets an absolute target angle, so calling it twice with the same flag leaves the arrow where
     * it is. expanded true turns it to 180 degrees over 200 ms.
     */
    public static void rotateArrow(View view, boolean expanded) {
        if (expanded) {
            view.animate().setDuration(200).rotation(180.0f);
        } else {
            view.animate().setDuration(200).rotation(0.0f);
        }
    }
}
