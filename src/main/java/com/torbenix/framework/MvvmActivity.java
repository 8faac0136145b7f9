/*
 * Base activity that places MvvmFragment instances into a container view with the support
 * FragmentManager. Calls that pass a class create the fragment by reflection and attach any
 * arguments given. gotoFragment clears the whole back stack before replacing, while addFragment
 * replaces and pushes the transaction so that back returns to the previous fragment. Subclasses
 * must override getFragmentContainId, because its default of -1 names no view.
 */
package com.torbenix.framework;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class MvvmActivity extends FragmentActivity  {
    public int getFragmentContainId() {
        return -1;
    }

    public void gotoFragment(Class<? extends MvvmFragment> fragmentClass) {
        gotoFragment(fragmentClass, getFragmentContainId(), false);
    }

    public void addFragment(Class<? extends MvvmFragment> fragmentClass) {
        gotoFragment(fragmentClass, getFragmentContainId(), true);
    }

    public void addFragment(Class<? extends MvvmFragment> fragmentClass,Bundle argument) {
        gotoFragment(fragmentClass, getFragmentContainId(), true, argument);
    }

    public void gotoFragment(Class<? extends MvvmFragment> fragmentClass, int fragmentContainerId, boolean addToBackStack) {
        gotoFragment(fragmentClass, fragmentContainerId, addToBackStack, null);
    }

    public void gotoFragment(Class<? extends MvvmFragment> fragmentClass, int fragmentContainerId, boolean addToBackStack, Bundle argument) {
        MvvmFragment fragment = null;
        try {
            // newInstance needs a public no-argument constructor, and any failure is rethrown
            // unchecked.
            fragment = fragmentClass.newInstance();
            fragment.setArguments(argument);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        gotoFragment(fragment, fragmentContainerId, addToBackStack);
    }

    public void gotoFragment(MvvmFragment fragment, int fragmentContainerId, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getBackStackEntryCount();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if(addToBackStack){
            fragmentTransaction.replace(fragmentContainerId, fragment);
            fragmentTransaction.addToBackStack(null);//当改变的fragment不为空并加入事务栈时
        }else{
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so the new fragment
            // becomes the root.
            fragmentManager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentTransaction.replace(fragmentContainerId, fragment);
        }

        // Unlike commit, this does not throw after the activity has saved its state, but the
        // change can be lost when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        // Back pops one fragment entry while any remain, and leaves the activity only once the
        // stack is empty.
        if(count==0){
            super.onBackPressed();
        }else{
            getSupportFragmentManager().popBackStack();
        }
    }

    public void onFragmentResumed(MvvmFragment mvvmFragment) {

    }
}
