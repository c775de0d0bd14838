/*
 * Fills the main menu's tournament and mini-game tiles from one status string and wires every
 * click on them. accept receives a '|'-separated string with sections for wordtris, classic, rush
 * and wordle, then an optional extra row and an optional find-word section. Each section is a
 * ';'-separated record whose fields set counts, labels, titles and button texts. The same records
 * decide whether each mode is unlocked, and that flag is handed to LivesClickListener and
 * MiniGameClickListener and decides whether title taps open a DialogActionListener. Classic and
 * rush lives are read from Game.preferences, and they are topped up first when PurchaseManager
 * reports paid rights.
 */
package app.cyviza.listeners;

import com.obnevo.cyviza.R;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.obnevo.cyviza.Game;

import app.billing.PurchaseManager;
import app.ui2.MenuClickListener;
import functions.Callback2;
import app.log.DebugLog;
import app.cyviza.ui.DialogActionListener;
import app.dictionary.ui.UiUtils;

import java.util.Calendar;

/**
 * All views are passed in and stored. None are looked up here, so the caller decides which layout
 * they belong to.
 */
public final class MenuLivesView implements Callback2 {
    /**
     * The five lock overlays are hidden at the start of every accept call, whatever the status
     * string says.
     */
    public final View lockOverlayA;
    public final View lockOverlayB;
    public final View lockOverlayC;
    public final View lockOverlayD;
    public final View lockOverlayE;
    /**
     * These five labels are made visible in accept, and their text may then be replaced by field 3
     * of the matching record.
     */
    public final TextView wordleLabel;
    public final TextView findWordLabel;
    public final TextView rushLabel;
    public final TextView classicLabel;
    public final TextView wordtrisLabel;
    /**
     * For each mode, the count button shows field 4, the title shows the locked-offer text, the
     * subtitle button shows field 2 and the action button shows field 6 of that mode's record.
     */
    public final AppCompatButton wordtrisCountButton;
    public final TextView wordtrisTitle;
    public final Activity hostActivity;
    public final AppCompatButton wordtrisSubtitleButton;
    public final AppCompatButton wordtrisActionButton;
    public final AppCompatButton wordleCountButton;
    public final TextView wordleTitle;
    public final AppCompatButton wordleSubtitleButton;
    public final AppCompatButton wordleActionButton;
    public final AppCompatButton findWordCountButton;
    public final TextView findWordTitle;
    public final AppCompatButton findWordSubtitleButton;
    public final AppCompatButton findWordActionButton;
    public final AppCompatButton classicCountButton;
    public final TextView classicTitle;
    public final AppCompatButton classicSubtitleButton;
    public final AppCompatButton classicActionButton;
    public final AppCompatButton rushCountButton;
    public final TextView rushTitle;
    public final AppCompatButton rushSubtitleButton;
    public final AppCompatButton rushActionButton;
    public final AppCompatButton extraCountButton;
    public final TextView extraLabel;
    public final AppCompatButton extraSubtitleButton;
    public final AppCompatButton extraActionButton;
    /**
     * The classic buy button and overlay share one LivesClickListener, and so do the rush pair. A
     * tap on either view of a pair runs the same start-or-request logic.
     */
    public final AppCompatButton classicBuyButton;
    public final View classicLivesOverlay;
    public final AppCompatButton rushBuyButton;
    public final View rushLivesOverlay;
    public final View wordtrisOverlay;
    public final AppCompatButton wordtrisButton;
    public final View wordleOverlay;
    public final View findWordOverlay;
    public final AppCompatButton wordleButton;
    public final AppCompatButton findWordButton;
    /**
     * These six promo buttons are bound in order to PromoClickListener indexes 0 to 5.
     */
    public final AppCompatImageButton dailyButtonOne;
    public final AppCompatImageButton dailyButtonTwo;
    public final AppCompatImageButton dailyButtonThree;
    public final AppCompatImageButton dailyButtonFour;
    public final AppCompatImageButton dailyButtonFive;
    public final AppCompatImageButton dailyButtonSix;

    /**
     * The constructor only stores its arguments. Parameters follow the field order, so a caller
     * passing views by position must keep that order.
     */
    public MenuLivesView(View lockOverlayA, View lockOverlayB, View lockOverlayC, View lockOverlayD, View lockOverlayE,
                         TextView wordleLabel, TextView findWordLabel, TextView rushLabel, TextView classicLabel,
                         TextView wordtrisLabel, AppCompatButton wordtrisCountButton, TextView wordtrisTitle,
                         Activity hostActivity, AppCompatButton wordtrisSubtitleButton, AppCompatButton wordtrisActionButton,
                         AppCompatButton wordleCountButton, TextView wordleTitle, AppCompatButton wordleSubtitleButton,
                         AppCompatButton wordleActionButton, AppCompatButton findWordCountButton, TextView findWordTitle,
                         AppCompatButton findWordSubtitleButton, AppCompatButton findWordActionButton,
                         AppCompatButton classicCountButton, TextView classicTitle, AppCompatButton classicSubtitleButton,
                         AppCompatButton classicActionButton, AppCompatButton rushCountButton, TextView rushTitle,
                         AppCompatButton rushSubtitleButton, AppCompatButton rushActionButton,
                         AppCompatButton extraCountButton, TextView extraLabel, AppCompatButton extraSubtitleButton,
                         AppCompatButton extraActionButton, AppCompatButton classicBuyButton, View classicLivesOverlay,
                         AppCompatButton rushBuyButton, View rushLivesOverlay, View wordtrisOverlay,
                         AppCompatButton wordtrisButton, View wordleOverlay, View findWordOverlay,
                         AppCompatButton wordleButton, AppCompatButton findWordButton,
                         AppCompatImageButton dailyButtonOne, AppCompatImageButton dailyButtonTwo,
                         AppCompatImageButton dailyButtonThree, AppCompatImageButton dailyButtonFour,
                         AppCompatImageButton dailyButtonFive, AppCompatImageButton dailyButtonSix) {
        this.lockOverlayA = lockOverlayA;
        this.lockOverlayB = lockOverlayB;
        this.lockOverlayC = lockOverlayC;
        this.lockOverlayD = lockOverlayD;
        this.lockOverlayE = lockOverlayE;
        this.wordleLabel = wordleLabel;
        this.findWordLabel = findWordLabel;
        this.rushLabel = rushLabel;
        this.classicLabel = classicLabel;
        this.wordtrisLabel = wordtrisLabel;
        this.wordtrisCountButton = wordtrisCountButton;
        this.wordtrisTitle = wordtrisTitle;
        this.hostActivity = hostActivity;
        this.wordtrisSubtitleButton = wordtrisSubtitleButton;
        this.wordtrisActionButton = wordtrisActionButton;
        this.wordleCountButton = wordleCountButton;
        this.wordleTitle = wordleTitle;
        this.wordleSubtitleButton = wordleSubtitleButton;
        this.wordleActionButton = wordleActionButton;
        this.findWordCountButton = findWordCountButton;
        this.findWordTitle = findWordTitle;
        this.findWordSubtitleButton = findWordSubtitleButton;
        this.findWordActionButton = findWordActionButton;
        this.classicCountButton = classicCountButton;
        this.classicTitle = classicTitle;
        this.classicSubtitleButton = classicSubtitleButton;
        this.classicActionButton = classicActionButton;
        this.rushCountButton = rushCountButton;
        this.rushTitle = rushTitle;
        this.rushSubtitleButton = rushSubtitleButton;
        this.rushActionButton = rushActionButton;
        this.extraCountButton = extraCountButton;
        this.extraLabel = extraLabel;
        this.extraSubtitleButton = extraSubtitleButton;
        this.extraActionButton = extraActionButton;
        this.classicBuyButton = classicBuyButton;
        this.classicLivesOverlay = classicLivesOverlay;
        this.rushBuyButton = rushBuyButton;
        this.rushLivesOverlay = rushLivesOverlay;
        this.wordtrisOverlay = wordtrisOverlay;
        this.wordtrisButton = wordtrisButton;
        this.wordleOverlay = wordleOverlay;
        this.findWordOverlay = findWordOverlay;
        this.wordleButton = wordleButton;
        this.findWordButton = findWordButton;
        this.dailyButtonOne = dailyButtonOne;
        this.dailyButtonTwo = dailyButtonTwo;
        this.dailyButtonThree = dailyButtonThree;
        this.dailyButtonFour = dailyButtonFour;
        this.dailyButtonFive = dailyButtonFive;
        this.dailyButtonSix = dailyButtonSix;
    }

    @Override
    public void accept(Object o) {
        // Overlays are hidden and labels shown before parsing, so these changes happen even when a
        // record is too short to update anything else.
        lockOverlayA.setVisibility(View.GONE);
        lockOverlayB.setVisibility(View.GONE);
        lockOverlayC.setVisibility(View.GONE);
        lockOverlayD.setVisibility(View.GONE);
        lockOverlayE.setVisibility(View.GONE);
        wordleLabel.setVisibility(View.VISIBLE);
        findWordLabel.setVisibility(View.VISIBLE);
        rushLabel.setVisibility(View.VISIBLE);
        classicLabel.setVisibility(View.VISIBLE);
        wordtrisLabel.setVisibility(View.VISIBLE);

        // Limit -1 keeps trailing empty sections. Sections 0 to 3 are read without a length check,
        // so the string needs at least four sections, while sections 4 and 5 are optional and
        // become null when absent. Example: 'a|b|c|d' gives four sections, with no extra row and
        // no find-word record.
        String[] status = ((String)o).split("\\|", -1);

        // Each record is also split with limit -1, so empty trailing fields still count toward the
        // seven-field minimum used below.
        String[] wordtrisSplit = status[0].split(";", -1);
        String[] classicSplit = status[1].split(";", -1);
        String[] rushSplit = status[2].split(";", -1);
        String[] wordleSplit = status[3].split(";", -1);
        String[] extraSplit = status.length > 4 ? status[4].split(";", -1) : null;
        String[] findWordSplit = status.length > 5 ? status[5].split(";", -1) : null;

        // Wordtris
        if (wordtrisSplit.length >= 7) {
            // isDigitsOnly alone accepts an empty string, so the emptiness check keeps a blank
            // field from replacing the count. A value such as '5a' is rejected and the old count
            // stays.
            if (!TextUtils.isEmpty(wordtrisSplit[4]) && TextUtils.isDigitsOnly(wordtrisSplit[4])) {
                UiUtils.setHtmlText(wordtrisCountButton, wordtrisSplit[4]);
            }
            if (!TextUtils.isEmpty(wordtrisSplit[3])) {
                UiUtils.setHtmlText(wordtrisLabel, wordtrisSplit[3]);
            }
            // The title is recoloured only when both offer fields are filled. It is then formatted
            // from mini_n_locked_title with field 2 as the first argument and field 1 as the
            // second, and the inverse of this test marks the mode unlocked further down.
            if (!TextUtils.isEmpty(wordtrisSplit[1]) && !TextUtils.isEmpty(wordtrisSplit[2])) {
                wordtrisTitle.setTextColor(hostActivity.getResources().getColor(ru.evtatia.sdk.auth.R.color.teal_200));
                UiUtils.setHtmlText(wordtrisTitle, String.format(hostActivity.getResources().getString(R.string.mini_n_locked_title), wordtrisSplit[2], wordtrisSplit[1]));
                UiUtils.setHtmlText(wordtrisSubtitleButton, wordtrisSplit[2]);
            }
            if (!TextUtils.isEmpty(wordtrisSplit[6])) {
                UiUtils.setHtmlText(wordtrisActionButton, wordtrisSplit[6]);
            }
        }

        // Wordle
        if (wordleSplit.length >= 7) {
            if (!TextUtils.isEmpty(wordleSplit[4]) && TextUtils.isDigitsOnly(wordleSplit[4])) {
                UiUtils.setHtmlText(wordleCountButton, wordleSplit[4]);
            }
            if (!TextUtils.isEmpty(wordleSplit[3])) {
                UiUtils.setHtmlText(wordleLabel, wordleSplit[3]);
            }
            if (!TextUtils.isEmpty(wordleSplit[1]) && !TextUtils.isEmpty(wordleSplit[2])) {
                wordleTitle.setTextColor(hostActivity.getResources().getColor(ru.evtatia.sdk.auth.R.color.teal_200));
                UiUtils.setHtmlText(wordleTitle, String.format(hostActivity.getResources().getString(R.string.mini_n_locked_title), wordleSplit[2], wordleSplit[1]));
                UiUtils.setHtmlText(wordleSubtitleButton, wordleSplit[2]);
            }
            if (!TextUtils.isEmpty(wordleSplit[6])) {
                UiUtils.setHtmlText(wordleActionButton, wordleSplit[6]);
            }
        }

        // Find words
        if (findWordSplit != null  && findWordSplit.length >= 7) {
            if (!TextUtils.isEmpty(findWordSplit[4]) && TextUtils.isDigitsOnly(findWordSplit[4])) {
                UiUtils.setHtmlText(findWordCountButton, findWordSplit[4]);
            }
            if (!TextUtils.isEmpty(findWordSplit[3])) {
                UiUtils.setHtmlText(findWordLabel, findWordSplit[3]);
            }
            if (!TextUtils.isEmpty(findWordSplit[1]) && !TextUtils.isEmpty(findWordSplit[2])) {
                findWordTitle.setTextColor(hostActivity.getResources().getColor(ru.evtatia.sdk.auth.R.color.teal_200));
                UiUtils.setHtmlText(findWordTitle, String.format(hostActivity.getResources().getString(R.string.mini_n_locked_title), findWordSplit[2], findWordSplit[1]));
                UiUtils.setHtmlText(findWordSubtitleButton, findWordSplit[2]);
            }
            if (!TextUtils.isEmpty(findWordSplit[6])) {
                UiUtils.setHtmlText(findWordActionButton, findWordSplit[6]);
            }
        }

        // Classic
        if (classicSplit.length >= 7) {
            if (!TextUtils.isEmpty(classicSplit[4]) && TextUtils.isDigitsOnly(classicSplit[4])) {
                UiUtils.setHtmlText(classicCountButton, classicSplit[4]);
            }
            if (!TextUtils.isEmpty(classicSplit[3])) {
                UiUtils.setHtmlText(classicLabel, classicSplit[3]);
            }
            if (!TextUtils.isEmpty(classicSplit[1]) && !TextUtils.isEmpty(classicSplit[2])) {
                classicTitle.setTextColor(hostActivity.getResources().getColor(ru.evtatia.sdk.auth.R.color.teal_200));
                UiUtils.setHtmlText(classicTitle, String.format(hostActivity.getResources().getString(R.string.mini_n_locked_title), classicSplit[2], classicSplit[1]));
                UiUtils.setHtmlText(classicSubtitleButton, classicSplit[2]);
            }
            if (!TextUtils.isEmpty(classicSplit[6])) {
                UiUtils.setHtmlText(classicActionButton, classicSplit[6]);
            }
        }

        // Rush
        if (rushSplit.length >= 7) {
            if (!TextUtils.isEmpty(rushSplit[4]) && TextUtils.isDigitsOnly(rushSplit[4])) {
                UiUtils.setHtmlText(rushCountButton, rushSplit[4]);
            }
            if (!TextUtils.isEmpty(rushSplit[3])) {
                UiUtils.setHtmlText(rushLabel, rushSplit[3]);
            }
            if (!TextUtils.isEmpty(rushSplit[1]) && !TextUtils.isEmpty(rushSplit[2])) {
                rushTitle.setTextColor(hostActivity.getResources().getColor(ru.evtatia.sdk.auth.R.color.teal_200));
                UiUtils.setHtmlText(rushTitle, String.format(hostActivity.getResources().getString(R.string.mini_n_locked_title), rushSplit[2], rushSplit[1]));
                UiUtils.setHtmlText(rushSubtitleButton, rushSplit[2]);
            }
            if (!TextUtils.isEmpty(rushSplit[6])) {
                UiUtils.setHtmlText(rushActionButton, rushSplit[6]);
            }
        }

        // Extra row, without the highlighted title
        if (extraSplit != null && extraSplit.length >= 7) {
            if (!TextUtils.isEmpty(extraSplit[4]) && TextUtils.isDigitsOnly(extraSplit[4])) {
                UiUtils.setHtmlText(extraCountButton, extraSplit[4]);
            }
            if (!TextUtils.isEmpty(extraSplit[3])) {
                UiUtils.setHtmlText(extraLabel, extraSplit[3]);
            }
            if (!TextUtils.isEmpty(extraSplit[2])) {
                UiUtils.setHtmlText(extraSubtitleButton, extraSplit[2]);
            }
            if (!TextUtils.isEmpty(extraSplit[6])) {
                UiUtils.setHtmlText(extraActionButton, extraSplit[6]);
            }
        }

        // A mode is unlocked when its offer fields are empty
        boolean rushUnlocked = TextUtils.isEmpty(rushSplit[1]) || TextUtils.isEmpty(rushSplit[2]);
        // Fields 1 and 2 are read even when a record has fewer than seven fields, so each of these
        // four records needs at least three fields or indexing throws. One empty field is enough
        // to unlock: 'x;;Offer' counts as unlocked.
        boolean classicUnlocked = TextUtils.isEmpty(classicSplit[1]) || TextUtils.isEmpty(classicSplit[2]);
        boolean wordtrisUnlocked = TextUtils.isEmpty(wordtrisSplit[1]) || TextUtils.isEmpty(wordtrisSplit[2]);
        boolean wordleUnlocked = TextUtils.isEmpty(wordleSplit[1]) || TextUtils.isEmpty(wordleSplit[2]);
        // Find-word is the only record guarded here: a missing or short record yields false, so
        // the mode is treated as locked.
        boolean findWordUnlocked = findWordSplit != null && findWordSplit.length >= 3 &&
                (TextUtils.isEmpty(findWordSplit[1]) || TextUtils.isEmpty(findWordSplit[2]));

        // With paid rights, each unlocked tournament mode is reset to 3 lives on every call,
        // whatever was stored before. Locked modes keep their stored count, and one apply() covers
        // both writes.
        if (PurchaseManager.hasPaidRights()) {
          SharedPreferences.Editor editor = Game.preferences.edit();
          if (classicUnlocked) {
            editor.putInt("classic_lives_subscribers", 3);
          }
          if (rushUnlocked) {
            editor.putInt("rush_lives_subscribers", 3);
          }
          editor.apply();
          DebugLog.logInfoTagged("CYVIZA", "Subscribers, additional classic lives");
        }
        // These reads come after the top-up, and because apply() changes the in-memory preferences
        // immediately, they see the 3 just written. With no stored value the count is 0.
        int rushLives = Game.preferences.getInt("rush_lives_subscribers", 0);
        int classicLives = Game.preferences.getInt("classic_lives_subscribers", 0);
        DebugLog.logInfoTagged("CYVIZA", "Classic lives: classic=" + classicLives + ", Rush=" + rushLives);

        // Buttons for lives
        LivesClickListener classicNoLiveListener = new LivesClickListener(classicUnlocked, classicLives, 1);
        classicBuyButton.setOnClickListener(classicNoLiveListener);
        classicLivesOverlay.setOnClickListener(classicNoLiveListener);

        LivesClickListener rushNoLiveListener = new LivesClickListener(rushUnlocked, rushLives, 0);
        rushBuyButton.setOnClickListener(rushNoLiveListener);
        rushLivesOverlay.setOnClickListener(rushNoLiveListener);

        // Add listeners for mini games
        MiniGameClickListener mainListener = new MiniGameClickListener(wordtrisUnlocked, hostActivity, 0);
        wordtrisOverlay.setOnClickListener(mainListener);
        // The play buttons use MenuClickListener with codes 7, 8 and 9, which is a different
        // listener from the one on the overlays.
        MenuClickListener buttonListener = new MenuClickListener(7);
        wordtrisButton.setOnClickListener(buttonListener);

        mainListener = new MiniGameClickListener(wordleUnlocked, hostActivity, 1);
        wordleOverlay.setOnClickListener(mainListener);
        mainListener = new MiniGameClickListener(findWordUnlocked, hostActivity, 2);
        findWordOverlay.setOnClickListener(mainListener);
        MenuClickListener buttonListener2 = new MenuClickListener(8);
        wordleButton.setOnClickListener(buttonListener2);
        MenuClickListener buttonListener3 = new MenuClickListener(9);
        findWordButton.setOnClickListener(buttonListener3);

        // A locked mode gets a title click and, when its lives are used up, a fixed symbol as
        // button text. Mini-game lives come from each game's own private preferences file under
        // the key 'lives' and default to 0, so a game that never stored a count also shows the
        // symbol.
        if (!wordtrisUnlocked) {
          wordtrisTitle.setOnClickListener(new DialogActionListener(hostActivity, 16));
          if (hostActivity.getSharedPreferences("wordtris", Context.MODE_PRIVATE).getInt("lives", 0) <= 0) {
            wordtrisButton.setText("\ud83d\udc8e");
          }
        }

        if (!wordleUnlocked) {
          wordleTitle.setOnClickListener(new DialogActionListener(hostActivity, 17));
          if (hostActivity.getSharedPreferences("wordle", Context.MODE_PRIVATE).getInt("lives", 0) <= 0) {
            wordleButton.setText("\ud83d\udc8e");
          }
        }

        if (!findWordUnlocked) {
          findWordTitle.setOnClickListener(new DialogActionListener(hostActivity, 18));
          if (hostActivity.getSharedPreferences("findword", Context.MODE_PRIVATE).getInt("lives", 0) <= 0) {
            findWordButton.setText("\ud83d\udc8e");
          }
        }

        // Classic and rush use the counts read above from Game.preferences instead of a per-game
        // file.
        if (!classicUnlocked) {
          classicTitle.setOnClickListener(new DialogActionListener(hostActivity, 19));
          if (classicLives <= 0) {
            classicBuyButton.setText("\ud83d\udc8e");
          }
        }
        if (!rushUnlocked) {
          rushTitle.setOnClickListener(new DialogActionListener(hostActivity, 20));
          if (rushLives <= 0) {
            rushBuyButton.setText("\ud83d\udc8e");
          }
        }

        // These views get a DialogActionListener whatever the lock state. Each has its own code,
        // and no code repeats across the title, subtitle, action and count bindings in this
        // method.
        wordleSubtitleButton.setOnClickListener(new DialogActionListener(hostActivity, 21));
        findWordSubtitleButton.setOnClickListener(new DialogActionListener(hostActivity, 22));
        wordtrisSubtitleButton.setOnClickListener(new DialogActionListener(hostActivity, 23));
        classicSubtitleButton.setOnClickListener(new DialogActionListener(hostActivity, 24));
        rushSubtitleButton.setOnClickListener(new DialogActionListener(hostActivity, 2));
        extraSubtitleButton.setOnClickListener(new DialogActionListener(hostActivity, 3));
        wordleActionButton.setOnClickListener(new DialogActionListener(hostActivity, 4));
        findWordActionButton.setOnClickListener(new DialogActionListener(hostActivity, 5));
        wordtrisActionButton.setOnClickListener(new DialogActionListener(hostActivity, 6));
        classicActionButton.setOnClickListener(new DialogActionListener(hostActivity, 7));
        rushActionButton.setOnClickListener(new DialogActionListener(hostActivity, 8));
        extraActionButton.setOnClickListener(new DialogActionListener(hostActivity, 9));
        classicCountButton.setOnClickListener(new DialogActionListener(hostActivity, 10));
        rushCountButton.setOnClickListener(new DialogActionListener(hostActivity, 11));
        wordtrisCountButton.setOnClickListener(new DialogActionListener(hostActivity, 12));
        wordleCountButton.setOnClickListener(new DialogActionListener(hostActivity, 13));
        findWordCountButton.setOnClickListener(new DialogActionListener(hostActivity, 14));
        extraCountButton.setOnClickListener(new DialogActionListener(hostActivity, 15));

        // The year is taken once, when accept runs, and shared by all six listeners. A menu left
        // open past the new year keeps the old year until accept is called again.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Buttons one to five get indexes 0 to 4, and button six gets 5, which falls to
        // PromoClickListener's default case.
        PromoClickListener dailyButtonListener = new PromoClickListener(year, hostActivity, 0);
        dailyButtonOne.setOnClickListener(dailyButtonListener);
        dailyButtonListener = new PromoClickListener(year, hostActivity, 1);
        dailyButtonTwo.setOnClickListener(dailyButtonListener);
        dailyButtonListener = new PromoClickListener(year, hostActivity, 2);
        dailyButtonThree.setOnClickListener(dailyButtonListener);
        dailyButtonListener = new PromoClickListener(year, hostActivity, 3);
        dailyButtonFour.setOnClickListener(dailyButtonListener);
        dailyButtonListener = new PromoClickListener(year, hostActivity, 4);
        dailyButtonFive.setOnClickListener(dailyButtonListener);
        dailyButtonListener = new PromoClickListener(year, hostActivity, 5);
        dailyButtonSix.setOnClickListener(dailyButtonListener);
    }
}
