// Stand-in for the old myTarget SDK (ru.mail.android.mytarget; outside ad service, not on Maven Central):
// only the members com.obnevo.cyviza.AdModule calls.
package ru.mail.android.mytarget.ads;

public final class CustomParams {
    public void setAge(int age) {
    }
}
