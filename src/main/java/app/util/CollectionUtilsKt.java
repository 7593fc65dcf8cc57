/*
 * Generic helpers for maps, lists, bundles and guarded execution. The map and list helpers build
 * new collections rather than changing their input. runOrNull is the shared error barrier: other
 * helpers use it for camera binding and push parsing to turn exceptions into a logged null.
 */
package app.util;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import logging.Logger2.AppLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CollectionUtilsKt {
   @NotNull
    public static final Map filterNotNullValues(@NotNull Map map) {
      Map builder = MapsKt.createMapBuilder();
      Iterator iterator = map.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         Object key = entry.getKey();
         Object value = entry.getValue();
         // Entries whose value is null are dropped, and the keys of the remaining entries are kept
         // as they are.
         if (value != null) {
            builder.put(key, value);
         }
      }

      return MapsKt.build(builder);
   }

   public static final boolean isNotNull(@Nullable Object value) {
      return value != null;
   }

   // Returns v2 only when the condition holds and both values are present.
   @Nullable
    public static final Object selectIfConditional(@Nullable Object value, @Nullable Object v2, boolean condition) {
      return condition && value != null && v2 != null ? v2 : value;
   }

   @NotNull
    public static final List replaceMatching(@NotNull List list, @NotNull Object v2, @NotNull Function1 condition) {
      Iterable iterable = (Iterable)list;
      // The result is presized to the input size, and condition is called once per element in
      // order; for {1,2,3}, with "is even" and v2 = 0, the result is {1,0,3}.
      Collection result = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         result.add((Boolean)condition.invoke(item) ? v2 : item);
      }

      return (List)result;
   }

   @Nullable
    public static final Object runOrNull(@NotNull Function0 block) {
      Object result;
      try {
         // Only Exception subclasses are caught and logged, and Errors still propagate; a block
         // that returns null cannot be told apart from one that failed.
         result = block.invoke();
      } catch (Exception e) {
         AppLogger.INSTANCE.e(e);
         result = null;
      }

      return result;
   }

   @NotNull
    public static final Bundle toBundle(@NotNull Map map) {
      // Each map entry becomes a key-value Pair handed to bundleOf, so every value must be of a
      // type a Bundle can hold.
      Pair[] pairs = (Pair[]) MapsKt.toList(map).toArray(new Pair[0]);
      return BundleKt.bundleOf((Pair[])Arrays.copyOf(pairs, pairs.length));
   }

   @NotNull
    public static final SortedMap toCollatorSortedMap(@NotNull Map map) {
      // Keys are ordered by the default locale's Collator, which compares them as strings; keys
      // the collator treats as equal collapse into one entry holding the value put last.
      SortedMap sortedMap = (SortedMap)(new TreeMap(Collator.getInstance()));
      sortedMap.putAll(map);
      return sortedMap;
   }

   @NotNull
    public static final List withReplacedAt(@NotNull List list, int index, @Nullable Object value) {
      // Works on a mutable copy of the list, so an index outside 0 until size throws
      // IndexOutOfBoundsException.
      List result = (List)CollectionsKt.toMutableList((Collection)list);
      result.set(index, value);
      return result;
   }

}
