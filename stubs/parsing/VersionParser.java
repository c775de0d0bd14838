// Stand-in for the Digital Turbine Ignite service client (not served by any registry): reads the
// version answer {"version": "..."}; an answer without a version counts as unsupported.
package parsing;

import org.json.JSONObject;

import service.VersionInfo;

public final class VersionParser {
    private VersionParser() {
    }

    public static VersionInfo fromJson(JSONObject json) {
        String version = json.optString("version", "");
        return new VersionInfo(!version.isEmpty(), version);
    }
}
