/*
 * Click handler for a league game entry. It always launches a background coroutine on the given
 * scope with the drawing state and the game, then chooses where to navigate from the finished,
 * owner, member and join flags. A finished game opens through the game instance for owners or
 * members, closing a ChampionsLeagueActivity first if that is the current activity. An unfinished
 * game opens a direct view activity only when it is joinable or owned and already has a score.
 */
package app.ladder;

import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.obnevo.cyviza.ChampionsLeagueActivity;
import com.obnevo.cyviza.DirectGameViewActivity;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.screens.model.LeagueGameModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LeagueGameClickAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final boolean isFinished;
    public final boolean isOwner;
    public final boolean isMember;
    public final LeagueGameModel game;
    public final boolean canJoin;
    public final MutableState isDrawing$delegate;

    public LeagueGameClickAction(CoroutineScope scope, boolean isFinished, boolean isOwner, boolean isMember, LeagueGameModel game, boolean canJoin, MutableState isDrawing) {
        this.scope = scope;
        this.isFinished = isFinished;
        this.isOwner = isOwner;
        this.isMember = isMember;
        this.game = game;
        this.canJoin = canJoin;
        this.isDrawing$delegate = isDrawing;
    }

    @Override
    public final Unit invoke() {
        LeagueGameModel game = this.game;
        com.google.firebase.datastorage.c_2 backgroundTask = new com.google.firebase.datastorage.c_2(this.isDrawing$delegate, game, null, 8);
        // The task is launched before the navigation checks, so it runs whether or not any screen
        // opens.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backgroundTask);
        boolean isFinished = this.isFinished;
        boolean isOwner = this.isOwner;
        // A finished game with neither the owner nor the member flag does nothing beyond the
        // launched task. So does an unfinished game with neither the join nor the owner flag.
        if (isFinished && (isOwner || this.isMember)) {
            if (Game.getCurrentActivity() instanceof ChampionsLeagueActivity) {
                Game.getCurrentActivity().finish();
            }
            Game.instance.openGame(game.getReference());
        } else if (!isFinished && (this.canJoin || isOwner)) {
            int score1 = game.getScore1();
            // Only games that already have a score can be viewed
            if (game.getScore2() + score1 > 0) {
                Json json = Json.Default;
                Intent intent = new Intent(Game.instance, DirectGameViewActivity.class);
                // The live extra is true only when the game state is 1. The gameObject extra holds
                // the whole model encoded as JSON with its generated serializer.
                intent.putExtra("gameId", game.getReference());
                intent.putExtra("live", game.getState() == 1);
                intent.putExtra("gameObject", json.encodeToString((SerializationStrategy) LeagueGameModel.Companion.serializer(), game));
                Game.instance.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
