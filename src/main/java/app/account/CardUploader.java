/*
 * Uploads one card document read from a Uri and reports the outcome through a returned Flow.
 */
package app.account;

import android.net.Uri;

import cz.telsatia.smilecarweb.data.model.CardType;
import cz.telsatia.smilecarweb.data.model.DocumentType;

import kotlinx.coroutines.flow.Flow;

public interface CardUploader {
    Flow uploadCardDocument(String cardId, CardType cardType, DocumentType documentType, Uri data);
}
