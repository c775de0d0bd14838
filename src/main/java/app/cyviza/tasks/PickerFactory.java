/*
 * Picker that returns Pick.NO_RESULT for every snapshot list, whatever its kind; kind only changes
 * toString(), which for kind 0 builds a CacheEditor from the class's simple name and otherwise
 * gives a fixed label.
 */
package app.cyviza.tasks;

import app.diskcache.CacheEditor;
import rpc.Pick;
import rpc.Picker;

public final class PickerFactory extends Picker {
    public final int kind;

    public PickerFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Pick pick(SnapshotList snapshotList) {
        switch (this.kind) {
            case 0:
                return Pick.NO_RESULT;
            default:
                return Pick.NO_RESULT;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return new CacheEditor(PickerFactory.class.getSimpleName()).toString();
            default:
                return "BUFFER_PICKER";
        }
    }
}
