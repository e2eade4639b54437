/*
 * Stand-in for the wheel view's OnItemSelectedListener (com.contrarywind, not served by the
 * registry): told the index of the item the user scrolled or tapped to. Written from the app's callers.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
