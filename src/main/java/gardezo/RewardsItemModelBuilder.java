/*
 * Chained setters for a rewards entry: its RewardsItemUI and a CharSequence id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.RewardsItemUI;

public interface RewardsItemModelBuilder {
    RewardsItemModelBuilder id(CharSequence charSequence);

    RewardsItemModelBuilder rewardsItem(RewardsItemUI rewardsItemUI);
}
