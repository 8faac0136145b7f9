/*
 * Home page payload of banners and consult services, both starting as empty lists.
 */
package com.obnetra.pojo;

import java.util.ArrayList;
import java.util.List;

public class HomeData {
    public List<Banner> banners = new ArrayList<>();
    public List<Consult> services = new ArrayList<>();
}
