// Stand-in for the Apache HTTP client relocated inside the Crashlytics build tools (not served under
// this name): app.util.ActionHandler names the type and calls none of its members.
package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.client;

public interface c_2 {
}
