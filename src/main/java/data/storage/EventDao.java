/*
 * Declares the storage operations for in-app event data: inserting, reading, counting, updating,
 * marking as sent and deleting events, batches and error records. It also reads device info, SDK
 * configuration, preferences, attributes and the instance id. Only the contract is declared here,
 * so ordering, limits and what each id refers to are left to the implementing class. The lists are
 * raw, so callers cast elements to the entity type they expect.
 */
package data.storage;

import app.device.ClientRequest;
import app.inappdata.InAppBatchEntity;
import app.inappdata.InAppEventEntity;
import app.media.CampaignDetail;
import app.media.ErrorState;
import app.media.MediaPreferences;
import app.moengage2.SdkStatus;
import app.trigger.TriggerField;

import com.moengage.core.exceptions.InvalidEncryptionKeyException;

import java.util.List;

import org.json.JSONException;

public interface EventDao {

    void clearEvents();

    void close();

    List getAllRecords();

    CampaignDetail getCampaignById(String id);

    int getBatchCount();

    List getBatches(int limit);

    String getInstanceId();

    List getEventsByCount(int count);

    long getEventCount();

    List getEventsByLimit(int limit);

    long getLastEventTime();

    MediaPreferences getPreferences();

    List getPendingBatches();

    /**
     * Both checked exceptions reach callers, which must handle a bad encryption key separately
     * from malformed JSON.
     */
    ClientRequest getDeviceInfo() throws InvalidEncryptionKeyException, JSONException;

    SdkStatus getSdkConfig() throws JSONException;

    long getTotalSize();

    List getAttributes();

    long insertAll(List events);

    boolean isEnabled();

    void markAsSent(long id);

    long insertBatch(InAppBatchEntity logs);

    long insertEvent(InAppEventEntity entity);

    long insertRecord(ErrorState model);

    void markEventsSent(List eventIds);

    void resetData();

    List getPendingEvents();

    void updateInstanceId(String id);

    int updateEvent(InAppBatchEntity event);

    int updateValue(TriggerField field, String value);

    int updateRecord(ErrorState entity);

    void deleteBatch(long batchId);

    List getUnsyncedEvents();

    void deleteEventsOlderThan(long timestamp);

    void deleteById(long id);

    void deleteEvent(long id);
}
