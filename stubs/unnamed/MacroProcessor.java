// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (ImageActivity): the
// banner text's macro steps; no device, app or location value is filled in, so the text passes unchanged.
package unnamed;

import android.content.Context;

public final class MacroProcessor {
    private MacroProcessor() {
    }

    public static StringBuffer normalize(StringBuffer text) {
        return text;
    }

    public static StringBuffer escape(StringBuffer text) {
        return text;
    }

    public static StringBuffer unescape(StringBuffer text) {
        return text;
    }

    public static StringBuffer fillDeviceMacros(StringBuffer text, Context context) {
        return text;
    }

    public static StringBuffer fillAppMacros(StringBuffer text, Context context) {
        return text;
    }

    public static StringBuffer fillLocationMacros(StringBuffer text, Context context) {
        return text;
    }
}
