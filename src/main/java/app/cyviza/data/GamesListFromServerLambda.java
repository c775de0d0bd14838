/*
 * Fetches one page of ladder game history as the coroutine body of a paging load. invokeSuspend
 * sends six name/value parameters, takes the "games" array from the JSON reply, decodes each entry
 * into a LeagueGameModel with the shared Json instance and returns a PagingSource.LoadResult.Page.
 * create and invoke copy the page and source into a fresh instance and run it. There is no
 * suspension point, so the request completes inside one invokeSuspend call.
 */
package app.cyviza.data;

import androidx.paging.PagingSource;

import app.log.DebugLog;
import app.ui2.Dictionary;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.screens.model.LeagueGameModel;
import com.obnevo.cyviza.screens.model.ServerListApiResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

import org.json.JSONArray;
import org.json.JSONObject;

import ui.Disposables;

public final class GamesListFromServerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int page;
    public final UserPagingSource source;

    public GamesListFromServerLambda(UserPagingSource source, int page, Continuation sup) {
        super(2, sup);
        this.source = source;
        this.page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GamesListFromServerLambda(this.source, this.page, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GamesListFromServerLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        Disposables ui;
        ServerListApiResponse api;
        try {
            ResultKt.throwOnFailure(obj);
            ui = Game.disposables;
            // Names and values are parallel arrays, with value i sent under name i, so both need
            // the same six entries in the same order.
            String[] strArr = {"action", "login", "pass", "for", "cnt", "page"};
            String[] strArr2 = new String[6];
            strArr2[0] = "pro_ladder_history";
            strArr2[1] = Game.getLogin("");
            strArr2[2] = Game.getPassword("");
            strArr2[3] = "";
            // The 20 asked for here is also the full-page threshold that decides the next key.
            strArr2[4] = "20";
            strArr2[5] = String.valueOf(this.page);
            StringBuilder sb = new StringBuilder("gamesListFromServer: ");
            sb.append(this.page);
            sb.append("  ");
            sb.append(Thread.currentThread().getName());
            DebugLog.logInfoTagged("CYVIZA", sb.toString());
            // A reply that isn't a JSON object or has no "games" array throws JSONException, which
            // passes through the catch to the caller.
            JSONArray jSONArray = new JSONObject(Dictionary.httpRequest(strArr, strArr2, Dictionary.httpServerUrl, 15000, 0)).getJSONArray("games");
            ArrayList arrayList = new ArrayList();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                Json sharedState2 = (Json) PagedFlows.sharedState.getValue();
                String jSONObject = jSONArray.get(i).toString();
                arrayList.add(sharedState2.decodeFromString((DeserializationStrategy) LeagueGameModel.Companion.serializer(), jSONObject));
            }
            list = arrayList;
            // Example: page 3 with 20 games gives prevKey 2 and nextKey getPage() + 1; page 1 with
            // 7 games gives null for both, so paging stops.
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
        // Erasure makes this cast a no-op, so the original throwable leaves unchanged.
        throw (T) thrown;
    }
}
