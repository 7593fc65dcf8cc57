package app.account;

import kotlinx.coroutines.flow.Flow;

/**
 * The two send variants differ only by the extra boolean argument.
 */
public interface MessageApi {
    Flow loadMessages();

    Flow sendMessage(String message);

    Flow sendMessageWithFlag(String message, boolean flag);
}
