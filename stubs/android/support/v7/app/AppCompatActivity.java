// Stand-in for the support library's AppCompatActivity, which no registry reachable here serves:
// the platform Activity, with getSupportActionBar() handing over the platform's action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    /**
     * Unlike the support library, which returns its own ActionBar type, this returns the platform
     * bar.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
