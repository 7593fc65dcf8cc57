/*
 * Chat operations keyed by a String id, each returning a Flow, with loadChat typed as a Flow of
 * ChatMessage lists.
 */
package app.account;

import android.content.Context;
import android.net.Uri;

import cz.telsatia.smilecarweb.data.model.ChatMessage;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ChatApi {

    abstract class DefaultImpls {
        /**
         * Applies Kotlin-style default arguments for fetchAllChats: bit 1 of mask marks filter as
         * omitted and turns it into null, so mask 1 calls fetchAllChats(null); a non-null obj
         * throws UnsupportedOperationException.
         */
        public static Flow fetchAllChats$default(ChatApi chatApi, String filter, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchAllChats");
            }
            if ((mask & 1) != 0) {
                filter = null;
            }
            return chatApi.fetchAllChats(filter);
        }
    }

    Flow deleteChat(String id);

    Flow fetchAllChats(String filter);

    Flow loadChatList();

    Flow<List<ChatMessage>> loadChat(String id);

    Flow markChatRead(String id);

    Flow sendAttachment(Context context, String id, Uri uri);

    Flow sendChatMessage(String id, String message);
}
