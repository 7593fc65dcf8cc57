/*
 * Builds the localized expiration, expiry or usage line for a rewards item. Dates are formatted
 * with DateUtil.formatDateMedium, and an empty string is returned when the relevant date is
 * missing.
 */
package app.util;

import android.content.res.Resources;

import cz.telsatia.smilecarweb.data.model.RewardsItem;
import cz.telsatia.smilecarweb.design.l10n.R;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public abstract class RewardsTextUtilsKt {
   @NotNull
    public static final CharSequence getExpirationText(@NotNull RewardsItem rewardsItem, @NotNull Resources resources) {
      String text;
      Date expirationDate = rewardsItem.getExpirationDate();
      if (expirationDate != null) {
         text = resources.getString(R.string.rewards_active_expire_on, DateUtil
               .formatDateMedium(expirationDate));
      } else {
         text = null;
      }

      // Never returns null: a missing expiration date gives "".
      return text != null ? text : "";
   }

   @NotNull
    public static final CharSequence getExpiredOrUsedText(@NotNull RewardsItem rewardsItem, @NotNull Resources resources) {
      String text;
      // An expired item always shows its expiration date, even when a usage date is set; an
      // expired item with no expiration date shows nothing.
      if (rewardsItem.isExpired()) {
         Date expirationDate = rewardsItem.getExpirationDate();
         if (expirationDate != null) {
            text = resources.getString(R.string.rewards_past_expired_on, DateUtil
                  .formatDateMedium(expirationDate));
         } else {
            text = null;
         }
      } else {
         Date usageDate = rewardsItem.getUsageDate();
         if (usageDate != null) {
            text = resources.getString(R.string.rewards_past_used_on, DateUtil
                  .formatDateMedium(usageDate));
         } else {
            text = null;
         }
      }

      return text != null ? text : "";
   }
}
