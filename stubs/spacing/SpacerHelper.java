// Stand-in for a BIGO Ads SDK view helper (not served by any registry), written from its callers (IconRowLayout,
// TaggedIconRowLayout): adds a weighted spacer to a row.
package spacing;

import android.widget.LinearLayout;
import android.widget.Space;

public final class SpacerHelper {
    private SpacerHelper() {
    }

    public static void addSpacer(int width, int height, float weight, LinearLayout container, Space space) {
        container.addView(space, new LinearLayout.LayoutParams(width, height, weight));
    }
}
