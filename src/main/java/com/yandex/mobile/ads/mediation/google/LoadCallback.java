/*
 * Callback that receives a loaded game session together with its launch task.
 */
package com.yandex.mobile.ads.mediation.google;

import app.dispatch7.LaunchTask2;

public interface LoadCallback
{
    void onLoaded(GameSession gameSession, LaunchTask2 launchTask);
}
