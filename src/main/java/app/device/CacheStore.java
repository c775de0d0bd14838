/*
 * Keeps timed cache entries either in an in-memory map (no-argument constructor, mode 0) or in a
 * named SharedPreferences file (mode 1), and load and save branch on mode to cast store to the
 * matching type. In preference mode each entry uses two keys: the value under the name from g(),
 * and its timestamp under that name plus "_time". The class in field b picks the typed getter or
 * setter. The class also carries static helpers: a lazily created shared ProxyHolder, AES/CBC
 * decryption to a String, a varargs set builder and a process terminator.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import app.auth.ProxyHolder;
import app.errors.MissingFieldsException;
import zone.bi.mobile.fingerprint.api.a_2;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CacheStore {
    public static ProxyHolder instance = null;
    /**
     * Read by the static initializers of IndexMapSix (all six entries) and IndexMapThree (the
     * first three).
     */
    public static final int[] sequence = {1, 2, 3, 4, 5, 6};
    // character codes of the AES key; only the first 32 are used
    public static final int[] keyCodes = {80, 76, 65, 67, 69, 72, 79, 76, 68, 69, 82, 45, 75, 69, 89, 45,
            48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48,
            48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48};
    /**
     * 0 selects the map; load and save send every other value to the preference branch.
     */
    public final int mode;
    public final Object store;

    /**
     * Mode 0 here is Context.MODE_PRIVATE.
     */
    public CacheStore(Context context, String str) {
        this.mode = 1;
        this.store = context.getSharedPreferences(str, 0);
    }

    /**
     * The synchronized method and the inner block use the same CacheStore.class monitor, so the
     * null check and the creation run under one lock and only the first caller constructs the
     * holder.
     */
    public static synchronized ProxyHolder getInstance() {
        ProxyHolder holder;
        synchronized (CacheStore.class) {
            if (instance == null) {
                instance = new ProxyHolder(2);
            }
            holder = instance;
        }
        return holder;
    }

    /**
     * Returns null when the value key is absent, and a missing "_time" key gives timestamp 0. The
     * getters' defaults never apply because contains was checked first. When the key exists and b
     * is not one of the five handled classes, for example Double, MissingFieldsException with code
     * 16 is thrown.
     */
    public final TimedKey load(a_2 fingerprintApi) {
        switch (this.mode) {
            case 0:
                return (TimedKey) ((Map) this.store).get(fingerprintApi);
            default:
                Class value_type = fingerprintApi.b;
                SharedPreferences sharedPreferences = (SharedPreferences) this.store;
                if (sharedPreferences.contains(fingerprintApi.g())) {
                    Object value;
                    if (value_type == String.class) {
                        value = sharedPreferences.getString(fingerprintApi.g(), null);
                    } else if (value_type == Integer.class) {
                        value = sharedPreferences.getInt(fingerprintApi.g(), -1);
                    } else if (value_type == Long.class) {
                        value = sharedPreferences.getLong(fingerprintApi.g(), -1L);
                    } else if (value_type == Boolean.class) {
                        value = sharedPreferences.getBoolean(fingerprintApi.g(), false);
                    } else {
                        if (value_type != Float.class) {
                            throw new MissingFieldsException("unknown value class for SharedPreferencesCacheStore: " + value_type.getCanonicalName(), 16);
                        }
                        value = sharedPreferences.getFloat(fingerprintApi.g(), -1.0f);
                    }
                    long time = sharedPreferences.getLong(fingerprintApi.g() + "_time", 0L);
                    Objects.requireNonNull(value);
                    return new TimedKey((Serializable) value, time);
                }
                return null;
        }
    }

    /**
     * A null entry deletes only the value key and leaves "_time", which load ignores while the
     * value key is missing. Each put has its own edit and apply, so the value and the timestamp
     * are two separate asynchronous commits. For a class outside the five handled ones, no value
     * is written but the timestamp still is.
     */
    public final void save(a_2 fingerprintApi, TimedKey entry) {
        switch (this.mode) {
            case 0:
                Map map = (Map) this.store;
                if (entry == null) {
                    map.remove(fingerprintApi);
                    return;
                } else {
                    map.put(fingerprintApi, entry);
                    return;
                }
            default:
                SharedPreferences sharedPreferences = (SharedPreferences) this.store;
                if (entry == null) {
                    sharedPreferences.edit().remove(fingerprintApi.g()).apply();
                    return;
                }
                Serializable serializable = entry.key;
                Class value_type = fingerprintApi.b;
                if (value_type == String.class) {
                    sharedPreferences.edit().putString(fingerprintApi.g(), (String) serializable).apply();
                } else if (value_type == Integer.class) {
                    sharedPreferences.edit().putInt(fingerprintApi.g(), ((Integer) serializable).intValue()).apply();
                } else if (value_type == Long.class) {
                    sharedPreferences.edit().putLong(fingerprintApi.g(), ((Long) serializable).longValue()).apply();
                } else if (value_type == Boolean.class) {
                    sharedPreferences.edit().putBoolean(fingerprintApi.g(), ((Boolean) serializable).booleanValue()).apply();
                } else if (value_type == Float.class) {
                    sharedPreferences.edit().putFloat(fingerprintApi.g(), ((Float) serializable).floatValue()).apply();
                }
                sharedPreferences.edit().putLong(fingerprintApi.g() + "_time", entry.timestamp).apply();
                return;
        }
    }

    public CacheStore() {
        this.mode = 0;
        this.store = androidx.datastore.preferences.protobuf.a_2.p();
    }

    /**
     * The key string is built from the first 32 codes, one char each, and its default-charset
     * bytes become the AES key. Mode 2 is Cipher.DECRYPT_MODE, and the IV is a new array of the
     * cipher's block size. Any failure, such as bad padding or input that is not a whole number of
     * blocks, prints the trace and returns null.
     */
    public static String decrypt(byte[] bArr) {
        try {
            int[] iArr = keyCodes;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 32; i++) {
                sb.append((char) iArr[i]);
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(sb.toString().getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(2, secretKeySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            return new String(cipher.doFinal(bArr));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Duplicates collapse, so setOf(a, a) holds one element, and no arguments give an empty set.
     */
    public static HashSet setOf(Object... objArr) {
        HashSet hashSet = new HashSet(objArr.length);
        hashSet.addAll(Arrays.asList(objArr));
        return hashSet;
    }

    /**
     * exitValue throws IllegalThreadStateException only while the process runs, so destroy is
     * reached only for a live process. Errors from destroy are swallowed.
     */
    public static void destroyProcess(Process p) {
        if (p != null) {
            try {
                p.exitValue();
            } catch (IllegalThreadStateException e) {
                try {
                    p.destroy();
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
