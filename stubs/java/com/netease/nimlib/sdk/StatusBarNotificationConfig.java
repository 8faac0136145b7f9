/* Stand-in for the chat service SDK, which cannot be had here: the notification settings, which hold nothing here. */
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
