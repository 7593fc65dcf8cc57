/*
 * Builds a single-line string from an Android Address by appending each address line in index
 * order, with the separator written before every line after the first.
 */
package app.util;

import android.location.Address;

import org.jetbrains.annotations.NotNull;

public abstract class AddressUtilsKt2 {
   // Joins all address lines with ", ".
   @NotNull
    public static final String formatAddress(@NotNull Address address) {
      StringBuilder sb = new StringBuilder();
      int lineCount = address.getMaxAddressLineIndex();
      // getMaxAddressLineIndex is -1 when the address has no lines, so the loop is skipped and an
      // empty string comes back; lines "A", "B", "C" (max index 2) give "A, B, C".
      if (lineCount >= 0) {
         int i = 0;
         String separator = "";

         do {
            sb.append(separator);
            sb.append(address.getAddressLine(i));
            if (i == lineCount) {
               break;
            }

            ++i;
            separator = ", ";
         } while(true);
      }

      return sb.toString();
   }
}
