/*
 * Stores three padding values and two flag ints and, when invoked with a Composer and an Integer,
 * passes them all to updatePaddingItemDivider; there is a single target and no selector.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PaddingDividerComposable implements Function2 {

    public final float leftPadding;
    public final float topPadding;
    public final float rightPadding;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor takes the flags between leftPadding and topPadding, while invoke passes the
     * three paddings first and the flags after them.
     */
    public PaddingDividerComposable(float leftPadding, int changedFlags, int defaultFlags, float topPadding, float rightPadding) {
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        return PaddingItemDividerKt.updatePaddingItemDivider(leftPadding, topPadding, rightPadding, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
    }

}
