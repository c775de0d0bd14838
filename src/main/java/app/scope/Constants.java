/*
 * Holds the FqName taken from ActivityRef.FLAGS, which ScopeKind's visibility filter checks for.
 */
package app.scope;

import builtins.ActivityRef;

import names.FqName;

public abstract class Constants {
    public static final FqName DEFAULT_FLAGS = ActivityRef.FLAGS;
}
