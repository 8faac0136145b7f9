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
        // Every call appends TestData.comments again through addAllData.
        addAllData(TestData.comments);
    }
}
