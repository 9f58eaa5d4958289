// Stand-in for the renamed Kotlin runtime: kotlin.properties.ObservableProperty under an obfuscated name.
package kK222kKk;

import kK2K2KkK.k222KK_2;

public abstract class k22Kkk_2 {
    private Object value;

    public k22Kkk_2(Object initialValue) {
        this.value = initialValue;
    }

    public Object getValue(Object thisRef, k222KK_2 property) {
        return value;
    }

    public void setValue(Object thisRef, k222KK_2 property, Object newValue) {
        Object oldValue = value;
        value = newValue;
        afterChange(property, oldValue, newValue);
    }

    public void afterChange(k222KK_2 property, Object oldValue, Object newValue) {
    }
}
