package com.yandex.mobile.ads.mediation.google;

/**
 * Receives the game session together with its launch task when a load completes.
 */
public interface LoadCallback
{
    void onLoaded(GameSession gameSession, LaunchTask2 launchTask);
}
