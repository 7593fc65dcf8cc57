/*
 * Holds three empty sets created once at class load. Each getter hands out the same shared
 * instance every time, so callers get a fixed set without allocating a new one.
 */
package app.push.config;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class EmptySets {
   private static final Set firstSet = SetsKt.emptySet();
   private static final Set secondSet = SetsKt.emptySet();
   private static final Set thirdSet = SetsKt.emptySet();

   public static final Set getFirstSet() {
      return firstSet;
   }

   public static final Set getSecondSet() {
      return secondSet;
   }

   public static final Set getThirdSet() {
      return thirdSet;
   }
}
