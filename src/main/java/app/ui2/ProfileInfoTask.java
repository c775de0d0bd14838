package app.ui2;

import com.obnevo.cyviza.Game;

import app.log.DebugLog;
import async.CompletionEmitter;
import tasks.TaskCallback;

/**
 * Asks the server to set the display name or the tag of the profile for a price in gems (the
 * bonus dialog's types 5 and 4), with the keys of ProfileUpdateTask's "updateinfo". A field not
 * being changed is sent empty. Only the reply "0" counts as done.
 */
public final class ProfileInfoTask implements TaskCallback {
    public final String name;
    public final String tag;
    public final int price;
    /** The request's kind; the bonus dialog passes 2. */
    public final int kind;

    public ProfileInfoTask(String name, String tag, int price, int kind) {
        this.name = name;
        this.tag = tag;
        this.price = price;
        this.kind = kind;
    }

    @Override
    public void execute(CompletionEmitter emitter) {
        String[] keys = {"action", "login", "pass", "email", "displayname", "tag", "pr"};
        String[] values = {"updateinfo", Game.getLogin(""), Game.getPassword(""), "", name, tag, "" + price};
        String reply = Dictionary.httpRequest(keys, values, Dictionary.httpServerUrl, 5000, 0);
        DebugLog.logInfoTagged("CYVIZA", "Update info: " + reply);
        if ("0".equalsIgnoreCase(reply)) {
            emitter.onComplete();
        } else {
            emitter.onError(new Throwable("Update info not completed " + reply));
        }
    }
}
