/*
 * Converts search attributes to and from their DAO form by copying id, name and list type, so the
 * two mappers are inverses field by field.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.SearchAttribute;
import cz.telsatia.smilecarweb.data.model.SearchAttributeDao;

import org.jetbrains.annotations.NotNull;

public abstract class SearchAttributeMapperKt {
   @NotNull
    public static final SearchAttributeDao toSearchAttributeDao(@NotNull SearchAttribute attribute) {
      return new SearchAttributeDao(attribute.getId(), attribute.getName(), attribute.getListType());
   }

   @NotNull
    public static final SearchAttribute toSearchAttribute(@NotNull SearchAttributeDao dao) {
      return new SearchAttribute(dao.getId(), dao.getName(), dao.getListType());
   }
}
