package app.account;

import ge.g_2;

/**
 * The two send variants differ only by the extra boolean argument.
 */
public interface MessageApi {
    g_2 loadMessages();

    g_2 sendMessage(String message);

    g_2 sendMessageWithFlag(String message, boolean flag);
}
