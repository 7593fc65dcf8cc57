/*
 * Thin wrapper over an SQLiteOpenHelper for inserts, deletes, queries, updates and row counts.
 * Each method catches any Throwable and logs it with the tag. It then returns a sentinel instead
 * of throwing: -1 for counts and ids, null for cursors.
 */
package core.database

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteOpenHelper
import app.logging.Logger3
import app.session2.LookupResult
import app.session2.QueryParams

class BaseDao(private val helper: SQLiteOpenHelper) {

    private val tag = "Core_BaseDao"

    /**
     * A failing row does not stop the loop, because insert catches its own errors and returns -1,
     * which is ignored here.
     */
    fun bulkInsert(table: String, values: MutableList<ContentValues>) {
        try {
            values.iterator().forEach { insert(table, it) }
        } catch (t: Throwable) {
            (Logger3).logWithThrowable(1, throwable = t, message = { "$tag bulkInsert() : " })
        }
    }

    fun close() {
        helper.writableDatabase.close()
    }

    /**
     * A null lookup passes a null where clause, which deletes every row in the table.
     */
    fun delete(table: String, lookupQuery: LookupResult?): Int {
        try {
            return helper.writableDatabase.delete(table, lookupQuery?.name, lookupQuery?.values)
        } catch (t: Throwable) {
            (Logger3).logWithThrowable(1, throwable = t, message = { "$tag delete() : " })
            return -1
        }
    }

    /**
     * Returns the new row id; SQLite also returns -1 when the insert fails without throwing.
     */
    fun insert(table: String, values: ContentValues): Long {
        try {
            return helper.writableDatabase.insert(table, null, values)
        } catch (t: Throwable) {
            (Logger3).logWithThrowable(1, throwable = t, message = { "$tag insert() : " })
            return -1
        }
    }

    /**
     * The caller must close the returned cursor; a limit of -1 means the query has no LIMIT.
     */
    fun query(table: String, params: QueryParams): Cursor? {
        try {
            return helper.writableDatabase.query(
                table,
                params.projection,
                params.whereClause?.name,
                params.whereClause?.values,
                params.groupBy,
                params.having,
                params.orderBy,
                if (params.limit != -1) params.limit.toString() else null
            )
        } catch (t: Throwable) {
            (Logger3).logWithThrowable(1, throwable = t, message = { "$tag query() : " })
            return null
        }
    }

    /**
     * Uses the readable database.
     */
    fun countRows(table: String): Long {
        try {
            val database = helper.readableDatabase
            // The count holds its own reference, so closing it leaves the shared database open.
            database.acquireReference()
            val count = DatabaseUtils.queryNumEntries(database, table)
            database.close()
            return count
        } catch (t: Throwable) {
            (Logger3).logWithThrowable(1, throwable = t, message = { "$tag queryNumEntries() : " })
            return -1
        }
    }

    /**
     * A null lookup updates every row; the result is the number of affected rows.
     */
    fun update(table: String, values: ContentValues, lookupQuery: LookupResult?): Int {
        try {
            return helper.writableDatabase.update(table, values, lookupQuery?.name, lookupQuery?.values)
        } catch (t: Throwable) {
            (Logger3).logWithThrowable(1, throwable = t, message = { "$tag update() : " })
            return -1
        }
    }
}
