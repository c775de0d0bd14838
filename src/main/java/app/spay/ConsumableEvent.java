/*
 * Wraps a value so it is delivered at most once: handle passes content to the callback on its
 * first call and ignores all later calls.
 */
package app.spay;

import functions.ComposeFunction1;

public final class ConsumableEvent {
    public final Object content;
    public boolean handled;

    public ConsumableEvent(Object content) {
        this.content = content;
    }

    public final void handle(ComposeFunction1 composeFunction1) {
        if (!this.handled) {
            // The flag is set before invoking, so a callback that throws or re-enters still counts
            // as handled.
            this.handled = true;
            composeFunction1.invoke(this.content);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Event(content=");
        sb.append(this.content);
        sb.append(", hasBeenHandled=");
        sb.append(this.handled);
        sb.append(")");
        return sb.toString();
    }
}
