package app.spay;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Callers get SharedPreferences through this interface; what mode and isLocked mean is left to
 * implementations.
 */
public interface PreferencesProvider {
   
   public SharedPreferences getPreferences(Context ctx, int mode, xj.a_2 isLocked);
   public String getPrefsName();
    
}
