/*
 * Stand-in for the wheel view's WheelAdapter (com.contrarywind, not served by the registry):
 * the items a WheelView shows. Written from the app's callers.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
