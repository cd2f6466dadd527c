package com.solmera.hotstar22;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started to leave the app: it closes every activity of the app, itself included.
 */
public class ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called from onCreate, so this screen finishes before it is ever shown.
        finishAffinity();
    }
}
