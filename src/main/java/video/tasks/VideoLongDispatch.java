/*
 * Runnable holding a w_2 target plus one int and one long. The two constructors differ only in
 * argument order. run() calls target.b(int, long) for the first constructor and target.a(long,
 * int) for the second.
 */
package video.tasks;

import com.maticoo.sdk.video.exo.video.w_2;

public final class VideoLongDispatch implements Runnable {

    // set by the constructor that was used; picks the dispatcher call and its argument order
    public final int mode;
    public final w_2 target;
    public final int intValue;
    public final long longValue;

    public VideoLongDispatch(w_2 target, int intValue, long longValue) {
        this.mode = 0;
        this.target = target;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    /**
     * Java picks the overload from the argument types. (t, 5, 100L) picks the first constructor
     * and (t, 100L, 5) picks this one; two int arguments match both, so the call does not compile.
     */
    public VideoLongDispatch(w_2 target, long longValue, int intValue) {
        this.mode = 1;
        this.target = target;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.b(this.intValue, this.longValue);
                break;
            default:
                this.target.a(this.longValue, this.intValue);
                break;
        }
    }
}
