/*
 * Callback that receives an e value when options change.
 */
package app.options;

import com.bumptech.glide.e;

public interface OptionsListener {
    void onOptionsChanged(e options);
}
