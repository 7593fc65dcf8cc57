/*
 * Declares the repository contract: a session shared flow that callers can both emit to and
 * collect, plus three calls that each return a flow of Result.
 */
package app.account

import android.content.Intent
import cz.telsatia.smilecarweb.data.model.BraintreeCanDeleteCard
import cz.telsatia.smilecarweb.data.model.BraintreeClientToken
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface LoginRepository {
    val session: MutableSharedFlow<Any?>
    fun getBenefits(callerId: String): Flow<Result<BraintreeClientToken>>
    fun getSettings(): Flow<Result<BraintreeCanDeleteCard>>
    fun updateProfile(uiState: String, dataIntent: Country): Flow<Result<Unit>>

    /**
     * Bundles an activity result's request code, result code and optional Intent data.
     */
    data class OnActivityResult(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?,
    )
}
