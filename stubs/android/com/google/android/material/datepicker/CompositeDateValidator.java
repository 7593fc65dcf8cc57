// Stand-in for Material's CompositeDateValidator: days that pass all (or any) of the validators.
package com.google.android.material.datepicker;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDateValidator implements CalendarConstraints.DateValidator {
    private static final int ALL = 1;
    private static final int ANY = 2;
    private final List<CalendarConstraints.DateValidator> validators;
    private final int operator;

    private CompositeDateValidator(List<CalendarConstraints.DateValidator> validators, int operator) {
        this.validators = validators;
        this.operator = operator;
    }

    public static CalendarConstraints.DateValidator allOf(List<CalendarConstraints.DateValidator> validators) {
        return new CompositeDateValidator(new ArrayList<>(validators), ALL);
    }

    public static CalendarConstraints.DateValidator anyOf(List<CalendarConstraints.DateValidator> validators) {
        return new CompositeDateValidator(new ArrayList<>(validators), ANY);
    }

    @Override
    public boolean isValid(long date) {
        for (CalendarConstraints.DateValidator validator : validators) {
            if (validator == null) {
                continue;
            }
            boolean valid = validator.isValid(date);
            if (operator == ALL && !valid) {
                return false;
            }
            if (operator == ANY && valid) {
                return true;
            }
        }
        return operator == ALL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(operator);
        dest.writeList(validators);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<CompositeDateValidator> CREATOR = new Creator<CompositeDateValidator>() {
        @Override
        public CompositeDateValidator createFromParcel(Parcel source) {
            int operator = source.readInt();
            List<CalendarConstraints.DateValidator> list = new ArrayList<>();
            source.readList(list, CalendarConstraints.DateValidator.class.getClassLoader());
            return new CompositeDateValidator(list, operator);
        }

        @Override
        public CompositeDateValidator[] newArray(int size) {
            return new CompositeDateValidator[size];
        }
    };
}
