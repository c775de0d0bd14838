/*
 * Callback that receives one rating record as a key-value map.
 */
package app.ui2;

import java.util.HashMap;

public interface RecordCallback {
    void onResult(HashMap record);
}
