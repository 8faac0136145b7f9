/*
 * Contract categories shown on the home page, built once in a static list in a fixed order, each
 * pairing a contract name with a drawable resource. selectRandomDrawable picks one of those icons
 * at random, and Contract calls it to set each new contract's icon. The list is initialized before
 * the static block runs, because its declaration comes first.
 */
package com.obnetra.pojo;

import com.obnetra.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ContractCategory {
    public static List<ContractCategory> dataInHome = new ArrayList<>();

    public String name;
    public int iconRes;

    static {
        dataInHome.add(new ContractCategory("劳动合同",R.drawable.btn_home_laborcontract));
        dataInHome.add(new ContractCategory("借款合同", R.drawable.btn_home_loancontract));
        dataInHome.add(new ContractCategory("房屋装修合同", R.drawable.btn_home_renovationcontract));
        dataInHome.add(new ContractCategory("租房合同", R.drawable.btn_home_rentalagreement));
        dataInHome.add(new ContractCategory("投资协议", R.drawable.btn_home_investmentcontract));
        dataInHome.add(new ContractCategory("婚前财产协议", R.drawable.btn_home_prenuptialagreement));
        dataInHome.add(new ContractCategory("赠予合同", R.drawable.btn_home_gift));
        dataInHome.add(new ContractCategory("自述遗嘱", R.drawable.btn_home_will));
    }

    public ContractCategory(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public static int selectRandomDrawable() {
        // nextInt(size) returns 0 to size-1, so with eight entries pos is 0 to 7; an empty list
        // makes nextInt throw IllegalArgumentException.
        int pos = new Random().nextInt(dataInHome.size());
        return dataInHome.get(pos).iconRes;
    }
}
