package com.zaldeto.arccustomerapp.view.dashboard.chatting;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The chat in a web view.
 */
public class SpecialWebViewActivity extends AppCompatActivity {
}
