/*
 * Stand-in for the Angle 2D game engine for Android (com.angle; outside code that no registry
 * serves): a short sound from a raw resource, played with a SoundPool. Only the members the game
 * calls.
 */
package com.angle;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

public class AngleSound extends AngleObject {
    private static SoundPool sPool;
    private final int mSoundId;

    public AngleSound(Context context, int resId) {
        synchronized (AngleSound.class) {
            if (sPool == null)
                sPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME).build()).build();
        }
        mSoundId = sPool.load(context, resId, 1);
    }

    public void play() {
        play(1, false);
    }

    public void play(float volume) {
        play(volume, false);
    }

    public void play(float volume, boolean loop) {
        sPool.play(mSoundId, volume, volume, 1, loop ? -1 : 0, 1);
    }
}
