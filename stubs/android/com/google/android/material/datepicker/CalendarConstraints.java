// Stand-in for Material's CalendarConstraints: the first and last selectable months and the
// validator of single days.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class CalendarConstraints implements Parcelable {
    private final long start;
    private final long end;
    private final Long openAt;
    private final DateValidator validator;

    public interface DateValidator extends Parcelable {
        boolean isValid(long date);
    }

    private CalendarConstraints(long start, long end, Long openAt, DateValidator validator) {
        this.start = start;
        this.end = end;
        this.openAt = openAt;
        this.validator = validator;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public Long getOpenAt() {
        return openAt;
    }

    public DateValidator getDateValidator() {
        return validator;
    }

    /** Whether the day is within the months and passes the validator. */
    boolean isSelectable(long date) {
        // Compares raw milliseconds, so start and end act as exact instants; the library bounds by
        // whole months, from the first day of start's month to the last day of end's.
        return date >= start && date <= end && (validator == null || validator.isValid(date));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(start);
        dest.writeLong(end);
        dest.writeValue(openAt);
        dest.writeParcelable(validator, 0);
    }

    public static final Creator<CalendarConstraints> CREATOR = new Creator<CalendarConstraints>() {
        @Override
        public CalendarConstraints createFromParcel(Parcel source) {
            long start = source.readLong();
            long end = source.readLong();
            Long openAt = (Long) source.readValue(Long.class.getClassLoader());
            DateValidator validator = source.readParcelable(DateValidator.class.getClassLoader());
            return new CalendarConstraints(start, end, openAt, validator);
        }

        @Override
        public CalendarConstraints[] newArray(int size) {
            return new CalendarConstraints[size];
        }
    };

    public static final class Builder {
        /**
         * Here near the whole long range; the library defaults to a fixed span of years.
         */
        private long start = Long.MIN_VALUE / 2;
        private long end = Long.MAX_VALUE / 2;
        private Long openAt;
        private DateValidator validator = DateValidatorPointForward.from(Long.MIN_VALUE);

        public Builder setStart(long month) {
            start = month;
            return this;
        }

        public Builder setEnd(long month) {
            end = month;
            return this;
        }

        public Builder setOpenAt(long month) {
            openAt = month;
            return this;
        }

        public Builder setValidator(DateValidator validator) {
            this.validator = validator;
            return this;
        }

        public CalendarConstraints build() {
            return new CalendarConstraints(start, end, openAt, validator);
        }
    }
}
