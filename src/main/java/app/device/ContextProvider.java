/*
 * Interface that hands out an Android Context and a HashSet of registered entries.
 */
package app.device;

import android.content.Context;

import java.util.HashSet;

public interface ContextProvider {

    Context getContext();

    HashSet getRegistered();
}
