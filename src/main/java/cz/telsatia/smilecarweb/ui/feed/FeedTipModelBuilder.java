/*
 * Chainable setters that FeedTipModel2 implements, each returning the builder so that an id, a
 * click listener and a tip can be set in one chain.
 */
package cz.telsatia.smilecarweb.ui.feed;

import com.airbnb.epoxy.OnModelClickListener;

import cz.telsatia.smilecarweb.data.model.FeedItem;

public interface FeedTipModelBuilder {
  FeedTipModelBuilder setId(CharSequence key);

  FeedTipModelBuilder setClickListener(
      OnModelClickListener<FeedTipModel2, FeedTipModel.FeedTipHolder> clickListener);

  FeedTipModelBuilder setTip(FeedItem.FeedTip tip);
}
