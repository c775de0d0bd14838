/*
 * Passes every failed Google Play services connection result straight to X6.a, with no kind switch
 * and no other handling.
 */
package app.dispatch7;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.X6;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
   @Override
   public final void onConnectionFailed(final ConnectionResult result) {
      X6.a(result);
   }
}
