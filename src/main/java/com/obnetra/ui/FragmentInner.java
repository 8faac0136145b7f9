package com.obnetra.ui;

/**
 *  被嵌套在其他Fragment中的Fragment.
 */
public interface FragmentInner {

}
