/*
 * Document and handover operations keyed by a String id, mostly returning Flow<Result<...>> of
 * handover types. Uploads take a Uri and a BaseDocumentType, while page, expiry and number values
 * are sent as strings.
 */
package app.account;

import android.net.Uri;

import cz.telsatia.smilecarweb.data.model.BaseDocumentType;
import cz.telsatia.smilecarweb.data.model.FeedCardHandover;
import cz.telsatia.smilecarweb.data.model.HandoverDetail;
import cz.telsatia.smilecarweb.data.model.HandoverDocument;
import cz.telsatia.smilecarweb.data.model.HandoverInfo;
import cz.telsatia.smilecarweb.data.remote.Result;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface DocumentApi {
    /**
     * Unlike the rest, this Flow carries the list directly with no Result wrapper, so a failure
     * cannot arrive as a Result value.
     */
    Flow<List<FeedCardHandover>> cancelDocumentUpload(String id);

    Flow<Result<HandoverInfo>> deleteDocument(String id);

    Flow<Result<HandoverInfo>> downloadDocument(String id);

    Flow<Result<HandoverInfo>> loadDocument(String id);

    Flow<Result<List<FeedCardHandover>>> loadDocumentList();

    Flow<Result<List<FeedCardHandover>>> loadDocumentPreview(String id);

    Flow<Result<HandoverInfo>> loadDocumentStatus(String id);

    Flow<Result<HandoverDetail>> loadDocumentTypes(String id);

    Flow<Result<HandoverInfo>> submitDocumentScore(String id, float value, int count);

    Flow<Result<HandoverInfo>> updateDocumentExpiry(String id, String value);

    /**
     * Returns Result<Unit>, so success carries no data.
     */
    Flow<Result<Unit>> updateDocumentNumber(String id, String value);

    Flow<Result<HandoverDocument>> uploadDocument(String id, BaseDocumentType baseDocumentType, Uri uri);

    Flow<Result<HandoverInfo>> uploadDocumentPage(String id, String value);
}
