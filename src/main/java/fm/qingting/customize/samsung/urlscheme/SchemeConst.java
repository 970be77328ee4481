/*
 * Holds the deep-link scheme, host and path patterns, each paired with the integer code that
 * UrlSchemeUtil registers with a UriMatcher and switches on; a "#" segment matches only digits.
 */
package fm.qingting.customize.samsung.urlscheme;

/**
 * 常量
 */
public class SchemeConst {
    /**
     * Only urls starting with this prefix are parsed as deep links; other urls, apart from
     * http(s), are ignored.
     */
    public static final String SCHEME = "sdkqingtingfm://";

    public static final String HOST = "sdk.qingting.fm";
    public static final String PATH_CHANNELS = "channels/#";//专辑通道
    public static final int PATH_CHANNELS_CODE = 10;
    public static final String PATH_RADIO = "radio/#";//电台通道
    public static final int PATH_RADIO_CODE = 11;
    public static final String PATH_CHANNELS_PROGRAMS = "channels/#/programs/#";//播放专辑专辑页
    public static final int PATH_CHANNELS_PROGRAMS_CODE = 12;
    public static final String PATH_MAINTAB = "mainTab/#";//三主页
    public static final int PATH_MAINTAB_CODE = 13;
    public static final String PATH_CHANNELS_CATEGORIES = "categories/#";//专辑列表
    public static final int PATH_CHANNELS_CATEGORIES_CODE = 14;
    /**
     * Coexists with radio/#: a non-numeric second segment such as "categories" cannot match "#",
     * so radio/categories/7 gets code 15.
     */
    public static final String PATH_RADIO_CATEGORIES = "radio/categories/#";//电台列表
    public static final int PATH_RADIO_CATEGORIES_CODE = 15;
    public static final String PATH_RANKINGLIST = "rankinglist";//排行榜
    public static final int PATH_RANKINGLIST_CODE = 16;

    public static final String PATH_H5 = "h5";//h5打开
    public static final int PATH_H5_CODE = 20;
}
