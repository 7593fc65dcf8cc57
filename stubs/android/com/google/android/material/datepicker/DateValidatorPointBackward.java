// Stand-in for Material's DateValidatorPointBackward: days up to a point.
package com.google.android.material.datepicker;

import android.os.Parcel;

public class DateValidatorPointBackward implements CalendarConstraints.DateValidator {
    private final long point;

    private DateValidatorPointBackward(long point) {
        this.point = point;
    }

    public static DateValidatorPointBackward before(long point) {
        return new DateValidatorPointBackward(point);
    }

    public static DateValidatorPointBackward now() {
        return before(UtcDates.todayUtcMidnight());
    }

    @Override
    public boolean isValid(long date) {
        return date <= point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(point);
    }

    public static final Creator<DateValidatorPointBackward> CREATOR = new Creator<DateValidatorPointBackward>() {
        @Override
        public DateValidatorPointBackward createFromParcel(Parcel source) {
            return new DateValidatorPointBackward(source.readLong());
        }

        @Override
        public DateValidatorPointBackward[] newArray(int size) {
            return new DateValidatorPointBackward[size];
        }
    };
}
