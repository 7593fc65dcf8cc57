package app.account;

import android.net.Uri;

import cz.telsatia.smilecarweb.data.model.BaseDocumentType;

import kotlinx.coroutines.flow.Flow;

import cz.telsatia.smilecarweb.data.model.HandoverInfo;
import cz.telsatia.smilecarweb.data.remote.Result;

/**
 * Every call except loadDocumentList takes a document id string; uploads also need the document
 * type and a content Uri.
 */
public interface DocumentApi {
    Flow cancelDocumentUpload(String id);

    Flow deleteDocument(String id);

    Flow downloadDocument(String id);

    Flow<Result<HandoverInfo>> loadDocument(String id);

    Flow loadDocumentList();

    Flow loadDocumentPreview(String id);

    Flow loadDocumentStatus(String id);

    Flow loadDocumentTypes(String id);

    Flow submitDocumentScore(String id, float value, int count);

    Flow updateDocumentExpiry(String id, String value);

    Flow updateDocumentNumber(String id, String value);

    Flow uploadDocument(String id, BaseDocumentType baseDocumentType, Uri uri);

    Flow uploadDocumentPage(String id, String value);
}
