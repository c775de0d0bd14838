/*
 * Static helper that forwards to Outline.setPath; @DoNotInline keeps the call in its own method.
 */
package ui.outline;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlinePath {
    @DoNotInline
    public static void setPath(@NonNull Outline outline, @NonNull Path path) {
        outline.setPath(path);
    }
}
