/*
 * The three consult channels, each mapped to a list icon and a title. getResId returns a drawable
 * id, and getTitle reads a string resource through ContextHolder, so both follow the same constant
 * order.
 */
package com.obnetra.pojo;

import com.obnetra.R;

import utils.ContextHolder;

public enum ConsultServiceType {
    TXT, VOICE, VIDEO; // 图文、语音、视频

    public int getResId() {
        // Zero is returned only if a constant is added without a matching case.
        int ret = 0;
        switch (this) {
            case TXT:
                ret = R.drawable.imgtxt_list;
                break;
            case VOICE:
                ret = R.drawable.phone_list;
                break;
            case VIDEO:
                ret = R.drawable.video_list;
                break;
            default:
                break;
        }
        return ret;
    }

    /**
     * The type's title, as text. ContextHolder must already hold a Context.
     */
    public String getTitle() {
        // An empty string is returned only for a constant with no matching case.
        String ret = "";
        switch (this) {
            case TXT:
                ret = ContextHolder.getContext().getString(R.string.consult_msg);
                break;
            case VOICE:
                ret = ContextHolder.getContext().getString(R.string.consult_phone);
                break;
            case VIDEO:
                ret = ContextHolder.getContext().getString(R.string.consult_video);
                break;
            default:
                break;
        }
        return ret;
    }
}
