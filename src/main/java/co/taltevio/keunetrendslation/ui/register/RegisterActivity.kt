/*
 * Runs the sign-up screen, a passive view whose presenter holds the logic. Every edit to the text
 * inputs and the function dropdown calls presenter.onFormChanged(), and the presenter can then
 * call back isFormValid() and setSubmitEnabled() to gate the create-account button. On submit, the
 * trimmed field values are packed into a RegisterFormData and handed to the presenter, which
 * answers through showSuccess() or openTermsOfUse(). The presenter is started in onCreate after
 * the listeners are attached, and stopped in onStop.
 */
package co.taltevio.keunetrendslation.ui.register

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import co.taltevio.keunetrendslation.R
import co.taltevio.keunetrendslation.ui.BaseActivity
import co.taltevio.keunetrendslation.ui.login.LoginActivity
import co.taltevio.keunetrendslation.ui.views.ClickToSelectEditText
import kotlinx.android.synthetic.main.activity_register.*
import unnamed.AppComponent
import unnamed.IntentFactory
import unnamed.LabelFormatter
import unnamed.Listable
import unnamed.RegisterFormData
import unnamed.RegisterModule
import unnamed.RegisterScreenView
import unnamed.RegisterView
import unnamed.Validators
import unnamed.onTextChangedListener
import unnamed.trimmedText
import unnamed.validate
import java.util.concurrent.ThreadLocalRandom

class RegisterActivity : BaseActivity(), RegisterScreenView {

    /**
     * Minimum raw character count for the password, checked in isFormValid().
     */
    private val passwordMinLength = 6
    /**
     * Modulus for the random suffix in the test email. Kotlin's % keeps the sign, so the suffix
     * lies between -9999 and 9999.
     */
    private val randomEmailBound = 10000

    /**
     * This is lateinit, so reading it before assignment throws. onCreate reads it directly through
     * start() and later from every listener.
     */
    lateinit var presenter: RegisterView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_register)
        setupListeners()

        presenter.start()
    }

    /**
     * Builds a child component from a RegisterModule that wraps this activity and injects into it.
     */
    override fun inject(appComponent: AppComponent) = appComponent.plus(RegisterModule(this)).inject(this)

    private fun setupListeners() {
        termsOfServiceText.text = buildTermsText()
        termsOfServiceText.setOnClickListener { presenter.onTermsClicked() }
        // Calling finish() after starting the login screen removes this screen, so Back from login
        // does not return here.
        alreadyHaveAccountText.setOnClickListener {
            startActivity(IntentFactory.create(this, LoginActivity::class.java))
            finish()
        }

        // Each listener only notifies the presenter; validation is pulled later through
        // isFormValid().
        firstNameInput.onTextChangedListener { presenter.onFormChanged() }
        surnameInput.onTextChangedListener { presenter.onFormChanged() }
        emailInput.onTextChangedListener { presenter.onFormChanged() }
        passwordInput.onTextChangedListener { presenter.onFormChanged() }
        passwordConfirmInput.onTextChangedListener { presenter.onFormChanged() }
        functionDropdown.onTextChangedListener { presenter.onFormChanged() }
        hairdresserNameInput.onTextChangedListener { presenter.onFormChanged() }
        streetInput.onTextChangedListener { presenter.onFormChanged() }
        cityInput.onTextChangedListener { presenter.onFormChanged() }
        postalCodeInput.onTextChangedListener { presenter.onFormChanged() }
        phoneNumberInput.onTextChangedListener { presenter.onFormChanged() }

        createAccountButton.setOnClickListener { submitForm() }
    }

    /**
     * The unchecked cast lets plain strings be wrapped as Listable items, which the dropdown shows
     * by getName().
     */
    override fun setFunctions(functions: List<String>) {
        (functionDropdown as ClickToSelectEditText<Listable>).setItems(functions.map { FunctionItem(it) })
    }

    override fun setCountries(countries: List<String>) {
        (countryDropdown as ClickToSelectEditText<Listable>).setItems(countries.map { CountryItem(it) })
    }

    /**
     * Shows the raw function value through LabelFormatter, while CountryItem shows its value
     * unchanged.
     */
    class FunctionItem(private val value: String) : Listable {
        override fun getName(): String = LabelFormatter.format(value)
    }

    class CountryItem(private val value: String) : Listable {
        override fun getName(): String = value
    }

    // Fills the required form fields with sample data for testing
    private fun fillTestData(): Boolean {
        firstNameInput.setText("first name")
        surnameInput.setText("surname")
        emailInput.setText("testEmail+${ThreadLocalRandom.current().nextInt() % randomEmailBound}@test.mail")
        passwordInput.setText("password")
        passwordConfirmInput.setText("password")
        hairdresserNameInput.setText("salon")
        return true
    }

    /**
     * Long-press hook that fills the form with sample data; returning true marks the long click as
     * consumed.
     */
    private class TestDataLongClickListener(private val activity: RegisterActivity) : View.OnLongClickListener {
        override fun onLongClick(v: View?) = activity.fillTestData()
    }

    /**
     * Reads every field at click time, trims it, and passes the result to the presenter. The
     * switch state is read as is.
     */
    private fun submitForm() {
        val registerFormData = RegisterFormData(
            firstName = firstNameInput.trimmedText(),
            surname = surnameInput.trimmedText(),
            email = emailInput.trimmedText(),
            password = passwordInput.trimmedText(),
            function = functionDropdown.trimmedText(),
            hairdresserName = hairdresserNameInput.trimmedText(),
            street = streetInput.trimmedText(),
            city = cityInput.trimmedText(),
            postalCode = postalCodeInput.trimmedText(),
            phoneNumber = phoneNumberInput.trimmedText(),
            country = countryDropdown.trimmedText(),
            isKeuneHairdresser = keuneHairdresserSwitch.isChecked)

        presenter.submit(registerFormData)
    }

    override fun isFormValid(): Boolean {
        // The checks sit in an array rather than an && chain, so every validate() call runs even
        // after an earlier one fails.
        val fieldValidations = booleanArrayOf(
            firstNameInput.validate(Validators.notEmptyValidator),
            surnameInput.validate(Validators.notEmptyValidator),
            emailInput.validate(Validators.notEmptyValidator),
            emailInput.validate(Validators.emailValidator),
            passwordInput.validate(Validators.notEmptyValidator),
            passwordConfirmInput.validate(Validators.notEmptyValidator),
            passwordInput.trimmedText() == passwordConfirmInput.trimmedText(),
            passwordInput.length() >= passwordMinLength,
            hairdresserNameInput.validate(Validators.notEmptyValidator)
        )

        return fieldValidations.all { it }
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        createAccountButton.isEnabled = isEnabled
    }

    /**
     * Produces the shared text, a space, and then the terms label. Only the label is underlined
     * and black, because both spans cover it from 0 to its length.
     */
    private fun buildTermsText(): Spannable {
        val termsOfServiceText = SpannableString(getString(R.string.register_link_terms_of_service))
        termsOfServiceText.setSpan(UnderlineSpan(), 0, termsOfServiceText.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        termsOfServiceText.setSpan(ForegroundColorSpan(Color.BLACK), 0, termsOfServiceText.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        val terms = SpannableStringBuilder(getString(R.string.register_link_shared_part))
        terms.append(" ")
        terms.append(termsOfServiceText)
        return terms
    }

    override fun openTermsOfUse() {
        IntentFactory.openUrl(this, "https://web01.vendor.example/footer/terms-of-use/")
    }

    /**
     * Forwards the trimmed email to the success screen and closes this one.
     */
    override fun showSuccess() {
        startActivity(IntentFactory.create(
                this,
                RegisterSuccessActivity::class.java,
                Pair(RegisterSuccessActivity.EXTRA_EMAIL, emailInput.trimmedText())))
        finish()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }
}
