/*
 * Starts the app in Robolectric and checks the home page: the bottom tab bar with home selected,
 * the banner pager fed by the server with its dots and auto-scroll, the two eight-cell category
 * grids and the selection lists. It also checks that a BaseModel hands its background result to
 * its listeners. The last test walks from a selected consult into lawyer pages, comments and
 * products, stepping back through the fragment stack with back presses.
 */
package com.obnetra;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obnetra.ui.FragmentComments;
import com.obnetra.ui.FragmentConsultProds;
import com.obnetra.ui.FragmentLawyerDetail;
import com.obnetra.widget.AutoScrollViewPager;
import com.obnetra.widget.CirclePageIndicatorB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import model.BaseModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startShowsTheTabBarWithTheHomePageSelected() {
        MainActivity activity = Screen.start();
        List<String> texts = Screen.texts(activity);
        // The last three texts in screen order are the bottom tabs.
        assertEquals(List.of("首页", "我的咨询", "个人中心"), texts.subList(texts.size() - 3, texts.size()));
        assertTrue(activity.findViewById(R.id.home_bottom_tab).isShown());
        assertTrue(texts.contains("精选合同"));
    }

    @Test
    public void homePageShowsServerBannersCategoriesAndSelections() {
        MainActivity activity = Screen.start();
        AutoScrollViewPager pager = activity.findViewById(R.id.home_pager_advert);
        CirclePageIndicatorB dots = activity.findViewById(R.id.home_pager_indicator);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        // Advancing 300 ms and then settling lets the image load finish, so the first banner page
        // has a drawable.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Screen.settle();
        assertNotNull(((ImageView) pager.getChildAt(0)).getDrawable());

        // Each 5 s of idle time must move the pager exactly one page: 1, 2, then 0, wrapping
        // because the count is 3, with the matching dot selected each time.
        for (int page : new int[] {1, 2, 0}) {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertEquals(page, pager.getCurrentItem());
            assertTrue(dots.getChildAt(page).isSelected());
        }

        assertEquals(8, ((GridView) activity.findViewById(R.id.grid_lawyer_category)).getAdapter().getCount());
        assertEquals(8, ((GridView) activity.findViewById(R.id.grid_contract)).getAdapter().getCount());
        for (int id : new int[] {R.id.grid_lawyer_category, R.id.grid_contract}) {
            GridView grid = activity.findViewById(id);
            ListAdapter cells = grid.getAdapter();
            // Passing the position-0 cell back as convertView must give the same text for position
            // 1 as a fresh view, so reused cells are fully rebound.
            View recycled = cells.getView(0, null, grid);
            assertEquals(((TextView) cells.getView(1, null, grid)).getText(),
                    ((TextView) cells.getView(1, recycled, grid)).getText());
        }
        assertEquals(30, ((ListView) activity.findViewById(R.id.grid_select_contract)).getAdapter().getCount());
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.contains("交通事故赔偿咨询"));
        assertTrue(texts.contains("北京明德律师事务所"));
    }

    @Test
    public void aModelKeepsWhatItsLoaderBrings() throws Exception {
        Screen.start();
        BaseModel<String> model = new BaseModel<String>() {
            @Override
            protected List<String> backgroundLoadData() {
                return List.of("loaded");
            }
        };
        // A one-element array lets the lambda set a flag, and waitUntil polls that flag because
        // the listener is told only later.
        boolean[] told = {false};
        model.regListener(() -> told[0] = true);
        model.loadData();
        Screen.waitUntil(() -> told[0]);
        assertEquals(List.of("loaded"), model.getData());
    }

    @Test
    public void selectedConsultLeadsToItsLawyerPage() throws Exception {
        MainActivity activity = Screen.start();
        ListView consults = activity.findViewById(R.id.grid_select_lawyer);
        shadowOf(consults).performItemClick(0);
        Screen.settle();
        assertEquals("交通事故赔偿咨询", ((TextView) activity.findViewById(R.id.consult_title)).getText().toString());

        activity.findViewById(R.id.lawyer_summary).performClick();
        // Waits until the grid with this id holds two entries, which shows that the lawyer's data
        // has arrived.
        Screen.waitUntil(() -> ((GridView) activity.findViewById(R.id.grid_lawyer_category)).getAdapter().getCount() == 2);
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.contains("律师详情"));
        assertTrue(texts.contains("劳动仲裁"));
        assertTrue(texts.contains("劳动仲裁咨询"));
        assertEquals(2, ((ListView) activity.findViewById(R.id.lv_consult_prods)).getAdapter().getCount());
        assertTrue(((ListView) activity.findViewById(R.id.lv_comments)).getAdapter().getCount() > 0);
        assertEquals(activity.getString(R.string.long_text_string),
                ((TextView) activity.findViewById(R.id.lawyer_intro)).getText().toString());

        // Row 1 of the lawyer's products opens that product's consult page.
        shadowOf((ListView) activity.findViewById(R.id.lv_consult_prods)).performItemClick(1);
        Screen.settle();
        assertEquals("劳动仲裁咨询", ((TextView) activity.findViewById(R.id.consult_title)).getText().toString());
        // Opens lawyer 2 on top of the stack. The two back presses then leave it and the consult
        // page it was opened over, landing on lawyer 1's page; a third back press returns to the
        // first consult.
        FragmentLawyerDetail.showMe("2");
        Screen.waitUntil(() -> Screen.texts(activity).contains("离婚财产分割咨询"));
        activity.onBackPressed();
        activity.onBackPressed();
        Screen.settle();
        assertTrue(Screen.texts(activity).contains("劳动仲裁咨询"));
        activity.onBackPressed();
        Screen.settle();
        assertEquals("交通事故赔偿咨询", ((TextView) activity.findViewById(R.id.consult_title)).getText().toString());
        // Reopens the lawyer page to reach its comment and product links.
        activity.findViewById(R.id.lawyer_summary).performClick();
        Screen.settle();

        activity.findViewById(R.id.view_all_comments).performClick();
        Screen.settle();
        assertTrue(Screen.current(activity) instanceof FragmentComments);
        assertTrue(((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount() > 0);

        activity.onBackPressed();
        Screen.settle();
        activity.findViewById(R.id.view_all_consult_prods).performClick();
        Screen.settle();
        assertTrue(Screen.current(activity) instanceof FragmentConsultProds);
        // Opened from a lawyer page, the products list hides its filter header.
        assertEquals(View.GONE, activity.findViewById(R.id.filter_all_header).getVisibility());
    }
}
