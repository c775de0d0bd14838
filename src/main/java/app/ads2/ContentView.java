package app.ads2;

import android.content.Context;
import android.widget.FrameLayout;

/** The view an ad's content is shown in; DispatchTask kind 20 lays it out again. */
public class ContentView extends FrameLayout {
    public ContentView(Context context) {
        super(context);
    }
}
