package com.i273.hackrunzero.Classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.widget.EditText;

/**
 * Shared helpers for the screens and the game engine: fonts, saved values, game reset and vibration.
 */
public class Utils {

	/**
	 * Sets the terminal font: "alien" gives the zombie-vision face, anything else the plain
	 * monospace one. The size is the one the 'font' command saves, 16 by default.
	 */
	public static void changeFont(Context context, EditText editText, String mode) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		if (mode.equals("alien")) {
			editText.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC));
		}
		else {
			editText.setTypeface(Typeface.MONOSPACE);
		}
		editText.setTextSize(prefs.getInt("hr2__fontsize", 16));
	}

	// An int saved in the default preferences, 0 when there is none
	public static int getIntFromPrefs(Context context, String key) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
	}

	/**
	 * Saves the level the game restarts at. Every caller passes -1 as the third argument, which
	 * is not read.
	 */
	public static void resetGame(Context context, int level, int unused, boolean runningUnitTests) {
		SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(context).edit();
		ed.putInt("hr__current_level", level);
		ed.commit();
	}

	public static void VibratePhone(Context context) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator != null) {
			vibrator.vibrate(300);
		}
	}
}
