/*
 * Shows a greeting with two exits: get started opens FiltersActivity and skip opens HomeActivity.
 * Both pass no extras and finish this activity, so back does not return here. There is no
 * presenter, and inject only checks its argument, so nothing is injected.
 */
package co.taltevio.keunetrendslation.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.taltevio.keunetrendslation.ui.BaseActivity;
import co.taltevio.keunetrendslation.ui.home.HomeActivity;

import java.util.HashMap;

import unnamed.AnkoInternals;
import unnamed.AppComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import unnamed.R;

public final class GreetingActivity extends BaseActivity {
	/**
	 * Maps view ids to views for findView and is created on the first lookup.
	 */
	private HashMap viewCache;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_greeting);
		Button getStartedButton = ((Button)findView(R.id.getStartedButton));
		View.OnClickListener getStartedListener = new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				// Inside the listener, plain this is the listener, so the outer activity is named
				// explicitly.
				Activity activity = GreetingActivity.this;
				Pair[] params = new Pair[0];
				activity.startActivity(AnkoInternals.createIntent(activity, FiltersActivity.class, params));
				activity.finish();
			}
		};
		getStartedButton.setOnClickListener(getStartedListener);
		TextView skipText = ((TextView)findView(R.id.greetingSkipText));
		View.OnClickListener skipListener = new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				Activity activity = GreetingActivity.this;
				Pair[] params = new Pair[0];
				// Skip bypasses filter selection entirely.
				activity.startActivity(AnkoInternals.createIntent(activity, HomeActivity.class, params));
				activity.finish();
			}
		};
		skipText.setOnClickListener(skipListener);
	}
	
	@Override
	public void inject(AppComponent appComponent) {
		Intrinsics.checkParameterIsNotNull(appComponent, "appComponent");
	}


	// Looks up views by id once and caches them.
	@Override
	public View findView(int id) {
		// A null from findViewById is stored but reads back as a miss, so a missing view is looked
		// up again on the next call.
		if (viewCache == null) {
			viewCache = new HashMap();
		}

		View view = (View) viewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			viewCache.put(id, view);
		}

		return view;
	}
}
