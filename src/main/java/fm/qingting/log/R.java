package fm.qingting.log;

public final class R {
    private R() {}

    public static final class attr {
        public static final int font = 2130903318;
        public static final int fontProviderAuthority = 2130903320;
        public static final int fontProviderCerts = 2130903321;
        public static final int fontProviderFetchStrategy = 2130903322;
        public static final int fontProviderFetchTimeout = 2130903323;
        public static final int fontProviderPackage = 2130903324;
        public static final int fontProviderQuery = 2130903325;
        public static final int fontStyle = 2130903326;
        public static final int fontWeight = 2130903328;

        private attr() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034354;
        public static final int notification_icon_bg_color = 2131034355;
        public static final int ripple_material_light = 2131034418;
        public static final int secondary_text_default_material_light = 2131034422;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099737;
        public static final int compat_button_inset_vertical_material = 2131099738;
        public static final int compat_button_padding_horizontal_material = 2131099739;
        public static final int compat_button_padding_vertical_material = 2131099740;
        public static final int compat_control_corner_material = 2131099741;
        public static final int notification_action_icon_size = 2131100258;
        public static final int notification_action_text_size = 2131100259;
        public static final int notification_big_circle_margin = 2131100260;
        public static final int notification_content_margin_start = 2131100261;
        public static final int notification_large_icon_height = 2131100262;
        public static final int notification_large_icon_width = 2131100263;
        public static final int notification_main_column_padding_top = 2131100264;
        public static final int notification_media_narrow_margin = 2131100265;
        public static final int notification_right_icon_size = 2131100266;
        public static final int notification_right_side_padding_top = 2131100267;
        public static final int notification_small_icon_background_padding = 2131100268;
        public static final int notification_small_icon_size_as_large = 2131100269;
        public static final int notification_subtext_size = 2131100270;
        public static final int notification_top_pad = 2131100271;
        public static final int notification_top_pad_large_text = 2131100272;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165340;
        public static final int notification_bg = 2131165341;
        public static final int notification_bg_low = 2131165342;
        public static final int notification_bg_low_normal = 2131165343;
        public static final int notification_bg_low_pressed = 2131165344;
        public static final int notification_bg_normal = 2131165345;
        public static final int notification_bg_normal_pressed = 2131165346;
        public static final int notification_icon_background = 2131165347;
        public static final int notification_template_icon_bg = 2131165348;
        public static final int notification_template_icon_low_bg = 2131165349;
        public static final int notification_tile_bg = 2131165350;
        public static final int notify_panel_notification_icon_bg = 2131165351;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131230747;
        public static final int action_divider = 2131230749;
        public static final int action_image = 2131230755;
        public static final int action_text = 2131230784;
        public static final int actions = 2131230786;
        public static final int async = 2131230798;
        public static final int blocking = 2131230804;
        public static final int chronometer = 2131230830;
        public static final int forever = 2131230897;
        public static final int icon = 2131230905;
        public static final int icon_group = 2131230906;
        public static final int info = 2131230916;
        public static final int italic = 2131230917;
        public static final int line1 = 2131230961;
        public static final int line3 = 2131230962;
        public static final int normal = 2131231030;
        public static final int notification_background = 2131231031;
        public static final int notification_main_column = 2131231040;
        public static final int notification_main_column_container = 2131231041;
        public static final int right_icon = 2131231111;
        public static final int right_side = 2131231112;
        public static final int tag_transition_group = 2131231199;
        public static final int text = 2131231202;
        public static final int text2 = 2131231203;
        public static final int time = 2131231215;
        public static final int title = 2131231216;

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296270;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131427439;
        public static final int notification_action_tombstone = 2131427440;
        public static final int notification_template_custom_big = 2131427448;
        public static final int notification_template_icon_group = 2131427449;
        public static final int notification_template_part_chronometer = 2131427453;
        public static final int notification_template_part_time = 2131427454;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131689682;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755323;
        public static final int TextAppearance_Compat_Notification_Info = 2131755324;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755326;
        public static final int TextAppearance_Compat_Notification_Time = 2131755329;
        public static final int TextAppearance_Compat_Notification_Title = 2131755331;
        public static final int Widget_Compat_NotificationActionContainer = 2131755498;
        public static final int Widget_Compat_NotificationActionText = 2131755499;

        private style() {}
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130903320, 2130903321, 2130903322, 2130903323, 2130903324, 2130903325};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903318, 2130903326, 2130903327, 2130903328, 2130903690};
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {}
    }
}
