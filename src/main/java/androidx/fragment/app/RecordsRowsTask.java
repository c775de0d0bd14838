package androidx.fragment.app;

import java.util.List;

import app.dictionary.ui.DialogHolder;

/**
 * A small UI-thread job the game posts under this name; the kind picks it. Kind 1 shows the
 * records rows DialogTask kind 4 built in the records dialog's list (DialogHolder.owner).
 */
public final class RecordsRowsTask implements Runnable {
    public final Object value;
    public final int kind;

    public RecordsRowsTask(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                DialogHolder.owner.setItems((List) value);
                return;
            default:
                return;
        }
    }
}
