// Stand-in for the Maticoo SDK's embedded media player (not served by any registry): its decoder
// counters, which video.tasks.VideoDispatch hands on.
package com.maticoo.sdk.video.exo.decoder;

public final class f {
}
