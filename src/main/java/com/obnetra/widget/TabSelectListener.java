/*
 * Callback asked before a tab is selected; returning false keeps the current selection.
 */
package com.obnetra.widget;

public interface TabSelectListener {
    public boolean  onTabSelected(int index);
}
