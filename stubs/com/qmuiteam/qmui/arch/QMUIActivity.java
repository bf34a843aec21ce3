package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch module (not served by Maven Central): the activity base that
 * BaseActivity extends. The app uses only what AppCompatActivity already gives.
 */
public class QMUIActivity extends AppCompatActivity {
}
