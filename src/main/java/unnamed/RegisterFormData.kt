package unnamed

/**
 * The registration form. A Kotlin data class, since RegisterActivity builds it with named
 * arguments; Java reads it through the generated getters (getFunction, isKeuneHairdresser, ...).
 */
data class RegisterFormData(
        val firstName: String,
        val surname: String,
        val email: String,
        val password: String,
        val function: String,
        val hairdresserName: String,
        val street: String,
        val city: String,
        val postalCode: String,
        val phoneNumber: String,
        val country: String,
        val isKeuneHairdresser: Boolean
)
