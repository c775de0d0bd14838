// Stand-in for an SDK view holder (not in the tree): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package t3;

import android.view.View;

public class g_2 {
    public View v;
}
