/*
 * Pairs a bitmap drawable with a flag telling whether it came from memory. Equality and hashing
 * use both.
 */
package app.image;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableResult {
    public final BitmapDrawable drawable;
    public final boolean isFromMemory;

    public DrawableResult(BitmapDrawable drawable, boolean isFromMemory) {
        this.drawable = drawable;
        this.isFromMemory = isFromMemory;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DrawableResult)) {
            return false;
        }

        final DrawableResult that = (DrawableResult) o;
        // drawable is dereferenced without a check, so a null drawable throws NullPointerException
        // in equals and hashCode.
        return this.drawable.equals(that.drawable) && this.isFromMemory == that.isFromMemory;
    }

    @Override
    public int hashCode() {
        return this.drawable.hashCode() * 31 + Boolean.hashCode(this.isFromMemory);
    }
}
