/*
 * Plays one sample from BoardScene's shared SoundPool once, at equal left and right volume,
 * priority 0, no loop and normal rate.
 */
package app.ui2;

public final class SoundPlayTask implements Runnable {
    public final int soundId;
    public final float volume;

    public SoundPlayTask(int soundId, float volume) {
        this.soundId = soundId;
        this.volume = volume;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BoardScene.soundPool.play(this.soundId, this.volume, this.volume, 0, 0, 1.0f);
    }
}
