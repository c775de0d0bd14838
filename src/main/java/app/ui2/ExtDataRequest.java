/*
 * Sends a user's daily result to the game server as a "dayres" request and reports the reply
 * through a single-value emitter. send gzips the text payload as windows-1251 and Base64-encodes
 * it, then adds login, password, user id, variant, last-play time and game version, and makes a
 * blocking HTTP call.
 */
package app.ui2;

import android.text.TextUtils;

import com.obnevo.cyviza.Game;

import reactive.SingleEmitter;
import app.log.Base64Codec;
import app.log.DebugLog;

public final class ExtDataRequest {
    public final int userId;
    public final String compressedData;
    public final int variant;
    public final long timestamp;

    public ExtDataRequest(int userId, int dictVariant, String compressedData, long lastPlayTime) {
        this.userId = userId;
        this.compressedData = compressedData;
        variant = dictVariant;
        timestamp = lastPlayTime;
    }

    public final void send(SingleEmitter emitter)  {
        String compressedData = this.compressedData;
        int dictVariant = this.variant;
        long lastPlayTime = this.timestamp;
        int userId = this.userId;
        try {
            // A zero user id emits "-3" as a success value and makes no network call.
            if (userId == 0) {
                emitter.emitSuccess("-3");
                return;
            }
            // A null or empty payload is sent as an empty "ext" field rather than being
            // compressed.
            String compressedBuildData = TextUtils.isEmpty(compressedData)
                    ? ""
                    : Base64Codec.encode(Dictionary.gzipWithLength(compressedData, "windows-1251"));
            DebugLog.debug("Compressed Ext Data = " + compressedBuildData.length() + ", original lengt: " + (compressedData == null ? 0 : compressedData.length()));
            // Keys and values pair by index, so both arrays must keep the same order and length
            // (eight each).
            String[] keys = {"action", "login", "pass", "r", "t", "s", "v", "ext"};
            String[] values = {
                    "dayres", Game.getLogin(""), Game.getPassword(""),
                    "" + userId, "" + dictVariant, "" + lastPlayTime, "" + Game.version, compressedBuildData
            };

            String res = Dictionary.httpRequest(keys, values, Dictionary.httpServerUrl, 5000, 0);

            // Only a non-empty reply counts as success; a null or empty reply becomes an error.
            if (!TextUtils.isEmpty(res)){
                emitter.emitSuccess(res);
            } else {
                emitter.emitError(new Throwable(res));
            }

        } catch (Exception e) {
            emitter.emitError(e);
        }
    }
}
