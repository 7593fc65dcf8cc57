package app.account;

import android.net.Uri;

import cz.telsatia.smilecarweb.data.model.BaseDocumentType;

import ge.g_2;

/**
 * Every call except loadDocumentList takes a document id string; uploads also need the document
 * type and a content Uri.
 */
public interface DocumentApi {
    g_2 cancelDocumentUpload(String id);

    g_2 deleteDocument(String id);

    g_2 downloadDocument(String id);

    g_2 loadDocument(String id);

    g_2 loadDocumentList();

    g_2 loadDocumentPreview(String id);

    g_2 loadDocumentStatus(String id);

    g_2 loadDocumentTypes(String id);

    g_2 submitDocumentScore(String id, float value, int count);

    g_2 updateDocumentExpiry(String id, String value);

    g_2 updateDocumentNumber(String id, String value);

    g_2 uploadDocument(String id, BaseDocumentType baseDocumentType, Uri uri);

    g_2 uploadDocumentPage(String id, String value);
}
