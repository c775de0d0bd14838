// Stand-in for an SDK input form (package v3, not served by any registry): only the field that
// app.cyviza.views.ViewClickDispatcher clears the error of.
package v3;

import android.widget.TextView;

public class InputForm {
    public TextView inputField;
}
