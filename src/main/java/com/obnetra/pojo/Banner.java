/*
 * Serializable banner record with separate iOS and Android target URLs and an image URL.
 */
package com.obnetra.pojo;

import java.io.Serializable;

public class Banner implements Serializable {
    public String banner_id;
    public String banner_name;
    public String banner_desc;
    public String target_url_ios;
    public String target_url_android;
    public String image_url;
}
