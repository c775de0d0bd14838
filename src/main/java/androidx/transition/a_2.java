package androidx.transition;

import android.app.Activity;
import android.widget.TextView;

import com.obnevo.cyviza.R;

import functions.Callback2;
import ui.Disposables;

/**
 * A result consumer the game hands to its server requests under this name; the kind picks the
 * job. 11: the badge dialog (app.cyviza.ui.LevelDialogTask) shows how many players hold the
 * badge, then drops its request.
 */
public final class a_2 implements Callback2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public a_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 11: {
                TextView textView = (TextView) first;
                Activity activity = (Activity) second;
                textView.setText(activity.getString(R.string.badge_owners, (Integer) value));
                ((Disposables) third).dispose();
                return;
            }
            default:
                // Other kinds belong to the other places that post this class.
                return;
        }
    }
}
