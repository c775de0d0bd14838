// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (VersionController): the
// SDK's bundled scripts, which this build does not carry, and reading a stream to text.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class Assets {
    private Assets() {
    }

    public static InputStream open(String fileName) {
        return Assets.class.getClassLoader().getResourceAsStream("assets/" + fileName);
    }

    public static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        try {
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toString("UTF-8");
    }
}
