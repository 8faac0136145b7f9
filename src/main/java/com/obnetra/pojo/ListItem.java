/*
 * Base list entry with an id, a name, a description and an icon URL; its icon resource defaults to
 * the family drawable.
 */
package com.obnetra.pojo;

import com.obnetra.R;

public class ListItem {
    public String id;
    public String name;
    public String desc;
    public String iconUrl;
    public int iconResId = R.drawable.btn_home_family;

    public ListItem() {
    }

    public ListItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
