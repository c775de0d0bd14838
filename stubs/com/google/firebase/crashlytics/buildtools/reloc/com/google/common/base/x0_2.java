// Stand-in for a class of the relocated Guava inside Firebase Crashlytics build tools (not served
// by any registry): the table a name-to-value holder is built over; no member of it is called.
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base;

public class x0_2 {
}
