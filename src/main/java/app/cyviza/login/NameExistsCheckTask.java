/*
 * Runs a lookup keyed by a nickname when subscribed and reports a single string to the callback.
 * Mode 0 posts a nameexist action to the dictionary API URL. Every other mode delegates to
 * CometClient.execute and routes any exception to onError.
 */
package app.cyviza.login;

import helpers.CacheFileHelper;
import app.ui2.Dictionary;

import single.ResultCallback;
import app.log.CometClient;

public final class NameExistsCheckTask extends CacheFileHelper {
    public final int mode;
    public final String nickname;

    public NameExistsCheckTask(String nickname, int mode) {
        super();
        this.mode = mode;
        this.nickname = nickname;
    }

    @Override
    public final void subscribeInternal(ResultCallback callback) {
        String result;
        switch (mode) {
            case 0:
                result = Dictionary.httpRequest(new String[]{"action", "name"}, new String[]{"nameexist", nickname}, Dictionary.apiUrl, 5000, 0);
                // A null reply becomes an empty string, so mode 0 never hands null to onSuccess.
                if (result == null) {
                    result = "";
                }
                callback.onSuccess(result);
                return;
            default:
                try {
                    callback.onSuccess(CometClient.execute(nickname, false));
                } catch (Exception e) {
                    callback.onError(e);
                }
                return;
        }
    }

}
