/*
 * Drives the consult and contract screens in Robolectric. Tapping the first lawyer-category cell
 * opens the products list with its four pickers, and the tests check how each picker opens, lists,
 * closes and labels its tab. Other tests follow a product into its detail page, order pages and
 * title-bar buttons, open a contract from the contract grid, and check Consult's price and year
 * rules directly. Screen starts the activity, and settle runs pending work before each check.
 */
package com.obnetra;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.obnetra.pojo.BaseCategory;
import com.obnetra.pojo.Consult;
import com.obnetra.pojo.ConsultCategory;
import com.obnetra.pojo.ConsultServiceType;
import com.obnetra.test.TestData;
import com.obnetra.ui.FragmentConsultProdDetail;
import com.obnetra.ui.FragmentConsultProds;
import com.obnetra.ui.FragmentContractDetail;
import com.obnetra.ui.FragmentContracts;
import com.obnetra.ui.FragmentTest;
import com.obnetra.widget.TextTitleTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsultTest {

    /**
     * Starts at the home screen and taps the first cell of grid_lawyer_category, which leads to
     * FragmentConsultProds, as the first test asserts.
     */
    private static MainActivity openConsultProducts() {
        MainActivity activity = Screen.start();
        shadowOf((GridView) activity.findViewById(R.id.grid_lawyer_category)).performItemClick(0);
        Screen.settle();
        return activity;
    }

    /**
     * Clicks a row in one of a picker's lists, then settles so the resulting UI work has run
     * before the caller checks it.
     */
    private static void tap(View picker, int listId, int position) {
        shadowOf((ListView) picker.findViewById(listId)).performItemClick(position);
        Screen.settle();
    }

    @Test
    public void consultCategoryOpensTheProductsWithTheirPickers() {
        MainActivity activity = openConsultProducts();
        assertTrue(Screen.current(activity) instanceof FragmentConsultProds);
        assertEquals(TestData.testConsults.size(), ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount());

        View area = activity.findViewById(R.id.area_selector);
        Screen.click(activity, "区域");
        assertEquals(View.VISIBLE, area.getVisibility());
        // The area picker's left list shows four entries here. Tapping row 1 fills the right list
        // with the children of areaList entry 1, and picking a child closes the picker and puts
        // that child's name on screen.
        assertEquals(4, ((ListView) area.findViewById(R.id.listview_left)).getAdapter().getCount());
        tap(area, R.id.listview_left, 1);
        BaseCategory city = TestData.areaList.get(1);
        assertEquals(city.children.size(), ((ListView) area.findViewById(R.id.listview_right)).getAdapter().getCount());
        tap(area, R.id.listview_right, 0);
        assertEquals(View.INVISIBLE, area.getVisibility());
        assertTrue(Screen.texts(activity).contains(city.children.get(0).name));

        View filter = activity.findViewById(R.id.filter_selector);
        Screen.click(activity, "筛选");
        assertEquals(View.VISIBLE, filter.getVisibility());
        // Pickers hide as INVISIBLE rather than GONE, both after a choice and after cancel.
        filter.findViewById(R.id.cancel_area).performClick();
        assertEquals(View.INVISIBLE, filter.getVisibility());
    }

    @Test
    public void pickersCloseOnASingleTapOrOnCancelKeepingTheLastChoice() {
        MainActivity activity = openConsultProducts();
        View sort = activity.findViewById(R.id.sort_selector);
        Screen.click(activity, "智能排序");
        // The sort picker's right list is GONE, so a single tap on the left list both picks and
        // closes; row 2 is the price ordering.
        assertEquals(View.GONE, sort.findViewById(R.id.listview_right).getVisibility());
        tap(sort, R.id.listview_left, 2);
        assertEquals(View.INVISIBLE, sort.getVisibility());
        assertTrue(Screen.texts(activity).contains("按价格排序"));

        View major = activity.findViewById(R.id.major_selector);
        Screen.click(activity, "擅长业务");
        // The business picker lists ConsultCategory.dataInHome and, having one level, closes on
        // the first tap and shows the chosen area_name.
        assertEquals(ConsultCategory.dataInHome.size(), ((ListView) major.findViewById(R.id.listview_left)).getAdapter().getCount());
        tap(major, R.id.listview_left, 1);
        assertEquals(View.INVISIBLE, major.getVisibility());
        assertTrue(Screen.texts(activity).contains(ConsultCategory.dataInHome.get(1).area_name));

        View area = activity.findViewById(R.id.area_selector);
        Screen.click(activity, "区域");
        // In the two-level area picker, a tap on the left list alone keeps the picker open;
        // cancelling afterwards still leaves the city name on its tab, so the last left choice is
        // kept.
        tap(area, R.id.listview_left, 0);
        assertEquals(View.VISIBLE, area.getVisibility());
        area.findViewById(R.id.cancel_area).performClick();
        String city = TestData.areaList.get(0).name;
        assertTrue(Screen.texts(activity).contains(city));

        // The tab now reads the city name, so it is clicked by that text to reopen the picker.
        Screen.click(activity, city);
        area.findViewById(R.id.cancel_area).performClick();
        assertEquals(View.INVISIBLE, area.getVisibility());
        assertTrue(Screen.texts(activity).contains(city));

        TextTitleTab tabs = activity.findViewById(R.id.lawyers_filter_tab);
        // A listener returning false refuses the change: the filter tab stays unselected and the
        // area tab keeps its selection.
        tabs.tabSelectListener = index -> false;
        Screen.click(activity, "筛选");
        assertFalse(((TextTitleTab.TabImageTextView) Screen.withText(tabs, "筛选")).selected);
        assertTrue(((TextTitleTab.TabImageTextView) Screen.withText(tabs, city)).selected);
    }

    @Test
    public void productDetailShowsItsServicesAndOrderPages() {
        MainActivity activity = openConsultProducts();
        shadowOf((ListView) activity.findViewById(R.id.listview)).performItemClick(0);
        Screen.settle();
        assertTrue(Screen.current(activity) instanceof FragmentConsultProdDetail);
        Consult consult = TestData.testConsults.get(0);
        List<String> texts = Screen.texts(activity);
        // Each string must appear somewhere on screen, with prices joined the way getPriceTxt
        // builds them; for example, price_text 30 gives 30/次.
        for (String shown : new String[] {"产品详情", consult.name, consult.display_name, consult.law_firm,
                "图文咨询", "电话咨询(10分钟起)", "视频咨询(10分钟起)", consult.price_text + "/次",
                consult.price_voice + "元/5分钟", consult.price_video + "元/5分钟", "本月咨询 0    评分 9.8", consult.desc}) {
            assertTrue(shown, texts.contains(shown));
        }

        View prepare = activity.findViewById(R.id.page_order_prepare);
        View selectTime = activity.findViewById(R.id.page_order_select_time);
        activity.findViewById(R.id.btn_immediately_consult).performClick();
        // The two order pages stack: cancelling the time page leaves the prepare page still
        // showing.
        activity.findViewById(R.id.btn_appointment_consult).performClick();
        assertEquals(View.VISIBLE, prepare.getVisibility());
        assertEquals(View.VISIBLE, selectTime.getVisibility());
        selectTime.findViewById(R.id.cancel_area).performClick();
        assertEquals(View.INVISIBLE, selectTime.getVisibility());
        assertEquals(View.VISIBLE, prepare.getVisibility());
        prepare.findViewById(R.id.cancel_area).performClick();
        assertEquals(View.INVISIBLE, prepare.getVisibility());

        // The right title-bar button opens the FragmentTest placeholder, back returns to the
        // detail, and the left button returns to the products list.
        activity.findViewById(R.id.title_bar).findViewById(R.id.btn_right).performClick();
        Screen.settle();
        assertTrue(Screen.current(activity) instanceof FragmentTest);
        activity.onBackPressed();
        Screen.settle();
        assertTrue(Screen.current(activity) instanceof FragmentConsultProdDetail);
        activity.findViewById(R.id.title_bar).findViewById(R.id.btn_left).performClick();
        Screen.settle();
        assertTrue(Screen.current(activity) instanceof FragmentConsultProds);
    }

    @Test
    public void contractCategoryOpensContractsAndAContractItsDetail() {
        MainActivity activity = Screen.start();
        // Contract grid cell 3 opens FragmentContracts listing TestData.testContracts, and its
        // first row opens that contract's detail.
        shadowOf((GridView) activity.findViewById(R.id.grid_contract)).performItemClick(3);
        Screen.settle();
        assertTrue(Screen.current(activity) instanceof FragmentContracts);
        ListView contracts = activity.findViewById(R.id.listview);
        assertEquals(TestData.testContracts.size(), contracts.getAdapter().getCount());
        assertTrue(Screen.texts(activity).contains(TestData.testContracts.get(0).name));
        shadowOf(contracts).performItemClick(0);
        Screen.settle();
        assertTrue(Screen.current(activity) instanceof FragmentContractDetail);
    }

    @Test
    public void consultPriceAndYearRules() {
        Consult consult = new Consult();
        consult.price_text = 30;
        consult.price_voice = 90;
        consult.price_video = 80;
        // Set relative to the current year so that getWorkYears gives exactly 10 whenever the test
        // runs.
        consult.work_start_year = Calendar.getInstance().get(Calendar.YEAR) - 10;
        // The base price of 90 equals the voice price, the largest of 30, 90 and 80.
        assertEquals(90, consult.getBasePrice());
        assertEquals(10, consult.getWorkYears());
        assertEquals("30/次", consult.getPriceTxt(ConsultServiceType.TXT));
        assertEquals("90元/5分钟", consult.getPriceTxt(ConsultServiceType.VOICE));
        assertEquals("80元/5分钟", consult.getPriceTxt(ConsultServiceType.VIDEO));
    }
}
