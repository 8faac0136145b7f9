/*
 * List item carrying the title of its consult and a date held as a long.
 */
package com.obnetra.pojo;

public class Comment extends ListItem {
    public String consultTitle;
    public long date;
}
