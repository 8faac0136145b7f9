/*
 * Hosts the home screen. It inflates the home layout, selects the first bottom tab, and swaps
 * fragments in the first-level container through the MvvmActivity navigation methods. Switching to
 * FragmentMe depends on LoginModel and shows the login screen instead when nobody is logged in.
 * Each time a fragment resumes, the bottom tab and the title bar are shown only if the fragment's
 * class is one of the home tabs.
 */
package com.obnetra;

import android.os.Bundle;
import android.view.View;

import com.torbenix.framework.MvvmActivity;
import com.torbenix.framework.MvvmFragment;
import com.obnetra.login.LoginActivity;
import com.obnetra.login.LoginModel;
import com.obnetra.test.Yitian;
import com.obnetra.ui.FragmentInner;
import com.obnetra.ui.FragmentMe;
import com.obnetra.ui.FragmentTest;
import com.obnetra.widget.HomeBottomTab;

public class MainActivity extends MvvmActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_home);
        gotoHome();

    }

    public void useTestPage() {
        addFragment(FragmentTest.class);
    }

    /**
     * Set in each onResume, so it points at the most recently resumed instance.
     */
    public static MainActivity me;

    @Override
    public void onResume() {
        super.onResume();
        Yitian.init();
        me = this;
    }

    public boolean isLogin() {
        return LoginModel.sInstance.isLogin();
    }

    /**
     * Returns false without changing fragment when FragmentMe is requested while logged out. Any
     * other class is shown after the back stack is cleared.
     */
    public boolean gotoHomeFragment(Class<? extends MvvmFragment> fragmentClass) {
        if (fragmentClass == FragmentMe.class) {
            if (!isLogin()) {
                LoginActivity.checkAndShowLogin(this);
                return false;
            }
        }
        gotoFragment(fragmentClass);
        return true;
    }

    private void showBottomTab(boolean isShow) {
        findViewById(R.id.home_bottom_tab).setVisibility(isShow ? View.VISIBLE : View.GONE);
        findViewById(R.id.home_title_bar).setVisibility(isShow ? View.VISIBLE : View.GONE);

    }

    public void gotoHome() {
        HomeBottomTab tab = (HomeBottomTab) findViewById(R.id.home_bottom_tab);
        tab.select(0);
    }

    public int getFragmentContainId() {
        return R.id.firstlevel_fragment_container;
    }


    @Override
    public void onFragmentResumed(MvvmFragment mvvmFragment) {
        // FragmentInner instances leave both bars as they are and skip the base callback.
        if (!FragmentInner.class.isInstance(mvvmFragment)) {
            super.onFragmentResumed(mvvmFragment);
            // the bottom tab shows only for the fragments of the home tabs
            for (HomeBottomTab.TabData one : HomeBottomTab.datas) {
                if (one.cls.isInstance(mvvmFragment)) {
                    showBottomTab(true);
                    return;
                }
            }
            showBottomTab(false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
