/*
 * Lets the user request a password reset for an email address. onCreate starts the presenter and
 * prefills the email field from the launching intent. Typing reports to the presenter through
 * onInputChanged, and the reset button sends the trimmed email to resetPassword. Through the
 * ForgotPasswordView methods, isFormValid checks the field, setSubmitEnabled toggles the button,
 * and showSuccess moves on to ResetPasswordSuccessActivity with the trimmed email.
 */
package co.taltevio.keunetrendslation.ui.login;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;

import co.taltevio.keunetrendslation.ui.BaseActivity;

import java.util.HashMap;

import unnamed.AnkoInternals;
import unnamed.AppComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FilterViewModule;
import unnamed.ForgotPasswordPresenter;
import unnamed.ForgotPasswordView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import unnamed.R;
import kotlin.TuplesKt;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;
import unnamed.Validators;

public final class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView {
	/**
	 * LoginActivity.openForgotPassword sends this key, and onCreate reads the same key as the literal
	 * "email", so keep them equal.
	 */
	public static final String EXTRA_EMAIL = "email";
	/**
	 * Holds no members; it exists only as this static instance.
	 */
	public static final ForgotPasswordActivity.Companion Companion = new ForgotPasswordActivity.Companion(null);
	
	/**
	 * Every read checks for null and throws UninitializedPropertyAccessException naming
	 * "presenter".
	 */
	public ForgotPasswordPresenter presenter;
	/**
	 * Maps view ids to views for findView and is created on the first lookup.
	 */
	private HashMap viewCache;

	public final ForgotPasswordPresenter getPresenter() {
		ForgotPasswordPresenter presenter;
		presenter = this.presenter;
		if(presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}
		return presenter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_forgot_password);
		ForgotPasswordPresenter presenter = this.presenter;
		if(presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}
		// start runs before setupViews, so the presenter is started before any listener can call
		// onInputChanged or resetPassword.
		presenter.start();
		// This is null when the intent has no such extra, and setupViews then leaves the field
		// empty.
		String email = this.getIntent().getStringExtra("email");
		this.setupViews(email);
	}
	
	@Override
	public void inject(AppComponent appComponent) {
		Intrinsics.checkParameterIsNotNull(appComponent, "appComponent");
		// Injects through a subcomponent built from a FilterViewModule bound to this activity.
		appComponent.plus(new FilterViewModule(this)).inject(this);
	}
	
	private final void setupViews(String email) {
		// A Kotlin function object of arity one; invoke casts the new text to String and forwards
		// it to onTextChanged.
		final class EmailChangedListener extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				onTextChanged((String)value);
				return Unit.INSTANCE;
			}

			public final void onTextChanged(String it) {
				// A null text throws here. The presenter is told only that input changed, not what
				// the text is.
				Intrinsics.checkParameterIsNotNull(it, "it");
				getPresenter().onInputChanged();
			}

			EmailChangedListener() {
				super(1);
			}
		}
		ViewExtensionsKt.onTextChangedListener((TextInputEditText)this.findView(R.id.emailInput), null, null, new EmailChangedListener(), 3, null);
		((Button)this.findView(R.id.resetPasswordButton)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				TextInputEditText emailInput = (TextInputEditText)findView(R.id.emailInput);
				// Only the trimmed text is sent, so spaces around the address never reach
				// resetPassword.
				getPresenter().resetPassword(ViewExtensionsKt.trimmedText(emailInput));
			}
		});
		// The prefill runs last, after both listeners are attached.
		if (email != null) {
			TextInputEditText emailInput = (TextInputEditText)findView(R.id.emailInput);
			emailInput.setText(email);
		}
	}
	
	@Override
	public boolean isFormValid() {
		// The && short-circuits, so for an empty field the email-format validator is never called.
		return ViewExtensionsKt.validate((TextInputEditText)findView(R.id.emailInput), Validators.getNotEmptyValidator()) && ViewExtensionsKt.validate((TextInputEditText)findView(R.id.emailInput), Validators.getEmailValidator());
	}
	
	@Override
	public void setSubmitEnabled(boolean enabled) {
		Button resetPasswordButton = ((Button)findView(R.id.resetPasswordButton));
		resetPasswordButton.setEnabled(enabled);
	}
	
	@Override
	public void showSuccess() {
		// The field is read again at this moment, so the success screen gets whatever emailInput
		// now holds, trimmed, under ResetPasswordSuccessActivity.EXTRA_EMAIL.
		Pair emailExtra = TuplesKt.to(ResetPasswordSuccessActivity.EXTRA_EMAIL, ViewExtensionsKt.trimmedText(((TextInputEditText)findView(R.id.emailInput))));
		Pair[] params;
		params = new Pair[1];
		params[0] = emailExtra;
		this.startActivity(AnkoInternals.createIntent(this, ResetPasswordSuccessActivity.class, params));
		// Finishing drops this screen, so back from the success screen does not return here.
		this.finish();
	}


	// Looks up views by id once and caches them.
	@Override
	public View findView(int id) {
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
