/*
 * Serializable record of a lawyer's consult service with one price per channel, the lawyer's
 * details and helpers that derive display values. The copy constructor lets a subclass start from
 * an existing consult.
 */
package com.obnetra.pojo;

import java.io.Serializable;
import java.util.Calendar;

public class Consult implements Serializable {
    public String service_id;

    public int price_video;
    public int price_text;
    public int price_voice;

    public String name;
    public String lawyer_id;
    public String display_name;
    public String desc;
    public String avatar;
    public String location;
    public String law_firm;
    public String service_areas;
    public int work_start_year;
    public boolean status;
    public boolean is_recommend;

    /**
     * Uses the device calendar's current year, so a work_start_year 8 below it gives 8, and an
     * unset start year of 0 gives the whole current year.
     */
    public int getWorkYears() {
        return Calendar.getInstance().get(Calendar.YEAR) - work_start_year;
    }

    /**
     * Largest of the three channel prices: text 30, voice 50 and video 80 give 80.
     */
    public int getBasePrice() {
        return Math.max(Math.max(price_text, price_voice), price_video);
    }

    public Consult() {
    }

    public String getSummaryRating() {
        return "本月咨询 0    评分 9.8";
    }

    /**
     * Text is priced per consult, voice and video per five minutes, so VOICE with price_voice 50
     * gives "50元/5分钟"; a null type throws NullPointerException at the switch.
     */
    public String getPriceTxt(ConsultServiceType consultServiceType) {
        String ret = "";
        switch (consultServiceType) {
            case TXT:
                ret = price_text + "/次";
                break;
            case VOICE:
                ret = price_voice + "元/5分钟";
                break;
            case VIDEO:
                ret = price_video + "元/5分钟";
                break;
        }
        return ret;
    }

    /**
     * Copies every field of c.
     */
    public Consult(Consult c) {
        this.service_id = c.service_id;
        this.price_video = c.price_video;
        this.price_text = c.price_text;
        this.price_voice = c.price_voice;
        this.name = c.name;
        this.lawyer_id = c.lawyer_id;
        this.display_name = c.display_name;
        this.desc = c.desc;
        this.avatar = c.avatar;
        this.location = c.location;
        this.law_firm = c.law_firm;
        this.service_areas = c.service_areas;
        this.work_start_year = c.work_start_year;
        this.status = c.status;
        this.is_recommend = c.is_recommend;
    }
}
