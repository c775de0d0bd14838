// Stand-in for FirebaseUI Auth's e-mail link store (not served by any registry this build reaches):
// called when an e-mail link sign-in succeeds to drop the stored link data; the stand-in stores none.
package setup;

import android.app.Application;

public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(Application application) {
    }
}
