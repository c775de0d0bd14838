// Stand-in for an SDK holder class filed under this name (not served by any registry): only the field
// app.dictionary.ui.DispatchTask (a merged runnable of the game) reads, the mediation loader it holds.
package com.google.firebase.database.core;

public class e0_2 {
    public Object f;
}
