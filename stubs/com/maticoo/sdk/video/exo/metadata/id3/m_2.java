// Stand-in for the Maticoo SDK (not served by any registry): its embedded media player's ID3 frame
// predicate, only the member app.cyviza.listeners.ActivityCallbacks implements.
package com.maticoo.sdk.video.exo.metadata.id3;

public interface m_2 {
    boolean a(int majorVersion, int id0, int id1, int id2, int id3);
}
