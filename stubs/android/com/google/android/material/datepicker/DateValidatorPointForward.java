// Stand-in for Material's DateValidatorPointForward: days from a point on.
package com.google.android.material.datepicker;

import android.os.Parcel;

public class DateValidatorPointForward implements CalendarConstraints.DateValidator {
    private final long point;

    private DateValidatorPointForward(long point) {
        this.point = point;
    }

    public static DateValidatorPointForward from(long point) {
        return new DateValidatorPointForward(point);
    }

    public static DateValidatorPointForward now() {
        return from(UtcDates.todayUtcMidnight());
    }

    @Override
    public boolean isValid(long date) {
        return date >= point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(point);
    }

    public static final Creator<DateValidatorPointForward> CREATOR = new Creator<DateValidatorPointForward>() {
        @Override
        public DateValidatorPointForward createFromParcel(Parcel source) {
            return new DateValidatorPointForward(source.readLong());
        }

        @Override
        public DateValidatorPointForward[] newArray(int size) {
            return new DateValidatorPointForward[size];
        }
    };
}
