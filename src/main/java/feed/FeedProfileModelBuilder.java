/*
 * Fluent builder contract for FeedProfileModel, covering a title and a click listener.
 */
package feed;

import android.view.View;

public interface FeedProfileModelBuilder {

    FeedProfileModelBuilder title(CharSequence value);

    FeedProfileModelBuilder onClickListener(View.OnClickListener onClickListener);
}
