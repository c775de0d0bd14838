/*
 * Persists heartbeat dates in a preferences store named from the persistence key and returns them
 * grouped by key. collectStoredBeats reads every set-valued entry, drops today's date, returns the
 * remaining dates as HeartBeatResult objects and then edits the store. formatDate turns millis
 * into the year-month-day strings that every date comparison here uses. findDateKey and
 * removeDateEntry work on a MutablePreferences during an edit, and updateLastUsed writes a
 * timestamp only when its calendar date differs from the stored one. Each public method locks on
 * this instance.
 */
package app.heartbeat;

import android.content.Context;
import android.os.Build;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.google.firebase.datastorage.JavaDataStorage;
import com.google.firebase.datastorage.JavaDataStorageKt;
import com.google.firebase.heartbeatinfo.HeartBeatResult;

import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ru.evtatia.sdk.kassa.payments.paymentAuth.PreferencesEdit;

public final class HeartBeatStorage {
    /**
     * Backing store for every read and write in this class, opened under a name built from
     * "FirebaseHeartBeat" and the persistence key.
     */
    public final JavaDataStorage storage;

    public static final Preferences.Key<Long> globalKey = PreferencesKeys.longKey("fire-global");
    public static final Preferences.Key<Long> countKey = PreferencesKeys.longKey("fire-count");
    public static final Preferences.Key<String> lastUsedDateKey = PreferencesKeys.stringKey("last-used-date");

    public HeartBeatStorage(Context context, String persistenceKey) {
        storage = new JavaDataStorage(context, android.support.v4.media.SharedSteps.concat("FirebaseHeartBeat", persistenceKey));
    }

    public final ArrayList collectStoredBeats() {
        ArrayList<HeartBeatResult> beats;
        synchronized (this) {
            beats = new ArrayList();
            // Today's date in the same format as the stored dates, so it can be matched and
            // excluded below.
            String heartbeatDate = formatDate(System.currentTimeMillis());

            for(Map.Entry<Preferences.Key<?>, Object> entry : storage.getAllSync().entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Set) {
                    // Works on a copy, so removing today's date leaves the stored value untouched,
                    // and an entry whose only date is today adds nothing to the result.
                    HashSet<String> hashSet = new HashSet((Set)value);
                    hashSet.remove(heartbeatDate);
                    if (!hashSet.isEmpty())
                        beats.add(HeartBeatResult.create(entry.getKey().getName(), new ArrayList(hashSet)));
                }
            }

            final long cutoffDate = System.currentTimeMillis();
            synchronized (this) {
                storage.editSync(new PreferencesEdit(cutoffDate, 1));
            }
        }
        return beats;
    }

    public final synchronized String formatDate(long cutOffDate) {
        if (Build.VERSION.SDK_INT >= 26)
            return new Date(cutOffDate).toInstant().atOffset(ZoneOffset.UTC).toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE);
        // else, use fallback implementation
        return new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(new Date(cutOffDate));
    }

    public final synchronized Preferences.Key findDateKey(MutablePreferences mutablePrefs, String targetDate) {
        // Returns the key of the first set-valued entry, in map iteration order, that contains the
        // date, or null when no entry does.
        for (Map.Entry<Preferences.Key<?>, Object> entry : mutablePrefs.asMap().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Set) {
                for (String date : ((Set<String>) value)) {
                    if (targetDate.equals(date))
                        return PreferencesKeys.stringSetKey(entry.getKey().getName());
                }
            }
        }
        return null;
    }

    public final synchronized void removeDateEntry(MutablePreferences mutablePrefs, String targetDate) {
        Preferences.Key<Set<String>> dateKey = findDateKey(mutablePrefs, targetDate);
        if (dateKey == null)
            return;

        Set<String> dateSet = JavaDataStorageKt.getOrDefault(mutablePrefs, dateKey, new HashSet<>());
        HashSet<String> dates = new HashSet(dateSet);
        dates.remove(targetDate);
        // A set that becomes empty is removed instead of being written back, so no key is left
        // holding zero dates.
        if (dates.isEmpty())
            mutablePrefs.remove(dateKey);
        else
            mutablePrefs.set(dateKey, dates);
    }

    public final boolean updateLastUsed(Preferences.Key<Long> key, long millis) {
        boolean result;
        synchronized (this) {
            // A missing value reads as -1, whose date never matches a current timestamp, so the
            // first call always stores the value and returns true.
            long storedMillis = storage.getSync(key, Long.valueOf(-1));

            boolean sameDate;
            synchronized (this) {
                sameDate = formatDate(storedMillis).equals(formatDate(millis));
            }

            // Only the calendar day matters here: two timestamps hours apart on the same date
            // return false and leave the stored value as it is.
            if (sameDate)
                result =  false;
            else {
                storage.putSync(key, millis);
                result = true;
            }
        }
        return result;
    }
}
