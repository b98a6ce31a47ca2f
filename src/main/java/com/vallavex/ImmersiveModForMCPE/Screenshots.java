/*
 * Shows the screenshots layout full screen: the fullscreen window flag is set and the action bar
 * hidden before the content view is set.
 */
package com.vallavex.ImmersiveModForMCPE;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

public class Screenshots extends AppCompatActivity {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        setContentView(R.layout.screenshots);
	}
}
