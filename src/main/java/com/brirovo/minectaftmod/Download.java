/*
 * Downloads one archive over HTTP into a folder on external storage and reports the outcome in the
 * status text. onCreate must run before loadZip, because it binds textStatus. When a card is
 * present, loadZip starts a worker thread that fetches and saves the file, then posts a saved or
 * failed message back to the UI thread.
 */
package com.brirovo.minectaftmod;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Download extends AppCompatActivity {

	/**
	 * This field is neither final nor private, so it can be reassigned after creation; the worker
	 * reads whatever value it holds when the thread runs.
	 */
	String zipUrl = Utils.downloadZipUrl;
	private TextView textStatus;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download);
		textStatus = findViewById(R.id.textStatus);
	}

	public void loadZip(View v){
		// Returning here, before the thread starts, means no connection is opened without a card.
		if (!new CheckForSDCard().isSDCardPresent()) {
			textStatus.setText(R.string.no_sd_card);
			return;
		}
		// Fetches off the UI thread, as WelcomeScreen's timer waits, and reports back on it.
		new Thread() {
			public void run() {
				File folder = new File(Environment.getExternalStorageDirectory(), Utils.downloadDirectory);
				File zip = new File(folder, "mod.zip");
				String message;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(zipUrl).openConnection();
					// Any status other than 200, such as 404, is turned into an IOException, so it
					// takes the same failure path as a network error.
					if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
						throw new IOException("HTTP " + connection.getResponseCode());
					}
					// The return value is ignored; if the folder can't be made, the
					// FileOutputStream below throws and lands in the catch.
					folder.mkdirs();
					try (InputStream in = connection.getInputStream();
							OutputStream out = new FileOutputStream(zip)) {
						byte[] buffer = new byte[8192];
						// Only n bytes are written each pass because the last read may fill part
						// of the buffer: a 7-byte body gives one write of 7, then read returns -1.
						for (int n; (n = in.read(buffer)) != -1; ) {
							out.write(buffer, 0, n);
						}
					}
					message = getString(R.string.download_saved, zip.getPath());
				} catch (IOException e) {
					// This removes any partly written file; if the file was never created, delete
					// just returns false.
					zip.delete();
					message = getString(R.string.download_failed);
				}
				final String text = message;
				runOnUiThread(new Runnable() {
					public void run() {
						textStatus.setText(text);
					}
				});
			}
		}.start();
	}
}
