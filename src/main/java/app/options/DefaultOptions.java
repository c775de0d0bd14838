/*
 * Subclass of e that adds no members.
 */
package app.options;

import com.bumptech.glide.e;

public final class DefaultOptions extends e { }
