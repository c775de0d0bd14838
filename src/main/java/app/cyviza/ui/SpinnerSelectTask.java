/*
 * Runnable that passes its stored position to e.m.setSelection; DialogTask posts it to the UI
 * thread with the matched row index.
 */
package app.cyviza.ui;

public final class SpinnerSelectTask implements Runnable {
    public final int position;

    public SpinnerSelectTask(int position) {
        this.position = position;
    }

    @Override
    public final void run() {
        int p = position;
        com.bumptech.glide.e.m.setSelection(p);
    }
}
