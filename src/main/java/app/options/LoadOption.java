/*
 * Five distinct singleton instances. The class declares no fields, so they can be told apart only
 * by reference.
 */
package app.options;

import com.bumptech.glide.e;

public final class LoadOption extends e {
    public static final LoadOption DEFAULT_OPTIONS = new LoadOption();
    public static final LoadOption NO_ANIMATION = new LoadOption();
    public static final LoadOption NO_CACHE = new LoadOption();
    public static final LoadOption NO_TRANSFORM = new LoadOption();
    public static final LoadOption OVERRIDE_SIZE = new LoadOption();
}
