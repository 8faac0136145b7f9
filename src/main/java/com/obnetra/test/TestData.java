/*
 * Builds in-memory sample data for the screens when the class is first loaded. The static blocks
 * run in text order: first thirty random contracts, then consults, area and major categories, sort
 * options, comments and orders. Area categories and comments come from Yitian's parsed text, and
 * majors come from ConsultCategory.dataInHome. Each order wraps one of the consults, so orders
 * follow the consult list one to one. Callers share these lists.
 */
package com.obnetra.test;

import com.obnetra.pojo.BaseCategory;
import com.obnetra.pojo.Comment;
import com.obnetra.pojo.Consult;
import com.obnetra.pojo.ConsultCategory;
import com.obnetra.pojo.Contract;
import com.obnetra.pojo.Lawyer;
import com.obnetra.pojo.Order;
import com.obnetra.pojo.OrderStatus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TestData {

	public static List<Contract> testContracts = new ArrayList<>();
	static {
		for (int i = 0; i < 30; i++) {
			Contract c = new Contract();
			c.download = RandomHelper.nextInt(100);
			c.name = RandomHelper.getRandomString(3);
			c.lawyer = RandomHelper.getRandomString(3);
			c.organization = RandomHelper.getRandomString(10);
			c.type = RandomHelper.getRandomString(10);
			testContracts.add(c);
		}
	}

	public static List<Lawyer> testLawyers;
	public static List<Consult> testConsults;
	public static List<BaseCategory> areaList;
	public static List<BaseCategory> majorList;
	public static List<BaseCategory> consultProductSortMethodList;
	public static List<Comment> comments;
	public static List<Order> orders;
	static {
		testLawyers = new ArrayList<>();
		testConsults = new ArrayList<>();
		for (int i = 0; i < 30; i++) {
			Consult c = new Consult();
			c.name = RandomHelper.getRandomString(8);
			c.display_name = RandomHelper.getRandomString(3);
			c.law_firm = RandomHelper.getRandomString(10);
			c.desc = RandomHelper.getRandomString(60);
			// Prices are 1 to 100, 1 to 200 and 1 to 300, so none is zero.
			c.price_text = RandomHelper.nextInt(100) + 1;
			c.price_voice = RandomHelper.nextInt(200) + 1;
			c.price_video = RandomHelper.nextInt(300) + 1;
			// Gives a start year one to twenty years before the current one.
			c.work_start_year = Calendar.getInstance().get(Calendar.YEAR) - RandomHelper.nextInt(20) - 1;
			testConsults.add(c);
		}

		areaList = new ArrayList<>();
		// One counter numbers parents and children alike, so ids are unique across both levels. A
		// first school with two people gets ids 0, 1 and 2, and the next school gets 3.
		int counter = 0;
		// The first use of Yitian loads its asset text through ContextHolder, so that context is
		// needed before this block runs.
		List<Yitian.School> schools = Yitian.getSchools();
		for (Yitian.School one : schools) {
			BaseCategory category = new BaseCategory();
			category.name = one.name;
			category.level = 0;
			category.id = String.valueOf(counter++);
			for (Yitian.Entity people : one.getChildren()) {
				BaseCategory childCategory = new BaseCategory();
				childCategory.name = people.name;
				childCategory.level = 1;
				childCategory.id = String.valueOf(counter++);
				category.addChild(childCategory);
			}
			areaList.add(category);
		}

		// The majors are the consult categories, one level only.
		majorList = new ArrayList<>();
		for (ConsultCategory one : ConsultCategory.dataInHome) {
			majorList.add(new BaseCategory("", one.area_name));
		}

		consultProductSortMethodList = new ArrayList<>();
		consultProductSortMethodList.add(new BaseCategory("", "默认排序"));
		consultProductSortMethodList.add(new BaseCategory("", "按评分排序"));
		consultProductSortMethodList.add(new BaseCategory("", "按价格排序"));
		consultProductSortMethodList.add(new BaseCategory("", "按律师经验排序"));
		consultProductSortMethodList.add(new BaseCategory("", "按咨询量排序"));

		comments = new ArrayList<>();
		for (int j = 0; j < 50; j++) {
			Yitian.People p = Yitian.getRandomPeople();
			Comment c = new Comment();
			c.name = p.name;
			c.desc = p.desc;
			// Comment dates fall within the last 120 days.
			c.date = RandomHelper.getDateBefore();
			c.consultTitle = p.school.name;
			comments.add(c);
		}

		orders = new ArrayList<>();
		int size = testConsults.size();
		for (int i = 0; i < size; i++) {
			Order order = new Order(testConsults.get(i));
			// Picks a status uniformly from the real states; ALL, the last value, is only a filter.
			order.status = OrderStatus.values()[RandomHelper.nextInt(OrderStatus.values().length - 1)];
			order.orderTimeStart = RandomHelper.getDateBefore();
			// Each order lasts 30 minutes times 1 to 8, so between 30 minutes and 4 hours. The
			// largest value, 1000 * 60 * 30 * 8 = 14,400,000, still fits in int.
			order.orderTimeEnd = order.orderTimeStart + (1000 * 60 * 30 * (RandomHelper.nextInt(8) + 1));
			orders.add(order);
		}
	}

}
