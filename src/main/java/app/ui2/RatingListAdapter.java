/*
 * Backs a ListView of rating rows, each a HashMap of string fields such as pos, word, rank, time,
 * login, rights and avatar. getView reuses or inflates the row layout and colours its background.
 * For placeholder rows, whose rank is "-1", it shows a spinner; otherwise it fills in position,
 * name, rank, last-seen time, rank-frame colour, staff marker, avatar and a recency colour for the
 * name. addPlaceholder replaces all rows with one loading row, removePlaceholders strips such
 * rows, and both call notifyDataSetChanged so the list redraws.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.preference.PreferenceManager;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.achievement.ProfileRatingActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import app.ui.ActionClickListener;
import app.cyviza.ui.GameListCallback;
import app.dictionary.ui.UiUtils;
import app.log.DebugLog;
import ru.evtatia.sdk.auth.R;

public final class RatingListAdapter extends BaseAdapter {
    /**
     * Shared by every adapter instance. Each constructor sets it to GMT, so all formatted times
     * are in GMT.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
    /**
     * Static field that each new adapter's constructor replaces.
     */
    public static LayoutInflater inflater = null;
    public final Activity activity;
    public final int rowLayoutId;
    public GameListCallback profileListener;
    public RecordCallback resultListener;

    public boolean showLoading;
    /**
     * Row records as HashMaps with String values; an index in this list is the ListView position.
     */
    public final ArrayList rows = new ArrayList();


    public RatingListAdapter(Activity activity, int rowLayoutId) {
        this.activity = activity;
        this.rowLayoutId = rowLayoutId;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TimeZone timeZone = TimeZone.getTimeZone("Etc/GMT");
        dateFormat.setTimeZone(timeZone);
    }

    /**
     * Discards all current rows and keeps a single placeholder whose rank and pos are "-1", which
     * getView draws as a spinner.
     */
    public final void addPlaceholder(String title) {
        ArrayList rows = this.rows;
        rows.clear();
        HashMap map = new HashMap();
        map.put("pos", "-1");
        map.put("word", title);
        map.put("rank", "-1");
        rows.add(map);
        notifyDataSetChanged();
    }

    /**
     * Expects each record to hold a parseable "time", and, in layouts with a rank frame, a
     * parseable "rights". Placeholder rows return before either is read.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row;
        if (convertView == null) {
            row = RatingListAdapter.inflater.inflate(rowLayoutId, null);
        } else {
            row = convertView;
        }
        TextView positionView = (TextView)row.findViewById(R.id.position);
        TextView nameView = (TextView)row.findViewById(R.id.name);
        TextView rankView = (TextView)row.findViewById(R.id.rating_rank);
        View progressBar = row.findViewById(R.id.progress_bar);
        LinearLayout itemLayout = (LinearLayout)row.findViewById(R.id.top_layout);
        LinearLayout backgroundLayout = (LinearLayout)row.findViewById(R.id.rating_row);
        TextView timeView = (TextView)row.findViewById(R.id.rating_time);
        View rankFrame = itemLayout.findViewById(R.id.rating_rank_frame);
        AppCompatImageView picture = (AppCompatImageView)itemLayout.findViewById(R.id.rating_picture);
        View dev = itemLayout.findViewById(R.id.rating_dev);
        HashMap map = (HashMap)rows.get(position);
        // The click listener receives this adapter, the record and its position, so a tap on a
        // recycled view refers to the record bound in this call.
        itemLayout.setOnClickListener(new ActionClickListener(this, map, position));
        Context context = activity;

        if (backgroundLayout != null) {
            // the row of the signed-in user is highlighted
            if (!TextUtils.isEmpty((CharSequence)map.get("login"))
                    && PreferenceManager.getDefaultSharedPreferences(context).getString("user", "").equals(map.get("login"))) {
                backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.rating_own_row));
            } else if (position % 2 == 0) {
                backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.rating_even_row));
            } else {
                backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.rating_odd_row));
            }
        } else if (position % 2 == 0) {
            itemLayout.setBackgroundColor(context.getResources().getColor(R.color.rating_even_row));
        } else {
            itemLayout.setBackgroundColor(context.getResources().getColor(R.color.rating_odd_row));
        }

        // Placeholder rows show only the spinner. Returning here skips parsing "time", which
        // placeholders lack.
        if ("-1".equals(map.get("rank"))) {
            positionView.setVisibility(View.GONE);
            nameView.setVisibility(View.GONE);
            rankView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            return row;
        }

        long lastSeen = Long.parseLong((String)map.get("time"));
        positionView.setVisibility(View.VISIBLE);
        nameView.setVisibility(View.VISIBLE);
        rankView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        positionView.setText((CharSequence)map.get("pos"));
        nameView.setText((CharSequence)map.get("word"));
        rankView.setText((CharSequence)map.get("rank"));
        // On a real row, a pos of "-1" hides only the position.
        if ("-1".equals(map.get("pos"))) {
            positionView.setVisibility(View.GONE);
        }

        if (timeView != null) {
            timeView.setText(dateFormat.format(Long.valueOf(lastSeen)));
        }

        // Only layouts that contain a rank frame get its colour, the staff marker and the avatar.
        if (rankFrame != null) {
            // A rank that is not all digits counts as 0, and a "rank_e" value replaces it for
            // choosing the colour.
            int rank = TextUtils.isDigitsOnly((CharSequence)map.get("rank")) ? Integer.parseInt((String)map.get("rank"))
                    : 0;
            if (map.containsKey("rank_e")) {
                rank = Integer.parseInt((String)map.get("rank_e"));
            }
            GradientDrawable background = (GradientDrawable)rankFrame.getBackground();
            // The stroke is 3 dp, so at density 2.0 it is 6 pixels.
            int strokeWidth = (int)(context.getResources().getDisplayMetrics().density * 3.0f);
            Resources resources = context.getResources();
            // the highest threshold reached picks the frame colour
            int level = 12;
            int colorId;
            // Scans 13 thresholds from index 12 down. A rank below ratingThresholds[0] matches
            // none and gets the inactive colour.
            while (true) {
                if (level < 0) {
                    colorId = R.color.tutorial_dot_inactive;
                    break;
                }
                if (rank >= ProfileRatingActivity.ratingThresholds[level]) {
                    colorId = ProfileRatingActivity.ratingColors[level];
                    break;
                }
                level--;
            }
            background.setStroke(strokeWidth, resources.getColor(colorId));
            // rights is a bit mask: the value 2 or 8 shows the dev marker, so 10 shows it and 5
            // hides it.
            int rights = Integer.parseInt((String)map.get("rights"));
            if ((rights & 2) == 2 || (rights & 8) == 8) {
                dev.setVisibility(View.VISIBLE);
            } else {
                dev.setVisibility(View.GONE);
            }
            if (picture != null) {
                if (map.containsKey("avatar") && ((String)map.get("avatar")).length() > 0) {
                    // The avatar load starts only while the view has no tag, so a recycled view
                    // that carries a tag keeps its current image.
                    if (picture.getTag() == null) {
                        UiUtils.loadAvatar(context, picture, (String)map.get("login"));
                        DebugLog.debug((String)map.get("login") + " set to ... at pos " + position);
                    }
                } else {
                    // Records without an avatar get the default picture.
                    picture.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.rating_avatar_default, null));
                }
            }
        }

        // the name colour shows how long ago the player was seen
        if (System.currentTimeMillis() - lastSeen < 1800000L) {
            nameView.setTextColor(Game.appContext.getColor(R.color.history_chart_for2));
            return row;
        }
        if (System.currentTimeMillis() - lastSeen < 86400000L) {
            nameView.setTextColor(Game.appContext.getColor(R.color.rating_seen_day));
            return row;
        }
        if (System.currentTimeMillis() - lastSeen < 604800000L) {
            nameView.setTextColor(Game.appContext.getColor(R.color.rating_seen_week));
            return row;
        }
        nameView.setTextColor(Game.appContext.getColor(R.color.history_word_excluded));
        return row;
    }


    @Override
    public final int getCount() {
        return rows.size();
    }

    /**
     * Must exceed every value that getItemViewType returns, so positions must stay below 50000.
     */
    @Override
    public final int getViewTypeCount() {
        return 50000;
    }

    /**
     * Returns the position itself rather than the row record.
     */
    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so ListView only hands back a view that last showed the
     * same position.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    /**
     * Collects the placeholders first and removes them afterwards, so removals do not shift the
     * index scan. remove(Object) matches rows by HashMap equality.
     */
    public final void removePlaceholders() {
        int i = 0;
        showLoading = false;
        ArrayList placeholders = new ArrayList();

        i = 0;
        ArrayList rows = this.rows;
        while (i < rows.size()) {
            HashMap map = (HashMap)rows.get(i);
            if ("-1".equals(map.get("rank"))) {
                placeholders.add(map);
            }

            i++;
        }

        i = 0;
        while (i < placeholders.size()) {
            rows.remove(placeholders.get(i));

            i++;
        }
        notifyDataSetChanged();
    }
}
