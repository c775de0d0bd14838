// Stand-in for FirebaseUI Auth (not served by any registry): base of its sign-in screens, only the
// members the game's sign-in code uses.
package com.firebase.ui.auth.ui;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.auth.data.model.FlowParameters;

public class HelperActivityBase extends AppCompatActivity {
    public static final String EXTRA_FLOW_PARAMS = "extra_flow_params";

    /** An Intent starting the screen cls for the flow. */
    public static Intent m(Context context, Class<?> cls, FlowParameters flowParameters) {
        Intent intent = new Intent(context, cls);
        if (flowParameters != null) {
            intent.putExtra("extra_email_link", flowParameters.i);
            intent.putExtra("extra_anonymous_upgrade", flowParameters.anonymousUpgrade);
        }
        return intent;
    }

    /** Ends the screen with a result. */
    public void n(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }
}
