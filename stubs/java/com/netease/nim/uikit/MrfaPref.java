/* Stand-in for the chat service SDK, which cannot be had here: the chat screen's title. */
package com.netease.nim.uikit;

public class MrfaPref {
    public static String sessionTitle;
}
