/*
 * Handles sign-in. onCreate starts the presenter and builds the form, prefilling the email when
 * the launching intent carries one, as the Back to login button of ResetPasswordSuccessActivity
 * does. A text change in either field calls onInputChanged, and the login button sends both
 * trimmed values to login. Two text links reach forgot-password and registration through the
 * presenter. Through the LoginView methods, isFormValid and setLoginEnabled gate the button, and
 * each open method navigates and finishes this activity.
 */
package co.taltevio.keunetrendslation.ui.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.taltevio.keunetrendslation.ui.BaseActivity;
import co.taltevio.keunetrendslation.ui.home.HomeActivity;
import co.taltevio.keunetrendslation.ui.register.RegisterActivity;
import co.taltevio.keunetrendslation.ui.views.PasswordRevealEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.AnkoInternals;
import unnamed.AppComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LoginModule;
import unnamed.LoginPresenter;
import unnamed.LoginView;
import kotlin.Pair;
import unnamed.R;
import kotlin.TuplesKt;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;
import unnamed.Validators;

public final class LoginActivity extends BaseActivity implements LoginView {
	/**
	 * ResetPasswordSuccessActivity sends the email under this constant, and onCreate reads the
	 * same key as the literal "email", so keep them equal.
	 */
	public static final String EXTRA_EMAIL = "email";
	/**
	 * Holds no members; it exists only as this static instance.
	 */
	public static final LoginActivity.Companion Companion = new LoginActivity.Companion(null);
	/**
	 * Every read checks for null and throws UninitializedPropertyAccessException naming
	 * "presenter".
	 */
	public LoginPresenter presenter;
	/**
	 * Maps view ids to views for findView and is created on the first lookup.
	 */
	private HashMap viewCache;

	public final LoginPresenter getPresenter() {
		LoginPresenter presenter;
		presenter = this.presenter;
		if(presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}
		return presenter;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_login);
		LoginPresenter presenter = this.presenter;
		if(presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}
		// start runs before setupViews, so the presenter is started before any listener can reach
		// it.
		presenter.start();
		// This is null when the intent has no such extra, for example on a plain launch, and the
		// email field then stays empty.
		String email = this.getIntent().getStringExtra("email");
		this.setupViews(email);
	}
	
	@Override
	public void inject(AppComponent appComponent) {
		Intrinsics.checkParameterIsNotNull(appComponent, "appComponent");
		// Injects through a subcomponent built from a LoginModule bound to this activity.
		appComponent.plus(new LoginModule(this)).inject(this);
	}
	
	private final void setupViews(String email) {
		((TextView)this.findView(R.id.registrationSuccessSubtitle)).setPaintFlags(((TextView)this.findView(R.id.registrationSuccessSubtitle)).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		// The subtitle is drawn underlined and acts as a link; its clicks go to
		// presenter.onForgotPasswordClicked.
		TextView subtitleText = (TextView)this.findView(R.id.registrationSuccessSubtitle);
		View.OnClickListener subtitleListener = new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				getPresenter().onForgotPasswordClicked();
			}
		};
		subtitleText.setOnClickListener(subtitleListener);
		TextView noAccountText = (TextView)this.findView(R.id.noAccountYetText);
		View.OnClickListener noAccountListener = new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				// This only asks the presenter; the actual switch happens when openRegistration is
				// called.
				getPresenter().onRegisterClicked();
			}
		};
		noAccountText.setOnClickListener(noAccountListener);
		Button loginButton = (Button)this.findView(R.id.loginButton);
		loginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				LoginPresenter presenter = getPresenter();
				TextInputEditText emailInput = (TextInputEditText)findView(R.id.emailInput);
				// Both values are trimmed, so leading or trailing spaces in the password are
				// dropped before login.
				presenter.login(ViewExtensionsKt.trimmedText(emailInput), ViewExtensionsKt.trimmedText((PasswordRevealEditText)findView(R.id.passwordInput)));
			}
		});
		// The email and password listeners have identical bodies. Each tells the presenter that
		// input changed without passing the text on.
		final class EmailChangedListener extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				onTextChanged((String)value);
				return Unit.INSTANCE;
			}

			public final void onTextChanged(String it) {
				// A null text throws before the presenter is notified.
				Intrinsics.checkParameterIsNotNull(it, "it");
				getPresenter().onInputChanged();
			}

			EmailChangedListener() {
				super(1);
			}
		}
		ViewExtensionsKt.onTextChangedListener((TextInputEditText)findView(R.id.emailInput), null, null, new EmailChangedListener(), 3, null);
		final class PasswordChangedListener extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				onTextChanged((String)value);
				return Unit.INSTANCE;
			}

			public final void onTextChanged(String it) {
				Intrinsics.checkParameterIsNotNull(it, "it");
				getPresenter().onInputChanged();
			}

			PasswordChangedListener() {
				super(1);
			}
		}
		// The password field is a PasswordRevealEditText but uses the same listener helper as the
		// email field.
		ViewExtensionsKt.onTextChangedListener((PasswordRevealEditText)findView(R.id.passwordInput), null, null, new PasswordChangedListener(), 3, null);

		// The prefill comes after all listeners are attached.
		if (email != null) {
			((TextInputEditText)this.findView(R.id.emailInput)).setText(email);
		}

	}
	
	@Override
	public boolean isFormValid() {
		// All three validate calls run before anything is combined, so every field is validated
		// even when an earlier check fails. For an empty email with a filled password, checks[0]
		// is false and valid turns false on the first loop step.
		boolean valid = true;
		List<Boolean> results = new ArrayList<>();
		boolean[] checks = new boolean[3];
		checks[0] = ViewExtensionsKt.validate((TextInputEditText)findView(R.id.emailInput), Validators.getNotEmptyValidator());
		checks[1] = ViewExtensionsKt.validate((TextInputEditText)findView(R.id.emailInput), Validators.getEmailValidator());
		checks[2] = ViewExtensionsKt.validate((PasswordRevealEditText)findView(R.id.passwordInput), Validators.getNotEmptyValidator());
		int i;
		for(i = 0; i < checks.length; ++i) {
			results.add(Boolean.valueOf(checks[i]));
		}

		// The loop stops at the first false; if all three are true, valid keeps its initial true.
		Iterator<Boolean> iterator = results.iterator();
		while(true) {
			if(!iterator.hasNext()) {
				break;
			}

			if(!iterator.next().booleanValue()) {
				valid = false;
				break;
			}
		}

		return valid;
	}
	
	@Override
	public void setLoginEnabled(boolean enabled) {
		Button loginButton = ((Button)findView(R.id.loginButton));
		loginButton.setEnabled(enabled);
	}
	
	@Override
	public void openRegistration() {
		Pair[] params = new Pair[0];
		// Registration replaces login, since this activity finishes.
		this.startActivity(AnkoInternals.createIntent(this, RegisterActivity.class, params));
		this.finish();
	}
	
	@Override
	public void openForgotPassword() {
		// The current trimmed email goes along so the forgot-password screen can prefill it.
		Pair emailExtra = TuplesKt.to(ForgotPasswordActivity.EXTRA_EMAIL, ViewExtensionsKt.trimmedText(((TextInputEditText)findView(R.id.emailInput))));
		Pair[] params;
		params = new Pair[1];
		params[0] = emailExtra;
		this.startActivity(AnkoInternals.createIntent(this, ForgotPasswordActivity.class, params));
		this.finish();
	}
	
	@Override
	public void openGreeting() {
		Pair[] params = new Pair[0];
		// openGreeting leads to the greeting flow, while openHome goes straight home; both
		// finish this screen.
		this.startActivity(AnkoInternals.createIntent(this, GreetingActivity.class, params));
		this.finish();
	}
	
	@Override
	public void openHome() {
		Pair[] params = new Pair[0];
		this.startActivity(AnkoInternals.createIntent(this, HomeActivity.class, params));
		this.finish();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// The presenter is stopped on every onStop, while start runs only in onCreate.
		LoginPresenter presenter = this.presenter;
		if(presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}

		if (presenter != null) {
			presenter.stop();
		}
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


	/**
	 * Holds no members; it exists only as the static instance above.
	 */
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
