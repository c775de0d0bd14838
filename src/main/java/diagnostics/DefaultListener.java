/*
 * Implements DiagnosticListener without overriding anything, keeping what the interface provides.
 */
package diagnostics;

import deserialization.DiagnosticListener;

public final class DefaultListener implements DiagnosticListener {

    public DefaultListener() {}
}
