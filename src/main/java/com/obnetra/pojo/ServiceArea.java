/*
 * Service area record with an id, a name and an icon resource.
 */
package com.obnetra.pojo;

public class ServiceArea {
    public int area_id;
    public String area_name;
    public int iconRes;
}
