/*
 * Payment request event carrying a googlePay flag and a token, compared by value so that events
 * with an equal flag and token are equal and hash alike.
 */
package app.payment

class PayTripEvent(
    val googlePay: Boolean,
    private val braintreeToken: String
) : PayEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayTripEvent) return false

        if (this.googlePay != other.googlePay) return false
        if (this.braintreeToken != other.braintreeToken) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, combined with the usual 31 multiplier.
        var result = googlePay.hashCode()
        result = 31 * result + braintreeToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "PayTripEvent(" +
                "googlePay=$googlePay," +
                " braintreeToken=${braintreeToken})"
    }


}
