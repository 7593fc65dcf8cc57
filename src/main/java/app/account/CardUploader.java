package app.account;

import android.net.Uri;

import cz.telsatia.smilecarweb.data.model.CardType;
import cz.telsatia.smilecarweb.data.model.DocumentType;

import ge.g_2;

public interface CardUploader {
    /**
     * The card file arrives as a Uri for the implementation to read.
     */
    g_2 uploadCardDocument(String cardId, CardType cardType, DocumentType documentType, Uri data);
}
