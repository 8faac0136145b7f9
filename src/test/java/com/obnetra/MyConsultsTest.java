/*
 * Robolectric tests of the order list reached through the tab labelled 我的咨询, run against the stub
 * server and the fixed orders in TestData. One test checks the four status tabs and their colours.
 * It also checks that a tab tap and a page change keep tab and page in step, and that every
 * created page lists exactly the orders of its status, including after leaving and coming back.
 * Another test checks that tapping an order opens LoginActivity when signed out, and otherwise
 * starts a chat with the other test account. The third checks OrderListModel's status filter
 * directly, with ordersOf giving the expected counts throughout.
 */
package com.obnetra;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.MrfaPref;
import com.obnetra.login.LoginActivity;
import com.obnetra.login.LoginModel;
import com.obnetra.model.OrderListModel;
import com.obnetra.pojo.Consult;
import com.obnetra.pojo.Order;
import com.obnetra.pojo.OrderStatus;
import com.obnetra.pojo.UserMe;
import com.obnetra.test.TestData;
import com.obnetra.ui.FragmentMyOrder;
import com.obnetra.ui.FragmentMyOrderWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shizhefei.view.indicator.ScrollIndicatorView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyConsultsTest {

    /**
     * Expected number of TestData orders for a status, where ALL matches every order. For example,
     * three orders of which two are PROCESSING give 2 for PROCESSING and 3 for ALL.
     */
    private static int ordersOf(OrderStatus status) {
        int count = 0;
        for (Order order : TestData.orders) {
            count += status == OrderStatus.ALL || order.status == status ? 1 : 0;
        }
        return count;
    }

    /** Every page the pager holds lists the orders of its status. */
    private static void assertPagesListTheirOrders(MainActivity activity) {
        // The pages are child fragments of the wrapper, and the cast fails the test if some other
        // screen is shown in the container.
        FragmentMyOrderWrapper wrapper = (FragmentMyOrderWrapper) Screen.current(activity);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        int pages = 0;
        for (Fragment page : wrapper.getChildFragmentManager().getFragments()) {
            // Fragments without a view have not been built by the pager, or have had their view
            // torn down, so they are skipped rather than counted.
            if (page instanceof FragmentMyOrder && page.getView() != null) {
                OrderStatus status = (OrderStatus) page.getArguments().getSerializable(FragmentMyOrder.KEY_STATUS);
                // The fragment's root view must be the list itself, sitting directly in the pager.
                assertSame(pager, page.getView().getParent());
                assertEquals(ordersOf(status), ((ListView) page.getView()).getAdapter().getCount());
                pages++;
            }
        }
        // At least three pages must have been checked, so a pass cannot rest on one or two pages
        // alone.
        assertTrue(pages >= 3);
    }

    @Test
    public void ordersByStatusWithTabsAndPagesMovingTogether() {
        MainActivity activity = Screen.start();
        Screen.click(activity, "我的咨询");
        ScrollIndicatorView tabs = activity.findViewById(R.id.view_pager_indicator);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Tab labels in pager order; index 0 is selected when the screen opens, so only it carries
        // the selected colour at first.
        String[] labels = {"待付款", "进行中", "已完成", "全部"};
        assertEquals(labels.length, tabs.getChildCount());
        int selected = activity.getResources().getColor(R.color.mrfa_text_d_blue);
        int other = activity.getResources().getColor(R.color.mrfa_main_2_gray);
        for (int i = 0; i < labels.length; i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            assertEquals(labels[i], tab.getText().toString());
            assertEquals(i == 0 ? selected : other, tab.getCurrentTextColor());
        }
        assertPagesListTheirOrders(activity);

        // The tap goes through the click listener that IndicatorViewPager sets on each tab, which
        // moves the pager; settle lets the new page's fragment build before the check.
        tabs.getChildAt(2).performClick();
        Screen.settle();
        assertEquals(2, pager.getCurrentItem());
        // The reverse direction: moving the pager must select tab 3 and recolour it, while tab 2
        // loses the selected colour.
        pager.setCurrentItem(3);
        Screen.settle();
        assertTrue(tabs.getChildAt(3).isSelected());
        assertEquals(selected, ((TextView) tabs.getChildAt(3)).getCurrentTextColor());
        assertEquals(other, ((TextView) tabs.getChildAt(2)).getCurrentTextColor());
        assertPagesListTheirOrders(activity);

        // Leaving for 首页 and returning replaces the shown screen, so the pages must list their
        // orders again once rebuilt.
        Screen.click(activity, "首页");
        Screen.click(activity, "我的咨询");
        assertPagesListTheirOrders(activity);
    }

    @Test
    public void tappingAnOrderAsksForLoginOrChatsWithTheOtherAccount() {
        // Signing out first means the tap on the first order must start LoginActivity instead of a
        // chat.
        LoginModel.sInstance.logout();
        MainActivity activity = Screen.start();
        Screen.click(activity, "我的咨询");
        ListView orders = (ListView) activity.findViewById(R.id.listview);
        shadowOf(orders).performItemClick(0);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Each pair holds the signed-in mobile, then the account the chat is expected to be with,
        // so either test account expects the other.
        String[][] accounts = {{NimHelper.TEST_ACT_1, NimHelper.TEST_ACT_2}, {NimHelper.TEST_ACT_2, NimHelper.TEST_ACT_1}};
        for (String[] pair : accounts) {
            UserMe user = new UserMe();
            user.mobile = pair[0];
            LoginModel.sInstance.setUserMe(user);
            shadowOf(orders).performItemClick(0);
            Order order = (Order) orders.getAdapter().getItem(0);
            // The consult for an order sits at the same index in testConsults as the order does in
            // TestData.orders.
            Consult consult = TestData.testConsults.get(TestData.orders.indexOf(order));
            // The expected title is the consult's display name, two spaces, then the order name.
            assertEquals(consult.display_name + "  " + order.name, MrfaPref.sessionTitle);
            // The SessionHelper stub shows the title and account in a toast instead of opening a
            // chat, so the toast's text shows which account the chat was started with.
            assertEquals(MrfaPref.sessionTitle + " · " + pair[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void orderStatusFilter() {
        // Two loads on one model must still give each PROCESSING order once, so a repeated
        // loadData must not add the orders again.
        OrderListModel processing = new OrderListModel(OrderStatus.PROCESSING);
        processing.loadData();
        processing.loadData();
        List<Order> data = processing.getData();
        assertEquals(ordersOf(OrderStatus.PROCESSING), data.size());
        for (Order order : data) {
            assertEquals(OrderStatus.PROCESSING, order.status);
        }
        OrderListModel all = new OrderListModel(OrderStatus.ALL);
        all.loadData();
        // List equality depends on order, so ALL must give every order in the same order as
        // TestData.orders.
        assertEquals(TestData.orders, all.getData());
    }
}
