/*
 * Confirms that a password reset was requested. It reads the email from the launching intent and
 * shows it inside the reset_password_success_details string. Its button returns to LoginActivity
 * and passes the same email under LoginActivity.EXTRA_EMAIL, so the login form is prefilled. No
 * presenter is involved, and inject only checks its argument.
 */
package co.taltevio.keunetrendslation.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.taltevio.keunetrendslation.ui.BaseActivity;

import java.util.HashMap;

import unnamed.AnkoInternals;
import unnamed.AppComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import unnamed.R;
import kotlin.TuplesKt;

public final class ResetPasswordSuccessActivity extends BaseActivity {
	/**
	 * onCreate reads this key as the literal "email", so the two must stay equal.
	 */
	public static final String EXTRA_EMAIL = "email";
	public static final ResetPasswordSuccessActivity.Companion Companion = new ResetPasswordSuccessActivity.Companion(null);
	/**
	 * Maps view ids to views for findView and is created on the first lookup.
	 */
	private HashMap viewCache;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_reset_password_success);
		// The only caller, ForgotPasswordActivity.showSuccess, always puts the trimmed email
		// under this key.
		String email = this.getIntent().getStringExtra("email");
		// This throws if the extra is missing, so the screen cannot proceed without an email.
		Intrinsics.checkExpressionValueIsNotNull(email, "intent.getStringExtra(EXTRA_EMAIL)");
		this.setupViews(email);
	}

	@Override
	public void inject(AppComponent appComponent) {
		Intrinsics.checkParameterIsNotNull(appComponent, "appComponent");
	}

	/**
	 * email is final so the click listener below can capture it.
	 */
	private final void setupViews(final String email) {
		// The email is the only format argument of the details string.
		String details = this.getString(R.string.reset_password_success_details, new Object[]{email});
		TextView resetPasswordSuccessTextView = (TextView)this.findView(R.id.resetPasswordSuccessDetailsText);
		resetPasswordSuccessTextView.setText(details);
		Button backToLoginButton = (Button)(this.findView(R.id.backToLoginButton));
		backToLoginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				Activity activity = ResetPasswordSuccessActivity.this;
				// This passes the email shown on this screen, not text read from a field, back to
				// login.
				Pair emailExtra = TuplesKt.to(LoginActivity.EXTRA_EMAIL, email);

				Pair[] extras = new Pair[]{emailExtra};
				activity.startActivity(AnkoInternals.createIntent(activity, LoginActivity.class, extras));
				// Finishing removes this screen, so back from login does not return to it.
				activity.finish();
			}
		});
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

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
