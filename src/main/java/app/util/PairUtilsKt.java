/*
 * Runs a callback with a pair only when both of its values are non-null.
 */
package app.util;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class PairUtilsKt {
   public static final void ifBothNotNull(@NotNull Pair pair, @NotNull Function1 ifNotNull) {
      Object first = pair.getFirst();
      if (first != null) {
         Object second = pair.getSecond();
         if (second != null) {
            // The callback receives a new Pair built from the two checked values; if either value
            // is null, nothing is called.
            ifNotNull.invoke(TuplesKt.to(first, second));
         }
      }

   }
}
