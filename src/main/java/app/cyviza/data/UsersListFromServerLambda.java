/*
 * Fetches one page of the user rating list as the coroutine body of a paging load. invokeSuspend
 * logs the page, sends six name/value parameters through ServerApi.request, turns each entry of
 * the "users" array into a user with UserLoader.parseUser and returns a
 * PagingSource.LoadResult.Page. create and invoke copy page and source into a fresh instance and
 * run it. With no suspension point, the request completes inside one invokeSuspend call.
 */
package app.cyviza.data;

import android.text.TextUtils;

import androidx.paging.PagingSource;

import app.log.DebugLog;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.screens.model.ServerListApiResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

import net.ServerApi;

import ui.Disposables;

public final class UsersListFromServerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int page;
    public final RatingPagingSource source;

    public UsersListFromServerLambda(RatingPagingSource source, int page, Continuation sup) {
        super(2, sup);
        this.source = source;
        this.page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UsersListFromServerLambda(this.source, this.page, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UsersListFromServerLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Disposables ui;
        List list;
        ServerListApiResponse api;
        try {
            // Rethrows a failure carried in obj before any request is made.
            ResultKt.throwOnFailure(obj);
            ui = Game.disposables;
            StringBuilder sb = new StringBuilder("usersListFromServer: ");
            sb.append(this.page);
            sb.append(" ");
            sb.append(Thread.currentThread().getName());
            DebugLog.logInfoTagged("CYVIZA", sb.toString());
            // Names and values are parallel arrays, with value i sent under name i. The 20 sent as
            // cnt is also the full-page threshold for the next key.
            String[] strArr = {"action", "login", "pass", "rules", "cnt", "page"};
            String[] strArr2 = new String[6];
            strArr2[0] = "topjson";
            strArr2[1] = Game.getLogin("");
            strArr2[2] = Game.getPassword("");
            strArr2[3] = "0";
            strArr2[4] = "20";
            strArr2[5] = String.valueOf(this.page);
            String result = ServerApi.request(strArr, strArr2);
            ArrayList arrayList = new ArrayList();
            // An empty or null reply yields an empty list, so the page has no next key instead of
            // failing.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jSONObject = new JSONObject(result);
                JSONArray jSONArray = jSONObject.getJSONArray("users");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    Object obj2 = jSONArray.get(i);
                    // Each array entry must be a JSON object; anything else throws
                    // ClassCastException, which the catch rethrows unchanged.
                    arrayList.add(UserLoader.parseUser((JSONObject) obj2));
                }
            }
            list = arrayList;
            // Example: page 2 with 20 users gives prevKey 1 and nextKey getPage() + 1; page 1 with
            // 5 users gives null for both.
            api = new ServerListApiResponse((List) list, this.page);
            PagingSource.LoadResult.Page.Companion companion = PagingSource.LoadResult.Page.Companion;
            // a full page means more may follow
            return new PagingSource.LoadResult.Page(api.getResults(), this.page == 1 ? null : new Integer(this.page - 1), api.getResults().size() >= 20 ? new Integer(api.getPage() + 1) : null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
