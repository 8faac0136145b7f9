/*
 * Empty MvvmFragment subclass; all of its behavior comes from the base class.
 */
package com.obnetra.login;

import com.torbenix.framework.MvvmFragment;

public class RegisterTwoFragment extends MvvmFragment {
}
