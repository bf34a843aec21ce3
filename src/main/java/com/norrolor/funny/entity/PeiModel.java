package com.norrolor.funny.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A voice pack: its cover image, name, sound and how often it was played. The sounds and covers
 * live on the app's server (ApiConfig.baseUrl).
 */
public class PeiModel {
    //封面
    public String img;
    //名称
    public String name;
    //声音地址
    public String url;
    //播放次数
    public String cishu;

    public PeiModel(String img, String name, String url, String cishu) {
        this.img = img;
        this.name = name;
        this.url = url;
        this.cishu = cishu;
    }

    private static PeiModel sound(int id, String name, String cishu) {
        return new PeiModel(ApiConfig.baseUrl + "ring/" + id + ".jpg", name, ApiConfig.baseUrl + "ring/" + id + ".mp3", cishu);
    }

    //热门
    public static List<PeiModel> getData() {
        return new ArrayList<>(Arrays.asList(
                sound(1, "起床号闹钟", "12.6万次"),
                sound(2, "老板来电", "9.8万次"),
                sound(3, "小猪哼哼", "8.1万次"),
                sound(4, "公鸡打鸣", "6.5万次"),
                sound(5, "警笛长鸣", "5.2万次"),
                sound(6, "婴儿笑声", "4.7万次")));
    }

    //搞笑
    public static List<PeiModel> getDier() {
        return new ArrayList<>(Arrays.asList(
                sound(7, "魔性笑声", "3.9万次"),
                sound(8, "尴尬乌鸦", "3.1万次"),
                sound(9, "掌声雷动", "2.4万次")));
    }

    //动物
    public static List<PeiModel> getDiSa() {
        return new ArrayList<>(Arrays.asList(
                sound(10, "猫咪撒娇", "3.3万次"),
                sound(11, "小狗汪汪", "2.8万次"),
                sound(12, "青蛙呱呱", "1.9万次")));
    }

    //恶搞
    public static List<PeiModel> getDiSi() {
        return new ArrayList<>(Arrays.asList(
                sound(13, "放屁声", "5.6万次"),
                sound(14, "打嗝声", "2.2万次"),
                sound(15, "玻璃碎裂", "1.7万次")));
    }

    /** The category labels, in the order of getDier, getDiSa, getDiSi. */
    public static List<String> gettype() {
        return new ArrayList<>(Arrays.asList("搞笑", "动物", "恶搞"));
    }
}
