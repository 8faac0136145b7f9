package com.obnetra.model;

import com.obnetra.pojo.Comment;
import com.obnetra.test.TestData;

import model.BaseModel;

/**
 * Model for the comment list, filled from the static TestData.comments.
 */
public class CommentListModel extends BaseModel<Comment> {

    public static final CommentListModel ins = new CommentListModel();

    @Override
    public void loadData() {
        // Each call replaces the data, so opening the page again shows each comment once.
        clear();
        addAllData(TestData.comments);
    }
}
