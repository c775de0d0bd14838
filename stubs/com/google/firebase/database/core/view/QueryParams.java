// Stand-in for the Firebase Realtime Database (not served by any registry): only the members that
// app.util.ActionHandler uses.
package com.google.firebase.database.core.view;

/** The parameters of a query; the default ones select the whole location. */
public final class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();
}
