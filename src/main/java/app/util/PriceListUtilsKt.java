package app.util;

import android.content.res.Resources;

import cz.telsatia.smilecarweb.data.model.FloatRange;
import cz.telsatia.smilecarweb.data.model.Price;
import cz.telsatia.smilecarweb.data.model.PriceListValue;
import cz.telsatia.smilecarweb.design.l10n.R;

import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a price-list entry's minimum-days tier (0, 3, 7, 14 or 30) to its day range, a discount
 * label and a discount percent. The tier drives every switch, and isDayInRange builds on
 * getDaysRange. For other tiers, getDaysRange throws and getDiscountLabel returns an empty string.
 * getDiscountPercent throws only when it must fall back to a base discount.
 */
public abstract class PriceListUtilsKt {
   @NotNull
    public static final IntRange getDaysRange(@NotNull PriceListValue priceListValue) {
      IntRange range;
      // Ranges are inclusive and contiguous: tier 0 starts at day 1, tier 7 covers 7..13, and tier
      // 30 runs to Integer.MAX_VALUE.
      switch(priceListValue.getMinDays()) {
      case 0:
         range = new IntRange(1, 2);
         break;
      case 3:
         range = new IntRange(3, 6);
         break;
      case 7:
         range = new IntRange(7, 13);
         break;
      case 14:
         range = new IntRange(14, 29);
         break;
      case 30:
         range = new IntRange(30, Integer.MAX_VALUE);
         break;
      default:
         // Any other tier throws IllegalAccessException, passed through sneakyThrow so it needs no
         // declaration.
         throw sneakyThrow(new IllegalAccessException("Wrong interval: " + priceListValue.getMinDays()));
      }

      return range;
   }

   public static final boolean isDayInRange(@NotNull PriceListValue priceListValue, int value) {
      IntProgression range = PriceListUtilsKt.getDaysRange(priceListValue);
      int first = range.getFirst();
      // Both ends are inclusive: tier 3 accepts 3 and 6 but not 7.
      return value <= range.getLast() && first <= value;
   }

   @NotNull
    public static final String getDiscountLabel(@NotNull PriceListValue priceListValue, @NotNull Resources resources) {
      int labelId;
      switch(priceListValue.getMinDays()) {
      case 0:
         labelId = R.string.vehicle_price_list_discount_range_0;
         break;
      case 3:
         labelId = R.string.vehicle_price_list_discount_range_3;
         break;
      case 7:
         labelId = R.string.vehicle_price_list_discount_range_7;
         break;
      case 14:
         labelId = R.string.vehicle_price_list_discount_range_14;
         break;
      case 30:
         labelId = R.string.vehicle_price_list_discount_range_30;
         break;
      default:
         // An unknown tier gives an empty label instead of throwing.
         labelId = R.string.empty;
      }

      return resources.getString(labelId);
   }

   /**
    * Returns discount percent. If the discount cannot be calculated
    * base discount for [minDays] is used.
    */
   public static final float getDiscountPercent(@NotNull PriceListValue priceListValue, @NotNull Price pricePerDay) {
      Number discount = priceListValue.getFlexibleDiscount();
      Float result = null;
      // With no flexible discount, one is derived by comparing the entry's per-day price with the
      // given per-day price, but only when both are non-zero.
      if (discount == null) {
         Price discountedPrice = priceListValue.getPricePerDay();
         if (FloatMath.floatOrZero(discountedPrice != null ? Float.valueOf(discountedPrice.getAmount()) : null) != 0.0F
               && pricePerDay.getAmount() != 0.0F) {
            Price currentDiscountedPrice = priceListValue.getPricePerDay();
            // Example: an entry price of 80 against a base of 100 gives (1 - 0.8) * 100, which is
            // 19.999998 in float, and roundToInt turns it into 20.
            discount = (float)MathKt.roundToInt((1 - FloatMath.floatOrZero(currentDiscountedPrice != null ? Float.valueOf(currentDiscountedPrice.getAmount()) : null) / pricePerDay.getAmount())
                  * 100);
         } else {
            discount = null;
         }
      }

      if (discount != null) {
         // The discount is rounded by FloatMath.roundToStep and then clamped into the entry's
         // discount range when one exists, so 20 with a range of 10..15 becomes 15; a range whose
         // min is above its max makes coerceIn throw.
         float rounded = FloatMath.roundToStep(discount.floatValue(), 1.0F);
         FloatRange discountRange = priceListValue.getDiscountRange();
         if (discountRange != null) {
            result = RangesKt.coerceIn(rounded, discountRange.getMin(), discountRange.getMax());
         }

         if (result == null) {
            result = rounded;
         }
      }

      // The base discount is used only when no flexible discount exists and none can be derived
      // from non-zero per-day prices. Tier 0 has no base discount and throws.
      if (result == null) {
         float baseDiscount;
         // Example: an entry at tier 7 with no flexible discount and an entry price of 0 returns
         // 30.
         switch(priceListValue.getMinDays()) {
         case 3:
            baseDiscount = 20.0F;
            break;
         case 7:
            baseDiscount = 30.0F;
            break;
         case 14:
            baseDiscount = 40.0F;
            break;
         case 30:
            baseDiscount = 50.0F;
            break;
         default:
            throw sneakyThrow(new IllegalAccessException("Wrong interval: " + priceListValue.getMinDays()));
         }

         result = baseDiscount;
      }

      return result.floatValue();
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
