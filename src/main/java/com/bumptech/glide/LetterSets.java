package com.bumptech.glide;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.cyviza.data.GameEventType;
import app.cyviza.data.LeagueStageZero;
import com.obnevo.cyviza.screens.model.EventModel;
import com.obnevo.cyviza.screens.model.LeagueGameModel;
import com.obnevo.cyviza.screens.model.LeagueModel;

import ai.solver.GameScreen;

import com.obnevo.cyviza.Game;

/**
 * The game's letter sets (d fills GameScreen's tables from them), the hex digits of a UUID (n)
 * and the league's event feed (m).
 */
public abstract class LetterSets {
    /** The English letter set, in the form of GameScreen.RUSSIAN_LETTERS. */
    static final int[][] ENGLISH = {
            {'A', 9, 1}, {'B', 2, 3}, {'C', 2, 3}, {'D', 4, 2}, {'E', 12, 1}, {'F', 2, 4}, {'G', 3, 2},
            {'H', 2, 4}, {'I', 9, 1}, {'J', 1, 8}, {'K', 1, 5}, {'L', 4, 1}, {'M', 2, 3}, {'N', 6, 1},
            {'O', 8, 1}, {'P', 2, 3}, {'Q', 1, 10}, {'R', 6, 1}, {'S', 4, 1}, {'T', 6, 1}, {'U', 4, 1},
            {'V', 2, 4}, {'W', 2, 4}, {'X', 1, 8}, {'Y', 2, 4}, {'Z', 1, 10}, {'*', 2, 0}};

    /** The lowercase hex digits n writes. */
    static final byte[] HEX = "0123456789abcdef".getBytes();

    /**
     * Puts the letter set of the game's language into GameScreen's tables: the values, the
     * {letter, tiles} and {letter, tiles, value} tables, the pool, the vowels and the consonants.
     * Called after GameSettings.bagSet or the dictionary changes; the tree holds one set per
     * language (bag set 0), so every bag set number gets it.
     */
    public static void d() {
        boolean russian = Game.isRussian();
        GameScreen.setLetters(russian ? GameScreen.RUSSIAN_LETTERS : ENGLISH, russian ? "АЕИОУЫЭЮЯ" : "AEIOU");
    }

    /**
     * Writes bytes start to end - 1 of bits (byte 0 the highest) as two lowercase hex digits each
     * into out from offset: n(0x0123456789abcdefL, 0, 0, 2, out) writes "0123".
     */
    public static void n(long bits, int offset, int start, int end, byte[] out) {
        for (int i = start; i < end; i++) {
            int value = (int) (bits >>> (56 - 8 * i)) & 0xff;
            out[offset++] = HEX[value >>> 4];
            out[offset++] = HEX[value & 0xf];
        }
    }

    /**
     * The league's event feed for the overview screen: the announcement while no league is loaded;
     * else the toss (announced up to stage zero, then drawn), the result once the end date has
     * passed, and one event per game (FINISHED_GAME once finished, else UPCOMING_GAME).
     */
    public static List<EventModel> m(LeagueModel league) {
        ArrayList<EventModel> events = new ArrayList<>();
        if (!league.getLoaded()) {
            events.add(new EventModel(GameEventType.LEAGUE_ANNOUNCE, null));
            return events;
        }
        events.add(new EventModel(league.getCurrentStage() <= LeagueStageZero.Companion.getInstance().getId()
                ? GameEventType.LEAGUE_TOSS_ANNOUNCE : GameEventType.LEAGUE_TOSS_PROCESS, null));
        if (league.getEndDate().getTime() < System.currentTimeMillis()) {
            events.add(new EventModel(GameEventType.LEAGUE_RESULT, null));
        }
        for (LeagueGameModel game : league.getGames()) {
            events.add(new EventModel(game.getFinished() ? GameEventType.FINISHED_GAME : GameEventType.UPCOMING_GAME, game));
        }
        return events;
    }
}
