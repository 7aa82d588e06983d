package com.example.carson_ho.webview_demo.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.example.carson_ho.webview_demo.Yssm;
import com.nkqt.szyfta.nearme.gamecenter.R;

/**
 * The app's start. Without stored consent it sets Yssm.authCallback and opens the consent screen;
 * with consent ("yssm" = true in the "person" preferences) it shows the app's name.
 */
public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences person = getSharedPreferences("person", Activity.MODE_PRIVATE);
        if (!person.getBoolean("yssm", false)) {
            Yssm.authCallback = new Yssm.authCallback() {
                @Override
                public void callback(boolean is_agree) {
                    Log.i("SplashActivity", "yssm: " + is_agree);
                }
            };
            Intent it = new Intent();
            it.setClass(this, Yssm.class);
            startActivity(it);
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
    }
}
