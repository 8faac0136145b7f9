/*
 * Singleton model that fetches the home page data from the API service and exposes its banners and
 * consult services. backgroundLoadData keeps the response in a field and returns an empty list, so
 * the base list data stays empty.
 */
package com.obnetra.model;

import com.obnetra.api.ApiHelper;
import com.obnetra.pojo.Banner;
import com.obnetra.pojo.Consult;
import com.obnetra.pojo.HomeData;

import java.util.Collections;
import java.util.List;

import model.BaseModel;

public class HomeModel extends BaseModel<HomeData> {
    public static HomeModel sInstance = new HomeModel();
    /**
     * Starts as an empty HomeData, so the getters give empty lists before the first load.
     */
    private HomeData homeData = new HomeData();

    private HomeModel() {
    }

    @Override
    protected List<HomeData> backgroundLoadData() {
        homeData = ApiHelper.getService().getHomeData();
        return Collections.emptyList();
    }

    public HomeData getHomeData() {
        return homeData;
    }

    public List<Banner> getBanners() {
        return homeData.banners;
    }

    public List<Consult> getHomeConsults() {
        return homeData.services;
    }
}
