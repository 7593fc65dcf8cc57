package app.account;

import android.content.Context;
import android.net.Uri;

import ge.g_2;

public interface ChatApi {

    abstract class DefaultImpls {
        /**
         * Bit 1 marks filter as omitted, so it is sent as null; a non-null obj is rejected as a
         * super call.
         */
        public static g_2 fetchAllChats$default(ChatApi chatApi, String filter, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchAllChats");
            }
            if ((mask & 1) != 0) {
                filter = null;
            }
            return chatApi.fetchAllChats(filter);
        }
    }

    g_2 deleteChat(String id);

    g_2 fetchAllChats(String filter);

    g_2 loadChatList();

    g_2 loadChat(String id);

    g_2 markChatRead(String id);

    g_2 sendAttachment(Context context, String id, Uri uri);

    g_2 sendChatMessage(String id, String message);
}
