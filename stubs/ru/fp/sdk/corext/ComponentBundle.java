// Stand-in for the fingerprint SDK's component bundle: the members app.dispatch5.DispatchLambda
// (kind 10) reads.
package ru.fp.sdk.corext;

import kotlin.Lazy;

public class ComponentBundle {
    public Object network;
    public Object storage;
    /** Yields a ViewStateHolder. */
    public Lazy providerLazy;
    /** Yields an ItemStore. */
    public Lazy itemsLazy;
    /** Yields a SyncController2. */
    public Lazy syncLazy;
    /** Yields a CertPinningHelper. */
    public Lazy pinningLazy;
    /** Yields a TokenVault. */
    public Lazy secondLazy;
}
