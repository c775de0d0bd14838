// Stand-in for the Maticoo SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.maticoo.sdk.video.exo.text;

/** A subtitle output buffer. */
public class o_2 {
}
