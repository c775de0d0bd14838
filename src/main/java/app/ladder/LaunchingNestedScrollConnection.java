/*
 * Nested-scroll hook that launches a ScrollToStageCoroutine in $scope, with the round list and
 * stage count, each time a post-scroll pass arrives. It then returns the interface's default
 * result.
 */
package app.ladder;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import java.util.List;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

public final class LaunchingNestedScrollConnection implements NestedScrollConnection {
    public final List $rounds;
    public final CoroutineScope $scope;
    public final int $stageCount;

    public LaunchingNestedScrollConnection(CoroutineScope scope, List list, int stage) {
        this.$scope = scope;
        this.$rounds = list;
        this.$stageCount = stage;
    }

    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final long onPostScroll_DzOQY0M(long consumed, long available, int j) {
        // A new coroutine starts on every call, with no check for one that is still running.
        CoroutineLauncher.launch(this.$scope, null, null, new ScrollToStageCoroutine(this.$rounds, this.$stageCount, null), 3);
        // Delegating to the default leaves the consumed offset as it was; the launch has no effect
        // on the returned value.
        return NestedScrollConnection.super.onPostScroll_DzOQY0M(consumed, available, j);
    }
}
