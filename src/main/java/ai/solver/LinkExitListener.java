/*
 * Click listener with two behaviours chosen by its action number. Action 0 opens the clicked
 * view's tag as a URI through an ACTION_VIEW intent. Any other action sets GameScreen.leaving,
 * starts a thread named "Exit queue thread" and switches the game screen to screen 4.
 */
package ai.solver;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.p2_2;
import com.obnevo.cyviza.Game;

public final class LinkExitListener implements View.OnClickListener {
    public final int action;

    public LinkExitListener(int number) {
        this.action = number;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // The view needs a non-null tag, because toString is called on it before the URI
                // is parsed.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(view.getTag().toString()));
                Game.instance.startActivity(intent);
                break;

            default:
                GameScreen.leaving = true;
                new Thread(new p2_2(15), "Exit queue thread").start();
                Game.gameScreen.showScreen(4);
                break;
        }
    }
}
