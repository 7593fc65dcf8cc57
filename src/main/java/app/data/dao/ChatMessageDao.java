/*
 * Declares chat storage operations: suspending reads and writes that return Object and deliver
 * their result through a Kotlin continuation, plus a Flow that re-emits a chat's messages.
 */
package app.data.dao;

import cz.telsatia.smilecarweb.data.model.ChatMessage;
import cz.telsatia.smilecarweb.data.model.ChatMessageDocument;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ChatMessageDao {
  /**
   * Returns Object because it is a suspending function; the document list arrives through the
   * continuation.
   */
  Object getDocumentsForMessage(String chatId, String messageId,
      Continuation<? super List<ChatMessageDocument>> arg2);

  Flow<List<ChatMessage>> observeMessages(String chatId);

  Object insertDocument(ChatMessageDocument chatMessageDocument,
      Continuation<? super Unit> arg2);

  Object insertDocuments(List<ChatMessage> chatMessageDocuments,
      Continuation<? super Unit> arg2);
}
