// Stand-in for the Maticoo SDK (not served by any registry): a value its player restores from a
// Bundle. Called members only: none beyond the type.
package com.maticoo.sdk.video.exo;

public interface l {
}
