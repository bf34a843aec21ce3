/*
 * LitePal-backed record with nine public String fields, which LitePalSupport stores as table
 * columns and gives save and query methods for.
 */
package com.norrolor.funny.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String biaoqian;
    public String huamian;
    public String score;
    public String renqi;
    public String yunyingshang;
    public String sysId;
    public String image;
    public String title;
    public String type;
}
