/*
 * Supplies a zero-amount price in the default currency whenever a price is missing, so callers can
 * treat the price as non-null.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.Currency;
import cz.telsatia.smilecarweb.data.model.Price;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PriceUtilsKt {
   @NotNull
    public static final Price orDefaultPrice(@Nullable Price price) {
      Price result;
      if (price == null) {
         // The currency is stored by its enum name, with an amount of 0.
         result = new Price(Currency.Companion.getDEFAULT().name(), 0.0F);
      } else {
         result = price;
      }

      return result;
   }
}
