/*
 * Holds one untyped payload in `value`, whose type depends on the `kind` chosen at construction: a
 * bounded deque, a Shimmer builder, sets, lists, a map of bit flags, a Game, Annotations or a
 * KotlinType. Each group of methods casts `value` to the one type it expects, so a method only
 * works on an instance built with the matching kind or payload. In the game-session role, static
 * createGameState picks a connection subclass, stores it in `instance` and puts the Game in
 * `value`. Saved state moves between SharedPreferences and an '@'-separated windows-1251 string or
 * JSON. Outgoing packets all pass through sendPacket, and incoming ones are dispatched by their
 * first byte to the current GameScreen.
 */
package app.device;

import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.Log;

import anim.AnimatableValue;
import annotations.Annotated;
import annotations.Annotations;
import app.bluetooth.BluetoothChat;
import app.bluetooth.BluetoothSimpleChat;
import app.bluetooth.DirectPlayGame;
import cache.CacheKey;
import constants.ClassLiteral;
import core.AnnotationHandler;
import core.Handler2;
import ai.solver.Engine;
import ai.solver.GameScreen;
import ai.solver.TurnRecord;
import keyframe.Keyframe;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.SourceLoader;
import loader.SourceOpener;
import app.log.DebugLog;
import names.ClassId;
import names.Name;
import receivers.ReceiverValue;
import app.ui2.GameSettings;
import settings.GameTimer;
import types.KotlinType;

import com.facebook.shimmer.R$styleable;
import com.facebook.shimmer.Shimmer;
import com.google.common.collect.Sets;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult;

public abstract class SessionStateHolder implements
        LoaderFactory,
        Handler2,
        AnimatableValue,
        Annotated,
        ReceiverValue
{

    /**
     * Builds the payload that the kind's methods cast to. Kind 1 gives the 20-slot deque used by
     * enqueue, kind 2 a Shimmer for the shimmer methods, kind 3 a HashSet for visit, kind 6 an
     * ArrayList for emit, complete and the keyframe methods, and kind 9 an identity-based set for
     * updateSet. Kind 8 leaves value null, which is how createGameState builds sessions before
     * storing the Game. Every other kind gets a HashMap for addFlag.
     */
    public SessionStateHolder(int kind) {
        this.kind =  kind;
        switch (kind) {
            case 1: {
                this.value = new ArrayDeque<>(20);
                break;
            }
            case 2: {
                this.value = new Shimmer();
                break;
            }
            case 3: {
                this.value = Sets.newHashSet();
                break;
            }
            case 6: {
                this.value = new ArrayList<>();
                break;
            }
            case 8: {
                break;
            }
            case 9: {
                this.value = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
                break;
            }
            default: {
                this.value = new HashMap<>();
            }

        }
    }

    /**
     * Only "true" in any letter case, or exactly "1", gives true. Null, "0", "yes" and " true"
     * with a leading space all give false.
     */
    public static boolean parseFlag(String text) {
        boolean flag = false;
        if (text != null) {
            if ((text.equalsIgnoreCase("true")) ||(text.equals("1"))) flag = true;
        }
        return flag;
    }

    /**
     * Splits on '@' and reads the 24 fields in the same order that buildAndSendState writes them.
     * Fewer than 24 fields throws ArrayIndexOutOfBoundsException, and a non-numeric int field
     * throws NumberFormatException. Either error happens before commit, so nothing is stored.
     * String fields must not contain '@', because a stray separator shifts every later index.
     */
    public static void saveSessionFromString(SharedPreferences saveSession, String saved) {
        SharedPreferences.Editor editor = saveSession.edit();
        String [] fields = saved.split("@");
        editor.putInt("userscore", Integer.parseInt(fields[0]));
        editor.putInt("aiscore", Integer.parseInt(fields[1]));
        editor.putInt("userpass", Integer.parseInt(fields[2]));
        editor.putInt("aipass", Integer.parseInt(fields[3]));
        editor.putInt("ttime", Integer.parseInt(fields[4]));
        editor.putString("lang", fields[5]);
        editor.putInt("type", Integer.parseInt(fields[6]));
        // Booleans travel as the text written by boolString and are read back through parseFlag.
        editor.putBoolean("step", parseFlag(fields[7]));
        editor.putBoolean("exch", parseFlag(fields[8]));
        editor.putBoolean("unbns", parseFlag(fields[9]));
        editor.putInt("slimit", Integer.parseInt(fields[10]));
        editor.putInt("bag_set_value", Integer.parseInt(fields[11]));
        editor.putInt("min_word_len", Integer.parseInt(fields[12]));
        editor.putBoolean("bonus_word_len", parseFlag(fields[13]));

        editor.putString("chipsonhand", fields[14]);
        editor.putString("aichips", fields[15]);
        editor.putString("chipsleft", fields[16]);
        editor.putString("usedwords", fields[17]);
        editor.putString("desc", fields[18]);
        editor.putString("bnss", fields[19]);
        editor.putString("fulllog", fields[20]);
        editor.putBoolean("next", parseFlag(fields[21]));

        editor.putString("turn", fields[22]);
        editor.putBoolean("good_lett", parseFlag(fields[23]));
        // Marks the preferences as holding a complete saved session.
        editor.putBoolean("saved", true);
        editor.commit();
    }

    /**
     * Stores the same keys as the string form, except that usedwords is not read and the log is
     * kept as JSON array text under fulllogjson. A missing key or a value of the wrong type raises
     * JSONException before commit, so the preferences stay unchanged and the error is only logged.
     */
    public static void saveSessionFromJson(SharedPreferences saveSession, String json) {

        SharedPreferences.Editor editor = saveSession.edit();
        try {
            JSONObject jsonObject = new JSONObject(json);
            editor.putBoolean("next", jsonObject.getBoolean("next"));
            editor.putInt("userscore", jsonObject.getInt("userscore"));
            editor.putInt("aiscore", jsonObject.getInt("aiscore"));
            editor.putInt("userpass", jsonObject.getInt("userpass"));
            editor.putInt("aipass", jsonObject.getInt("aipass"));
            editor.putInt("ttime", jsonObject.getInt("ttime"));
            editor.putString("lang", jsonObject.getString("lang"));
            editor.putInt("type", jsonObject.getInt("type"));
            editor.putBoolean("step", jsonObject.getBoolean("step"));
            editor.putBoolean("exch", jsonObject.getBoolean("exch"));

            editor.putBoolean("unbns", jsonObject.getBoolean("unbns"));
            editor.putInt("slimit", jsonObject.getInt("slimit"));
            editor.putInt("bag_set_value", jsonObject.getInt("bag_set_value"));
            editor.putInt("min_word_len", jsonObject.getInt("min_word_len"));
            editor.putBoolean("bonus_word_len", jsonObject.getBoolean("bonus_word_len"));

            editor.putString("chipsonhand", jsonObject.getString("chipsonhand"));
            editor.putString("aichips", jsonObject.getString("aichips"));
            editor.putString("chipsleft", jsonObject.getString("chipsleft"));
            editor.putString("desc", jsonObject.getString("desc"));
            editor.putString("bnss", jsonObject.getString("bnss"));
            // Empties the text log so that an earlier '@'-format log does not stay next to the
            // JSON one.
            editor.putString("fulllog", "");
            editor.putString("fulllogjson", jsonObject.getJSONArray("fulllog").toString());

            editor.putString("turn", jsonObject.getString("turn"));
            editor.putBoolean("good_lett", jsonObject.getBoolean("good_lett"));
            editor.putBoolean("saved", true);
            editor.commit();
        } catch (JSONException e) {
            Log.e("CYVIZA", e.getLocalizedMessage(), e);
        }
    }

    public static void throwNotNullViolation(int index)
    {
        int n = index == 1 ? 2 : 3;
        String s = index == 1 ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] args = new Object[n];
        switch (index) {
            case 1:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                break;
            case 0:
            default:
                args[0] = "annotations";
        }
        switch (index) {
            case 1:
                args[1] = "getAnnotations";
                break;
            case 0:
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        switch (index) {
            case 1:
                break;
            case 0:
            default:
                args[2] = "<init>";
        }
        String message = String.format(s, args);
        throw (index == 1 ? new IllegalStateException(message) : new IllegalArgumentException(message));
    }

    /**
     * Same pattern as throwNotNullViolation, but for AbstractReceiverValue. Index 1 names getType
     * and index 2 names getOriginal, and both throw IllegalStateException. Any other index reports
     * a null 'receiverType' argument to <init> through IllegalArgumentException.
     */
    public static void throwReceiverNullViolation(int index)
    {
        int n = index == 1 || index == 2 ? 2 : 3;
        String s = index == 1 || index == 2 ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] args = new Object[n];
        switch(index) {
            case 1:
            case 2:
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
            case 0:
            default:
                args[0] = "receiverType";
        }
        switch (index) {
            case 1:
                args[1] = "getType";
                break;
            case 2:
                args[1] = "getOriginal";
                break;
            case 0:
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }
        switch (index) {
            case 1:
            case 2:
                break;
            case 0:
            default:
                args[2] = "<init>";
        }

        String message = String.format(s, args);
        throw (index == 1 || index == 2 ? new IllegalStateException(message) : new IllegalArgumentException(message));
    }

    public void setActive(boolean paramBoolean) {}

    /**
     * Produces "true" or "false", which parseFlag accepts when the text is read back.
     */
    public static String boolString(boolean flag) {
        return "" + flag;
    }

    /**
     * Handles a packet whose first byte is its type. The rest of the bytes, up to `length`, are
     * the payload. The guard needs `value` to hold the Game, non-null data, and a length from 1 to
     * data.length. Packets arrive in the formats written by buildAndSendState, sendCommand and
     * sendAck.
     */
    public void onDataReceived(int length, int part, byte[] data) {
        if ((Game) value != null && data != null && length > 0 && length <= data.length) {
            // the first byte is the packet type
            byte type = data[0];
            DebugLog.info("CYVIZA", "Receive connector data, type: " + (int) type);
            // Blocks the calling thread in 100 ms sleeps for as long as the game screen reports
            // state 3. An interrupt is only printed and the wait goes on, so the thread stays here
            // until the state changes.
            if (Game.gameScreen.state == 3) {
                while (Game.gameScreen.state == 3) {
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Packets are applied only while the current engine is a GameScreen. Otherwise they
            // are dropped after logging.
            Engine engine = Game.gameScreen.currentScreen.engine;
            if (engine instanceof GameScreen) {
                GameScreen screen = (GameScreen) engine;
                switch (type) {
                    case 4: {
                        try {
                            // Decodes the payload as windows-1251, the encoding buildAndSendState
                            // uses. Any exception from applyFullState is logged and does not leave
                            // this method.
                            String text = new String(data, 1, length - 1, "windows-1251");
                            DebugLog.debug("Received FULL: " + text);
                            screen.applyFullState(part, text);
                        } catch (Exception e) {
                            DebugLog.error("CYVIZA", e.getMessage(), e);
                        }
                        break;
                    }
                    case 5: {
                        try {
                            String text = new String(data, 1, length - 1, "windows-1251");
                            DebugLog.debug("Received TURN_LOG: " + text);
                            screen.applyTurnLog(text);
                        } catch (UnsupportedEncodingException e) {
                            DebugLog.error("CYVIZA", e.getMessage(), e);
                        }
                        break;
                    }
                    case 6: {
                        try {
                            // Expects "command,argument" as sendCommand writes it. For example,
                            // "3,120" gives command 3 and argument 120. A payload with no comma is
                            // ignored. A command outside -128 to 127, or a non-numeric part,
                            // raises NumberFormatException, which is logged.
                            String[] parts = new String(data, 1, length - 1, "windows-1251").split(",");
                            if (parts.length >= 2) {
                                byte command = Byte.parseByte(parts[0].trim());
                                int argument = Integer.parseInt(parts[1].trim());
                                DebugLog.debug("Received END_GAME: " + argument);
                                screen.endGame(command, argument);
                            }
                        } catch (UnsupportedEncodingException | NumberFormatException e) {
                            DebugLog.error("CYVIZA", e.getMessage(), e);
                        }
                        break;
                    }
                    case 7: {
                        // A bare type 7 byte, as sendAck sends it, ends the game with code 1, and
                        // then the current session is notified through onUpdate.
                        screen.completeGame(1, 0);
                        Game.session.onUpdate();
                        break;
                    }
                    case 14: {
                        try {
                            // Unlike the other text packets, the JSON full state is decoded as
                            // UTF-8.
                            String text = new String(data, 1, length - 1, StandardCharsets.UTF_8.name());
                            DebugLog.debug("Received FULL JSON: " + text);
                            screen.applyFullJsonState(part, text);
                        } catch (Exception e) {
                            DebugLog.error("CYVIZA", e.getMessage(), e);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Builds the 24-field '@' string in the order saveSessionFromString parses. When "next" is
     * set, the stored user score and pass count are rolled back by the pending turn. For example,
     * userscore 150 with word scores 12 and 8 gives 130, minus the all-chips bonus if usedAll is
     * set. Likewise, userpass 2 becomes 1 if the turn was a skip or an exchange.
     */
    public void buildAndSendState(SharedPreferences saveSession, TurnRecord turnRecord) {

        String state = "";

        if (!saveSession.getBoolean("next", false))
            state += saveSession.getInt("userscore", 0);
        else {
            int score = saveSession.getInt("userscore", 0);
            if (turnRecord.usedAll)
                score -= GameScreen.getAllChipsBonus();
            // Walks usedWords by index but reads wordsScore, so wordsScore needs at least as many
            // entries as usedWords.
            for (int j = 0; j < turnRecord.usedWords.size(); ++j)
                score -= (Integer) turnRecord.wordsScore.get(j);
            state += score;
        }
        state += "@" + saveSession.getInt("aiscore", 0);
        if (!saveSession.getBoolean("next", false))
            state += "@" + saveSession.getInt("userpass", 0);
        else {
            int passes = saveSession.getInt("userpass", 0);
            if ((turnRecord.skip) || (turnRecord.change))
                passes--;
            state += "@" + passes;
        }
        // Keys missing from the preferences fall back to the current GameSettings values or the
        // app language.
        state += "@" + saveSession.getInt("aipass", 0) +
                "@" + saveSession.getInt("ttime", GameSettings.gameTimeMinutes) +
                "@" + saveSession.getString("lang", Game.getLanguage()) +
                "@" + saveSession.getInt("type", GameSettings.gameType) +
                "@" + boolString(saveSession.getBoolean("step", GameSettings.wordsByStep)) +
                "@" + boolString(saveSession.getBoolean("exch", GameSettings.starExchange)) +
                "@" + boolString(saveSession.getBoolean("unbns", GameSettings.unresetBonus)) +
                "@" + saveSession.getInt("slimit", GameSettings.scoreLimit) +
                "@" + saveSession.getInt("bag_set_value", GameSettings.bagSet);
        state += "@" + saveSession.getInt("min_word_len", GameSettings.minWordLength) +
                "@" + boolString(saveSession.getBoolean("bonus_word_len", GameSettings.wordLengthBonus)) +
                "@" + saveSession.getString("chipsonhand", "") +
                "@" + saveSession.getString("aichips", "") +
                "@" + saveSession.getString("chipsleft", "") +
                "@" + saveSession.getString("usedwords", "") +
                "@" + saveSession.getString("desc", "") +
                "@" + saveSession.getString("bnss", "") +
                "@" + saveSession.getString("fulllog", "") +
                "@" + boolString(saveSession.getBoolean("next", false)) +
                "@" + saveSession.getString("turn", "") +
                "@" + boolString(saveSession.getBoolean("good_lett", GameSettings.goodLetters));


        try {
            // Packet layout is the type byte 4 followed by the windows-1251 bytes, so the buffer
            // is one byte longer than the text. The type is also passed to sendPacket separately.
            byte[] bytes = state.getBytes("windows-1251");
            ByteBuffer packet = ByteBuffer.allocate(bytes.length + 1);
            packet.put((byte) 4);
            packet.put(bytes);
            sendPacket((byte) 4, packet.array());
        } catch (UnsupportedEncodingException e) {
            Log.e("CYVIZA", e.getMessage(), e);
        }


    }

    /**
     * Delegates unchanged to buildAndSendState, so sending and resending produce identical
     * packets.
     */
    public void sendStateFromPrefs(SharedPreferences saveSession, TurnRecord turnRecord) {
        buildAndSendState(saveSession, turnRecord);
    }


    public void resendStateFromPrefs(SharedPreferences saveSession, TurnRecord turnRecord) {
        buildAndSendState(saveSession, turnRecord);
    }

    /**
     * Sends a packet made of the type byte 7 alone. The receiving side answers it by completing
     * the game with code 1.
     */
    public void sendAck() {
        ByteBuffer packet = ByteBuffer.allocate(1);
        packet.put((byte) 7);
        sendPacket((byte) 7, packet.array());
    }

    /**
     * Writes the payload as "cmd,argument", so cmd 3 with argument 120 gives "3,120", and prefixes
     * it with type byte 6. This is the format that onDataReceived splits on ','.
     */
    public void sendCommand(byte cmd, int argument, int part, TurnRecord turn) {
        try {
            String command = "";

            command += cmd + ",";
            command += argument;

            byte[] bytes = command.getBytes("windows-1251");
            ByteBuffer packet = ByteBuffer.allocate(1 + bytes.length);
            packet.put((byte) 6);
            packet.put(bytes);
            sendPacket((byte) 6, packet.array());

        } catch (UnsupportedEncodingException e) {
            Log.e("CYVIZA", e.getMessage(), e);
        }

    }


    /**
     * Every outgoing packet is routed here. In this class it does nothing.
     */
    public void sendPacket(byte packet_id, byte[] mesg) {}

    /**
     * Returned at the end of applyShimmerAttributes, so a successful parse yields this holder.
     */
    public SessionStateHolder finishAttributes() {
        return this;
    }

    public void sendStrings(String[] values) {}

    /**
     * Called by createGameState on the previous session before it is replaced, and by the
     * end-of-game paths. It does nothing in this class.
     */
    public void onUpdate() {}

    /**
     * The current game session, replaced by each createGameState call that matches a known type.
     */
    public static SessionStateHolder instance;
    /**
     * Chooses the payload created by the single-argument constructor and the text produced by
     * toString.
     */
    public final int kind;
    /**
     * Untyped payload whose real type is fixed by the kind or by the constructor used. Each method
     * casts it without checking.
     */
    public Object value;

    @Override
    public void complete() {
        // Hands the strings collected by emit to sendStrings as an array. This needs the ArrayList
        // payload of kind 6.
        sendStrings((String[])((ArrayList<String>)this.value).toArray(new String[0]));
    }

    @Override
    public void emit(Object e) {
        // Values that are not Strings are ignored.
        if (e instanceof String) {
            ((ArrayList<String>)value).add((String)e);
        }
    }

    /**
     * Notifies the old session through onUpdate first. Type 0 builds a BluetoothSimpleChat, type 2
     * a DirectPlayGame with gameState -1, and type 1 a BluetoothChat. Each is built with kind 8,
     * so its value stays null until the Game is stored below. Any other type leaves the old
     * session in place, and that session also receives the Game.
     */
    public static SessionStateHolder createGameState(int type, Game ga) {

        if(instance != null) instance.onUpdate();
        switch(type) {
            case 0:
            {

                instance = new BluetoothSimpleChat(8);
                break;
            }
            case 2:
            {
                DirectPlayGame directGame = new DirectPlayGame(8);
                directGame.gameState = -1;
                instance = directGame;
                break;
            }
            case 1:
            {

                BluetoothChat chat = new BluetoothChat(8);
                // With no Bluetooth adapter, alert 101 is shown, but the chat is still installed
                // and returned with a null adapter.
                if((chat.adapter = Game.bluetoothAdapter) == null){
                    Game.instance.showAlert(101,
                            Game.appContext.getString(R.string.no_bluetooth), Game.appContext.getString(R.string.cant_find_bluetooth));
                }
                instance = chat;
                break;
            }

        }

        // Storing the Game lets the methods that cast value to Game pass their null checks.
        if(instance != null) instance.value = ga;
        return instance;
    }

    /**
     * Returns early when no Game is stored or a GameScreen is already running. Otherwise it moves
     * the timer deadline to now plus GameTimer.TIMEOUT and shows screen 1.
     */
    public void refreshGameTimer() {
        if((Game) value == null)
            return;
        if(Game.gameScreen.currentScreen.engine instanceof GameScreen) {
            return;
        }
        GameTimer timer = Game.gameTimer;
        if(timer != null) timer.deadline = System.currentTimeMillis() + GameTimer.TIMEOUT;
        Game.gameScreen.showScreen(1);
    }

    /**
     * Ends a running GameScreen with code 2, where the ack packet uses code 1, and then notifies
     * the current session if one exists.
     */
    public void finishGame() {
        Game listener = (Game) this.value;
        if (listener != null) {
            Engine engine = Game.gameScreen.currentScreen.engine;
            if (engine instanceof GameScreen) {
                ((GameScreen) engine).completeGame(2, 0);
                SessionStateHolder connector = Game.session;
                if (connector != null) {
                    connector.onUpdate();
                }
            }
        }
    }

    // a session can start at once unless its kind says otherwise; pause and resume belong to league games
    public boolean canStart() {
        return true;
    }

    public boolean canPause() {
        return false;
    }

    public boolean canResume() {
        return false;
    }

    /**
     * Default answers for a session with no link: available, not connected, and not the server
     * side.
     */
    public boolean isAvailable() {
        return true;
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isServer() {
        return false;
    }

    /**
     * Stores at most 20 keys. Later keys are dropped without notice until the deque shrinks.
     */
    public void enqueue(CacheKey key) {
        ArrayDeque item = (ArrayDeque) value;
        if(item.size() < 20) item.offer(key);
    }

    /**
     * Both limits are Integer.MAX_VALUE, so there is no bound on size or count.
     */
    public int getMaxSize() {
        return Integer.MAX_VALUE;
    }

    public int getMaxCount() {
        return Integer.MAX_VALUE;
    }

    public void onCount(int n) {
    }

    /**
     * The payload must be a FraudMonCheckResult, set through the two-argument constructor.
     * Otherwise the cast throws ClassCastException.
     */
    public FraudMonCheckResult getFraudMonCheckResult() {
        return (FraudMonCheckResult) value;
    }

    // each new key gets the next free bit
    public void addFlag(String key) {
        // Keys "a", "b", "c" get 1, 2 and 4, and a repeated key keeps its first bit. The value is
        // derived from the current map size, and Java shifts a long by its distance mod 64, so
        // from the 65th key the bits start over at 1.
        HashMap flags = (HashMap) this.value;
        if (!flags.containsKey(key)) flags.put(key, 1L << flags.size());
    }

    /**
     * Applies only the attributes present in the TypedArray and keeps the builder's current value
     * for the rest. When a duration, delay, dropoff, size, intensity or ratio is negative, it
     * reports through ParserHelper and returns null. Attributes after the failing one are then
     * left unapplied.
     */
    public SessionStateHolder applyShimmerAttributes(TypedArray attributes) {
        Shimmer b = (Shimmer) this.value;
        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_clip_to_children)) {
            b.clipToChildren = attributes.getBoolean(
                    R$styleable.ShimmerFrameLayout_shimmer_clip_to_children, b.clipToChildren);
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_auto_start)) {
            b.autoStart = attributes.getBoolean(
                    R$styleable.ShimmerFrameLayout_shimmer_auto_start,
                    b.autoStart);
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_base_alpha)) {
            // The float alpha is clamped to 0..1, scaled to 0..255 and placed in the top byte
            // while the RGB bits are kept. For example, 0.5 gives 127 (0x7F), and 1.5 is clamped
            // to 255.
            b.baseColor =
                    (int) (Math.min(1.0F, Math.max(0.0F,
                            attributes.getFloat(R$styleable.ShimmerFrameLayout_shimmer_base_alpha,
                                    0.3F)
                    ))
                            * 255.0F) << 24
                            | b.baseColor & 0xffffff;
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_highlight_alpha)) {
            b.highlightColor =
                    (int) (Math.min(1.0F, Math.max(0.0F,
                            attributes.getFloat(R$styleable.ShimmerFrameLayout_shimmer_highlight_alpha,
                                    1.0F)
                            ))
                            * 255.0F) << 24
                            | b.highlightColor & 0xffffff;
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_duration)) {
            // Read as an int, with the current long duration cast to int as the fallback.
            long duration = attributes.getInt(
                    R$styleable.ShimmerFrameLayout_shimmer_duration, (int) b.animationDuration);
            if (duration < 0L) {
                ParserHelper.throwIllegalArgumentMessage(androidx.compose.foundation.text.modifiers.TextSteps.withPrefix(duration, "Given a negative duration: "));
                return null;
            }
            b.animationDuration = duration;
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_repeat_count)) {
            b.repeatCount = attributes.getInt(
                    R$styleable.ShimmerFrameLayout_shimmer_repeat_count, b.repeatCount);
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_repeat_delay)) {
            long delay = attributes.getInt(
                    R$styleable.ShimmerFrameLayout_shimmer_repeat_delay, (int) b.repeatDelay);
            if (delay < 0L) {
                ParserHelper.throwIllegalArgumentMessage(androidx.compose.foundation.text.modifiers.TextSteps.withPrefix(delay, "Given a negative repeat delay: "));
                return null;
            }
            b.repeatDelay = delay;
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_repeat_mode)) {
            b.repeatMode = attributes.getInt(
                    R$styleable.ShimmerFrameLayout_shimmer_repeat_mode,
                    b.repeatMode);
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_direction)) {
            // Only directions 1 to 3 are kept. Any other value becomes 0.
            switch (attributes.getInt(R$styleable.ShimmerFrameLayout_shimmer_direction,
                    b.direction)) {
                case 1: {
                    b.direction = 1;
                    break;
                }
                case 2: {
                    b.direction = 2;
                    break;
                }
                case 3: {
                    b.direction = 3;
                    break;
                }
                default: {
                    b.direction = 0;
                    break;
                }
            }
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_shape)) {
            // Only shape 1 is kept. Any other value becomes 0, which updateShimmerGradient treats
            // as linear.
            switch (attributes.getInt(R$styleable.ShimmerFrameLayout_shimmer_shape, b.shape)) {
                case 1: {
                    b.shape = 1;
                    break;
                }
                default: {
                    b.shape = 0;
                    break;
                }
            }
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_dropoff)) {
            float dropoff = attributes.getFloat(R$styleable.ShimmerFrameLayout_shimmer_dropoff, b.dropoff);
            if (dropoff < 0.0F) {
                ParserHelper.throwIllegalArgumentMessage("Given invalid dropoff value: " + dropoff);
                return null;
            }
            b.dropoff = dropoff;
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_fixed_width)) {
            // The size is converted to whole pixels through getDimensionPixelSize.
            int width = attributes.getDimensionPixelSize(R$styleable.ShimmerFrameLayout_shimmer_fixed_width, b.fixedWidth);
            if (width < 0) {
                ParserHelper.throwIllegalArgumentMessage(android.support.v4.media.SharedSteps.withPrefix(width, "Given invalid width: "));
                return null;
            }
            b.fixedWidth = width;
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_fixed_height)) {
            int height = attributes.getDimensionPixelSize(R$styleable.ShimmerFrameLayout_shimmer_fixed_height, b.fixedHeight);
            if (height < 0) {
                ParserHelper.throwIllegalArgumentMessage(android.support.v4.media.SharedSteps.withPrefix(height, "Given invalid height: "));
                return null;
            }
            b.fixedHeight = height;
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_intensity)) {
            float intensity = attributes.getFloat(R$styleable.ShimmerFrameLayout_shimmer_intensity, b.intensity);
            if (intensity < 0.0F) {
                ParserHelper.throwIllegalArgumentMessage("Given invalid intensity value: " + intensity);
                return null;
            }
            b.intensity = intensity;
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_width_ratio)) {
            float ratio = attributes.getFloat(R$styleable.ShimmerFrameLayout_shimmer_width_ratio, b.widthRatio);
            if (ratio < 0.0F) {
                ParserHelper.throwIllegalArgumentMessage("Given invalid width ratio: " + ratio);
                return null;
            }
            b.widthRatio = ratio;
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_height_ratio)) {
            float ratio = attributes.getFloat(R$styleable.ShimmerFrameLayout_shimmer_height_ratio, b.heightRatio);
            if (ratio < 0.0F) {
                ParserHelper.throwIllegalArgumentMessage("Given invalid height ratio: " + ratio);
                return null;
            }
            b.heightRatio = ratio;
        }

        if (attributes.hasValue(R$styleable.ShimmerFrameLayout_shimmer_tilt)) {
            // Tilt is taken as given, with no range check.
            b.tilt = attributes.getFloat(R$styleable.ShimmerFrameLayout_shimmer_tilt, b.tilt);
        }
            return finishAttributes();
    }

    /**
     * Fills four color stops and four positions from baseColor, highlightColor, intensity and
     * dropoff, so both arrays need at least four slots. The linear layout is symmetric around 0.5.
     * With intensity 0 and dropoff 0.5, the positions are 0.25, 0.4995, 0.5005 and 0.75. The 0.001
     * keeps the two highlight stops apart when intensity is 0.
     */
    public Shimmer updateShimmerGradient() {
        Shimmer b = (Shimmer) value;
        // shape 1 is radial, anything else is linear
        if (b.shape != 1) {

            b.colors[0] = b.baseColor;
            b.colors[2] = b.colors[1] = b.highlightColor;
            b.colors[3] = b.baseColor;

            b.positions[0] = Math.max((1f - b.intensity - b.dropoff) / 2f, 0);
            b.positions[1] = Math.max((1f - b.intensity - 0.001f) / 2f, 0);
            b.positions[2] = Math.min((1f + b.intensity + 0.001f) / 2f, 1f);
            b.positions[3] = Math.min((1f + b.intensity + b.dropoff) / 2f, 1f);
        }
        else
        {
            // The radial layout runs outward from the highlight. With intensity 0.2 and dropoff
            // 0.5, the positions are 0, 0.2, 0.7 and 1, each capped at 1.
            b.colors[0] = b.colors[1] = b.highlightColor;
            b.colors[2] = b.colors[3] = b.baseColor;

            b.positions[0] = 0;
            b.positions[1] = Math.min(b.intensity, 1f);
            b.positions[2] = Math.min(b.intensity + b.dropoff, 1f);
            b.positions[3] = 1f;
        }

        return b;
    }

    public String getName2() {
        return null;
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        // Wraps the payload, cast to SourceOpener, in a SourceLoader with argument 2.
        return new SourceLoader((SourceOpener) value, 2);
    }

    @Override
    public AnnotationHandler visitAnnotation(ClassId classId) {
        return null;
    }

    @Override
    public void visitEnum(ClassId classId, Name name) {}

    @Override
    public void accept(ClassLiteral literal) {}

    /**
     * Records each non-null type in the HashSet before dispatching it to its visitX method. A type
     * already in the set is skipped, so a repeated or self-referencing type is handled once. If a
     * handler throws, the type is removed again so a later visit can retry, and the error is
     * rethrown. A Type of none of the five known kinds raises AssertionError.
     */
    public void visit(Type... types) {
        Set visited = (HashSet) this.value;
        for (Type type : types) {
            if (type != null && visited.add(type)) {
                try {
                    if (type instanceof TypeVariable) {
                        visitTypeVariable((TypeVariable) type);
                    } else if (type instanceof WildcardType) {
                        visitWildcardType((WildcardType) type);
                    } else if (type instanceof ParameterizedType) {
                        visitParameterizedType((ParameterizedType) type);
                    } else if (type instanceof Class) {
                        visitClass((Class) type);
                    } else {
                        if (!(type instanceof GenericArrayType)) {
                            throw new AssertionError("Unknown type: " + type);
                        }
                        visitGenericArrayType((GenericArrayType) type);
                    }
                } catch (Throwable e) {
                    visited.remove(type);
                    throw e;
                }
            }
        }
    }

    public void visitClass(Class type) {}

    public void visitGenericArrayType(GenericArrayType type) {}

    public void visitParameterizedType(ParameterizedType type) {}

    public void visitTypeVariable(TypeVariable type) {}

    public void visitWildcardType(WildcardType type) {}

    @Override
    public Annotations getAnnotations() {
        Annotations annotations = (Annotations)value;
        if (annotations == null) {
            throwNotNullViolation(1);
        }
        return annotations;
    }

    @Override
    public List getKeyframes() {
        // The payload must be a List, as kinds 6 and 7 provide.
        return (List)value;
    }


    /**
     * Takes the size before changing the set. onSetNonEmpty fires only when the set was empty
     * before an add. onSetEmpty fires only when a removal succeeds and the set held exactly one
     * element. For example, adding x to {} calls onSetNonEmpty, while removing y from {x} changes
     * nothing and calls no hook.
     */
    public void updateSet(Object element, boolean add) {
        Set set = (Set)value;
        int size = set.size();
        if (add) {
            set.add(element);
            if (size == 0) {
                onSetNonEmpty();
            }
        } else if (set.remove(element) && size == 1) {
            onSetEmpty();
        }
    }

    @Override
    public KotlinType getType() {
        // Throws IllegalStateException through throwReceiverNullViolation(1) when no KotlinType is
        // stored.
        KotlinType type = (KotlinType) value;
        if (type == null) {
            throwReceiverNullViolation(1);
        }
        return type;
    }


    @Override
    public boolean isStatic() {
        // True for an empty list, or for exactly one keyframe that is itself static. Two or more
        // keyframes always give false.
        List keyframes = (List)value;
        return keyframes.isEmpty() || keyframes.size() == 1 && ((Keyframe)keyframes.get(0)).isStatic();
    }


    public void onSetEmpty() {}
    public void onSetNonEmpty() {}


    @Override
    public String toString() {
        // Kind 7 prints its list as "values=[a, b]", and an empty list gives "". Every other kind
        // uses the default Object text.
        switch (this.kind) {
            case 7: {
                StringBuilder builder = new StringBuilder();
                List list = (List) this.value;
                if (!list.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(list.toArray()));
                }
                return builder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Stores the payload as given, with no per-kind construction, so the caller must match the
     * payload to the methods it will call.
     */
    public SessionStateHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 11 wraps Annotations. A null argument makes throwNotNullViolation(0) throw
     * IllegalArgumentException, so the throw null after it is never reached.
     */
    public SessionStateHolder(Annotations annotations) {
        this.kind = 11;
        if (annotations == null) {
            throwNotNullViolation(0);
            throw null;
        }
        this.value = annotations;
    }

    /**
     * Kind 12 wraps a receiver KotlinType. A null argument throws IllegalArgumentException through
     * throwReceiverNullViolation(0).
     */
    public SessionStateHolder(KotlinType receiverType) {
        this.kind = 12;
        if (receiverType == null) {
            throwReceiverNullViolation(0);
            throw null;
        }
        this.value = receiverType;
    }
}
