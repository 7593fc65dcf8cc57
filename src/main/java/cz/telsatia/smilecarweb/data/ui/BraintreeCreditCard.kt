package cz.telsatia.smilecarweb.data.ui

import android.os.Parcelable
import androidx.annotation.Keep
import com.braintreepayments.api.CardNonce
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Model třída obsahující data o kreditní kartě uložené v Braintree systému.
 */
@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class BraintreeCreditCard(
    /** Nonce (jednorázový token) karty v Braintree systému. */
    val nonce: String,
    /** Poslední čtyři číslice kreditní karty. */
    val lastFourDigits: String,
    /** Obrázková reprezentace kreditní karty. */
    val imageRes: Int,
    val selected: Boolean = false,
    /** Odkaz na data kreditní karty ze systému Braintree. */
    val braintreeNonce: CardNonce,
    /** Typ karty. */
    val type: String,
) : Parcelable

/**
 * Převádí datové rozhraní Braintree systému na aplikaci používaný objekt reprezentující kreditní kartu.
 *
 * @param selected Udává, zda má být karta zobrazena jako vybraná.
 */
fun CardNonce.toCreditCard(selected: Boolean = false) =
    BraintreeCreditCard(a(), h(), 0, selected, this, g())
