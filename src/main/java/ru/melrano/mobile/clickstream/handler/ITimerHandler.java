/*
 * startTimer takes no delay, so the implementation must already hold one.
 */
package ru.melrano.mobile.clickstream.handler;

public interface ITimerHandler {

    void startTimer();
}
