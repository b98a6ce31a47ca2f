/*
 * Reports whether external storage is mounted; any other storage state, including read-only, gives
 * false.
 */
package com.vallavex.ImmersiveModForMCPE;

import android.os.Environment;

public class CheckForSDCard {
    //Проверяем, подключена ли флешка
    public boolean isSDCardPresent() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

}
