// Stand-in for project logic missing from the tree: the app's coroutine blocks merged into one
// class, picked by the last argument (kind 8: LeagueGameClickAction with the game card's state and the
// clicked game; kind 9: FrameHandler.dispatchDelayed). The code does not show what they do, so the
// block does nothing and yields null.
package com.google.firebase.datastorage;

import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2<Object, Object, Object> {
    public c_2(Object target, Object session, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
