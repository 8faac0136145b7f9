/*
 * Consult categories shown on the home page, built once in a static list in a fixed order, each
 * pairing a category name with a drawable resource. selectRandomDrawable picks one of those icons
 * at random. area_id stays zero for these entries because the constructor sets only the name and
 * the icon.
 */
package com.obnetra.pojo;

import com.obnetra.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ConsultCategory {
    public static List<ConsultCategory> dataInHome = new ArrayList<>();

    static {
        dataInHome.add(new ConsultCategory("交通事故", R.drawable.btn_home_traffic));
        dataInHome.add(new ConsultCategory("劳动仲裁", R.drawable.btn_home_arbitration));
        dataInHome.add(new ConsultCategory("继承纠纷", R.drawable.btn_home_inherit));
        dataInHome.add(new ConsultCategory("暴力犯罪", R.drawable.btn_home_violence));
        dataInHome.add(new ConsultCategory("房屋拆迁", R.drawable.btn_home_demolition));
        dataInHome.add(new ConsultCategory("行政诉讼", R.drawable.btn_home_administrativeproceedings));
        dataInHome.add(new ConsultCategory("婚姻家庭", R.drawable.btn_home_family));
        dataInHome.add(new ConsultCategory("知识产权", R.drawable.btn_home_propertyright));
    }

    public int area_id;
    public String area_name;
    public int iconRes;

    public ConsultCategory(String name, int iconRes) {
        this.area_name = name;
        this.iconRes = iconRes;
    }

    public static int selectRandomDrawable() {
        // nextInt(size) returns 0 to size-1, so with eight entries pos is 0 to 7; an empty list
        // makes nextInt throw IllegalArgumentException.
        int pos = new Random().nextInt(dataInHome.size());
        return dataInHome.get(pos).iconRes;
    }
}
