// Stand-in for an SDK view holder (not in the tree): only the members app.drm.SwitchTask (a merged runnable of SDK callbacks) calls.
package r3;

import android.view.View;

public class c_2 {
    public long s;
    public View r;
    public View p;
}
