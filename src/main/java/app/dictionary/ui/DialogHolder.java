/*
 * Static slots holding one shared adapter and one alert dialog for the whole process.
 */
package app.dictionary.ui;

import android.app.AlertDialog;

public abstract class DialogHolder {

    public static WordListAdapter owner;
    public static AlertDialog dialog;
}
