/*
 * Holds the anchor a FlexboxLayoutManager lays out from: adapter position, flex line, pixel
 * coordinate and direction. reset puts the fields in a not-found state and chooses the direction
 * from wrap and flex direction. assignCoordinate then sets the coordinate to the padded start or
 * end edge.
 */
package layout.flex;

import android.support.v4.media.StringBuilderOutlines;

import androidx.recyclerview.widget.OrientationHelper;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
	public int coordinate;
	public int perpendicularCoordinate;
	public int position;
	public boolean assignedFromSavedState;
	public final FlexboxLayoutManager layoutManager;
	public int flexLinePosition;
	public boolean layoutFromEnd;
	public boolean valid;

	public static void assignCoordinate(AnchorInfo anchor) {
		FlexboxLayoutManager manager = anchor.layoutManager;
		// With a vertical main axis in RTL, the start is measured from the right: a width of 1000
		// and a start padding of 16 give 984 when not laying out from the end.
		if (!manager.isMainAxisDirectionHorizontal() && manager.mIsRtl) {
			anchor.coordinate = anchor.layoutFromEnd ? manager.mOrientationHelper.getEndAfterPadding() : manager.getWidth() - manager.mOrientationHelper.getStartAfterPadding();
		} else {
			OrientationHelper helper = manager.mOrientationHelper;
			anchor.coordinate = anchor.layoutFromEnd ? helper.getEndAfterPadding() : helper.getStartAfterPadding();
		}
	}

	public static void reset(AnchorInfo anchor) {
		// The values -1 and Integer.MIN_VALUE mark position, line and coordinate as not yet found.
		anchor.position = -1;
		anchor.flexLinePosition = -1;
		anchor.coordinate = Integer.MIN_VALUE;
		anchor.valid = false;
		anchor.assignedFromSavedState = false;
		FlexboxLayoutManager manager = anchor.layoutManager;
		int flexWrap;
		// With no wrap, the item order decides: row-reverse (1) horizontally or column-reverse (3)
		// vertically. With wrapping, only wrap-reverse (2) lays out from the end.
		if (manager.isMainAxisDirectionHorizontal()) {
			flexWrap = manager.mFlexWrap;
			if (flexWrap == 0) {
				anchor.layoutFromEnd = manager.mFlexDirection == 1;
			} else {
				anchor.layoutFromEnd = flexWrap == 2;
			}
		} else {
			flexWrap = manager.mFlexWrap;
			if (flexWrap == 0) {
				anchor.layoutFromEnd = manager.mFlexDirection == 3;
			} else {
				anchor.layoutFromEnd = flexWrap == 2;
			}
		}
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
		sb.append(this.position);
		sb.append(", mFlexLinePosition=");
		sb.append(this.flexLinePosition);
		sb.append(", mCoordinate=");
		sb.append(this.coordinate);
		sb.append(", mPerpendicularCoordinate=");
		sb.append(this.perpendicularCoordinate);
		sb.append(", mLayoutFromEnd=");
		sb.append(this.layoutFromEnd);
		sb.append(", mValid=");
		sb.append(this.valid);
		sb.append(", mAssignedFromSavedState=");
		return StringBuilderOutlines.finishWithBoolean(sb, this.assignedFromSavedState, '}');
	}

	/**
	 * Only perpendicularCoordinate is set here, so reset must run before use to get the not-found
	 * sentinels.
	 */
	public AnchorInfo(FlexboxLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
		this.perpendicularCoordinate = 0;
	}
}
