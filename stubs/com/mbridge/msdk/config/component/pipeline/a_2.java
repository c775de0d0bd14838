// Stand-in for the Mintegral (mbridge) SDK internals (not served by any registry): only the members
// app.dictionary.ui.DispatchRunnable uses.
package com.mbridge.msdk.config.component.pipeline;

import com.mbridge.msdk.config.component.base.b_2;

import java.util.ArrayList;

/** A pipeline of config components. */
public class a_2 {
    public final ArrayList<b_2> components = new ArrayList<>();

    /** Adds the component to the pipeline. */
    public static void c(a_2 pipeline, b_2 component) {
        pipeline.components.add(component);
    }
}
