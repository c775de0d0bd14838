/*
 * Collects emitted LocalizedText values, resolves each against the context and writes it into one
 * of two text views. Index 0 targets the primary text and any other index the secondary.
 */
package app.spay;

import android.content.Context;

public final class TextCollector implements tm.j {
    public final int index;
    public final TextBinding binding;
    public final Context context;

    public TextCollector(TextBinding textBinding, Context context, int i) {
        this.index = i;
        this.binding = textBinding;
        this.context = context;
    }

    @Override // tm.j
    public final Object emit(Object obj, nj.c_2 continuation) {
        switch (this.index) {
            case 0: {
                LocalizedText localizedText = (LocalizedText) obj;
                // setText changes a view, so this must be collected on the main thread.
                this.binding.primaryText.setText(SpayUtils2.resolveText(localizedText, this.context));
                return jj.b0_2.a;
            }
            default: {
                LocalizedText localizedText = (LocalizedText) obj;
                this.binding.secondaryText.setText(SpayUtils2.resolveText(localizedText, this.context));
                return jj.b0_2.a;
            }
        }
    }
}
