package core.database

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.moengage2.MoEngageSdkInstance

object DatabaseUtils2 {

    fun isFieldExists(
            sdkInstance: MoEngageSdkInstance,
            database: SQLiteDatabase,
            tableName: String,
            fieldName: String
    ): Boolean {
        sdkInstance.logger.log { "Core_DatabaseUtils isFieldExists() : TableName: $tableName, Field Name: $fieldName" }
        // This runs before the try, so a failing rawQuery propagates to the caller instead of
        // being logged.
        val cursor: Cursor? = database.rawQuery("PRAGMA table_info($tableName)", null)
        val fields = arrayListOf<String>()
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val columnIndex = cursor.getColumnIndex("name")
                    if (columnIndex != -1) {
                        fields.add(cursor.getString(columnIndex))
                    }
                } while (cursor.moveToNext())
            } else {
                sdkInstance.logger.log { "Core_DatabaseUtils isFieldExists() : No info found for table." }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "Core_DatabaseUtils isFieldExists() : " }
        } finally {
            cursor?.close()
        }
        // After an error or an empty result the list is empty, so the answer is false.
        return fields.contains(fieldName)
    }

    fun isTableExists(database: SQLiteDatabase, tableName: String): Boolean {
        var cursor: Cursor? = null
        try {
            // The table name is bound as a parameter, and any matching row means the table exists.
            cursor = database.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", arrayOf(tableName))
            if (cursor != null) {
                if (cursor.count > 0) {
                    return true
                }
            }
            return false
        } finally {
            cursor?.close()
        }
    }
}
