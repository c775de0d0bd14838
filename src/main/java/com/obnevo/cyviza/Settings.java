/*
 * Keeps user preferences in static fields, read from the app's shared preferences file named after
 * its package. initSettingsListener() reloads every value, and if the language or the keep-awake
 * flag changed it updates the running Game through Game.instance. Numeric preferences are stored
 * as strings and parsed, so a non-number value throws NumberFormatException.
 */
package com.obnevo.cyviza;

import android.content.Context;
import android.content.SharedPreferences;

public class Settings {
    public static String GAME_LANGUAGE;
    public static int GAME_TYPE;
    public static int GAME_TIME;
    public static int GAME_SCORE_LIMIT;
    public static int GAME_DICTIONARY;
    public static int GAME_DIFFICULTY = 1;
    public static boolean SHAKE_TO_DROP = true;
    public static boolean STAR_EXCHANGE = false;
    public static boolean WORDS_BY_STEP = false;
    public static boolean NEXT_TURN_WARNING = false;
    public static int SCREEN_ORIENTATION = 4;
    public static boolean DISABLE_DIC = false;
    public static boolean SHOW_DSC = true;
    public static boolean UNRESET_BONUS = false;
    public static boolean USE_SOUND=true;
    public static boolean SET_AWAKE = false;
    
    public static void initSettingsListener(Context context) {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName()+"_preferences",Context.MODE_PRIVATE);
        // The current language is the default, so a new install keeps the language already in use;
        // a different saved one replaces it and reloads game data.
        GAME_LANGUAGE = sp.getString("GAME_LANGUAGE", Game.lang);
        if(!GAME_LANGUAGE.equalsIgnoreCase(Game.lang)) {
        	Game.lang = GAME_LANGUAGE;
        	Game.instance.reloadData();
        }
        GAME_TYPE = Integer.parseInt(sp.getString("GAME_TYPE", "0"));
        GAME_TIME = Integer.parseInt(sp.getString("GAME_TIME", "0"));
        GAME_SCORE_LIMIT = Integer.parseInt(sp.getString("GAME_SCORE_LIMIT", "0"));
        GAME_DICTIONARY = Integer.parseInt(sp.getString("GAME_DICTIONARY", "0"));
        GAME_DIFFICULTY = Integer.parseInt(sp.getString("GAME_DIFFICULTY", "1"));
        SHAKE_TO_DROP = sp.getBoolean("SHAKE_TO_DROP", true);
        WORDS_BY_STEP = sp.getBoolean("WORDS_BY_STEP", false);
        NEXT_TURN_WARNING = sp.getBoolean("NEXT_TURN_WARNING", false);
        STAR_EXCHANGE = sp.getBoolean("STAR_EXCHANGE", false);
        // A stored value of 2 is treated as 4.
        SCREEN_ORIENTATION = Integer.parseInt(sp.getString("SCREEN_ORIENTATION", "4"));
        if(SCREEN_ORIENTATION == 2)
            SCREEN_ORIENTATION = 4;
        
        USE_SOUND = sp.getBoolean("USE_SOUND", true);
        DISABLE_DIC = sp.getBoolean("DISABLE_DIC", false);
        SHOW_DSC = sp.getBoolean("SHOW_DSC", true);
        UNRESET_BONUS = sp.getBoolean("UNRESET_BONUS", false);
        SET_AWAKE = sp.getBoolean("SET_AWAKE",  false);
        // Changes awake mode only when it differs from the game's current state.
        if(Game.instance.awake != SET_AWAKE)
        	Game.instance.setAwake(SET_AWAKE);
    }
    /**
     * Game type 1 is Scrabble rules and 0 is Cyviza; repeated words are allowed only under
     * Scrabble.
     */
    public static boolean isScrabble() {
    	// Any GAME_TYPE other than 0 or 1 makes both checks false.
    	return GAME_TYPE == 1;
    }
    public static boolean isCyviza() {
    	return GAME_TYPE == 0;
    } 
    public static boolean canRepeat() {
    	return isScrabble();
    }
}
