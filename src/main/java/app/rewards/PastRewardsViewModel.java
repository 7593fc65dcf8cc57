/*
 * View model for the past-rewards screen. It turns the inherited reward list into display items by
 * passing getRewards() through Transformations.map. The mapped LiveData is built once in the
 * constructor and returned by getRewardsItems, so observers share one source; the mapping re-runs
 * whenever the source emits while observed.
 */
package app.rewards;

import app.util.RewardsTextUtilsKt;
import app.util.StringUtilsKt;

import rewards.ResourceViewModel;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.Price;
import cz.telsatia.smilecarweb.data.model.RewardsItem;
import cz.telsatia.smilecarweb.data.model.RewardsScreenType;
import cz.telsatia.smilecarweb.data.ui.RewardsItemUI;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PastRewardsViewModel extends ResourceViewModel {
    private final RewardsScreenType screenType = RewardsScreenType.PAST;
    private final LiveData rewardsItems;

    public PastRewardsViewModel(Resources resources) {
        super(resources);
        // The Resources captured here are reused on every emission to build expiry text and
        // formatted prices.
        this.rewardsItems = Transformations.map(getRewards(),
                (Function1<List, List>) itemInputPast -> toRewardsItemUI(resources, itemInputPast));
    }

    private static List toRewardsItemUI(Resources resources, List itemsPast) {
        Iterable items = itemsPast;
        // collectionSizeOrDefault returns the source size when it is a Collection, and 10
        // otherwise, so the list is presized for the usual case.
        ArrayList destination = new ArrayList ( CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            RewardsItem rewardItem = (RewardsItem) item;
            String label = rewardItem.getLabel();
            CharSequence expiredReasonText = RewardsTextUtilsKt.getExpiredOrUsedText(rewardItem, resources);
            Price price = rewardItem.getAmount();
            String priceText = null;
            // Falls back to an empty string both when there is no price and when formatting
            // returns null. For example, an item with a null amount gets a priceText of "" and is
            // still added.
            if (price == null || (priceText = price.toFormattedPrice (resources)) == null) priceText="";
            // The fourth field is always empty for past rewards, and the last carries the item's
            // expired flag.
            RewardsItemUI rewardsItemUI = new RewardsItemUI(label, expiredReasonText, priceText, StringUtilsKt.emptyString(), rewardItem.isExpired());
            destination.add(rewardsItemUI);
        }
        return destination;
    }

    @Override
    public RewardsScreenType getScreenType() {
        return screenType;
    }

    @Override
    public LiveData getRewardsItems() {
        return rewardsItems;
    }
}
