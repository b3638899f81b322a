package app.clinical

/**
 * One entry of a spinner filled from a list of bill methods: id is the entry's index in that
 * list, name the text shown, expDateRequired whether the entry asks for an expiry date.
 */
data class SpinnerOption(val id: String, val name: String, val expDateRequired: Boolean = false) {
    override fun toString(): String = name
}
