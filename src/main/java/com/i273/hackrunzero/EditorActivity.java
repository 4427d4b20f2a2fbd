package com.i273.hackrunzero;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.EditText;

/**
 * Edits a text file that the game keeps in the preferences under the name held in
 * "editor_file_name", and writes it back there when the editor closes.
 */
public class EditorActivity extends Activity {
	private EditText etEditor;
	private String fileName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editor);

		etEditor = findViewById(R.id.etEditor);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		fileName = prefs.getString("editor_file_name", "notepad.text");
		etEditor.setText(prefs.getString(fileName, ""));
	}

	@Override
	protected void onPause() {
		super.onPause();
		PreferenceManager.getDefaultSharedPreferences(this).edit().putString(fileName, etEditor.getText().toString()).commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_editor, menu);
		return true;
	}
}
