/*
 * Holds the paints, path and three shades of one color used to draw shadows: alpha 68, 20 and 0 of
 * that color, black by default. applyColor recomputes all three shades but recolors only
 * shadowPaint.
 */
package ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
	/**
	 * Each positions array has the same length as its colors array, three and four entries.
	 */
	public static final int[] ambientShadowColors = new int[3];
	public static final int[] spotShadowColors = new int[4];
	public int alphaFull;
	public final Paint shadowPaint;
	public final Paint clearPaint;
	public static final float[] ambientShadowPositions = new float[]{0.0F, 0.5F, 1.0F};
	public int alphaNone;
	public final Path shadowPath;
	public static final float[] spotShadowPositions = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
	public int alphaMid;
	public final Paint edgePaint;
	public final Paint cornerPaint;

	public final void applyColor(int color) {
		int fullColor = ColorUtils.setAlphaComponent(color, 68);
		this.alphaFull = fullColor;
		this.alphaMid = ColorUtils.setAlphaComponent(color, 20);
		this.alphaNone = ColorUtils.setAlphaComponent(color, 0);
		this.shadowPaint.setColor(this.alphaFull);
	}

	public ShadowPainter() {
		this.shadowPath = new Path();
		// -16777216 is opaque black (0xFF000000), and alpha 68 is about 27% opacity.
		int fullColor = ColorUtils.setAlphaComponent(-16777216, 68);
		this.alphaFull = fullColor;
		this.alphaMid = ColorUtils.setAlphaComponent(-16777216, 20);
		this.alphaNone = ColorUtils.setAlphaComponent(-16777216, 0);

		shadowPaint = new Paint();
		this.shadowPaint.setColor(this.alphaFull);
		Paint paint = new Paint();
		this.clearPaint = paint;
		paint.setColor(0);
		// Flag 4 is DITHER_FLAG; edgePaint copies cornerPaint, so both dither and fill.
		paint = new Paint(4);
		this.cornerPaint = paint;
		paint.setStyle(Paint.Style.FILL);
		this.edgePaint = new Paint(this.cornerPaint);
	}
}
