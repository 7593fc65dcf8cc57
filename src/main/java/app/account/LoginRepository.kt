package app.account

import android.content.Intent
import cz.telsatia.smilecarweb.data.model.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface LoginRepository {
    val session: MutableSharedFlow<Any?>
    fun getBenefits(callerId: String): Flow<Any?>
    fun getSettings(): Flow<Any?>
    fun updateProfile(uiState: String, dataIntent: Country): Flow<Any?>

    /**
     * Holds the three values of an activity result; data is null when no Intent came back.
     */
    data class OnActivityResult(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?,
    )
}
