package app.ui2;

import android.content.DialogInterface;

/**
 * Multi-choice click handler; it changes no state.
 */
public final class MultiChoiceClickListener implements DialogInterface.OnMultiChoiceClickListener{
    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
    }
}
