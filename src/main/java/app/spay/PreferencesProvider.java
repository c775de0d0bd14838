/*
 * Contract for getting SharedPreferences from a context, a mode and a Function0, and for giving
 * the preferences name.
 */
package app.spay;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public interface PreferencesProvider {
   
   public SharedPreferences getPreferences(Context ctx, int mode, Function0 isLocked);
   public String getPrefsName();
    
}
