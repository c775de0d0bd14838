/*
 * Holds the game's word dictionary and its server and storage plumbing as static state and static
 * methods. loadDictionary and updateSilentDictionary fill wordRecords (word to rank) and
 * wordIndex, a table of newline-joined word strings bucketed by length and first letter;
 * searchWords scans that table with a regular expression built from the pattern and the player's
 * chips, and isWordAllowed answers single-word checks against the same maps. Server calls go
 * through httpRequest, which hands most requests to Game's server client, and through httpGetText;
 * replies are usually Base64 text of a 4-byte length prefix plus gzip data, unpacked by
 * gunzipToString. Counters such as hints and balances are kept in Game.preferences as
 * AES-encrypted strings written by encryptString and read by decryptString.
 */
package app.ui2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.angle.AngleSurfaceView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ai.solver.ChangesDialogTask;
import ai.solver.DialogHelper;
import ai.solver.GameScreen;
import app.billing.PurchaseManager;
import app.dictionary.ui.UiUtils;
import app.log.Base64Codec;
import app.log.DebugLog;
import app.log.TcpClient;
import app.tasks2.StartupTask;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import aj.CallableTask;
import async.CompletionEmitter;
import helpers.CacheFileHelper;
import tasks.TaskCallback;

public abstract class Dictionary {

    /**
     * Fallback host. When a request to wwwDomain fails with UnknownHostException, httpRequest and
     * httpGetText rewrite apiUrl and httpServerUrl from wwwDomain to this host. setServers
     * replaces both hosts.
     */
    public static String domain = "game-server.example";
    public static String wwwDomain = "www.game-server.example";

    /**
     * Primary address that setServers hands to TcpClient.setProxy. setServers may replace it with
     * the proxy remembered under tcp_active_proxy.
     */
    public static String serverAddress = "game-server.example:2345";
    /**
     * Candidate proxy addresses built by setServers, with the active one first. Stays null until
     * setServers runs with both hosts set.
     */
    public static ArrayList servers;
    /**
     * Base64 of the 30-byte checksum that readWordList computes over the downloaded word file.
     * downloadWordList sends it as the crc parameter when it asks the server client for the word
     * list.
     */
    public static String dictCrc = "empty";
    public static boolean dictReady;
    /**
     * wordIndex[length][bucket] is either empty or a string "\nWORD1\nWORD2\n...\n" holding every
     * word of that length whose first letter gives that letterIndex bucket. Lengths 0..15 and
     * buckets 0..34 are allocated. searchWords depends on the leading and trailing newlines to
     * anchor whole-word matches.
     */
    public static String[][] wordIndex;
    /**
     * Up to 2000 seven-letter words collected during loading. The Russian path skips words
     * containing Ё, and updateSilentDictionary replaces the array with a random sample. Unfilled
     * slots stay null.
     */
    public static String[] sevenLetterWords;
    public static String[] fiveLetterWords;
    /**
     * True only while startPreparingDictionary runs loadDictionary.
     */
    public static boolean preparing;
    public static String httpServerUrl;
    /**
     * Both fields start with the same URL. The UnknownHostException fallback and setServers
     * rewrite them together, and httpRequest appends a lang parameter to any URL containing
     * cyviza.aspx.
     */
    public static String apiUrl = httpServerUrl = "https://" + wwwDomain + "/cyviza.aspx?";

    /**
     * httpRequest uses its own OkHttp client only when the URL contains bonus.aspx, as this one
     * does. Every other URL is routed to Game's server client.
     */
    public static String bonusUrl = "https://game-server.example/bonus.aspx?";
    // The config file's own server, among the config's mirrors; the setting cyviza.config_url points it elsewhere.
    public static String configFileUrl = System.getProperty("cyviza.config_url", "http://203.0.113.10:3311/config.json.64?");

    /**
     * Prefix of every message logged by logAndShowError.
     */
    public static String lastError = "";

    /**
     * These words are refused only when GameSettings.isGameTypeSecond() holds, both by
     * isWordAllowed and in searchWords results.
     */
    public static final HashSet blockedWords = new HashSet();
    /**
     * Upper-cased words from the user's ru_words.txt. After the blocked and length checks,
     * isWordAllowed accepts them outright for tier below 2, without looking them up in the
     * dictionary. Because this is a list, contains scans every entry.
     */
    public static final ArrayList extraWords = new ArrayList();
    /**
     * Upper-cased words from the user's ru_exclude.txt. isWordAllowed refuses them for tier below
     * 2, and searchWords drops them from its results.
     */
    public static final HashSet excludedWords = new HashSet();

    /**
     * isWordAllowed recomputes this on every call as difficulty/5 of the dictionary size, so the
     * initial value only matters before the first call.
     */
    public static int rankLimit = 15000;
    /**
     * Adds the character count of each accepted httpRequest body and the byte count of each
     * httpGetText body.
     */
    public static long trafficBytes = 0;

    public static long lastLoadTime = 0;
    public static long totalLoadTime = 0;

    /**
     * Maps each word to an IntHolder rank: its position among the distinct words in load order, so
     * earlier words have lower ranks. searchWords and isWordAllowed compare that rank against a
     * difficulty limit. updateSilentDictionary replaces the whole map rather than editing it.
     */
    public static ConcurrentHashMap wordRecords = new ConcurrentHashMap();

    /**
     * pickRandomWord sorts its candidates with this before picking from the front of the list by
     * difficulty.
     */
    public static final Comparator wordComparator =
            new ai.solver.OrderComparator(3);

    /**
     * searchWords results, keyed by pattern, hand text and size bounds. A hit returns the stored
     * list itself, so a caller that modifies the returned list changes the cached copy.
     */
    public static final ConcurrentHashMap searchCache = new ConcurrentHashMap();
    /**
     * searchCount counts every searchWords call, cache hits included. foundCount adds only the
     * words from uncached searches.
     */
    public static long searchCount = 0;
    public static int foundCount = 0;

    /**
     * Кэш escape-последовательностей символов для регулярных выражений.
     */
    public static final String[] unicodeEscapes = new String[2048];

    private static final String ek = "REPLACE_WITH_32_BYTE_SECRET_KEY!";

    static {
        new HashMap();
        new HashMap();
        System.currentTimeMillis();
        SystemClock.uptimeMillis();
    }

    /**
     * Fetches the word record list from the server. The reply is Base64 of length-prefixed gzip in
     * windows-1251, split on "<|>". A null reply gives an empty list. A decoding failure is logged
     * with the raw reply and returns whatever was added so far.
     */
    public static ArrayList getWordRecordList() {
        ArrayList res = new ArrayList();
        String out = null;
        try {
            out = httpRequest(new String[]{"e"},
                    new String[]{"wordrecordlist1"}, apiUrl, 5000, 0);

            if (out != null) {
                byte[] bytes = out.getBytes();
                String text = gunzipToString("windows-1251", Base64Codec.decode(bytes, bytes.length));
                if (text != null) {
                    String[] array = text.split("<\\|>");
                    for (String i : array) {
                        res.add(i);
                    }
                }
            }
        } catch (Exception e) {
            logAndShowError(out, e);
        }
        return res;
    }

    /**
     * Maps a letter to a 1-based bucket number, used as the second wordIndex subscript. Ё gets 33,
     * letters above Ё count from 1040 plus one, and the rest count from 'A' plus one, so 'A' is 1
     * and 'C' is 3. Letters from 'A' up never map to 0, which lets searchWords use 0 in its bucket
     * list as an end marker.
     */
    public static int letterIndex(char c) {
        int idx;
        if (c == 'Ё') {
            return 33;
        } else if (c > 'Ё') {
            idx = c - 1040 + 1;
        } else {
            idx = c - 65 + 1;
        }
        return idx;
    }

    /**
     * Maps a letter to a 0-based slot in the 33-entry letter-count arrays of searchWords. '*' (the
     * blank chip) goes to 32. Characters above 1000 count from 1040, and any of them below 1040
     * also go to 32. The rest count from 'A', so 'C' gives 2. A negative result, for example for a
     * digit, is reported to Crashlytics and the log but still returned, so callers must
     * range-check it.
     */
    public static int charToIndex(char c) {
        int idx;
        if (c == '*') {
            return 32;
        } else if (c > 1000) {
            idx = c - 1040;
            if (idx < 0) {
                return 32;
            }
        } else {
            idx = c - 65;
        }


        if (idx < 0) {
            FirebaseCrashlytics.getInstance().setCustomKey("char", c);
            DebugLog.logErrorWithException("CYVIZA", "Invalid char index: " + c + ", " + (int) c, new Exception("Invalid char index: " + c + ", " + (int) c));
        }
        return idx;
    }

    /**
     * Removes every null from the caller's list in place, then copies the rest into a char array.
     * The caller's list is modified: [A, null, B] becomes [A, B] and yields {'A','B'}.
     */
    public static char[] toCharArray(final List<Character> chars) {
        while (chars.remove(null)) ;
        final char[] out = new char[chars.size()];
        for (int i = 0; i < chars.size(); i++) {
            out[i] = chars.get(i);
        }
        return out;
    }

    /**
     * Ищет в текущем словаре слова, подходящие под шаблон и фишки.
     *
     * @param pat         шаблон: '_' - любой символ, '%' - любое количество символов
     * @param chars       фишки на руках, '*' - пустая фишка
     * @param minWordSize искать слова длиннее этого значения
     * @param maxWordSize искать слова не длиннее этого значения
     * @param ignoreSettings не учитывать сложность игры
     * @return список найденных слов (пустой при ошибке)
     */
    public static ArrayList findWords(String pat, final List<Character> chars, int minWordSize, int maxWordSize,
                                      boolean ignoreSettings) {
        long t = System.currentTimeMillis();

        int limitRank = 10000;
        int maxWords = 1000;
        boolean isCyviza = Game.isRussian();
        // Difficulties 1, 2 and 3 cap both the highest rank accepted and how many words are
        // collected, with tighter rank caps for Russian. Any other difficulty, or ignoreSettings,
        // allows ranks up to 1000000 and 1000 words. For example, difficulty 2 in Russian accepts
        // ranks up to 5000 and stops at 10 words.
        if (!ignoreSettings) {
            if (GameSettings.gameDifficulty == 1) {
                limitRank = isCyviza ? 3000 : 10000;
                maxWords = 5;
            } else if (GameSettings.gameDifficulty == 2) {
                limitRank = isCyviza ? 5000 : 25000;
                maxWords = 10;
            } else if (GameSettings.gameDifficulty == 3) {
                limitRank = isCyviza ? 10000 : 50000;
                maxWords = 100;
            } else {
                limitRank = 1000000;
                maxWords = 1000;
            }
        } else {
            limitRank = 1000000;
            maxWords = 1000;
        }

        ArrayList res = null;
        try {
            // Arguments are evaluated left to right, so chars.toString() runs after toCharArray
            // has removed nulls from the list, and the cache key reflects the cleaned hand.
            res = searchWords(pat, toCharArray(chars), chars.toString(), minWordSize, maxWordSize, limitRank, maxWords);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().setCustomKey("chars", "pat: " + pat + ", chips: " + chars.toString());
            DebugLog.logErrorWithException("CYVIZA", "findWords error: " + e.getLocalizedMessage() + ", pat: " + pat + ", chips: " + chars.toString(), e);
            res = new ArrayList();
        }

        return res;
    }

    public static String toUnicodeEscape(char c) {
        if (unicodeEscapes[c] != null) {
            return unicodeEscapes[c];
        }
        String res = "\\u";
        String h = Integer.toHexString(c);
        if (h.length() == 2) {
            res += "00" + h;
        } else if (h.length() == 3) {
            res += "0" + h;
        } else if (h.length() >= 4) {
            res += h;
        } else {
            DebugLog.logError("Wrong hex length " + h.length() + ", h=" + h);
            res += h;
        }

        unicodeEscapes[c] = res;
        return unicodeEscapes[c];
    }

    /**
     * Finds dictionary words matching pat that can be built from the chips plus the fixed pattern
     * letters, scanning wordIndex buckets for each length from minWordSize to maxWordSize. The
     * regex only checks that each position holds an allowed letter. The letter-count check below
     * then makes sure no letter is used more often than the chips, pattern letters and blanks
     * allow. Uncached results are stored in searchCache under key.
     */
    public static ArrayList searchWords(String pat, char[] chips, String chip, int minWordSize, int maxWordSize,
                                        int limitRank, int maxWords) {

        searchCount++;

        String key = pat + chip + minWordSize + "," + maxWordSize;
        ArrayList cache = (ArrayList) searchCache.get(key);

        if (cache != null) {
            return cache;
        } else {

            // wcnt lists the 1-based first-letter buckets to scan and ends at its first zero. chs
            // counts chip letters and chsP counts fixed pattern letters, both indexed by
            // charToIndex slot.
            int[] wcnt = new int[35];
            byte[] chs = new byte[33];
            byte[] chsP = new byte[33];
            String chipsRE = "[";
            String fullRE = "\n";

            int blanksCount = 0;
            for (int i = 0; i < chips.length; i++) {
                if (chips[i] == '*') {
                    blanksCount++;
                } else {
                    chipsRE += toUnicodeEscape(chips[i]);
                    if (i != chips.length - 1) {
                        chipsRE += "|";
                    } else {
                        chipsRE += "]";
                    }
                    // Chip letters outside slots 0..32 are reported but not counted, so words that
                    // need them can only be built with blanks.
                    int idx = charToIndex(chips[i]);
                    if (idx >= 0 && idx < 33) {
                        chs[idx]++;
                    } else {
                        Throwable err = new Exception("findWords error, invalid char in hands: '" + chips[i] + "'");
                        logAndShowError(null, err);
                    }
                }
            }

            // с пустой фишкой подходит любая буква
            if (blanksCount > 0) {
                // A blank can stand for any letter, so the class is replaced by a whole-alphabet
                // range instead of the chip letters.
                if (Game.isRussian()) {
                    chipsRE = "[Ё-Я]";
                } else {
                    chipsRE = "[A-Z]";
                }
            }

            // Choosing buckets: a pattern starting with a wildcard scans every bucket 1..34 when
            // there are blanks, otherwise the bucket of each chip letter. A pattern starting with
            // a fixed letter scans only that letter's bucket. A pattern starting with '*' leaves
            // wcnt empty, so nothing is scanned.
            if (pat.charAt(0) == '_' || pat.charAt(0) == '%') {
                if (blanksCount > 0) {
                    for (int i = 0; i < 34; i++) {
                        wcnt[i] = i + 1;
                    }
                } else {
                    for (int i = 0; i < chips.length; i++) {
                        wcnt[i] = letterIndex(chips[i]);
                    }
                    // With a leading '%', the word may also start with the first fixed pattern
                    // letter; "%T", for example, can match a word beginning with T. That letter's
                    // bucket is added in the first free slot unless it already appears before it.
                    if (pat.charAt(0) == '%' && pat.length() > 1 && pat.charAt(1) != '*') {
                        int l = letterIndex(pat.charAt(1));
                        for (int i = 0; i < 35; i++) {
                            if (wcnt[i] == l) {
                                break;
                            }
                            if (wcnt[i] == 0) {
                                wcnt[i] = l;
                                break;
                            }
                        }
                    }
                }
            } else if (pat.charAt(0) != '*') {
                wcnt[0] = letterIndex(pat.charAt(0));
            }
            // Translating the pattern: '_' becomes one chip letter, '%' becomes zero to seven chip
            // letters, and any other character becomes a one-letter class counted in chsP. With
            // chips C and A, "%T" gives a newline, the C/A class repeated 0 to 7 times, a T, then
            // the closing newline added below.
            for (int i = 0; i < pat.length(); i++) {
                char c = pat.charAt(i);
                if (c == '_') {
                    fullRE += chipsRE;
                } else if (c == '%') {
                    fullRE += chipsRE + "{0,7}";
                } else {
                    fullRE += "[" + toUnicodeEscape(c) + "]";
                    chsP[charToIndex(c)]++;
                }
            }

            // The trailing "\n" closes the match at the end of a line, so only whole words in the
            // bucket can match.
            Pattern r = Pattern.compile(fullRE + "\n", Pattern.UNICODE_CASE);
            Matcher m = null;
            ArrayList results = new ArrayList();
            int resultsCnt = 0;

            // Lengths outside 2..15, or below the effective minimum word length, are skipped
            // without scanning.
            for (int wordLength = minWordSize; wordLength <= maxWordSize; wordLength++) {
                if (wordLength < 2 || wordLength > 15) {
                    continue;
                } else if (wordLength < GameSettings.getEffectiveMinWordLength()) {
                    continue;
                }

                int startPos = 0;
                for (int i = 0; i < wcnt.length; i++) {
                    if (wcnt[i] <= 0) {
                        break;
                    }

                    if (wordIndex[wordLength][wcnt[i]].length() > 0) {
                        m = r.matcher(wordIndex[wordLength][wcnt[i]]);
                        startPos = 0;

                        // A match spans "\n" + word + "\n", which is wordLength + 2 characters,
                        // because every word in the bucket has that length. Restarting at
                        // m.start() + wordLength lands on the word's last letter, so the trailing
                        // newline can open the next match. For length 3, a match at 10 covers
                        // 10..14 and the next search starts at 13.
                        while (m.find(startPos)) {
                            startPos = m.start() + wordLength;
                            String found = m.group().trim();
                            byte[] chf = new byte[33];
                            int blanks = 0;

                            // Counts the candidate's letters by charToIndex slot, for comparison
                            // with what the hand and pattern supply.
                            for (int k = 0; k < found.length(); k++) {
                                chf[charToIndex(found.charAt(k))]++;
                            }

                            // A word absent from wordRecords gets rank 0 and so passes any rank
                            // limit.
                            IntHolder rank = (IntHolder) wordRecords.get(found);
                            int occurrence = rank != null ? rank.value : 0;

                            // буквы, которых нет ни в фишках, ни в шаблоне, закрываются пустыми фишками
                            for (int k = 0; k < chf.length; k++) {
                                // Each letter used more often than chips and pattern letters
                                // supply must be covered by a blank. With chips C, A, T plus one
                                // blank and pattern "%", "CART" needs one R and so one blank,
                                // which is available. "CARTS" needs R and S, two blanks, and is
                                // skipped below.
                                if (chf[k] > chs[k] + chsP[k]) {
                                    blanks += chf[k] - chs[k] - chsP[k];
                                }
                            }

                            if (blanks - blanksCount > 0) {
                                continue;
                            }
                            // Words of exactly minWordSize pass the regex but are dropped here,
                            // because the length must exceed it. The rank must not exceed
                            // limitRank, and blocked words (second game type only) and excluded
                            // words are left out.
                            if (found.length() > minWordSize && found.length() <= maxWordSize && occurrence <= limitRank) {
                                if (!GameSettings.isGameTypeSecond() || !blockedWords.contains(found)) {
                                    if (!excludedWords.contains(found)) {
                                        resultsCnt++;
                                        results.add(found);
                                        if (resultsCnt >= maxWords) {
                                            break;
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
            foundCount += results.size();
            searchCache.put(key, results);
            return results;
        }
    }

    /**
     * Reads the locally stored hint count, kept encrypted under nlchnts. Returns -1 when no count
     * has been stored.
     */
    public static int getHintCount() {
        if (Game.preferences.contains("nlchnts")) {
            String hints = Game.preferences.getString("nlchnts", "0");
            return Integer.parseInt(decryptString(hints));
        }
        return -1;
    }

    /**
     * Adds cnt (negative to spend) to the stored hint count and saves it encrypted; a stored 4
     * with cnt -1 saves 3. A negative total is not saved, and -1 is returned.
     */
    public static int addHints(int cnt) {
        int hints = getHintCount();
        hints += cnt;
        if (hints >= 0) {
            SharedPreferences.Editor e = Game.preferences.edit();
            e.putString("nlchnts", encryptString("" + hints));
            // commit writes synchronously, so the new count is on disk before the method returns.
            e.commit();
        } else {
            hints = -1;
        }
        return hints;
    }


    /**
     * Reads the file into a buffer sized from its length. Returns null after logging if the file
     * cannot be opened or read.
     */
    public static byte[] readFileBytes(File fin) {
        int l = (int) fin.length();
        byte[] data = new byte[l];
        try {
            final BufferedInputStream fis = new BufferedInputStream(new FileInputStream(fin));
            fis.read(data, 0, l);
            fis.close();
            return data;
        } catch (FileNotFoundException e) {
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
        } catch (IOException e) {
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
        }
        return null;
    }

    /**
     * Picks one word from the findWords matches, sorted by wordComparator; difficulty decides how
     * much of the front of the list is eligible. Above 3 it always takes the first, 3 takes a
     * random one from the first third, 2 from the first half, and otherwise any. With fewer than
     * four matches, difficulties 2 and 3 also pick from the whole list. No match returns "". With
     * 9 matches at difficulty 3 the index is floor(random*9/3), so 0 to 2.
     */
    public static String pickRandomWord(String pat, int minWordSize, int maxWordSize, List<Character> pool) {
        List<String> lr = Collections.synchronizedList(new ArrayList(findWords(pat, pool, minWordSize, maxWordSize, false)));
        if (lr.size() == 0) {
            return "";
        } else {
            Collections.sort(lr, wordComparator);

            if (GameSettings.gameDifficulty > 3) {
                return lr.get(0);
            } else if (GameSettings.gameDifficulty == 3 && lr.size() > 3) {
                return lr.get((int) ((Math.random() * lr.size()) / 3));
            } else if (GameSettings.gameDifficulty == 2 && lr.size() > 3) {
                return lr.get((int) ((Math.random() * lr.size()) / 2));
            } else {
                return lr.get((int) (Math.random() * lr.size()));
            }
        }

    }

    /**
     * Daily-use records are stored as "day,count,flag", where day is the DAY_OF_YEAR. "Used today"
     * means the stored day is today and the flag is 1. The stored string must hold at least three
     * integers, or parsing fails.
     */
    public static boolean wasUsedToday(String pref) {
        int[] array = parseIntList(Game.preferences.getString(pref, "0,0,0"));
        Calendar c = Calendar.getInstance();
        int today = c.get(Calendar.DAY_OF_YEAR);
        boolean alreadyUsed = today == array[0] && array[2] == 1;
        return alreadyUsed;
    }

    /**
     * Records today's use: sets the flag, then starts the count at 1 on a new day or increments it
     * on the same day. "40,2,0" on day 40 becomes "40,3,1"; on day 41 it becomes "41,1,1".
     */
    public static void clearDailyUse(String pref) {
        SharedPreferences.Editor ed = Game.preferences.edit();
        String s = Game.preferences.getString(pref, "0,0,0");
        int[] array = parseIntList(s);
        Calendar c = Calendar.getInstance();
        int today = c.get(Calendar.DAY_OF_YEAR);
        array[2] = 1;
        if (today != array[0]) {
            array[0] = today;
            array[1] = 1;
        } else {
            array[1]++;
        }
        ed.putString(pref, array[0] + "," + array[1] + "," + array[2]);
        ed.apply();
    }

    /**
     * Clears only the flag and keeps day and count, so wasUsedToday turns false while the day's
     * count remains.
     */
    public static void clearDailyUseFlag(String pref) {
        SharedPreferences.Editor ed = Game.preferences.edit();
        String s = Game.preferences.getString(pref, "0,0,0");
        int[] array = parseIntList(s);
        array[2] = 0;
        ed.putString(pref, array[0] + "," + array[1] + "," + array[2]);
        ed.apply();
    }

    /**
     * Splits on commas and parses each part. A part that is not an integer throws
     * NumberFormatException to the caller.
     */
    public static int[] parseIntList(String s) {
        String[] ns = s.split(",");
        int[] array = new int[ns.length];
        for (int i = 0; i < ns.length; i++) {
            array[i] = Integer.parseInt(ns[i]);
        }
        return array;
    }

    /**
     * SharedPreferences.getBoolean throws ClassCastException when the key holds another type. That
     * failure, like any other, reads as false.
     */
    public static boolean getStoredFlag(String key) {
        try {
            return Game.preferences.getBoolean(key, false);
        } catch (Exception e) {
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
            return false;
        }
    }

    /**
     * Also accepts the spelling with Ё replaced by Е, because the default game type stores words
     * that way in wordRecords.
     */
    public static boolean isWordKnown(String word) {
        return wordRecords.containsKey(word)
                || wordRecords.containsKey(word.replace('Ё', 'Е'));
    }

    /**
     * Validity check without the rank limit, so any word in wordRecords, or in the extra list for
     * low tiers, passes once the earlier checks do.
     */
    public static boolean isValidWord(String word) {
        return isWordAllowed(word, false);
    }

    /**
     * Checks run in this order: blocked words in the second game type, the effective minimum
     * length, then (for tier below 2) the user's excluded and extra lists, and finally presence in
     * wordRecords. With limitByRank, the word's rank must also be below rankLimit, recomputed here
     * as difficulty/5 of the dictionary size; difficulty 3 with 50000 words gives 30000.
     */
    public static boolean isWordAllowed(String proposedWord, boolean limitByRank) {
        rankLimit = (int) ((GameSettings.gameDifficulty / 5f) * wordRecords.size());
        if (GameSettings.isGameTypeSecond() && (blockedWords.contains(proposedWord))) {
            return false;
        }

        if (proposedWord.length() < GameSettings.getEffectiveMinWordLength()) {
            return false;
        }

        if (GameScreen.tier < 2) {
            if (excludedWords.contains(proposedWord)) {
                return false;
            }
            if (extraWords.contains(proposedWord)) {
                return true;
            }
        }


        try {
            IntHolder h = (IntHolder) wordRecords.get(proposedWord);
            if (h == null) {
                return false;
            } else if (!limitByRank) {
                return true;
            }

            return h.value < rankLimit;
        } catch (Exception e) {
            // Any exception during the lookup counts as not allowed.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Words are excluded only while GameScreen.tier is below 4. From tier 4 up, every word reads
     * as not excluded.
     */
    public static boolean isExcluded(String word) {
        return GameScreen.tier < 4 ? excludedWords.contains(word) : false;
    }

    /**
     * Restyles an already shown dialog's buttons: background and text colours from resources,
     * weight 0.5 with a 10-pixel left margin, and the smaller round background when
     * AngleSurfaceView.roWidth is under 500. Dialogs that are null, not showing or without a
     * positive button are left alone. The hint and vote buttons receive the very same LayoutParams
     * object as the positive button.
     */
    public static void styleDialog(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            Button btMove = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btHint = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            Button btVote = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);

            if (btMove != null) {
                ViewGroup linearLayout = (ViewGroup) btMove.getParent();

                // Failures while setting colours, such as a parent that is not a LinearLayout, are
                // ignored so that the layout changes below still run.
                try {
                    linearLayout.setBackgroundColor(Game.appContext.getColor(R.color.back));
                    LinearLayout priginalContainer = (LinearLayout) linearLayout.getParent();
                    priginalContainer.setBackgroundColor(Game.appContext.getColor(R.color.back));

                    btMove.setTextColor(Game.appContext.getColor(R.color.commonText));
                    if (btHint != null) {
                        btHint.setTextColor(Game.appContext.getColor(R.color.commonText));
                    }
                    if (btVote != null) {
                        btVote.setTextColor(Game.appContext.getColor(R.color.commonText));
                    }
                } catch (Exception e) {

                }

                for (int idx = 0; idx < linearLayout.getChildCount(); idx++) {
                    if (linearLayout.getChildAt(idx).getVisibility() != View.VISIBLE) {
                        linearLayout.getChildAt(1).setVisibility(View.GONE);
                    }
                }
                LinearLayout.LayoutParams btParam = (LinearLayout.LayoutParams) btMove.getLayoutParams();
                btParam.weight = 0.5f;
                btParam.setMargins(10, 0, 0, 0);
                btMove.setLayoutParams(btParam);
                final int buttonBg = AngleSurfaceView.roWidth < 500 ? R.drawable.btn_round_black_small : R.drawable.btn_round_black;
                btMove.setBackgroundResource(buttonBg);
                if (btHint != null) {
                    btHint.setLayoutParams(btParam);
                    btHint.setBackgroundResource(buttonBg);
                }
                if (btVote != null) {
                    btVote.setLayoutParams(btParam);
                    btVote.setBackgroundResource(buttonBg);
                }
            }


        }
    }

    /**
     * Logs e with the lastError prefix and shows it, with no extra message.
     */
    public static void logError(Exception e) {
        logAndShowError(null, e);
    }

    /**
     * Joins lastError, the optional message and a trailing CRLF into one text; with lastError ""
     * and message "Code=500" the text is "\r\nCode=500\r\n". Logs that text, with the exception
     * when there is one, then posts a runnable carrying the text and exception to the UI thread if
     * a Game instance exists.
     */
    public static void logAndShowError(String message, Throwable e) {
        String staticMessage = lastError;

        if (message != null) {
            staticMessage = staticMessage + "\r\n" + message;
        }
        staticMessage += "\r\n";

        if (e != null) {
            DebugLog.logErrorWithException("CYVIZA", staticMessage, e);
        } else {
            DebugLog.logError(staticMessage);
        }
        Activity activity = Game.instance;
        if (activity != null)
            activity.runOnUiThread(new com.mbridge.msdk.config.component.wei.b_2(19, staticMessage, e));
    }

    /**
     * Sends names and values as query parameters and returns the reply text or null. URLs
     * containing cyviza.aspx get a lang parameter. Every URL without bonus.aspx is then handed to
     * Game's server client under request code "0010" and never reaches OkHttp. On the OkHttp path,
     * a non-success status is retried twice after 300 ms, a socket error or timeout three times
     * after 1 s, and an UnknownHostException once, by switching to domain. Replies that look like
     * HTML are refused.
     */
    public static String httpRequest(String[] names, String[] values, String url, int timeout, int retry) {
        com.google.common.base.Preconditions.checkState(true, "This stopwatch is already running.");
        long startTime = System.nanoTime();
        // HttpUrl.parse returns null for a malformed URL, and newBuilder then throws here, before
        // any of the catch blocks below.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        String logParams = "";
        for (int i = 0; i < names.length; i++) {
            urlBuilder.addQueryParameter(names[i], values[i]);
            // Parameters named pass, in any case, are left out of the logged text.
            if (!"pass".equalsIgnoreCase(names[i])) {
                logParams = logParams + names[i] + "=" + values[i] + ", ";
            }
        }
        String fullUrl = urlBuilder.build().toString();
        // lang is appended with or without a leading "&", depending on whether the built URL
        // already ends in a separator.
        if (fullUrl.contains("cyviza.aspx")) {
            if (!fullUrl.endsWith("&") && !fullUrl.endsWith("?")) {
                fullUrl = fullUrl + "&lang=" + Game.getLanguage();
            } else {
                fullUrl = fullUrl + "lang=" + Game.getLanguage();
            }
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(fullUrl);
        Request request = requestBuilder.build();
        DebugLog.logVerbose(logParams);
        // Only bonus.aspx URLs continue to the direct request. The rest go through the server
        // client with the same names and values, and null is returned when no client exists.
        if (!url.contains("bonus.aspx")) {
            if (Game.getServerClient() != null) {
                return Game.getServerClient().request("0010", names, values);
            }
            return null;
        }
        try {
            Response response = new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(false).build().newCall(request).execute();
            if (!response.isSuccessful()) {
                // retry counts attempts already made: retry 0 and 1 recurse, and a failed status
                // at retry 2 is reported and returns null.
                if (retry < 2) {
                    Thread.sleep(300L);
                    DebugLog.logDebug("CYVIZA", "Retry: " + wwwDomain + ", " + domain);
                    DebugLog.logInfoTagged("CYVIZA", "p: retry");
                    return httpRequest(names, values, url, timeout, retry + 1);
                }
                DebugLog.logInfoTagged("CYVIZA", "p: err " + response.code());
                Throwable error = new Throwable("wrong server responce code " + response.code());
                logAndShowError("Code=" + response.code() + ", URL: " + url, error);
                return null;
            }
            String body = response.body().string();
            // Counts the body's characters, not the bytes transferred.
            trafficBytes += (long) body.length();
            DebugLog.logVerbose(url + ",  " + logParams);
            // A body containing html>, <body>, </div> or script> is treated as an error page and
            // gives null.
            if (!body.toLowerCase().contains("html>") && !body.toLowerCase().contains("<body>")
                    && !body.toLowerCase().contains("</div>") && !body.toLowerCase().contains("script>")) {
                long elapsed = System.nanoTime() - startTime;
                DebugLog.logInfoTagged("CYVIZA",
                        "p: done " + body.length() + ", " + body.substring(0, Math.min(body.length(), 20)) + ", took: "
                                + elapsed / 1000000L + " ms");
                return body;
            }
            DebugLog.logInfoTagged("CYVIZA", "p: err content " + body.toLowerCase());
            return null;
        } catch (UnknownHostException e) {
            DebugLog.logInfoTagged("CYVIZA", "p: err UnknownHostException " + e.getLocalizedMessage());
            // Only the first attempt against wwwDomain falls back. The switch also rewrites apiUrl
            // and httpServerUrl for every later call.
            if (retry == 0 && url.contains(wwwDomain)) {
                apiUrl = apiUrl.replace(wwwDomain, domain);
                httpServerUrl = httpServerUrl.replace(wwwDomain, domain);
                String newUrl = url.replace(wwwDomain, domain);
                DebugLog.logDebug("CYVIZA", "UnknownHostException: " + wwwDomain + ", " + domain);
                return httpRequest(names, values, newUrl, timeout, retry + 1);
            }
        } catch (Exception e) {
            // Socket errors and timeouts are retried while retry is at most 2, giving four
            // attempts in all, each preceded by a 1 s sleep.
            if ((e instanceof SocketException || e instanceof SocketTimeoutException) && retry < 3) {
                try {
                    Thread.sleep(1000L);
                } catch (Exception ignored) {
                }
                return httpRequest(names, values, url, timeout, retry + 1);
            }
            DebugLog.logWarning("postLocation exception: " + wwwDomain + ", " + domain, e);
            DebugLog.logInfoTagged("CYVIZA", "p: err Exception " + e.getLocalizedMessage());
        }
        DebugLog.logInfoTagged("CYVIZA", "p: null");
        return null;
    }

    /**
     * Fetches start info for the stored login and returns the reply's first comma field as an int,
     * or 0 when there is no reply or parsing fails. Fields are: 2 user tag, 3 URL-encoded display
     * name, 4 rights, 5 URL-encoded email, 6 guid, 7 server time, 8 balance, and 9 a switch where
     * "0" disables ads and "1" starts a StartupTask thread named Send Log Thread. Preference
     * fields need at least four fields and are committed together.
     */
    public static int syncStartInfo() {
        int res = 0;
        String username = Game.getLogin("");
        String password = Game.getPassword("");

        String profileData = httpRequest(new String[]{"action", "login", "pass",
                        "stat", "uid", "v"},
                new String[]{"get_start_info2", username,
                        password, PurchaseManager.isPremium(Game.instance) ? "1" : "0", Game.guid, Game.versionCode + ""},
                httpServerUrl,
                3000, 0);

        if (profileData != null) {
            DebugLog.logInfoTagged("CYVIZA", "Get loyality: " + profileData);
        }

        if (profileData != null) {
            if (!TextUtils.isEmpty(profileData)) {
                try {
                    String[] loyalityInfo = profileData.split(",");
                    if (loyalityInfo.length >= 4) {
                        SharedPreferences.Editor ed = Game.preferences.edit();

                        // An empty tag field removes any stored user tag. Likewise, a missing or
                        // empty email field removes the stored email.
                        if (!TextUtils.isEmpty(loyalityInfo[2])) {
                            DebugLog.logInfoTagged("CYVIZA", "Set tag to: " + loyalityInfo[2]);
                            ed.putString("usertag", loyalityInfo[2]);
                        } else {
                            DebugLog.logInfoTagged("CYVIZA", "Clean tag");
                            ed.remove("usertag");
                        }

                        if (!TextUtils.isEmpty(loyalityInfo[3].trim())) {
                            String displayName = URLDecoder.decode(loyalityInfo[3], "UTF-8");
                            // A display name longer than 50 characters after decoding is ignored,
                            // and the stored name is kept.
                            if (displayName.length() <= 50) {
                                DebugLog.logInfoTagged("CYVIZA", "Set name to: " + displayName);
                                ed.putString("username", displayName);
                            }
                        }
                        if (loyalityInfo.length >= 6 && !TextUtils.isEmpty(loyalityInfo[5])) {
                            ed.putString("email", URLDecoder.decode(loyalityInfo[5], "UTF-8"));
                        } else {
                            DebugLog.logInfoTagged("CYVIZA", "clean mail");
                            ed.remove("email");
                        }

                        // A non-empty guid field replaces Game.guid in memory as well as in
                        // preferences.
                        if (loyalityInfo.length > 6 && !TextUtils.isEmpty(loyalityInfo[6].trim())) {
                            Game.guid = loyalityInfo[6];
                            DebugLog.logInfoTagged("CYVIZA", "set guid " + loyalityInfo[6]);
                            ed.putString("szGUIDz", Game.guid);
                        }

                        if (loyalityInfo.length > 8 && !TextUtils.isEmpty(loyalityInfo[8].trim())) {
                            // The balance goes through setStoredInt, which encrypts it and commits
                            // separately from ed.
                            setStoredInt(Integer.parseInt(loyalityInfo[8]), "pbalance");
                        }
                        if (loyalityInfo.length > 9 && !TextUtils.isEmpty(loyalityInfo[9].trim())) {
                            if (loyalityInfo[9].equals("0")) {
                                Game.instance.disableAds();
                            }
                        }
                        ed.commit();
                    }
                    int rights = 0;
                    // Rights are applied whenever a fifth field exists. A non-numeric value jumps
                    // to the catch, which shows the data error message.
                    if (loyalityInfo.length > 4) {
                        DebugLog.logInfoTagged("CYVIZA", "set rights to  " + loyalityInfo[4]);
                        rights = Integer.parseInt(loyalityInfo[4]);
                        Game.setUserRights(rights);
                    }
                    if (loyalityInfo.length > 7 && !TextUtils.isEmpty(loyalityInfo[7].trim())) {
                        UiUtils.syncServerTime(loyalityInfo[7]);
                    }
                    if (loyalityInfo.length > 9 && !TextUtils.isEmpty(loyalityInfo[9].trim())) {
                        if ("1".equals(loyalityInfo[9])) {
                            Thread t = new Thread(new StartupTask(7), "Send Log Thread");
                            t.start();
                        }
                    }

                    // The first field is parsed last, so a failure anywhere earlier leaves res at
                    // 0.
                    res = Integer.parseInt(loyalityInfo[0]);
                } catch (Exception e) {
                    DebugLog.logWarning(e.getLocalizedMessage(), e);
                    Game.showMessage(Game.appContext.getString(R.string.error_data));
                }

            }
        }
        return res;
    }

    /**
     * Asks the server for badge information using the stored login. Returns the raw reply, or
     * null.
     */
    public static String getBadgeInfo(String badgeName) {
        String badgeInfo = httpRequest(new String[]{"action", "login", "pass",
                        "accepted", "v"},
                new String[]{"get_badge_info", Game.getLogin(""),
                        Game.getPassword(""), badgeName, Game.versionCode + ""},
                httpServerUrl,
                3000, 0);
        return badgeInfo;
    }

    /**
     * Serialises every preference as "type<|>key<|>value<~~>\n", with the type codes listed below,
     * then gzips it with a length prefix in windows-1251 and encodes it in Base64. If gzip fails,
     * the plain text bytes are Base64-encoded instead. Values are written with toString, and any
     * type not listed, such as a string set, is tagged as a string.
     */
    public static String serializePrefs(SharedPreferences prefs) {
        String res = "";

        Map<String, ?> keys = prefs.getAll();

        for (Map.Entry<String, ?> entry : keys.entrySet()) {
            String keyName = entry.getKey();
            // NUL characters are removed from keys by way of a backtick placeholder, which also
            // deletes any backticks already in the key: "a`b\0c" becomes "abc".
            if (keyName.contains("\0")) {
                keyName = keyName.replace('\0', '`').replace("`", "");
            }
            // код типа значения: 0 - int, 1 - строка, 2 - float, 3 - double, 4 - long, 5 - boolean
            String type = entry.getValue() instanceof Integer ? "0" : entry.getValue() instanceof String ? "1" : entry.getValue() instanceof Float ? "2" :
                    entry.getValue() instanceof Double ? "3" : entry.getValue() instanceof Long ? "4" : entry.getValue() instanceof Boolean ? "5" : "1";
            res += type + "<|>" + keyName + "<|>" + entry.getValue().toString() + "<~~>" + "\n";
        }

        try {
            return Base64Codec.encode(gzipWithLength(res, "windows-1251"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Base64Codec.encode(res.getBytes());
    }

    /**
     * Writes the serialised preferences to "<name>.zip.64" in the app data directory, overwriting
     * any earlier copy.
     */
    public static void savePrefs(SharedPreferences prefs, String name) {
        writeInternalFile(serializePrefs(prefs), name + ".zip.64", false);
    }

    /**
     * Runs loadDictionary with preparing set. preparing is cleared afterwards whether or not
     * loading threw; an exception is only logged.
     */
    public static void startPreparingDictionary(final Game activity) {
        try {
            preparing = true;
            loadDictionary(activity);
        } catch (Exception e) {
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
        }
        preparing = false;
    }

    /**
     * Builds the in-memory dictionary: picks the word source by language and dictionaryType, loads
     * the user's exclude and extra lists for Russian, then fills wordRecords and the wordIndex
     * buckets and sets dictReady. Afterwards it posts a UI task when the description database for
     * types 3 to 8 is missing. After enough starts, it shows the dictionary changes recorded by
     * updateSilentDictionary.
     */
    public static void loadDictionary(final Context context) {
        DebugLog.logDebug("CYVIZA", "Start preparing dictionary");


        long t2 = System.currentTimeMillis();
        // The lists are cleared first, so a reload keeps no words from the previous language or
        // user files.
        blockedWords.clear();
        extraWords.clear();
        excludedWords.clear();
        String[] allWords = null;
        if (Game.isRussian()) {
            // readWordList also starts the background word-list download. For types 1 to 8 its
            // result is replaced by the asset chosen below.
            allWords = readWordList(context, "ru_words.txt");

            switch (GameSettings.dictionaryType) {
                case 0: {
                    break;
                }
                case 1:
                    allWords = readAssetText("ozhegov.txt").split("\n");
                    break;
                case 2:
                    allWords = readAssetText("efremova.txt").split("\n");
                    break;
                case 3:
                    allWords = readAssetText("bses_nouns.txt").split("\n");
                    break;
                case 4:
                    allWords = readAssetText("bses_all_words.txt").split("\n");
                    break;
                case 5:
                    allWords = readAssetText("bse_nouns.txt").split("\n");
                    break;
                case 6:
                    allWords = readAssetText("bse_all_words.txt").split("\n");
                    break;
                case 7:
                    allWords = readAssetText("dal_nouns.txt").split("\n");
                    break;
                case 8:
                    allWords = readAssetText("ush_nouns.txt").split("\n");
                    break;
            }


            // The user's lists live on external storage. ru_exclude.txt feeds excludedWords and
            // ru_words.txt feeds extraWords, both upper-cased and trimmed. A missing or blank file
            // leaves the list empty.
            String exclThis = readUserDictionary("ru_exclude.txt");
            if (exclThis != null) {
                String[] exclFile = exclThis.replace("\r", "").split("\n");
                for (String word : exclFile) {
                    excludedWords.add(word.toUpperCase().trim());
                }
            }

            exclThis = readUserDictionary("ru_words.txt");
            if (exclThis != null) {
                String[] exclFile = exclThis.replace("\r", "").split("\n");
                for (String word : exclFile) {
                    extraWords.add(word.toUpperCase().trim());
                }
            }
        } else if (!Game.isRussian()) {
            // For English, types 1 to 3 replace the downloaded or bundled list with another
            // bundled word list. Other values keep readWordList's result.
            allWords = readWordList(context, "en_words.txt");

            if (GameSettings.dictionaryType == 1) {
                allWords = readAssetText("nouns.txt").split("\n");
            } else if (GameSettings.dictionaryType == 2) {
                allWords = readAssetText("twl06.txt").split("\n");
            } else if (GameSettings.dictionaryType == 3) {
                allWords = readAssetText("sowpods.txt").split("\n");
            }
        }


        DebugLog.logDebug("CYVIZA", "Read dictonaries took: " + (System.currentTimeMillis() - t2));

        long t3 = System.currentTimeMillis();

        // Fresh arrays are allocated, so no words from an earlier load remain in the sample lists.
        sevenLetterWords = new String[2000];
        fiveLetterWords = new String[2000];

        wordRecords.clear();
        // Sixteen rows let a word of length 15 be indexed directly by its length. Thirty-five
        // columns cover bucket numbers 0 to 34, the range searchWords scans when blanks are held.
        StringBuffer[][] buffers = new StringBuffer[16][];
        wordIndex = new String[16][];
        for (int i = 0; i < 16; i++) {
            wordIndex[i] = new String[35];
            buffers[i] = new StringBuffer[35];
            for (int j = 0; j < 35; j++) {
                wordIndex[i][j] = "";
                buffers[i][j] = new StringBuffer();
            }
        }

        if (Game.isRussian()) {
            int cntasd = 0;
            int sevenIdx = 0;
            int fiveIdx = 0;
            int rankIdx = 0;

            // readWordList's array is padded with nulls after the last line, so the first null
            // ends the loop. Words of length 1 or over 15 are skipped.
            for (String currentWord : allWords) {
                if (currentWord == null) {
                    break;
                }
                cntasd++;
                int wl = currentWord.length();
                if (wl <= 1 || wl > 15) {
                    continue;
                }
                // The first 2000 seven- and five-letter words without Ё fill the sample lists.
                // This runs before the Ё replacement below.
                if (wl == 7 && sevenIdx < sevenLetterWords.length) {
                    if (!currentWord.contains("Ё")) {
                        sevenLetterWords[sevenIdx++] = currentWord;
                    }
                } else if (wl == 5 && fiveIdx < fiveLetterWords.length) {
                    if (!currentWord.contains("Ё")) {
                        fiveLetterWords[fiveIdx++] = currentWord;
                    }
                }
                if (currentWord.equals("ПРУД")) {
                    System.out.println();
                }

                // In the default game type, Ё is stored as Е, so both spellings become one entry
                // and the later duplicate is dropped.
                if (GameSettings.isGameTypeDefault() && currentWord.contains("Ё")) {
                    currentWord = currentWord.replace('Ё', 'Е');
                }

                // Only the first occurrence of a word gets a rank and a bucket entry, so rankIdx
                // counts distinct words in file order.
                if (!wordRecords.containsKey(currentWord)) {
                    wordRecords.put(currentWord, new IntHolder(rankIdx++));
                    int idx = letterIndex(currentWord.charAt(0));
                    buffers[wl][idx].append(currentWord).append("\n");
                }
            }
            DebugLog.logInfoTagged("CYVIZA", "Dictionary words count: " + cntasd);
        } else {
            int indexForPrevious = 0;
            int sevenIdx = 0;
            int fiveIdx = 0;

            // The English list is taken as given: nulls are skipped rather than ending the loop,
            // and no length filter applies, so every word must be 15 letters or fewer to fit the
            // buckets.
            for (String currentWord : allWords) {
                if (currentWord == null) {
                    continue;
                }
                int wl = currentWord.length();

                if (wl == 7 && sevenIdx < sevenLetterWords.length) {
                    sevenLetterWords[sevenIdx++] = currentWord;
                } else if (wl == 5 && fiveIdx < fiveLetterWords.length) {
                    fiveLetterWords[fiveIdx++] = currentWord;
                }

                if (wordRecords != null) {
                    if (!wordRecords.containsKey(currentWord)) {
                        wordRecords.put(currentWord, new IntHolder(indexForPrevious));
                        int idx = letterIndex(currentWord.charAt(0));
                        buffers[wl][idx].append(currentWord).append("\n");
                        indexForPrevious++;
                    }
                }
            }
            DebugLog.logInfoTagged("CYVIZA", "Dictionary words count: " + allWords.length);
        }


        // Non-empty buckets get a leading newline so that the "\n"-anchored regex in searchWords
        // can match their first word. The StringBuffers are released afterwards. Row 0 stays
        // empty.
        for (int i = 1; i <= 15; i++) {
            for (int j = 0; j < 35; j++) {
                if (buffers[i][j].length() > 1) {
                    wordIndex[i][j] = "\n" + buffers[i][j].toString();
                }
                buffers[i][j] = null;
            }
        }


        DebugLog.logDebug("CYVIZA", "Prepare dictonary [cyviza = " + GameSettings.isGameTypeDefault() + "] took: " + (System.currentTimeMillis() - t3));
        // Set before the board is cleared and before the checks below, so the dictionary is marked
        // ready even when those checks return early.
        dictReady = true;
        BoardActions.clearBoard();

        File checkFile = null;

        // Types 3 to 8 have a description database in the data directory. If the matching file is
        // missing, a UI task is posted.
        switch (GameSettings.dictionaryType) {
            case 0: {
                break;
            }
            case 3:
            case 4:
                checkFile = new File(getDataDir(Game.instance).getAbsolutePath() + File.separator + "bses_db.db");
                break;
            case 5:
            case 6:
                checkFile = new File(getDataDir(Game.instance).getAbsolutePath() + File.separator + "bse_db.db");
                break;
            case 7:
                checkFile = new File(getDataDir(Game.instance).getAbsolutePath() + File.separator + "dal_db.db");
                break;
            case 8:
                checkFile = new File(getDataDir(Game.instance).getAbsolutePath() + File.separator + "ush_db.db");
                break;
        }

        if (checkFile != null && !(checkFile.exists())) {
            Game.instance.runOnUiThread(
                    new com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.p2_2(4));
        }

        AlertDialog dialog = DialogHelper.confirmDialog;

        // The change dialog is not offered while fewer than five starts are recorded, when no
        // changes are stored, or when showDictionaryChanges is off.
        if (Game.preferences.getInt("num_starts", 0) < 5) {
            return;
        }

        SharedPreferences sp = context.getSharedPreferences("dictionaary_change", Context.MODE_PRIVATE);

        if ((!sp.contains("added") && !sp.contains("removed")) || !GameSettings.showDictionaryChanges) {
            DebugLog.logInfoTagged("CYVIZA", "Do not show dictionary difference");
            return;
        } else {
            DebugLog.logInfoTagged("CYVIZA", "Show dictionary difference");
        }

        // The dialog is built on the UI thread from the stored added and removed lists.
        Game.instance.runOnUiThread(new ChangesDialogTask(sp, context));
    }

    /**
     * error is a bit set: bit 1 refunds one ob_er and bit 2 one ob_rank, each stored with
     * setStoredInt. 3 refunds both; 0 or a negative value refunds nothing.
     */
    public static void refundShields(int error) {
        if (error > 0) {
            if ((error & 1) == 1) {
                DebugLog.logInfoTagged("CYVIZA", "refund shield: ob_er");
                setStoredInt(getStoredInt("ob_er") + 1, "ob_er");
            }
            if ((error & 2) == 2) {
                DebugLog.logInfoTagged("CYVIZA", "refund shield: ob_rank");
                setStoredInt(getStoredInt("ob_rank") + 1, "ob_rank");
            }
        }
    }

    /**
     * Moves words between the user's lists. With isExclude true, words leave excludedWords and
     * ru_exclude.txt and are appended to ru_words.txt and extraWords; with isExclude false, the
     * reverse. All words are validated first, and the first failure returns false with nothing
     * changed, reported through errors when given, otherwise in a dialog.
     */
    public static boolean updateWordList(ArrayList words, boolean isExclude,
            ArrayList errors, boolean showResult) {
        StringBuilder toWrite = new StringBuilder();
        // The file to append to is the opposite of the list the words are removed from:
        // ru_words.txt when isExclude, ru_exclude.txt otherwise. This matches how loadDictionary
        // reads the two files.
        String fileName = "ru_words.txt";
        String error = Game.appContext.getString(R.string.word_already_excluded);

        if (!isExclude) {
            fileName = "ru_exclude.txt";
            error = Game.appContext.getString(R.string.word_already_added);
        }

        StringBuilder fileChange = new StringBuilder();

        // before lets the code below tell whether removing the words shrank the list; only then is
        // that list's file rewritten.
        int before = isExclude ? excludedWords.size() : extraWords.size();

        for (int i = 0; i < words.size(); i++) {
            String current = (String) words.get(i);
            // Words shorter than two characters fail with the invalid-word message.
            if (current.length() < 2) {
                error = Game.appContext.getString(R.string.word_is_invalid);
                if (errors != null) {
                    errors.add(error);
                    return false;
                } else {
                    Game.instance.showMessage(101, Game.appContext.getString(R.string.error),
                            error);
                    return false;
                }
            }

            // A word passes only when isWordAllowed gives the opposite of isExclude. With
            // isExclude true the word must currently be refused; with false it must currently be
            // accepted.
            if (isWordAllowed(current.toUpperCase(), false) == isExclude) {
                if (errors != null) {
                    errors.add(error);
                    return false;
                } else {
                    Game.instance.showMessage(101, Game.appContext.getString(R.string.error),
                            error);
                    return false;
                }
            }

        }


        for (int i = 0; i < words.size(); i++) {
            String current = ((String) words.get(i)).toUpperCase();
            if (isExclude) {
                excludedWords.remove(current);
            } else {
                extraWords.remove(current);
            }

            // A word already in the target list is not appended to its file again.
            if (isExclude && !extraWords.contains(current)) {
                fileChange.append(((String) words.get(i)).toUpperCase()).append("\r\n");
            }

            if (!isExclude && !excludedWords.contains(current)) {
                fileChange.append(((String) words.get(i)).toUpperCase()).append("\r\n");
            }
        }

        boolean result = true;

        // Words were taken out of the list, so the whole remaining list is written back,
        // overwriting the file.
        if (isExclude && before > excludedWords.size()) {
            for (String word : (HashSet<String>) excludedWords) {
                toWrite.append(word.toUpperCase()).append("\r\n");
            }
            result = writeExternalFile(toWrite.toString(),
                    "ru_exclude.txt", false);
        }

        if (!isExclude && before > extraWords.size()) {
            for (String word : (ArrayList<String>) extraWords) {
                toWrite.append(word.toUpperCase()).append("\r\n");
            }
            result = writeExternalFile(toWrite.toString(),
                    "ru_words.txt", false);
        }

        // The target list gains the words only after both file writes succeed.
        if (result && (writeExternalFile(fileChange.toString(),
                fileName, true))) {
            for (int i = 0; i < words.size(); i++) {
                if (isExclude) {
                    extraWords.add(((String) words.get(i)).toUpperCase());
                } else {
                    excludedWords.add(((String) words.get(i)).toUpperCase());
                }
            }
            // A success message appears only when no errors list is given and showResult is set.
            if (errors == null && showResult) {
                Game.instance.showMessage(101, Game.appContext.getString(R.string.back_sync_array),
                        Game.appContext.getString(isExclude ? R.string.word_excluded_added
                                : R.string.word_extra_added)
                );
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Rebuilds the dictionary from a freshly downloaded list, for dictionaryType 0 only. Records
     * which words were added or removed, appending them to the dictionaary_change preferences that
     * loadDictionary later shows. Added means not in the old records; removed means in the old
     * records but not in the new ones.
     */
    public static void updateSilentDictionary(final Context context, final String[] allWords) {
        if (GameSettings.dictionaryType != 0) {
            return;
        }

        long startTime = System.currentTimeMillis();

        // built aside and swapped in below, so searches and checks on other threads keep the old dictionary meanwhile
        String[] sevenWords = new String[2000];

        // The copy is taken before the swap, so the removed list can still be computed against the
        // old map afterwards.
        ConcurrentHashMap oldWord = new ConcurrentHashMap(wordRecords);
        StringBuffer[][] buffers = new StringBuffer[16][];
        String[][] index = new String[16][];
        for (int i = 0; i < 16; i++) {
            index[i] = new String[35];
            buffers[i] = new StringBuffer[35];
            for (int j = 0; j < 35; j++) {
                index[i][j] = "";
                buffers[i][j] = new StringBuffer();
            }
        }

        ConcurrentHashMap records = new ConcurrentHashMap();

        int indexForPrevious = 0;
        int sevenIdx = 0;
        String added = "";
        for (String currentWord : allWords) {
            if (currentWord == null) {
                continue;
            }
            int wl = currentWord.length();
            if (wl <= 1 || wl > 15) {
                continue;
            }

            if (GameSettings.isGameTypeDefault() && currentWord.contains("Ё")) {
                currentWord = currentWord.replace('Ё', 'Е');
            }

            // Words are compared after the Ё replacement, matching how loadDictionary stores them.
            if (!oldWord.containsKey(currentWord)) {
                added = added + currentWord + ",";
            }

            if (!records.containsKey(currentWord)) {
                records.put(currentWord, new IntHolder(indexForPrevious));

                int idx = letterIndex(currentWord.charAt(0));
                buffers[wl][idx].append(currentWord).append("\n");
                indexForPrevious++;
            }
            // Each seven-letter word is kept with probability one half until 2000 are taken, so
            // the sample varies between updates. fiveLetterWords is left as loaded.
            if (wl == 7 && sevenIdx < sevenWords.length && Math.random() > 0.5) {
                sevenWords[sevenIdx++] = currentWord;
            }
        }

        for (int i = 1; i <= 15; i++) {
            for (int j = 0; j < 35; j++) {
                if (buffers[i][j].length() > 1) {
                    index[i][j] = "\n" + buffers[i][j].toString();
                }
                buffers[i][j] = null;
            }
        }
        // The three fields are replaced by reference. Code that already holds the old arrays or
        // map keeps working on those.
        wordIndex = index;
        wordRecords = records;
        sevenLetterWords = sevenWords;

        String removed = "";
        for (Object key : oldWord.keySet()) {
            String word = (String) key;
            if (wordRecords.get(word) == null) {
                removed = removed + word + ",";
            }
        }

        if (!TextUtils.isEmpty(added) || !TextUtils.isEmpty(removed)) {
            SharedPreferences sp = context.getSharedPreferences("dictionaary_change", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // New entries are prepended to earlier unshown changes, so repeated updates
            // accumulate: "B," with a stored "A," gives "B,A,".
            if (added.length() > 0) {
                if (sp.contains("added")) {
                    added = added + sp.getString("added", "");
                }
                editor.putString("added", added);
            }
            if (removed.length() > 0) {
                if (sp.contains("removed")) {
                    removed = removed + sp.getString("removed", "");
                }
                editor.putString("removed", removed);
            }

            editor.commit();
            DebugLog.logInfoTagged("CYVIZA", "Dictionary changed: " + added.length() + ", " + removed.length());
        }
    }

    /**
     * Reads a user file from the app folder on external storage, decoding 32 KB chunks as
     * windows-1251. Decoding chunk by chunk is exact because that charset uses one byte per
     * character. A missing, blank or unreadable file gives null.
     */
    public static String readUserDictionary(String filename) {
        String conf = null;
        try {
            long start = System.currentTimeMillis();

            String pathToFile = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Android/data/com.obnevo.cyviza/" + filename;

            File fnDir = new File(pathToFile);
            if (fnDir.exists()) {
                FileInputStream is = new FileInputStream(pathToFile);
                StringBuilder sb = new StringBuilder();
                byte[] buffer = new byte[32768];
                int readed = is.read(buffer);

                while (readed >= 0) {
                    String stx = new String(buffer, 0, readed, "windows-1251");
                    sb.append(stx);
                    readed = is.read(buffer);
                }
                DebugLog.logDebug("CYVIZA", System.currentTimeMillis() - start + " read");

                conf = sb.toString();
                if (conf.trim().length() == 0) {
                    conf = null;
                }
            }
        } catch (Exception e) {
            System.err.println("Failed to open user dictionary");
            e.printStackTrace();
        }
        return conf;
    }

    /**
     * Uses the first external files directory, falling back to getExternalFilesDir(null) when that
     * entry is null.
     */
    public static File getDataDir(Context context) {
        File file = ContextCompat.getExternalFilesDirs(context, null)[0];
        if (file == null) {
            return context.getExternalFilesDir(null);
        }
        return file;
    }

    /**
     * Returns the downloaded list "<lang>_wdata.txt" when it exists and is over 1000 bytes,
     * otherwise the bundled asset. In both cases it starts a background thread that downloads a
     * fresh list into that file. Only dictionaryType 0 reads the file, into an array of 65000 (ru)
     * or 200000 slots padded with null; other types get null.
     */
    public static String[] readWordList(Context context, String assetName) {
        try {
            File file = new File(getDataDir(context).getAbsolutePath() + File.separator + Game.getLanguage() + "_wdata.txt");
            if (file.exists() && file.length() > 1000L) {
                BufferedReader reader = new BufferedReader(new FileReader(file));
                byte[] crc = new byte[30];
                String[] words;
                if (GameSettings.dictionaryType == 0) {
                    words = new String["ru".equals(Game.getLanguage()) ? 65000 : 200000];
                    int count = 0;
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        // More lines than slots throw ArrayIndexOutOfBoundsException, and the
                        // catch below then falls back to the asset.
                        words[count++] = line;
                        // контрольная сумма словаря - побайтовая сумма всех строк
                        byte[] bytes = line.getBytes(StandardCharsets.UTF_8);
                        // Byte i of every line is added into crc[i % 30], wrapping around within
                        // the byte. The first byte of each line lands in crc[0], and so does byte
                        // 30 of a long line.
                        for (int i = 0; i < bytes.length; i++) {
                            crc[i % crc.length] += bytes[i];
                        }
                    }
                    reader.close();
                } else {
                    words = null;
                }
                dictCrc = Base64Codec.encode(crc);
                DebugLog.logInfoTagged("CYVIZA", "Dictionary CRC: " + dictCrc + " for " + file.getName() + " file");
                Calendar.getInstance(TimeZone.getTimeZone("GMT+3:00")).get(Calendar.HOUR_OF_DAY);
                System.currentTimeMillis();
                file.lastModified();
                // The download runs on its own thread; its result later reaches the dictionary
                // through downloadWordList and updateSilentDictionary.
                new Thread(new com.mbridge.msdk.config.component.wei.b_2(18, context, file), "Download word list")
                        .start();
                return words;
            }
            DebugLog.logInfoTagged("CYVIZA", "open dictionary from asset");
            // The download thread is started here as well, so a missing or short file gets
            // fetched.
            new Thread(new com.mbridge.msdk.config.component.wei.b_2(18, context, file), "Download word list").start();
            return readAssetText(assetName).split("\n");
        } catch (Exception e) {
            DebugLog.logInfoTagged("CYVIZA", e.getLocalizedMessage());
            DebugLog.logInfoTagged("CYVIZA", "open dictionary from asset because error");
            return readAssetText(assetName).split("\n");
        }
    }

    /**
     * Reads a bundled asset as windows-1251 text in 32 KB chunks and returns null on an I/O error.
     */
    public static String readAssetText(String fileName) {
        try {
            long start = System.currentTimeMillis();
            InputStream stream = Game.instance.getAssets().open(fileName);
            StringBuilder builder = new StringBuilder();
            byte[] buffer = new byte[32768];
            while (true) {
                int read = stream.read(buffer);
                if (read < 0) {
                    break;
                }
                builder.append(new String(buffer, 0, read, "windows-1251"));
            }
            DebugLog.logDebug("CYVIZA", System.currentTimeMillis() - start + " read");
            return builder.toString();
        } catch (IOException e) {
            System.err.println("Failed to open asset txt file");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates the app folder and file on external storage when missing, then writes message as
     * windows-1251, appending or overwriting. Returns false and shows an access-error dialog when
     * writing fails.
     */
    public static boolean writeExternalFile(String message, String fileName,
            boolean append) {
        try {
            File folder = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/Android/data/com.obnevo.cyviza/");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File cheat = new File(folder, fileName);
            if (!cheat.exists()) {
                cheat.createNewFile();
            }
            FileOutputStream fout = new FileOutputStream(cheat, append);

            fout.write(message.getBytes("windows-1251"));
            fout.flush();
            fout.close();
        } catch (IOException ex) {
            DebugLog.logInfoTagged("CYVIZA",
                    ex.getLocalizedMessage()
                            + "\r\n"
                            + TextUtils.join("\r\n",
                            ex.getStackTrace()));
            Game.instance.showMessage(101, Game.appContext.getString(R.string.error),
                    Game.appContext.getString(R.string.file_acces));
            return false;
        }

        return true;
    }

    /**
     * Like writeExternalFile, but in the app data directory and without a result. A failure only
     * logs and shows the dialog.
     */
    public static void writeInternalFile(String message, String fileName,
            boolean append) {
        try {
            File folder = getDataDir(Game.instance);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File cheat = new File(folder, fileName);
            if (!cheat.exists()) {
                cheat.createNewFile();
            }
            FileOutputStream fout = new FileOutputStream(cheat, append);

            fout.write(message.getBytes("windows-1251"));
            fout.flush();
            fout.close();
        } catch (IOException ex) {
            DebugLog.logInfoTagged("CYVIZA", ex.getLocalizedMessage() + "\r\n"
                    + TextUtils.join("\r\n", ex.getStackTrace()));
            Game.instance.showMessage(101, Game.appContext.getString(R.string.error),
                    Game.appContext.getString(R.string.file_acces));
        }
    }


    /**
     * Сжимает строку в gzip, впереди 4 байта длины исходной строки (little endian).
     */
    public static byte[] gzipWithLength(String json, String encoding) throws IOException {
        // The prefix holds json.length(), the character count. With a single-byte charset such as
        // windows-1251 it equals the number of bytes compressed: "abc" gives 03 00 00 00, then the
        // gzip stream.
        byte[] b = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(json.length()).array();

        ByteArrayOutputStream out = new ByteArrayOutputStream(json.length());

        GZIPOutputStream zip = new GZIPOutputStream(out);

        zip.write(json.getBytes(Charset.forName(encoding)));
        zip.close();
        out.close();
        byte[] result = new byte[out.toByteArray().length + 4];

        System.arraycopy(b, 0, result, 0, 4);
        System.arraycopy(out.toByteArray(), 0, result, 4, out.toByteArray().length);
        return result;
    }

    /**
     * The same 4-byte little-endian length prefix as gzipWithLength, here holding the input byte
     * count, followed by what ChunkedOutputStream writes after writeHeader.
     */
    public static byte[] gzipCompress(final byte[] byteArray) throws IOException {
        byte[] b = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(byteArray.length).array();

        ByteArrayOutputStream out = new ByteArrayOutputStream(byteArray.length);

        ChunkedOutputStream zip = new ChunkedOutputStream(out);
        zip.writeHeader();

        zip.write(byteArray);
        zip.close();
        out.close();
        byte[] result = new byte[out.toByteArray().length + 4];

        System.arraycopy(b, 0, result, 0, 4);
        System.arraycopy(out.toByteArray(), 0, result, 4, out.toByteArray().length);
        return result;
    }

    /**
     * Skips the 4-byte length prefix without reading it and inflates the rest. Input of 4 bytes or
     * fewer returns null.
     */
    public static byte[] gunzipBytes(final byte[] gzippedData) throws IOException {
        byte[] decompressed = null;
        if (gzippedData.length > 4) {
            GZIPInputStream zis = new GZIPInputStream(new ByteArrayInputStream(gzippedData, 4, gzippedData.length - 4));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int byteRead = 0;

            while (byteRead != -1) {
                byte[] dataByte = new byte[2048];
                byteRead = zis.read(dataByte);

                if (byteRead != -1) {
                    out.write(dataByte, 0, byteRead);
                }
            }

            zis.close();
            out.close();
            decompressed = out.toByteArray();
        }
        return decompressed;
    }

    /**
     * Base64-decodes, then AES/CBC-decrypts with key ek and the fixed IV Game.IV. If the default
     * provider fails, the same steps are tried with the BC provider. Returns null for null input
     * or when both attempts fail. The plaintext bytes become a String in the platform default
     * charset.
     */
    public static String decryptString(final String ivAndData) {
        String res = null;
        if (ivAndData == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(ek.getBytes("windows-1251"), "AES/CBC/PKCS7Padding"), new IvParameterSpec(Game.IV));
            byte[] bytes = ivAndData.getBytes();
            byte[] data = cipher.doFinal(Base64Codec.decode(bytes, bytes.length));
            res = new String(data);
        } catch (Exception e) {
            // повтор через провайдер BouncyCastle
            byte[] data = null;
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(ek.getBytes("windows-1251"), "AES/CBC/PKCS7Padding"), new IvParameterSpec(Game.IV));
                byte[] bytes = ivAndData.getBytes();
                data = Base64Codec.decode(bytes, bytes.length);
                res = new String(cipher.doFinal(data));
            } catch (Exception e1) {
                DebugLog.logErrorWithException("CYVIZA", ivAndData + ", " + (data != null ? (Object) data.length : "0") + ", " + e1.getLocalizedMessage(), e1);
            }
        }
        return res;
    }

    /**
     * Encrypts with the same key and fixed IV as decryptString and returns Base64, or null on
     * failure. With a fixed IV, equal plaintexts give equal ciphertexts.
     */
    public static String encryptString(final String plainText) {
        String res = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ek.getBytes("windows-1251"), "AES/CBC/PKCS7Padding"), new IvParameterSpec(Game.IV));
            byte[] encrypted = cipher.doFinal(plainText.getBytes());
            res = Base64Codec.encode(encrypted);
        } catch (Exception e) {
            DebugLog.logErrorWithException("CYVIZA", plainText + ", , " + e.getLocalizedMessage(), e);
        }
        return res;
    }

    /**
     * Empty or null text is replaced by six spaces before encrypting, and the result is
     * percent-encoded for use in a URL.
     */
    public static String encryptForUrl(String text) {
        return Uri.encode(encryptString(TextUtils.isEmpty(text) ? "      " : text));
    }

    /**
     * Same format as serializePrefs' output: Base64 of the length-prefixed gzip in windows-1251,
     * with plain Base64 of the text as the fallback.
     */
    public static String gzipEncode(final String input) {
        try {
            byte[] b = gzipWithLength(input, "windows-1251");
            return Base64Codec.encode(b);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Base64Codec.encode(input.getBytes());
    }

    /**
     * Inflates everything after the 4-byte prefix, decodes it with encoding and trims surrounding
     * whitespace. Input of 4 bytes or fewer returns null.
     */
    public static String gunzipToString(final String encoding, final byte[] gzippedData) throws IOException {
        if (gzippedData.length > 4) {
            GZIPInputStream zis = new GZIPInputStream(new ByteArrayInputStream(gzippedData, 4, gzippedData.length - 4));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int byteRead = 0;

            while (byteRead != -1) {
                byte[] dataByte = new byte[2048];
                byteRead = zis.read(dataByte);

                if (byteRead != -1) {
                    out.write(dataByte, 0, byteRead);
                }
            }

            zis.close();
            out.close();
            return out.toString(encoding).trim();
        }
        return null;
    }

    /**
     * Decodes Base64, gunzips as UTF-8 and converts the JSON object to nested HashMaps and
     * ArrayLists. Empty input or any failure returns null.
     */
    public static HashMap parseJsonMap(final String input) {
        try {
            if (TextUtils.isEmpty(input)) {
                return null;
            }
            String json = gunzipToString("UTF-8", Base64Codec.decodeString(input));
            return jsonObjectToMap(new JSONObject(json));
        } catch (Exception e) {
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
        }
        return null;
    }

    /**
     * Same as parseJsonMap, but for a top-level JSON array. Failures also log the input.
     */
    public static ArrayList parseJsonList(final String input) {
        try {
            if (TextUtils.isEmpty(input)) {
                return null;
            }
            String json = gunzipToString("UTF-8", Base64Codec.decodeString(input));
            return jsonArrayToList(new JSONArray(json));
        } catch (Exception e) {
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage() + ", " + input, e);
        }
        return null;
    }

    /**
     * Stored integers are kept per login under "<login>_<key>" as an encrypted "value;random". The
     * part before ';' is parsed, and a missing value or any failure reads as 0.
     */
    public static int getStoredInt(String key) {
        try {
            String uid = Game.getLogin("");
            String value = Game.preferences.getString(uid + "_"
                    + key, null);
            if (value != null) {
                value = decryptString(value);
                if (value != null) {
                    return Integer.parseInt(value.split(";")[0]);
                }
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * A random suffix follows the value so that, with the fixed IV, storing the same number twice
     * still gives different ciphertexts; getStoredInt drops the suffix. commit writes
     * synchronously.
     */
    public static void setStoredInt(int i, String key) {
        String uid = Game.getLogin("");
        SharedPreferences.Editor ed = Game.preferences.edit();
        String val = i + ";" + Math.random();

        ed.putString(uid + "_" + key,
                encryptString(val));
        ed.commit();
    }

    /**
     * Wraps code and message in a Status inside an ApiException.
     */
    public static ApiException createRequest(int code, String message) {
        Status info = new Status(code, message);
        return new ApiException(info);
    }

    /**
     * In one commit, writes the start word's length and text under record 1 and zeroes records 4,
     * 5, 2 and 7.
     */
    public static void saveStartWord(String word) {
        SharedPreferences.Editor editor = Game.preferences.edit();
        GameScreen.putRecord(1, word.length(), editor);
        GameScreen.putRecordText(1, word, editor);
        GameScreen.putRecord(4, 0, editor);
        GameScreen.putRecord(5, 0, editor);
        GameScreen.putRecord(2, 0, editor);
        GameScreen.putRecord(7, 0, editor);
        editor.commit();
    }

    public static void setServers(String wwwHost, String host, String proxy, String proxyList) {
        if (!TextUtils.isEmpty(wwwHost) && !TextUtils.isEmpty(host)) {
            domain = host;
            wwwDomain = wwwHost;
            if (wwwHost.startsWith("http")) {
                httpServerUrl = wwwDomain + "/cyviza.aspx?";
            } else {
                httpServerUrl = "http://" + wwwDomain + "/cyviza.aspx?";
            }
            apiUrl = httpServerUrl;
            serverAddress = proxy;
            servers = new ArrayList();
            if (!TextUtils.isEmpty(proxy)) {
                servers.add(proxy);
            }
            if (!TextUtils.isEmpty(proxyList)) {
                String[] parts = proxyList.split(",");
                for (String part : parts) {
                    String address = part.trim();
                    if (!TextUtils.isEmpty(address) && !address.equals(proxy)) {
                        servers.add(address);
                    }
                }
            }
            SharedPreferences prefs = Game.preferences;
            if (prefs != null) {
                String activeProxy = prefs.getString("tcp_active_proxy", null);
                if (!TextUtils.isEmpty(activeProxy) && servers.contains(activeProxy)) {
                    servers.remove(activeProxy);
                    servers.add(0, activeProxy);
                    serverAddress = activeProxy;
                }
            }
            // TcpClient gets the final address, after the remembered proxy may have replaced
            // proxy.
            TcpClient.setProxy(serverAddress);
            SharedPreferences prefs1 = Game.preferences;
            if (prefs1 != null) {
                SharedPreferences.Editor editor = prefs1.edit();
                editor.putString("server_url", httpServerUrl);
                editor.apply();
            }
        }
    }

    /**
     * Extracts every entry of zipFile into targetDir, creating directories as needed. An entry
     * whose canonical path falls outside targetDir stops extraction with an IOException. Returns
     * true when all entries were written, or false after logging any I/O failure; files already
     * extracted remain.
     */
    public static boolean unzipTo(File zipFile, File targetDir) {
        try {
            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
            try {
                if (!targetDir.exists()) {
                    targetDir.mkdirs();
                }
                byte[] buffer = new byte[8192];
                String targetPath = targetDir.getCanonicalPath();
                ZipEntry entry;
                while ((entry = zis.getNextEntry()) != null) {
                    File file = new File(targetDir, entry.getName());
                    String filePath = file.getCanonicalPath();
                    // Canonical paths resolve "..", so an entry "../x" ends up outside targetPath
                    // and is refused. The separator suffix stops a sibling such as "target2"
                    // passing as a prefix of "target".
                    if (!filePath.equals(targetPath) && !filePath.startsWith(targetPath + File.separator)) {
                        throw new IOException("Zip entry outside of target directory: " + entry.getName());
                    }
                    File dir = entry.isDirectory() ? file : file.getParentFile();
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                    }
                    if (entry.isDirectory()) {
                        continue;
                    }
                    FileOutputStream fout = new FileOutputStream(file, false);
                    try {
                        int count;
                        while ((count = zis.read(buffer)) != -1) {
                            fout.write(buffer, 0, count);
                        }
                    } finally {
                        fout.close();
                    }
                }
            } finally {
                zis.close();
            }
            return true;
        } catch (IOException e) {
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
            return false;
        }
    }

    /**
     * Extracts zipFile next to itself after a first pass over all entries. An entry that resolves
     * outside the zip's folder aborts with an exception that is only logged; entries already
     * written remain.
     */
    public static void unzipInPlace(File zipFile) {
        try {
            String parent = zipFile.getParent();
            FileInputStream fin = new FileInputStream(zipFile);
            BufferedInputStream bin = new BufferedInputStream(fin);
            ZipInputStream check = new ZipInputStream(bin);
            // первый проход - проверка, что архив читается целиком
            while (check.getNextEntry() != null) {
            }
            check.close();
            String parentPath = new File(parent).getCanonicalPath();
            FileInputStream fin2 = new FileInputStream(zipFile);
            ZipInputStream zin = new ZipInputStream(fin2);
            byte[] buffer = new byte[2048];
            while (true) {
                ZipEntry entry = zin.getNextEntry();
                if (entry == null) {
                    break;
                }
                DebugLog.logInfoTagged("Decompress", "Unzipping " + entry.getName());
                // The containment check runs before any directory or file is created for the
                // entry.
                String entryPath = new File(parent + File.separator + entry.getName()).getCanonicalPath();
                if (!entryPath.equals(parentPath) && !entryPath.startsWith(parentPath + File.separator)) {
                    throw new IOException("Zip entry outside of target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    String name = entry.getName();
                    File dir = new File(parent + File.separator + name);
                    if (!dir.isDirectory()) {
                        dir.mkdirs();
                    }
                    continue;
                }
                FileOutputStream fout = new FileOutputStream(parent + File.separator + entry.getName());
                BufferedOutputStream bout = new BufferedOutputStream(fout);
                while (true) {
                    int read = zin.read(buffer, 0, 2048);
                    if (read == -1) {
                        break;
                    }
                    bout.write(buffer, 0, read);
                }
                zin.closeEntry();
                bout.close();
            }
            zin.close();
        } catch (Exception e) {
            DebugLog.logErrorWithException("Decompress", "unzip", e);
        }
    }

    /**
     * For a logged-in user, the server consumes a hint and its reply is parsed as the new count.
     * Otherwise one local hint is spent when any are left. Returns -1 when no local hint remains,
     * or on any failure, including a null reply.
     */
    public static int consumeHint(final String username, final String crypUid) {
        try {
            if (username != null && username.length() != 0) {
                return Integer.parseInt(httpRequest(new String[]{"action", "login", "pass"},
                        new String[]{"consumehint", username, crypUid},
                        httpServerUrl, 10000, 0));
            }
            if (getHintCount() > 0) {
                return addHints(-1);
            }
            return -1;
        } catch (Exception e) {
            logAndShowError("User: " + username, e);
            return -1;
        }
    }

    /**
     * Joins word, chips, user, password and group with "<~>", Base64-encodes the result and sends
     * it as a suggestword request. Returns the raw reply, null when the request fails, or "" on an
     * exception.
     */
    public static String suggestWord(final int contextGroup, final String coolWord,
            String chips, final String username, final String password) {
        try {
            Game.trackEvent(1, "Словарь", "Предложили слово", "Словарь");

            String data = String.format("%1$s<~>%2$s<~>%3$s<~>%4$s<~>%5$s", coolWord, chips, username, password, Integer.valueOf(contextGroup));
            data = Base64Codec.encode(data.getBytes());

            return httpRequest(new String[]{"e", "r"},
                    new String[]{"suggestword", data},
                    apiUrl, 5000, 0);

        } catch (Exception e) {
            logAndShowError("User: " + username + ", word: " + coolWord + ", descr: " + chips, e);
            return "";
        }
    }

    /**
     * Asks the server to edit or decline a word description. Returns true only for the reply "0";
     * replies -1, -2 and -3 are logged as distinct failures.
     */
    public static boolean editDescription(final String word, final String descr,
            final boolean decline) {
        String res = httpRequest(new String[]{"e", "q", "u", "p", "desc", "type", "v"},
                new String[]{"changedescsuggest", word, Game.getLogin(""),
                        Game.getPassword(""), Base64Codec.encode(descr.getBytes()), decline ? "decline" : "edit",
                        Game.versionCode + ""}, apiUrl, 5000, 0);

        if ("-1".equalsIgnoreCase(res)) {
            DebugLog.logDebug("CYVIZA", "editDescription, word or username error");
        } else if ("-2".equalsIgnoreCase(res)) {
            DebugLog.logDebug("CYVIZA", "editDescription, no user found or user have no rights");
        } else if ("-3".equalsIgnoreCase(res)) {
            DebugLog.logDebug("CYVIZA", "editDescription, no word found");
        }
        return "0".equalsIgnoreCase(res);
    }

    /**
     * Fetches the vote list, full or short, for a group. The Base64 gzip reply is split on "<|>";
     * failures leave the list empty.
     */
    public static ArrayList getSuggestedWords(final int groupId, final boolean all) {
        final ArrayList res = new ArrayList();
        String result = null;
        try {
            result = httpRequest(new String[]{"e", "a", "v", "u", "p"},
                    new String[]{all ? "votelist" : "votelistshort", "" + groupId,
                            "" + Game.versionCode, Game.getLogin(""), Game.getPassword("")}, apiUrl, 5000, 0);

            if (result != null) {
                byte[] bytes = result.getBytes();
                String text = gunzipToString("windows-1251", Base64Codec.decode(bytes, bytes.length));
                if (text != null) {
                    res.addAll(Arrays.asList(text.split("<\\|>")));
                }
            } else {
                DebugLog.logDebug("CYVIZA", "getSuggestedWords return error: " + result);
            }
        } catch (Exception e) {
            logAndShowError("res length= " + (result != null ? result.length() : -1) + ", res: "
                    + (result != null && result.length() > 100 ? result.substring(0, 100) : result), e);
        }

        return res;
    }

    /**
     * An empty query returns only the remaining search count, as text. A premium user with pos
     * other than -1 searches the local SQLite description database, with '*' and '?' turned into
     * the LIKE wildcards '%' and '_'; otherwise the server runs dictsearch. Local results start
     * with the search count and "0", followed by up to 30 "word<~>" or "word<~>description" rows.
     */
    public static ArrayList searchDictionary(final int pos,
            final String query, boolean wordsOnly) {
        final ArrayList result = new ArrayList();
        if (query == null || query.length() == 0) {
            result.add(getNumSearches(Game.getLogin(""),
                    Game.getPassword(""))
                    + "");
            return result;
        }
        String res = null;
        if (pos != -1 && PurchaseManager.isPremium(Game.instance)) {
            String inLikeBuilder = query.replace("*", "%").replace("?", "_");
            String[] dictAlias = TutorialHelper.dbNames;
            int dict = 2;
            // pos selects the database name in TutorialHelper.dbNames: 3 or 4 give entry 1, 5 or 6
            // keep entry 2, 7 gives entry 3, 8 gives entry 4, and anything else entry 0.
            switch (pos) {
                case 3:
                case 4:
                    dict = 1;
                    break;
                case 6:
                case 5:
                    break;
                case 7:
                    dict = 3;
                    break;
                case 8:
                    dict = 4;
                    break;
                default:
                    dict = 0;
                    break;
            }

            ArrayList tmz = new ArrayList();
            if (wordsOnly) {
                try {
                    long start = System.currentTimeMillis();
                    // openDatabase throws when the file is missing. That exception is logged, and
                    // the result keeps only the two leading entries.
                    SQLiteDatabase checkDB = SQLiteDatabase.openDatabase(getDataDir(Game.instance) + File.separator + dictAlias[dict], null, SQLiteDatabase.OPEN_READONLY);
                    Cursor resultSet = checkDB.rawQuery("select word from words where word like ? limit 30",
                            new String[]{inLikeBuilder});
                    if (resultSet != null) {
                        while (resultSet.moveToNext()) {
                            tmz.add(resultSet.getString(0) + "<~>");
                        }
                        resultSet.close();
                        checkDB.close();
                        DebugLog.logInfoTagged("CYVIZA", "Read description took: " + (System.currentTimeMillis() - start));
                    }

                } catch (Exception ex) {
                    logAndShowError(null, ex);
                }
            } else {
                try {
                    long start = System.currentTimeMillis();
                    SQLiteDatabase checkDB = SQLiteDatabase.openDatabase(getDataDir(Game.instance) + File.separator + dictAlias[dict], null, SQLiteDatabase.OPEN_READONLY);
                    Cursor resultSet = checkDB.rawQuery("select word, description from words where word like ? limit 30",
                            new String[]{inLikeBuilder});
                    if (resultSet != null) {
                        while (resultSet.moveToNext()) {
                            tmz.add(resultSet.getString(0) + "<~>" + resultSet.getString(1));
                        }
                        resultSet.close();
                        checkDB.close();
                        DebugLog.logInfoTagged("CYVIZA", "Read description took: " + (System.currentTimeMillis() - start));
                    }

                } catch (Exception ex) {
                    logAndShowError(null, ex);
                }
            }
            tmz.add(0, getNumSearches(Game.getLogin(""),
                    Game.getPassword("")) + "");
            tmz.add(1, "0");

            return tmz;
        }

        try {
            if (!wordsOnly) {
                res = httpRequest(new String[] { "e", "q",
                                "u", "t", "v" },
                        new String[] { "dictsearch", query, Game.getLogin(""),
                                Game.preferences.getString("last_token", ""), "" + Game.versionCode }, apiUrl, 5000, 0);
            } else {
                res = httpRequest(new String[] { "e", "q",
                                "u", "t", "s", "v" },
                        new String[] { "dictsearch", query, Game.getLogin(""),
                                Game.preferences.getString("last_token", ""), "1", "" + Game.versionCode }, apiUrl, 5000, 0);
            }
            if (res != null) {
                // Replies of one to five characters are numeric error codes. -3, -2 and -1 show a
                // message, any other code is ignored, and the result stays empty. Longer replies
                // are Base64 gzip split on "<|>".
                if (res.length() <= 5 && res.length() > 0) {
                    int error = Integer.parseInt(res);
                    if (error == -3) {
                        Game.showMessage("Недостаточно поисковых запросов.");
                    } else if (error == -2) {
                        Game.showMessage("У пользователя нет поисковых запросов.");
                    } else if (error == -1) {
                        Game.showMessage("Ошибка в запрашиваемых данных");
                    }
                } else {
                    byte[] buf = res.getBytes();
                    String text = gunzipToString("windows-1251", Base64Codec.decode(buf, buf.length));
                    for (String i : text.split("<\\|>")) {
                        result.add(i);
                    }

                }
            }
        } catch (Exception e) {
            logAndShowError("Patern: " + query, e);
        }
        return result;
    }

    /**
     * Anonymous users get the local hint count. Otherwise the server's count is returned: 0 for an
     * empty or null reply, and -1 when the reply is not a number.
     */
    public static int getNumSolves(final String userName,
            final String passwordHash) {

        try {
            if (userName == null || userName.length() == 0) {
                return getHintCount();
            } else {
                String rep = httpRequest(new String[]{"action",
                                "login", "pass"},
                        new String[]{"numsolves", userName,
                                passwordHash}, httpServerUrl, 3000, 0);
                if (TextUtils.isEmpty(rep)) {
                    return 0;
                }
                int res = Integer.parseInt(rep);
                return res;
            }
        } catch (Exception e) {
            logAndShowError("User: " + userName, e);
        }
        return -1;
    }

    /**
     * Anonymous users get the hints added locally. Logged-in users send an encrypted
     * "count,random" buyhints request; a reply that is not a number, including no reply, is logged
     * as an error.
     */
    public static void buyHints(final int cnt, final String username, final String crypUid) {
        try {
            if (Game.getLogin("").length() == 0) {
                addHints(cnt);
            } else {
                String res = encryptString(cnt + "," + Math.random());
                String result = httpRequest(new String[]{"e", "u",
                                "t", "c"},
                        new String[]{"buyhints", Game.getLogin(""),
                                username + "|" + crypUid, "" + res}, apiUrl, 3000, 0);
                int y = Integer.parseInt(result);
            }

        } catch (Exception e) {
            logAndShowError("Error in purchase solvers: " + username, e);
        }
    }

    /**
     * Sends a buysearch request. A reply that is not a number is logged together with the reply
     * text.
     */
    public static void buySearches(int cnt, String username, String crypUid) {
        String res = null;
        try {
            res = httpRequest(new String[]{"e", "u", "t",
                            "c"},
                    new String[]{"buysearch",
                            Game.getLogin(""), username + "|" + crypUid,
                            "" + cnt}, apiUrl, 5000, 0);
            if (res != null) {
                int y = Integer.parseInt(res);
            }
        } catch (Exception e) {
            logAndShowError("Error in purchase searches: " + username + ", res=" + res, e);
        }
    }

    /** New statistics on the server (or another account): the word statistics start again under this key. */
    public static void saveWordStats(String key) {
        // Both edits use apply, which writes asynchronously, and they are committed separately.
        if (Game.wordPreferences != null)
            Game.wordPreferences.edit().clear().apply();
        Game.preferences.edit().putString("stats_key_1", key).apply();
    }

    /**
     * Returns -1 for anonymous users, a null reply or any failure; 0 for an empty reply; otherwise
     * the server's count.
     */
    public static int getNumSearches(final String userName, final String passwordHash) {

        try {
            if (userName == null || userName.length() == 0) {
                return -1;
            } else {
                String res = httpRequest(new String[]{"e",
                                "u", "p"},
                        new String[]{"getnumbersearches", userName,
                                passwordHash}, apiUrl, 5000, 0);

                if ("".equals(res)) {
                    return 0;
                }
                if (res != null) {
                    return Integer.parseInt(res);
                } else {
                    return -1;
                }

            }
        } catch (Exception e) {
            logAndShowError("User: " + userName, e);
        }
        return -1;
    }

    /**
     * Returns the server's notification text for this version, language and login. When the reply
     * is empty or missing, returns the remote config value cyviza_notification_message instead.
     */
    public static String getNotificationMessage() {
        String res = httpRequest(new String[]{"e",
                        "v", "g","l", "user"},
                new String[]{"i", Game.versionCode + "", "6"
                        , Game.getLanguage(), Game.getLogin("")},
                apiUrl, 10000,
                0);
        if (!TextUtils.isEmpty(res)) {
            return res;
        }

        return Game.remoteConfig.getString("cyviza_notification_message");
    }

    /**
     * Downloads the current word list: through the server client, with dictCrc, when
     * GameSettings.vibroOnStart is set, and by plain GET otherwise. A reply over 100 characters is
     * decoded from Base64 gzip and written to cheat. For dictionaryType 0 the file is then read
     * back and passed to updateSilentDictionary, which swaps it into the running dictionary.
     */
    public static void downloadWordList(final Context context, final File cheat) {
        long t = System.currentTimeMillis();
        String result = "";
        try {

            if (GameSettings.vibroOnStart) {
                result = Game.getServerClient().request("0060", new String[] { "e",
                        "crc" }, new String[] { "wordlist", dictCrc });
            } else {
                result = httpGetText(0, apiUrl + "e=wordlist&lang=" + Game.getLanguage());
            }

            if (result != null && result.length() > 100) {
                byte[] buf = result.getBytes();
                String text = gunzipToString("windows-1251", Base64Codec.decode(buf, buf.length));
                final BufferedWriter writer = new BufferedWriter(new FileWriter(cheat));
                writer.write(text);
                writer.close();

                if (GameSettings.dictionaryType == 0) {
                    BufferedReader br = new BufferedReader(new FileReader(cheat));

                    String currentWord = null;
                    // The array holds at most 200000 lines. More would throw into the catch, after
                    // the file has already been written.
                    String[] allWords = new String[200000];

                    int indexForPrevious = 0;
                    while ((currentWord = br.readLine()) != null) {
                        allWords[indexForPrevious++] = currentWord;
                    }

                    updateSilentDictionary(context, allWords);

                    DebugLog.logInfoTagged("CYVIZA",
                            "Prepare silent dictonaries took: " + (System.currentTimeMillis() - t));
                }
                DebugLog.logDebug("CYVIZA", "Load dictionary from server done");
            } else {
                DebugLog.logDebug("CYVIZA", "Load dictionary from server done, empty answer: " + result);
            }

        } catch (Exception e) {
            DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage() + "\r\n|"
                    + (result != null && result.length() > 100 ? result.substring(0, 100) : result) + "|", e);
        }
    }

    /**
     * Plain GET that returns the body decoded as windows-1251. Returns null when offline, when
     * retry exceeds 2, without a Content-Length, or when the body looks like HTML or script. Only
     * UnknownHostException is retried: once, against domain instead of wwwDomain after 1 s, with
     * apiUrl and httpServerUrl switched for later calls.
     */
    public static String httpGetText(int retry, String url) {
        try {
            // The online check is skipped when there is no Game instance.
            if (Game.instance != null && !Game.isOnline() || retry > 2) {
                return null;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            connection.setDoOutput(true);
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            if (connection.getContentLength() < 0) {
                return null;
            }
            byte[] chunk = new byte[1024];
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            // Exactly Content-Length bytes are requested. A stream that ends early stops the loop
            // and keeps what arrived.
            int remaining = connection.getContentLength();
            int total = 0;
            while (remaining > 0) {
                int read = inputStream.read(chunk, 0, Math.min(chunk.length, remaining));
                if (read <= 0) {
                    break;
                }
                data.write(chunk, 0, read);
                remaining -= read;
                total += read;
            }
            trafficBytes += (long) total;
            String text = data.toString("windows-1251");
            if (!text.toLowerCase().contains("html>") && !text.toLowerCase().contains("<body>")
                    && !text.toLowerCase().contains("</div>")) {
                if (text.toLowerCase().contains("script>")) {
                    return null;
                }
                return text;
            }
            return null;
        } catch (UnknownHostException e) {
            if (retry == 0 && url.contains(wwwDomain)) {
                apiUrl = apiUrl.replace(wwwDomain, domain);
                httpServerUrl = httpServerUrl.replace(wwwDomain, domain);
                String newUrl = url.replace(wwwDomain, domain);
                try {
                    Thread.sleep(1000L);
                } catch (Exception ignored) {
                }
                return httpGetText(retry + 1, newUrl);
            }
        } catch (Exception e) {
            DebugLog.logErrorWithException("CYVIZA", e.getMessage(), e);
        }
        return null;
    }

    /**
     * Sends a loyalty change and returns the reply's first comma field as the new state, or 0 when
     * there is no reply or on an error. Positive counts are logged to analytics as earned
     * currency; negative ones go through trackSpend with their magnitude.
     */
    public static int addLoyalty(int count, String reaason) {
        try {
            String result = httpRequest(new String[]{"action",
                            "login", "pass", "count", "reason"},
                    new String[]{"add_loyality", Game.getLogin(""),
                            Game.getPassword(""), "" + count, reaason}, httpServerUrl, 3000, 0);
            if (result != null) {
                DebugLog.logInfoTagged("CYVIZA", "Add loyality: " + result);
                if (!TextUtils.isEmpty(result)) {
                    if (count > 0) {
                        Bundle params = new Bundle();
                        params.putDouble("value", count);
                        params.putString("virtual_currency_name", "Loyality Bonus");
                        Game.analytics.logEvent("earn_virtual_currency", params);
                    } else {
                        Game.trackSpend(-count, reaason);
                    }
                    return Integer.parseInt(result.split(",")[0]);
                }
            }
            return 0;
        } catch (Exception e) {
            Game.showMessage("Ошибка интернет соединения");
            DebugLog.logWarning(e.getLocalizedMessage(), e);
            return 0;
        }
    }

    /**
     * The gems changed by count (negative to spend) for reason, sent through addLoyalty when the
     * task is subscribed. As with the other exchanges the answer starts with the state: the task
     * completes when it is positive and fails otherwise (no answer, or not enough gems).
     */
    public static CacheFileHelper newFormat(final int count, final String reason) {
        // addLoyalty returns 0 for no reply, an empty reply and a network exception alike, so all
        // three reach onError.
        return new CallableTask(new TaskCallback() {
            @Override
            public void execute(CompletionEmitter emitter) {
                int state = addLoyalty(count, reason);
                if (state > 0)
                    emitter.onComplete();
                else
                    emitter.onError(new Exception("Loyalty " + reason + " " + count + ": " + state));
            }
        });
    }

    /**
     * For premium users with dictionaryType 3 to 8, definitions come from the local database, one
     * "word:\ndefinition\n\n" block per word. Otherwise the words, with Ё replaced by Е, are
     * joined with commas and sent as an exp request, and a missing reply becomes the network error
     * string. An empty list gives "...".
     */
    public static String getDefinitions(ArrayList word) {
        if (word.size() > 0) {
            if (GameSettings.dictionaryType >= 3 && GameSettings.dictionaryType <= 8 && PurchaseManager.isPremium(Game.instance)) {
                String text = "";
                for (Object o : word) {
                    String defWord = (String) o;
                    text += defWord + ":\n";
                    int dict;
                    // Types map to database entries as in searchDictionary: 3-4 use entry 1, 5-6
                    // entry 2, 7 entry 3 and 8 entry 4.
                    switch (GameSettings.dictionaryType) {
                        case 3:
                        case 4:
                            dict = 1;
                            break;
                        case 6:
                        case 5:
                            dict = 2;
                            break;
                        case 7:
                            dict = 3;
                            break;
                        case 8:
                            dict = 4;
                            break;
                        default:
                            dict = 0;
                            break;
                    }
                    String definition = null;
                    try {
                        long start = System.currentTimeMillis();
                        SQLiteDatabase checkDB = SQLiteDatabase.openDatabase(getDataDir(Game.instance) + File.separator + TutorialHelper.dbNames[dict], null, SQLiteDatabase.OPEN_READONLY);
                        Cursor resultSet = checkDB.rawQuery("select description from words where word like ?",
                                new String[]{defWord});
                        if (resultSet != null) {
                            // Only the first matching row is used.
                            String found = resultSet.moveToNext() ? resultSet.getString(0) : null;
                            resultSet.close();
                            checkDB.close();
                            DebugLog.logInfoTagged("CYVIZA", "Read description took: " + (System.currentTimeMillis() - start));
                            definition = found;
                        }

                    } catch (Exception ex) {
                        logAndShowError(null, ex);
                    }
                    text += definition + "\n\n";
                }
                return text;
            }
            String words = "";
            for (String word1 : (ArrayList<String>) word) {
                words += word1.replace('Ё', 'Е') + ",";
            }

            if (words.length() > 0) {
                String[] values = new String[]{"exp", words.substring(0, words.length() - 1)};
                String rep = httpRequest(new String[]{"e", "w"},
                        values, apiUrl, 5000, 0);

                if (rep == null) {
                    rep = Game.appContext.getString(R.string.network_error);
                    DebugLog.logDebug("CYVIZA", "Ошибка сети, не получили определение слов");
                }
                return rep;
            }
        }

        return "...";
    }

    /**
     * Works for logged-in users only: sends the encrypted word and parses a comma-separated
     * integer reply. A reply without a comma, an empty word or no login gives null, as does a
     * parse failure, after logging.
     */
    public static int[] getWordRecord(String word) {
        try {
            String user = Game.getLogin("");
            if (user != null && user.trim().length() != 0 && word.length() > 0) {
                String words = httpRequest(new String[]{"e", "w", "u", "v"},
                        new String[]{"wordrecord1",
                                encryptString(word), user, "" + Game.versionCode}, apiUrl, 5000, 0);

                if (words != null && words.contains(",")) {
                    String[] parts = words.split(",");
                    int[] result = new int[parts.length];
                    for (int i = 0; i < parts.length; i++) {
                        result[i] = Integer.parseInt(parts[i]);
                    }
                    return result;
                }
            }
            return null;
        } catch (Exception e) {
            logAndShowError(null, e);
            return null;
        }
    }

    /**
     * Writes changes to a file in the app folder on external storage, one windows-1251 line each,
     * ending in CRLF. An empty list deletes the file instead.
     */
    public static void writeWordList(final String filename,
            ArrayList changes) {
        try {

            String folderName = "/Android/data/com.obnevo.cyviza/";
            File folder = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + folderName);

            if (!folder.exists()) {
                folder.mkdirs();
            }

            File f = new File(folder, filename);

            if (!f.exists()) {
                f.createNewFile();
            }
            if (changes.size() == 0) {
                f.delete();
            } else {
                FileOutputStream fout = new FileOutputStream(f, false);

                for (int i = 0; i < changes.size(); i++) {
                    String wq = (String) changes.get(i);
                    fout.write((wq + "\r\n").getBytes("windows-1251"));
                }
                fout.flush();
                fout.close();
            }

        } catch (IOException ex) {
            DebugLog.logInfoTagged("CYVIZA", ex.getLocalizedMessage() + "\r\n"
                    + TextUtils.join("\r\n", ex.getStackTrace()));
            Game.instance.showMessage(101, Game.appContext.getString(R.string.error),
                    Game.appContext.getString(R.string.file_acces));
        }
    }

    /**
     * Converts a JSONObject to a HashMap, recursing into nested objects and arrays. JSON null
     * values stay as JSONObject.NULL.
     */
    public static HashMap jsonObjectToMap(JSONObject object) throws JSONException {
        HashMap map = new HashMap();

        Iterator keys = object.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = object.get(key);

            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonObjectToMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Converts a JSONArray to an ArrayList in order, with the same recursion as jsonObjectToMap.
     */
    public static ArrayList jsonArrayToList(JSONArray object) throws JSONException {
        ArrayList list = new ArrayList();

        for (int idx = 0; idx < object.length(); idx++) {
            Object value = object.get(idx);

            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonObjectToMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * Copies each row, so changes to the result do not affect chars. Rows may differ in length.
     */
    public static char[][] copyGrid(char[][] chars) {
        char[][] result = new char[chars.length][];
        for (int i = 0; i < chars.length; i++) {
            char[] newLine = chars[i];
            result[i] = Arrays.copyOf(newLine, newLine.length);
        }
        return result;
    }
}
