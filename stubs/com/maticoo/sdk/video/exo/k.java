// Stand-in for the Maticoo SDK (not served by any registry): the creator that restores an
// {@link l} from a Bundle. Called members only: a(Bundle).
package com.maticoo.sdk.video.exo;

import android.os.Bundle;

public interface k {
    l a(Bundle bundle);
}
