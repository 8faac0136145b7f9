/*
 * Contract list entry whose icon is chosen at random from the contract category icons each time
 * one is constructed.
 */
package com.obnetra.pojo;

public class Contract {
    public int iconResId;
    public String name;
    public String organization;
    public String lawyer;
    public int download;
    public String type;

    {
        iconResId = ContractCategory.selectRandomDrawable();
    }
}
