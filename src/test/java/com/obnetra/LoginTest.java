/*
 * Covers sign-in around LoginModel.sInstance, the shared login state that each test first sets or
 * clears. When signed out, the personal-centre tab starts LoginActivity and leaves home selected.
 * The SMS login test checks when each button is enabled, reads the code from a toast, sees a wrong
 * code rejected, then signs in and checks the kept user, the auth file and the chat account. When
 * signed in, the personal centre opens its rows and logout returns home; the last test checks the
 * mobile number rule.
 */
package com.obnetra;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obnetra.login.LoginActivity;
import com.obnetra.login.LoginModel;
import com.obnetra.login.PhoneNumberUtil;
import com.obnetra.pojo.UserMe;
import com.obnetra.test.TestData;
import com.obnetra.ui.FragmentHomePage;
import com.obnetra.ui.FragmentMe;
import com.obnetra.ui.FragmentMeMe;
import com.obnetra.ui.FragmentMeOrderHistory;
import com.obnetra.ui.FragmentTest;
import com.obnetra.widget.HomeBottomTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static String chatAccount(Context context) {
        // Reads the chat account from the "nim" preferences, where a successful login is checked
        // to store it.
        return context.getSharedPreferences("nim", Context.MODE_PRIVATE).getString("account", null);
    }

    private static String toast() {
        // valueOf turns a missing toast into the text "null", so callers can use startsWith or
        // contains before any toast has appeared.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static boolean tabSelected(MainActivity activity, String tab) {
        return ((HomeBottomTab.TabImageTextView) Screen.withText(activity.getWindow().getDecorView(), tab)).selected;
    }

    @Test
    public void personalCentreAsksForLoginWhenSignedOut() {
        LoginModel.sInstance.logout();
        MainActivity activity = Screen.start();
        Screen.click(activity, "个人中心");
        // The tab click starts LoginActivity instead of switching pages; the home page and the
        // home tab stay selected.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Screen.current(activity) instanceof FragmentHomePage);
        assertTrue(tabSelected(activity, "首页"));
        assertFalse(tabSelected(activity, "个人中心"));
    }

    @Test
    public void loginWithTheSmsCodeKeepsTheUserAndSignsInToChat() throws Exception {
        LoginModel.sInstance.logout();
        Screen.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText mobile = login.findViewById(R.id.user_login_id);
        EditText code = login.findViewById(R.id.user_login_password);
        TextView getCode = login.findViewById(R.id.user_login_sms_capacha);
        TextView loginButton = login.findViewById(R.id.user_login_login);
        assertFalse(getCode.isEnabled());
        // Ten digits leave the code button disabled, and a valid number enables it. The login
        // button needs a six-digit code: 12345 leaves it disabled, 123456 enables it.
        mobile.setText("1380000000");
        assertFalse(getCode.isEnabled());
        mobile.setText(NimHelper.TEST_ACT_1);
        assertTrue(getCode.isEnabled());
        code.setText("12345");
        assertFalse(loginButton.isEnabled());
        code.setText("123456");
        assertTrue(loginButton.isEnabled());

        getCode.performClick();
        Screen.waitUntil(() -> toast().startsWith("验证码:"));
        // The code arrives as a toast after the "验证码:" prefix, and the rest must be six digits.
        String sms = toast().substring("验证码:".length());
        assertTrue(sms.matches("\\d{6}"));

        // Changes only the first digit, 9 to 0 and anything else to 9, so the code is always
        // wrong; for example, 123456 becomes 923456.
        code.setText(sms.charAt(0) == '9' ? "0" + sms.substring(1) : "9" + sms.substring(1));
        loginButton.performClick();
        Screen.waitUntil(() -> toast().contains("验证码错误"));
        assertFalse(login.isFinishing());
        assertFalse(LoginModel.sInstance.isLogin());

        code.setText(sms);
        // The keyboard's done action must log in the same way the button does, and the activity
        // finishing marks success.
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screen.waitUntil(login::isFinishing);
        assertEquals(NimHelper.TEST_ACT_1, LoginModel.sInstance.getLoginBean().mobile);
        // The login is kept as a file named auth in the app's files directory.
        assertTrue(new File(login.getFilesDir(), "auth").exists());
        // Settling lets the chat sign-in run before its account and token are read back.
        Screen.settle();
        assertEquals(NimHelper.TEST_ACT_1, chatAccount(login));
        assertEquals(LoginModel.sInstance.getLoginBean().nim_token,
                login.getSharedPreferences("nim", Context.MODE_PRIVATE).getString("token", null));

        LoginModel.sInstance.logout();
        // Starts a login and destroys the activity at once; isLogin must still turn true, so the
        // request outlives the screen.
        ActivityController<LoginActivity> closed = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) closed.get().findViewById(R.id.user_login_id)).setText(NimHelper.TEST_ACT_1);
        ((EditText) closed.get().findViewById(R.id.user_login_password)).setText(sms);
        closed.get().findViewById(R.id.user_login_login).performClick();
        closed.pause().stop().destroy();
        Screen.waitUntil(LoginModel.sInstance::isLogin);
    }

    @Test
    public void personalCentreWhenSignedIn() {
        UserMe user = new UserMe();
        user.mobile = NimHelper.TEST_ACT_2;
        user.nim_accid = user.mobile;
        user.sex = "女";
        LoginModel.sInstance.setUserMe(user);
        MainActivity activity = Screen.start();
        Screen.click(activity, "个人中心");
        assertTrue(Screen.current(activity) instanceof FragmentMe);

        // Each of these four rows opens the FragmentTest placeholder, and back returns to the
        // personal centre before the next row is tried.
        for (int row : new int[] {R.id.me_my_favor, R.id.me_be_lawyer, R.id.me_feedback, R.id.me_agreements}) {
            activity.findViewById(row).performClick();
            Screen.settle();
            assertTrue(Screen.current(activity) instanceof FragmentTest);
            activity.onBackPressed();
            Screen.settle();
        }
        // Fixes the first order's start time so that the month-day text the list shows is known.
        TestData.orders.get(0).orderTimeStart = new GregorianCalendar(2026, Calendar.JANUARY, 2).getTimeInMillis();
        activity.findViewById(R.id.me_order).performClick();
        Screen.settle();
        assertTrue(Screen.current(activity) instanceof FragmentMeOrderHistory);
        assertEquals(TestData.orders.size(), ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount());
        assertTrue(Screen.texts(activity).contains("01-02"));
        activity.onBackPressed();
        Screen.settle();

        activity.findViewById(R.id.me_me).performClick();
        Screen.settle();
        assertTrue(Screen.current(activity) instanceof FragmentMeMe);
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.contains(NimHelper.TEST_ACT_2));
        assertTrue(texts.contains("女"));
        // Logging out from the profile page clears the login and lands on home with its tab
        // selected.
        Screen.click(activity, "退出登录");
        assertTrue(Screen.current(activity) instanceof FragmentHomePage);
        assertTrue(tabSelected(activity, "首页"));
        assertFalse(LoginModel.sInstance.isLogin());
    }

    @Test
    public void mobileNumberRule() {
        // Eleven digits starting with 1 and an allowed second digit pass; a second digit of 2,
        // twelve digits, a letter or an empty string fail.
        assertTrue(PhoneNumberUtil.isMobileNO("15912345678"));
        assertTrue(PhoneNumberUtil.isMobileNO("16612345678"));
        assertTrue(PhoneNumberUtil.isMobileNO("19912345678"));
        assertFalse(PhoneNumberUtil.isMobileNO("12912345678"));
        assertFalse(PhoneNumberUtil.isMobileNO("159123456789"));
        assertFalse(PhoneNumberUtil.isMobileNO("1591234567a"));
        assertFalse(PhoneNumberUtil.isMobileNO(""));
    }
}
