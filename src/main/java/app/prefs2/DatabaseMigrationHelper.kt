/*
 * Copies rows of the CAMPAIGNLIST and PUSH_REPOST_CAMPAIGNS tables from one storage handle to
 * another. Rows are read through dbStorage, turned into insert values by CampaignDataMapper and
 * written through storageWriter. Each table copy runs in its own try block, so a failure in one is
 * logged and does not stop the other.
 */
package app.prefs2

import android.content.Context
import android.database.Cursor
import app.db.QueryParams
import app.moengage2.MoEngageSdkInstance
import app.tables.campaignListProjection
import app.tables.pushRepostProjection
import core.database.RttMessageInfo

/**
 * dbStorage is only queried and storageWriter only inserted into; mapperSdkInstance is used just
 * by the mapper that parses repost rows.
 */
internal class DatabaseMigrationHelper(
    context: Context,
    mapperSdkInstance: MoEngageSdkInstance,
    private val sdkInstance: MoEngageSdkInstance,
    private val dbStorage: RttMessageInfo,
    private val storageWriter: RttMessageInfo
) {

    private val tag = "PushBase_8.0.0_DatabaseMigrationHelper"
    private val cursorMapper = CampaignDataMapper(context, mapperSdkInstance)
    private val campaignMapper = CampaignDataMapper(context, sdkInstance)

    /**
     * The repost table is copied before the campaign list. Errors never escape, so the caller
     * cannot tell whether any rows were copied.
     */
    fun migrate() {
        migratePushRepostCampaignsTable2()
        migrateCampaignListTable2()
    }

    private fun migrateCampaignListTable2() {
        var cursor: Cursor? = null

        try {
            sdkInstance.logger.dispatch {
                "$tag migrateCampaignListTable() : will migrate data"
            }
            cursor = dbStorage.query("CAMPAIGNLIST", QueryParams(campaignListProjection, null))
            // A null or empty cursor skips the loop, but the completion message is still logged;
            // rows inserted before an exception stay written.
            if (cursor?.moveToFirst() == true) {
                do {
                    // Column 1 is read as a string and column 2 as a long, so these positions must
                    // match the order in campaignListProjection.
                    storageWriter.insert(
                        "CAMPAIGNLIST",
                        campaignMapper.toCampaignListValues(cursor.getString(1), cursor.getLong(2))
                    )
                } while (cursor.moveToNext())
            }
            sdkInstance.logger.dispatch {
                "$tag migrateCampaignListTable() : migration completed"
            }
        } catch (t: Throwable) {
            sdkInstance.logger.dispatch(1, t) { "$tag migrateCampaignListTable() : " }
        } finally {
            cursor?.close()
        }
    }

    private fun migratePushRepostCampaignsTable2() {
        var cursor: Cursor? = null

        try {
            sdkInstance.logger.dispatch {
                "$tag migratePushRepostCampaignsTable() : will migrate data"
            }
            cursor = dbStorage.query("PUSH_REPOST_CAMPAIGNS", QueryParams(pushRepostProjection, null))
            if (cursor?.moveToFirst() == true) {
                do {
                    // A row that cannot be parsed, or whose values come back null, is skipped and
                    // the loop moves on.
                    cursorMapper.repostCampaignFromCursor(cursor)
                        ?.let { campaignMapper.toRepostCampaignValues(it) }
                        ?.also { storageWriter.insert("PUSH_REPOST_CAMPAIGNS", it) }
                } while (cursor.moveToNext())
            }
            sdkInstance.logger.dispatch {
                "$tag migratePushRepostCampaignsTable() : migration completed"
            }
        } catch (t: Throwable) {
            sdkInstance.logger.dispatch(1, t) { "$tag migratePushRepostCampaignsTable() : " }
        } finally {
            cursor?.close()
        }
    }
}
