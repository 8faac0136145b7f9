/*
 * Shows comments as a list, pairing a CommentAdapter with the static CommentListModel instance
 * that supplies the items.
 */
package com.obnetra.ui;

import com.torbenix.framework.ListFragment;
import com.torbenix.framework.MvvmAdapter;
import com.obnetra.adapter.CommentAdapter;
import com.obnetra.model.CommentListModel;
import com.obnetra.pojo.Comment;

import model.BaseModel;

public class FragmentComments extends ListFragment<Comment> {

	@Override
	protected MvvmAdapter<Comment> createAdapter() {
		return new CommentAdapter();
	}

	@Override
	protected BaseModel<Comment> getModel() {
		return CommentListModel.ins;
	}

}
