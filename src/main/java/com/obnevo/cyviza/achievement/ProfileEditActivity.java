/*
 * Shows and edits the signed-in player's profile, and hands its stored account fields to other
 * code through static getters. onCreate stores the default preferences in the static prefs. Until
 * that first happens, every getter returns its default. It then registers the image picker, fills
 * the name, login and avatar, and gives each control a click listener with its own code. Both
 * onCreate and onResume mark this screen as the game's current activity.
 */
package com.obnevo.cyviza.achievement;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.cyviza.ui.AvatarPickerCallback;
import app.cyviza.ui.ProfileEditClickListener;
import app.dictionary.ui.UiUtils;
import app.ui.ActionClickListener;

/**
 * Edits the signed-in player's profile: name (premium), avatar (premium), password, and signs
 * out. The account is kept in the default preferences: "user" the login, "username" the shown
 * name, "usertag" the tag and "pass" the password hash.
 */
public class ProfileEditActivity extends AppCompatActivity {
    /**
     * Shared by the static getters; stays null until the first onCreate, and keeps the last
     * assigned instance afterwards.
     */
    public static SharedPreferences prefs;

    public ImageView avatarView;
    public TextView nameView;
    public ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher;

    public static String getUser(String defaultValue) {
        return prefs == null ? defaultValue : prefs.getString("user", defaultValue);
    }

    public static String getUsername(String defaultValue) {
        return prefs == null ? defaultValue : prefs.getString("username", defaultValue);
    }

    public static String getUserTag() {
        return prefs == null ? "" : prefs.getString("usertag", "");
    }

    public static String getPassword() {
        return prefs == null ? "" : prefs.getString("pass", "");
    }

    /** The name shown for the player: the chosen name, else the login. */
    public static String nameLabel() {
        String name = getUsername("");
        // Falls back to the login when no name was chosen, e.g. name "" and login "player1" give
        // "player1".
        return name.length() > 0 ? name : getUser("");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before anything reads it, including nameLabel a few lines below.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Registration has to happen before the activity starts, so it is done here;
        // AvatarPickerCallback receives this activity.
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new AvatarPickerCallback(this));
        setContentView(R.layout.activity_profile_edit);
        Game.setCurrentActivity(this);

        avatarView = findViewById(R.id.profile_avatar);
        nameView = findViewById(R.id.profile_edit_name);
        nameView.setText(nameLabel());
        ((TextView) findViewById(R.id.profile_edit_login)).setText(getUser(""));
        UiUtils.loadAvatar(this, avatarView, getUser(""));

        // The name uses ActionClickListener with code 6; the other four controls share
        // ProfileEditClickListener and differ only by codes 0 to 3.
        nameView.setOnClickListener(new ActionClickListener(6, this, nameView));
        findViewById(R.id.profile_change_password).setOnClickListener(new ProfileEditClickListener(this, 0));
        avatarView.setOnClickListener(new ProfileEditClickListener(this, 1));
        findViewById(R.id.profile_logout).setOnClickListener(new ProfileEditClickListener(this, 2));
        findViewById(R.id.profile_link_email).setOnClickListener(new ProfileEditClickListener(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeated on resume so that returning from another screen makes this one current again.
        Game.setCurrentActivity(this);
    }
}
