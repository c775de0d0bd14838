package com.obnevo.cyviza.achievement;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.cyviza.ui.BoardInfo;
import app.cyviza.ui.ProfileMenuClickListener;
import app.cyviza.ui.ProfileRequestTask;

/**
 * A player's profile with rating and place. The screen shown last is kept so that other
 * screens can close it (finishCurrent) after sign-out or a profile change.
 */
public class ProfileRatingActivity extends AppCompatActivity {
    public static SharedPreferences prefs;
    public static ProfileRatingActivity current;
    /** The rating and place shown last; resetCache clears them. */
    public static String cachedRating;

    /** The rating from which each frame colour of ratingColors is used, lowest first. */
    public static final int[] ratingThresholds = {0, 1000, 1100, 1200, 1300, 1400, 1500, 1600, 1700, 1800, 1900, 2000, 2200};
    public static final int[] ratingColors = {R.color.rank_0, R.color.rank_1, R.color.rank_2, R.color.rank_3, R.color.rank_4,
            R.color.rank_5, R.color.rank_6, R.color.rank_7, R.color.rank_8, R.color.rank_9, R.color.rank_10, R.color.rank_11,
            R.color.rank_12};

    public static void finishCurrent() {
        ProfileRatingActivity activity = current;
        if (activity != null) {
            activity.finish();
        }
    }

    public static void resetCache() {
        cachedRating = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_rating);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        current = this;
        Game.setCurrentActivity(this);

        // The player named by the opener's "login" extra, else the signed-in player. The stats are
        // fetched on a thread of their own and shown by showProfile.
        String login = getIntent().getStringExtra("login");
        if (login == null) {
            login = prefs.getString("user", "");
        }
        ((TextView) findViewById(R.id.profile_name)).setText(login);
        new Thread(new ProfileRequestTask(this, login, 0)).start();
        findViewById(R.id.profile_edit).setOnClickListener(new ProfileMenuClickListener(this, 1));
        findViewById(R.id.profile_close).setOnClickListener(new ProfileMenuClickListener(this, 11));
    }

    /** The stats ProfileRequestTask read; null (another player's stats not read) leaves the login shown. */
    public final void showProfile(BoardInfo user) {
        if (user == null) {
            return;
        }
        ((TextView) findViewById(R.id.profile_name)).setText(user.displayName);
        ((TextView) findViewById(R.id.profile_tag)).setText(user.tag);
        cachedRating = String.format(getString(R.string.profile_rating_place), (int) user.rating, String.valueOf(user.column28));
        ((TextView) findViewById(R.id.profile_rating)).setText(cachedRating);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Game.setCurrentActivity(this);
    }

    @Override
    public final void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
