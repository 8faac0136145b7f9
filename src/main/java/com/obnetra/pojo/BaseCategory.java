/*
 * List item forming a category tree through a child list; level starts at zero and addChild leaves
 * it unchanged.
 */
package com.obnetra.pojo;

import java.util.ArrayList;
import java.util.List;

public class BaseCategory extends ListItem {
    public int level = 0;
    public List<BaseCategory> children = new ArrayList<BaseCategory>();

    public BaseCategory(){}

    public BaseCategory(String id, String name) {
        super(id, name);
    }

    public void addChild(BaseCategory child) {
        children.add(child);
    }
}
