/*
 * Groups counters and flags as public fields that callers read and write directly; toString, the
 * only method, builds a one-line debug summary, and the scrollable and recycle flags are left out
 * of it.
 */
package layout.flex;

import android.support.v4.media.SharedSteps;

public final class LayoutState {
	public boolean scrollable;
	public boolean recycle;
	public int scrollingOffset;
	public int offset;
	public int lastScrollDelta;
	public int flexLinePosition;
	public int position;
	public int available;
	public int layoutDirection;

	public final String toString() {
		StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
		sb.append(this.available);
		sb.append(", mFlexLinePosition=");
		sb.append(this.flexLinePosition);
		sb.append(", mPosition=");
		sb.append(this.position);
		sb.append(", mOffset=");
		sb.append(this.offset);
		sb.append(", mScrollingOffset=");
		sb.append(this.scrollingOffset);
		sb.append(", mLastScrollDelta=");
		sb.append(this.lastScrollDelta);
		sb.append(", mItemDirection=");
		// No field holds an item direction, so the summary always prints the constant 1.
		sb.append(1);
		sb.append(", mLayoutDirection=");
		return SharedSteps.appendValueChar(sb, this.layoutDirection, '}');
	}
}
