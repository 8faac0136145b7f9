/*
 * Holds two base URLs as public static fields, which are not final.
 */
package com.obnetra;

public class Constants {

    public static String URL_BASE = "http://api.example";

    public static String URL_PIC_BASE = "http://pics.example";

}
