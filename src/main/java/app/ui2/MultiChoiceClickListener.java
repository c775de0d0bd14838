package app.ui2;

import android.content.DialogInterface;

import com.obnevo.cyviza.Game;

/**
 * Multi-choice click handler; it only reads the shared disposables and changes no state.
 */
public final class MultiChoiceClickListener implements DialogInterface.OnMultiChoiceClickListener{
    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
    }
}
