/*
 * Paint that can set a Porter-Duff transfer mode. For kind 0 it clamps alpha and ignores text
 * locale changes, while other kinds pass both calls to Paint.
 */
package graphics.paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import app.geometry.PointConstants;

public final class XfermodePaint extends Paint {
	public final int kind;

	public final void setAlpha(int vectorData) {
		switch (kind) {
			case 0:
				// Before API 30, alpha is merged into the color: the RGB bits are kept and the
				// clamped alpha is shifted into the top byte. 0xFF112233 with setAlpha(128)
				// becomes 0x80112233, and 300 clamps to 255.
				if (Build.VERSION.SDK_INT < 30) {
					int originalColorValue = this.getColor();
					int masked = originalColorValue & 16777215;
					PointF pointF = PointConstants.POINT;
					int clampedAlpha = Math.max(0, Math.min(255, vectorData));
					int alphaShifted = clampedAlpha << 24;
					int combined = masked | alphaShifted;
					this.setColor(combined);
				} else {
					PointF pointF = PointConstants.POINT;
					int clamped = Math.max(0, Math.min(255, vectorData));
					super.setAlpha(clamped);
				}
				break;
			default:
				// Other kinds pass the value through unclamped.
				super.setAlpha(vectorData);
		}
	}

	public final void setTextLocales(LocaleList normalizedTransform) {
		switch (this.kind) {
			case 0:
				break;
			default:
				super.setTextLocales(normalizedTransform);
		}
	}

	public XfermodePaint(PorterDuff.Mode srcMode) {
		// Flag 1 is ANTI_ALIAS_FLAG.
		super(1);
		this.kind = 0;
		this.setXfermode(new PorterDuffXfermode(srcMode));
	}

	public XfermodePaint(int flags, int kind) {
		super(flags);
		this.kind = kind;
	}

	public XfermodePaint() {
		super();
		this.kind = 0;
	}

	private final void applyLocales(LocaleList locales) {
	}
}
