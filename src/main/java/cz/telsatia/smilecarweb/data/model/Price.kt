/*
 * Price holds a currency code and a float amount, and it turns them into display strings, does
 * simple arithmetic and crosses process boundaries as a Parcelable. Both formatters start from a
 * locale currency DecimalFormat and share one rule for fraction digits: PLN and EUR always show
 * two decimals, and other codes show two only when the amount has a fractional part.
 * formattedPriceForUserInput removes the currency symbol and grouping so the text can be typed
 * back in. toFormattedPrice uses the Resources locale and the real currency symbol, and falls back
 * to symbol-less text when no currency can be resolved. The companion holds the per-currency step
 * sizes and a null-tolerant factory.
 */
package cz.telsatia.smilecarweb.data.model

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.util.emptyString
import app.util.floatOrZero
import app.util.runOrNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

@JsonClass(generateAdapter = true)
@Keep
data class Price(
    @Json(name = "currency") val currency: String,
    @Json(name = "amount") val amount: Float
) : Parcelable {

    /**
     * Gives machine-friendly text with no symbol, '.' as separator and no grouping; PLN 12f
     * formats as "12.00" and the suffix strip makes it "12", while 12.5f stays "12.50".
     */
    val formattedPriceForUserInput: String
        get() {
            (NumberFormat.getCurrencyInstance(Locale.getDefault()) as? DecimalFormat)?.also { instance ->
                val decimalFormatSymbols = instance.decimalFormatSymbols
                // An empty symbol can still leave the locale's pattern spacing, so whitespace is
                // filtered out after formatting.
                decimalFormatSymbols.currencySymbol = emptyString()
                decimalFormatSymbols.decimalSeparator = '.'
                decimalFormatSymbols.monetaryDecimalSeparator = '.'
                instance.decimalFormatSymbols = decimalFormatSymbols
                instance.isGroupingUsed = false
                instance.isDecimalSeparatorAlwaysShown = false

                instance.minimumFractionDigits = currencyMinimumFractionDigits(currency, amount)
                instance.maximumFractionDigits = currencyMaximumFractionDigits(currency, amount)
            }?.let { instance ->
                return instance.format(amount)
                    .filterNot { it.isWhitespace() }
                    .removeSuffix(".00")
                    .removeSuffix(".0")
            }
            // Reached only when the locale's currency format is not a DecimalFormat.
            throw IllegalStateException("Unexpected state")
        }

    /**
     * Amounts are added without any conversion, and the result takes the argument's currency, so
     * PLN 10 + EUR 5 gives EUR 15.
     */
    operator fun plus(price: Price): Price {
        val newAmount = amount + price.amount
        return Price(price.currency, newAmount)
    }

    fun toFormattedPrice(resources: Resources): String {
        return formatAmountWithSymbol(resources)
    }

    /**
     * If the currency string maps to no known Currency, or runOrNull yields null, the result comes
     * from getFormattedAmountWithoutSymbol instead.
     */
    private fun formatAmountWithSymbol(resources: Resources): String =
            runOrNull {
                val numberFormat = NumberFormat.getCurrencyInstance(resources.configuration.locale)
                currency.toCurrency()?.let {
                    numberFormat.currency = java.util.Currency.getInstance(it.name)
                } ?: return@runOrNull getFormattedAmountWithoutSymbol()
                (numberFormat as? DecimalFormat)?.apply {
                    isDecimalSeparatorAlwaysShown = false
                    minimumFractionDigits = currencyMinimumFractionDigits(this@Price.currency, amount)
                    maximumFractionDigits = currencyMaximumFractionDigits(this@Price.currency, amount)
                }
                numberFormat.format(amount)
            } ?: getFormattedAmountWithoutSymbol()


    /**
     * Formats with the default locale and an empty symbol, and unlike formattedPriceForUserInput
     * it keeps the locale separators and grouping.
     */
    private fun getFormattedAmountWithoutSymbol(): String {
        (NumberFormat.getCurrencyInstance(Locale.getDefault()) as? DecimalFormat)?.apply {
            decimalFormatSymbols = decimalFormatSymbols.apply {
                currencySymbol = emptyString()
            }
            isDecimalSeparatorAlwaysShown = false
            minimumFractionDigits = currencyMinimumFractionDigits(this@Price.currency, amount)
            maximumFractionDigits = currencyMaximumFractionDigits(this@Price.currency, amount)
        }?.let {
            return it.format(amount)
        }
        throw IllegalStateException("Unexpected state")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match Creator.createFromParcel: currency first, then amount.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeFloat(amount)
    }

    companion object {

        /**
         * Serves as both the minimum and the maximum, so a two-decimal currency always prints
         * exactly two digits.
         */
        private const val MAXIMUM_FRACTION_DIGITS = 2

        @JvmField
        val CREATOR: Parcelable.Creator<Price> = Creator()

        val DEFAULT = Price(Currency.DEFAULT.name, 0f)

		/**
		 * Resolves the string through toCurrency().orDefault(), so a code that cannot be resolved
		 * gets the step of whatever orDefault returns.
		 */
		fun currencyStep(currency: String) = currencyStep(currency.toCurrency().orDefault())

        fun currencyStep(currency: cz.telsatia.smilecarweb.data.model.Currency) = when (currency) {
            Currency.PLN -> 0.5f
            Currency.EUR -> 0.1f
            Currency.CZK -> 1.0f
        }

        /**
         * For "CZK" 150f this returns 0, and for 150.5f it returns 2. Its logic is the same as
         * currencyMinimumFractionDigits, so the minimum and the maximum always match.
         */
        private fun currencyMaximumFractionDigits(
            currency: String,
            amount: Float
        ) = when (currency) {
            "PLN", "EUR" -> MAXIMUM_FRACTION_DIGITS
            else -> when {
                hasDecimalPart(amount) -> MAXIMUM_FRACTION_DIGITS
                else -> null
            }
        } ?: 0

        private fun currencyMinimumFractionDigits(
            currency: String,
            amount: Float
        ) = when (currency) {
            "PLN", "EUR" -> MAXIMUM_FRACTION_DIGITS
            else -> when {
                hasDecimalPart(amount) -> MAXIMUM_FRACTION_DIGITS
                else -> null
            }
        } ?: 0

        /**
         * This compares the amount with its truncated Int value: 12.5f leaves 0.5, which gives
         * true, and 12f leaves 0, which gives false.
         */
        private fun hasDecimalPart(amount: Float) = when {
            amount - amount.toInt() == 0f -> false
            else -> true
        }

		/**
		 * A null currency becomes Currency.DEFAULT.name, and a null price goes through
		 * floatOrZero.
		 */
		fun from(price: Float?, currency: String?) =
            Price(
                currency ?: Currency.DEFAULT.name,
                price.floatOrZero()
            )
    }

    class Creator : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // The !! throws if the parcel holds a null string where the currency should be.
            return Price(parcel.readString()!!, parcel.readFloat())
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }
}
