/*
 * Fluent builder contract for FeedDateModel; each setter returns the builder so calls can be
 * chained.
 */
package feed;

import java.util.Date;

public interface FeedDateModelBuilder {

    FeedDateModelBuilder title(CharSequence value);

    FeedDateModelBuilder date(Date date);
}
