/*
 * Room DAO base that replaces stored search attributes wholesale and exposes them as Flows, either
 * all or filtered by type. saveAttributes first deletes every row, then maps and inserts each
 * attribute.
 */
package app.data.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.util.SearchAttributeMapperKt
import cz.telsatia.smilecarweb.data.model.SearchAttribute
import cz.telsatia.smilecarweb.data.model.SearchAttributeDao
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto
import kotlinx.coroutines.flow.Flow

abstract class SearchAttributeSync {
  open suspend fun saveAttributes(attributes: List<SearchAttribute>) {
    clearAll()
    attributes.forEach { insertAttribute(SearchAttributeMapperKt.toSearchAttributeDao(it)) }
  }

  abstract fun observeAttributes(): Flow<List<SearchAttributeDao>>

  abstract fun observeAttributesByType(type: SearchAttributeDto.Type): Flow<List<SearchAttributeDao>>

  /**
   * REPLACE means that if two attributes share a key, the one inserted last is kept.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  protected abstract suspend fun insertAttribute(attributeDao: SearchAttributeDao)

  @Query("DELETE FROM ${SearchAttributeDao.TAB_NAME}")
  protected abstract suspend fun clearAll()
}
