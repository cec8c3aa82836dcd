/*
 * Shows the activity_hero layout on creation; no views are bound and nothing else is handled.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.os.Bundle;

import com.velnolix.itaoke.R;

public class HeroActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hero);
	}

}
