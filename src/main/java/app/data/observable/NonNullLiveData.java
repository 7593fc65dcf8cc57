/*
 * A MutableLiveData that starts with a given value and whose getValue throws NullPointerException
 * instead of returning null.
 */
package app.data.observable;

import androidx.lifecycle.MutableLiveData;

public final class NonNullLiveData<T> extends MutableLiveData<T> {

    public NonNullLiveData(T value) {
        setValue(value);
    }

    @Override // androidx.lifecycle.LiveData
    public T getValue() {
        T value = super.getValue();
        if (value != null) {
            return value;
        }
        throw new NullPointerException("Value is null");
    }
}
