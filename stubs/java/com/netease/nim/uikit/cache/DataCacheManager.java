/* Stand-in for the chat service SDK, which cannot be had here: its contact cache, which holds nothing here. */
package com.netease.nim.uikit.cache;

public class DataCacheManager {
    public static void buildDataCacheAsync() {
    }
}
