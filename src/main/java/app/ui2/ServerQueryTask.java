/*
 * Runs one authenticated query against Dictionary.httpServerUrl, chosen by queryType, and delivers
 * the result through callback.onSuccess. Type 0 asks for a badge count for itemId and yields an
 * int. Any other type asks for daily info, sends itemId as the type parameter and yields the raw
 * response text. Each request carries the stored login, the password and versionCode.
 */
package app.ui2;

import android.text.TextUtils;

import com.obnevo.cyviza.Game;

import single.ResultCallback;
import helpers.CacheFileHelper;
public final class ServerQueryTask extends CacheFileHelper {
    public final int queryType;
    public final int itemId;

    public ServerQueryTask(int itemId, int queryType) {
        this.queryType = queryType;
        this.itemId = itemId;
    }

    @Override
    public final void subscribeInternal(ResultCallback callback) {
        switch (queryType) {
            case 0:
                // keys and values are parallel arrays; the id and v values are itemId and
                // versionCode turned into text.
                String[] keys = new String[]{"action", "login", "pass", "id", "v"};
                String[] values = new String[]{
                        "badgecount",
                        Game.getLogin(""),
                        Game.getPassword(""),
                        android.support.v4.media.SharedSteps.appendValueText(new StringBuilder(), itemId, ""),
                        android.support.v4.media.SharedSteps.appendValueText(new StringBuilder(), Game.versionCode, "")
                };
                String response = Dictionary.httpRequest(keys, values, Dictionary.httpServerUrl, 3000, 0);
                // Anything but a plain number counts as zero
                if (!TextUtils.isEmpty(response) && TextUtils.isDigitsOnly(response)) {
                    // A digit string too long for an int makes parseInt throw
                    // NumberFormatException instead of reaching onSuccess.
                    callback.onSuccess(Integer.parseInt(response));
                } else {
                    callback.onSuccess(0);
                }
                break;
            default:
                String[] defaultKeys = new String[]{"action", "login", "pass", "type", "v"};
                String[] defaultValues = new String[]{
                        "dailyinfo",
                        Game.getLogin(""),
                        Game.getPassword(""),
                        androidx.compose.ui.layout.StringSteps.withSuffix(itemId, ""),
                        android.support.v4.media.SharedSteps.appendValueText(new StringBuilder(), Game.versionCode, "")
                };
                // The response is passed on unchecked, unlike in the badge count branch.
                callback.onSuccess(Dictionary.httpRequest(defaultKeys, defaultValues, Dictionary.httpServerUrl, 3000, 0));
        }
    }
}
