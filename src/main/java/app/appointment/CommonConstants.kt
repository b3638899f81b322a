package app.appointment

/**
 * One entry of the add-referring-doctor dialog's spinners (referral methods and bill methods): the
 * row's id and its description, which the spinner shows.
 */
class CommonConstants(val id: String, val description: String) {

    override fun toString(): String = description
}
