/*
 * Chainable setters that ChatModel implements with covariant returns, so a chain can start from
 * either type.
 */
package cz.telsatia.smilecarweb.ui.chat.list;

import com.airbnb.epoxy.OnModelClickListener;

import cz.telsatia.smilecarweb.data.ui.ChatUI;

public interface ChatModelBuilder {
  ChatModelBuilder chat(ChatUI chat);

  ChatModelBuilder setId(CharSequence key);

  ChatModelBuilder clickListener(OnModelClickListener<ChatModel, ChatItemModel.ChatItemHolder> clickListener);
}
