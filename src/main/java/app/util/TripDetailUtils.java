/*
 * Derives display state from a TripDetail: rating and cancel eligibility, currency, prolongation
 * deadlines and hour counts, handover progress and confirmations, and pricing rows.
 * getHoursSinceTripEnd feeds isEndingSoon, which picks the deadline source in getProlongDeadline.
 * getHoursLeft then combines that deadline with the same capped hour count. getPricingRows
 * delegates to toPricingRows, which turns nullable breakdown data into non-null rows.
 */
package app.util;

import android.content.res.Resources;

import app.order.epoxy.PricingModel;

import cz.telsatia.smilecarweb.data.model.Currency;
import cz.telsatia.smilecarweb.data.model.CurrencyKt;
import cz.telsatia.smilecarweb.data.model.DateInterval;
import cz.telsatia.smilecarweb.data.model.Handover;
import cz.telsatia.smilecarweb.data.model.Price;
import cz.telsatia.smilecarweb.data.model.PricingBreakdown;
import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.model.TripState;
import cz.telsatia.smilecarweb.data.model.UnconfirmedProlong;
import cz.telsatia.smilecarweb.data.model.UserCountry;
import cz.telsatia.smilecarweb.data.model.UserRole;
import cz.telsatia.smilecarweb.tools.constant.Constants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import org.joda.time.DateTime;

public abstract class TripDetailUtils {
   /**
    * Returns false at once if this role's rating already exists, or if isFalse does not report its
    * skipped flag as false. Otherwise the trip must be in a completion stage. Any other rating
    * type throws NoWhenBranchMatchedException, and a null type fails on the switch.
    */
   public static final boolean canRate(TripDetail detail, Constants.RatingType type) {
      boolean result;
      switch (type) {
         case AS_DRIVER:
            if (detail.getVehicleRatingByDriver() != null || !BooleanUtilsKt.isFalse(detail.getVehicleRatingByDriverSkipped())) {
               return false;
            }
            break;
         case AS_OWNER:
            if (detail.getOwnerRating() != null || !BooleanUtilsKt.isFalse(detail.getOwnerRatingSkipped())) {
               return false;
            }
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      if (TripStates.isCompletionStage(detail.getState())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Reads the currency code from the vehicle's country and converts it. The result is null when
    * either the country or its code is missing.
    */
   public static final Currency getCurrency(TripDetail detail) {
      UserCountry country = detail.getVehicle().getCountry();
      Currency currency;
      if (country != null) {
         String currencyCode = country.getCurrency();
         if (currencyCode != null) {
            currency = CurrencyKt.toCurrency(currencyCode);
            return currency;
         }
      }

      currency = null;
      return currency;
   }

   public static final boolean hasUnconfirmedProlong(TripDetail detail) {
      boolean result;
      if (detail.getUnconfirmedProlong() != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /** The owner may still cancel a confirmed trip until the car is handed over. */
   public static final boolean canCancel(TripDetail detail) {
      return detail.getState() == TripState.WAITING_FOR_HANDIN;
   }

   /** The trip waits for the owner: a request or a prolongation to answer. */
   public static final boolean hasStatusIndicator(TripDetail detail) {
      return hasUnconfirmedProlong(detail) || detail.getState() == TripState.RESERVATION_REQUEST;
   }

   // Clamped to 1..25
   public static final int getDaysUntilConfirm(TripDetail detail) {
      // Counts whole days between now and the confirmation limit in either direction, then clamps
      // and adds one. For example, 3 days gives 3 + 1 = 4, and 40 days is clamped to 24, giving
      // 25.
      return RangesKt.coerceIn(Math.abs(DateUtil.daysBetween(new Date(), detail.getConfirmTo())), 0, 24) + 1;
   }

   /**
    * Gives the hour distance between the trip end and now, in either direction, capped at 24. For
    * example, 5 hours before or after the end gives 5, and 30 hours gives 24.
    */
   public static final int getHoursSinceTripEnd(TripDetail detail) {
      return Math.min(Math.abs(DateUtil.hoursBetween(detail.getTo(), new Date())), 24);
   }

   public static final UserRole orDefaultRole(UserRole role) {
      if (role == null) {
         role = UserRole.DRIVER;
      }

      return role;
   }

   /**
    * Builds pricing rows from the trip's breakdown; a missing breakdown yields an empty list
    * through toPricingRows.
    */
   public static final List<app.order.epoxy.PricingModel.OrderPricingItem> getPricingRows(TripDetail detail, Resources resources) {
      return toPricingRows(detail.getPricingBreakdown(), resources);
   }

   /**
    * Wraps the pending prolongation's from and to dates as an interval, or returns null when no
    * prolongation is waiting.
    */
   public static final DateInterval getUnconfirmedInterval(TripDetail detail) {
      DateInterval interval;
      UnconfirmedProlong prolong;
      if ((prolong = detail.getUnconfirmedProlong()) != null) {
         interval = new DateInterval(prolong.getFrom(), prolong.getTo());
      } else {
         interval = null;
      }

      return interval;
   }

   /**
    * True while the trip end is less than 24 hours away on either side. Because the hour count is
    * capped at 24, any distance of 24 hours or more gives false.
    */
   public static final boolean isEndingSoon(TripDetail detail) {
      boolean result;
      if (getHoursSinceTripEnd(detail) < 24) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   // Trip end when ending soon, otherwise one day after the prolong request was created
   public static final DateTime getProlongDeadline(TripDetail detail) {
      boolean endingSoon = isEndingSoon(detail);
      DateTime deadline;
      if (endingSoon) {
         deadline = DateUtil.dateToDateTime(detail.getTo());
      } else {
         deadline = null;
      }

      // Reached both when the trip is not ending soon and when the trip end converts to null.
      // Without a prolongation or its creation time, the deadline stays null.
      if (deadline == null) {
         UnconfirmedProlong prolong = detail.getUnconfirmedProlong();
         if (prolong != null) {
            Date createdAt = prolong.getCreatedAt();
            if (createdAt != null) {
               DateTime createdTime = DateUtil.dateToDateTime(createdAt);
               if (createdTime != null) {
                  deadline = createdTime.plusDays(1);
               }
            }
         }
      }

      return deadline;
   }

   /**
    * Takes the smaller of the hours from now to the deadline and the capped hours from the trip
    * end, so the value never exceeds 24. For example, a deadline 30 hours away with the end 10
    * hours off gives 10. When there is no deadline, the result is null.
    */
   public static final Integer getHoursLeft(TripDetail detail) {
      DateTime deadline = getProlongDeadline(detail);
      Integer hoursLeft;
      if (deadline != null) {
         hoursLeft = Integer.valueOf(Math.min(DateUtil.hoursBetween(DateTime.now(), deadline), getHoursSinceTripEnd(detail)));
      } else {
         hoursLeft = null;
      }

      return hoursLeft;
   }

   /**
    * Handin, trip and handout in progress all count as ongoing. A trip waiting for handin counts
    * only once its handover start time has passed, and every other state, or a missing start time,
    * gives false. A null state fails on the switch.
    */
   public static final boolean isHandoverInProgress(TripDetail detail) {
      TripState state = detail.getState();
      boolean result;
      switch (state) {
         case HANDIN_IN_PROGRESS:
         case TRIP_IN_PROGRESS:
         case HANDOUT_IN_PROGRESS:
            result = true;
            break;
         case WAITING_FOR_HANDIN:
            result = false;
            Date handoverFrom = detail.getHandoverFrom();
            if (handoverFrom != null) {
               result = DateUtil.isInPast(handoverFrom);
            }
            break;
         default:
            result = false;
      }

      return result;
   }

   /**
    * Requires the driver to have confirmed both fuel level and mileage on the active handover.
    * With no active handover, null is passed to booleanOrFalse.
    */
   public static final boolean isDriverConfirmedHandover(TripDetail detail) {
      Handover handover = detail.getActiveHandover();
      Boolean confirmed;
      if (handover != null) {
         confirmed = handover.getFuelLevelConfirmedByDriver() && handover.getMileageConfirmedByDriver();
      } else {
         confirmed = null;
      }

      return BooleanUtilsKt.booleanOrFalse(confirmed);
   }

   public static final boolean isOwnerConfirmedHandover(TripDetail detail) {
      Handover handover = detail.getActiveHandover();
      Boolean confirmed;
      if (handover != null) {
         // The owner side also needs the verification number verified, with a null flag resolved
         // by booleanOrFalse. Because of the short-circuit, the fuel and mileage checks are
         // skipped when verification fails.
         confirmed = BooleanUtilsKt.booleanOrFalse(handover.isVerificationNumberVerified()) && handover.getFuelLevelConfirmedByOwner() && handover.getMileageConfirmedByOwner();
      } else {
         confirmed = null;
      }

      return BooleanUtilsKt.booleanOrFalse(confirmed);
   }

   /**
    * Turns each breakdown into a row holding its title, its formatted price and the original
    * Price, with empty strings standing in for a missing title or price. Each row also gets child
    * rows built the same way. A null list gives an empty list.
    */
   public static final List toPricingRows(List breakdowns, Resources resources) {
      ArrayList rows;
      if (breakdowns != null) {
         Iterable iterable = (Iterable)breakdowns;
         rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator iterator = iterable.iterator();

         while (iterator.hasNext()) {
            PricingBreakdown breakdown = (PricingBreakdown)iterator.next();
            String title = breakdown.getTitle();
            String titleText = title;
            if (title == null) {
               titleText = "";
            }

            Price price = breakdown.getPrice();
            String formattedPrice;
            if (price != null) {
               formattedPrice = price.toFormattedPrice(resources);
            } else {
               formattedPrice = null;
            }

            String priceText = formattedPrice;
            if (formattedPrice == null) {
               priceText = "";
            }

            price = breakdown.getPrice();
            List items;
            // Missing child items become an empty list, so each row still gets a non-null,
            // possibly empty, child list.
            if ((items = breakdown.getItems()) == null) {
               items = CollectionsKt.emptyList();
            }

            iterable = (Iterable)items;
            Collection children = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
            Iterator itemIterator = iterable.iterator();

            while (itemIterator.hasNext()) {
               PricingBreakdown item = (PricingBreakdown)itemIterator.next();
               String itemText = item.getTitle();
               String itemTitle = itemText;
               if (itemText == null) {
                  itemTitle = "";
               }

               Price itemPrice = item.getPrice();
               if (itemPrice != null) {
                  itemText = itemPrice.toFormattedPrice(resources);
               } else {
                  itemText = null;
               }

               if (itemText == null) {
                  itemText = "";
               }

               // Child rows carry the item's Price and an empty child list, so nesting stops one
               // level below each breakdown.
               children.add(new PricingModel.OrderPricingItem(itemTitle, itemText, item.getPrice(), kotlin.collections.CollectionsKt.emptyList(), false, false, true));
            }

            rows.add(new PricingModel.OrderPricingItem(titleText, priceText, price, (List)children, false, false, true));
         }
      } else {
         rows = null;
      }

      Object result = rows;
      if (rows == null) {
         result = CollectionsKt.emptyList();
      }

      return (List)result;
   }
}
