/*
 * Room DAO base that swaps the whole set of vehicle checks and observes checks by id. Because of
 * @Transaction, the delete and all inserts in saveChecks commit together.
 */
package app.data.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.util.VehicleCheckModelDaoMapper
import cz.telsatia.smilecarweb.data.model.VehicleCheckModel
import cz.telsatia.smilecarweb.data.model.VehicleCheckModelDao
import kotlinx.coroutines.flow.Flow

abstract class VehicleCheckSync {
  @Transaction
  open suspend fun saveChecks(checks: List<VehicleCheckModel>) {
    clearAll()
    checks.forEach { insertCheck(VehicleCheckModelDaoMapper.toVehicleCheckModelDao(it)) }
  }

  abstract fun observeChecks(id: Int): Flow<List<VehicleCheckModelDao>>

  /**
   * REPLACE means that if two checks share a key, the one inserted last is kept.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract suspend fun insertCheck(checkDao: VehicleCheckModelDao)

  @Query("DELETE FROM ${VehicleCheckModelDao.TAB_NAME}")
  protected abstract suspend fun clearAll()
}
