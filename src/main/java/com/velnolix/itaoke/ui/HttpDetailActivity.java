/*
 * Displays the activity_http_detail layout when created; it reads no intent extras and binds none
 * of its views.
 */
package com.velnolix.itaoke.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velnolix.itaoke.R;

public class HttpDetailActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_http_detail);

	}

}
