/*
 * Builds the title and description shown after a trip is prolonged, using the trip detail from the
 * fragment args. When the trip is ending soon, the title is a plural text with the hours left and
 * the prolong deadline. Otherwise it is the general text with only the deadline. Both strings are
 * parsed as HTML into Spanned values.
 */
package prolong;

import app.base4.ViewModelState;

import app.util.DateUtil;
import app.util.StringUtilsKt;
import app.util.TripDetailUtils;

import android.content.res.Resources;
import android.text.Spanned;

import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.prolong.completed.ProlongSuccessScreenFragmentArgs;

import org.joda.time.DateTime;

public final class ProlongCompletedState implements ViewModelState {
    private final ProlongSuccessScreenFragmentArgs args;
    private final boolean lessThan24h;
    private final Spanned title;
    private final Spanned description;
    private final TripDetail tripDetail;
    private final Resources resources;

    public ProlongCompletedState(ProlongSuccessScreenFragmentArgs prolongSuccessScreenFragmentArgs, Resources resources) {
        this.args = prolongSuccessScreenFragmentArgs;
        this.resources = resources;

        this.tripDetail = prolongSuccessScreenFragmentArgs.getTripDetail();
        // isEndingSoon chooses the title branch below and is also exposed through isLessThan24h.
        this.lessThan24h = TripDetailUtils.isEndingSoon(tripDetail);

        String string;
        if (lessThan24h) {
            int pluralRes = R.plurals.plural_trip_prolong_success_text_1_less_than_24h;
            // The hours left picks the plural form and is also the first format argument; for
            // example, 1 hour selects the singular form in English.
            int numberOfHours = TripDetailUtils.getHoursLeft(tripDetail);
            Integer hours = TripDetailUtils.getHoursLeft(tripDetail);
            DateTime endTime = TripDetailUtils.getProlongDeadline(this.tripDetail);
            // A missing deadline is formatted as an empty string rather than as the text "null".
            String formattedEndTime = endTime != null ? DateUtil.format(endTime) : null;
            string = resources.getQuantityString(pluralRes, numberOfHours, hours, formattedEndTime == null ? "" : formattedEndTime);
        } else {
            string = null;
        }
        // This fallback runs when lessThan24h is false, since the plural branch always assigns a
        // string.
        if (string == null) {
            int textRes = R.string.trip_prolong_success_text_1;
            DateTime endTime = TripDetailUtils.getProlongDeadline(this.tripDetail);
            String formattedTime = endTime != null ? DateUtil.format(endTime) : null;

            string = resources.getString(textRes, formattedTime == null ? "" : formattedTime);
        }

        this.title = StringUtilsKt.fromHtml(string);
        this.description = StringUtilsKt.fromHtml(resources.getString(R.string.trip_prolong_success_text_2));
    }

    public final Spanned getTitle() {
        return this.title;
    }
    public final Spanned getDescription() {
        return this.description;
    }
    public final TripDetail getTripDetail() {
        return this.tripDetail;
    }
    public final boolean isLessThan24h() {
        return this.lessThan24h;
    }
}
