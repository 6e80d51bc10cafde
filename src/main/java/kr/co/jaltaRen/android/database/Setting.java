/*
 * Wraps one private SharedPreferences file, APP_SETTING, reached through App.get(), behind static
 * putters and getters. Each write opens its own editor and commits synchronously, so the next read
 * sees the value. Getters return null, 0 or false for an absent key.
 */
package kr.co.jaltaRen.android.database;

import android.content.Context;
import android.content.SharedPreferences;

import app.App;

import java.util.Enumeration;
import java.util.Hashtable;

public class Setting {

	public static String TAG = "Setting";

	public static final String NAME = "APP_SETTING";

	public static void putString(String key, String value) {
		SharedPreferences.Editor editor = App.get().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static void putStringArray(Hashtable<String, String> value) {

		// A null or empty map writes nothing. Otherwise all entries go through one editor and a
		// single commit.
		if ( value != null && !value.isEmpty() ) {
			StringBuilder buffer = new StringBuilder();
			SharedPreferences.Editor editor = App.get().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();

			Enumeration<String> elements = value.keys();

			while(elements.hasMoreElements()) {
				String key = elements.nextElement();
				String v = value.get(key);
				editor.putString(key, v);
				buffer.append(key + ": "+ v + ",");
			}

			// Drops the trailing comma. The map is non-empty here, so the buffer holds at least
			// one entry.
			buffer.deleteCharAt(buffer.length() - 1);

			editor.commit();
		}

	}

	public static void putInt(String key, int value) {
		SharedPreferences.Editor editor = App.get().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public static void putBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = App.get().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static void remove(String key) {
		SharedPreferences.Editor editor = App.get().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
		editor.remove(key);
		editor.commit();
	}

	/**
	 * Removes every key in this preferences file only.
	 */
	public static void clearAll() {
		SharedPreferences.Editor editor = App.get().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
		editor.clear();
		editor.commit();
	}

	public static String getString(String key) {
		SharedPreferences prefs = App.get().getSharedPreferences(NAME, Context.MODE_PRIVATE);
		return prefs == null ? null : prefs.getString(key, null);
	}

	public static int getInt(String key) {
		SharedPreferences prefs = App.get().getSharedPreferences(NAME, Context.MODE_PRIVATE);
		// An absent key and a stored 0 read alike. contains tells them apart.
		return prefs == null ? 0 : prefs.getInt(key, 0);
	}

	public static boolean getBoolean(String key) {
		SharedPreferences prefs = App.get().getSharedPreferences(NAME, Context.MODE_PRIVATE);
		return prefs == null ? false : prefs.getBoolean(key, false);
	}

	public static boolean contains(String key) {
		SharedPreferences prefs = App.get().getSharedPreferences(NAME, Context.MODE_PRIVATE);
		return prefs == null ? false : prefs.contains(key);
	}

}
