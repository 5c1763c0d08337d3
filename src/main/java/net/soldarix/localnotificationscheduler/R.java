package net.soldarix.localnotificationscheduler;

public final class R {
    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130771970;
        public static final int font = 2130772283;
        public static final int fontProviderAuthority = 2130772276;
        public static final int fontProviderCerts = 2130772279;
        public static final int fontProviderFetchStrategy = 2130772280;
        public static final int fontProviderFetchTimeout = 2130772281;
        public static final int fontProviderPackage = 2130772277;
        public static final int fontProviderQuery = 2130772278;
        public static final int fontStyle = 2130772282;
        public static final int fontWeight = 2130772284;
        public static final int keylines = 2130772228;
        public static final int layout_anchor = 2130772231;
        public static final int layout_anchorGravity = 2130772233;
        public static final int layout_behavior = 2130772230;
        public static final int layout_dodgeInsetEdges = 2130772235;
        public static final int layout_insetEdge = 2130772234;
        public static final int layout_keyline = 2130772232;
        public static final int statusBarBackground = 2130772229;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131361792;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131492864;
        public static final int notification_icon_bg_color = 2131492942;
        public static final int notification_material_background_media_default_color = 2131492943;
        public static final int primary_text_default_material_dark = 2131492950;
        public static final int ripple_material_light = 2131492956;
        public static final int secondary_text_default_material_dark = 2131492957;
        public static final int secondary_text_default_material_light = 2131492958;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131230820;
        public static final int compat_button_inset_vertical_material = 2131230821;
        public static final int compat_button_padding_horizontal_material = 2131230822;
        public static final int compat_button_padding_vertical_material = 2131230823;
        public static final int compat_control_corner_material = 2131230824;
        public static final int notification_action_icon_size = 2131230870;
        public static final int notification_action_text_size = 2131230871;
        public static final int notification_big_circle_margin = 2131230872;
        public static final int notification_content_margin_start = 2131230748;
        public static final int notification_large_icon_height = 2131230873;
        public static final int notification_large_icon_width = 2131230874;
        public static final int notification_main_column_padding_top = 2131230749;
        public static final int notification_media_narrow_margin = 2131230750;
        public static final int notification_right_icon_size = 2131230875;
        public static final int notification_right_side_padding_top = 2131230744;
        public static final int notification_small_icon_background_padding = 2131230876;
        public static final int notification_small_icon_size_as_large = 2131230877;
        public static final int notification_subtext_size = 2131230878;
        public static final int notification_top_pad = 2131230879;
        public static final int notification_top_pad_large_text = 2131230880;
    }

    public static final class drawable {
        public static final int notification_action_background = 2130837635;
        public static final int notification_bg = 2130837636;
        public static final int notification_bg_low = 2130837637;
        public static final int notification_bg_low_normal = 2130837638;
        public static final int notification_bg_low_pressed = 2130837639;
        public static final int notification_bg_normal = 2130837640;
        public static final int notification_bg_normal_pressed = 2130837641;
        public static final int notification_icon_background = 2130837643;
        public static final int notification_template_icon_bg = 2130837663;
        public static final int notification_template_icon_low_bg = 2130837664;
        public static final int notification_tile_bg = 2130837644;
        public static final int notify_panel_notification_icon_bg = 2130837645;
    }

    public static final class id {
        public static final int action0 = 2131558613;
        public static final int action_container = 2131558610;
        public static final int action_divider = 2131558617;
        public static final int action_image = 2131558611;
        public static final int action_text = 2131558612;
        public static final int actions = 2131558626;
        public static final int async = 2131558493;
        public static final int blocking = 2131558494;
        public static final int bottom = 2131558461;
        public static final int cancel_action = 2131558614;
        public static final int chronometer = 2131558622;
        public static final int end = 2131558465;
        public static final int end_padder = 2131558628;
        public static final int forever = 2131558495;
        public static final int icon = 2131558525;
        public static final int icon_group = 2131558627;
        public static final int info = 2131558623;
        public static final int italic = 2131558496;
        public static final int left = 2131558467;
        public static final int line1 = 2131558407;
        public static final int line3 = 2131558408;
        public static final int media_actions = 2131558616;
        public static final int none = 2131558437;
        public static final int normal = 2131558439;
        public static final int notification_background = 2131558624;
        public static final int notification_main_column = 2131558619;
        public static final int notification_main_column_container = 2131558618;
        public static final int right = 2131558468;
        public static final int right_icon = 2131558625;
        public static final int right_side = 2131558620;
        public static final int start = 2131558469;
        public static final int status_bar_latest_event_content = 2131558615;
        public static final int tag_transition_group = 2131558416;
        public static final int text = 2131558417;
        public static final int text2 = 2131558418;
        public static final int time = 2131558621;
        public static final int title = 2131558421;
        public static final int top = 2131558470;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131427333;
        public static final int status_bar_notification_info_maxnum = 2131427338;
    }

    public static final class layout {
        public static final int notification_action = 2130903101;
        public static final int notification_action_tombstone = 2130903102;
        public static final int notification_media_action = 2130903103;
        public static final int notification_media_cancel_action = 2130903104;
        public static final int notification_template_big_media = 2130903105;
        public static final int notification_template_big_media_custom = 2130903106;
        public static final int notification_template_big_media_narrow = 2130903107;
        public static final int notification_template_big_media_narrow_custom = 2130903108;
        public static final int notification_template_custom_big = 2130903109;
        public static final int notification_template_icon_group = 2130903110;
        public static final int notification_template_lines_media = 2130903111;
        public static final int notification_template_media = 2130903112;
        public static final int notification_template_media_custom = 2130903113;
        public static final int notification_template_part_chronometer = 2130903114;
        public static final int notification_template_part_time = 2130903115;
    }

    public static final class string {
        public static final int app_name = 2131165251;
        public static final int status_bar_notification_info_overflow = 2131165228;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131296378;
        public static final int TextAppearance_Compat_Notification_Info = 2131296379;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131296380;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131296547;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131296548;
        public static final int TextAppearance_Compat_Notification_Media = 2131296381;
        public static final int TextAppearance_Compat_Notification_Time = 2131296382;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131296383;
        public static final int TextAppearance_Compat_Notification_Title = 2131296384;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131296385;
        public static final int Widget_Compat_NotificationActionContainer = 2131296386;
        public static final int Widget_Compat_NotificationActionText = 2131296387;
        public static final int Widget_Support_CoordinatorLayout = 2131296675;
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 2;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
        public static final int CoordinatorLayout_Layout_layout_behavior = 1;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3;
        public static final int[] FontFamily;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int[] FontFamilyFont;
        public static final int FontFamilyFont_font = 4;
        public static final int FontFamilyFont_fontStyle = 3;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;

        static {
            int[] iArr = new int[2];
            iArr[0] = 2130772228;
            iArr[1] = 2130772229;
            CoordinatorLayout = iArr;
            iArr = new int[7];
            iArr[0] = 16842931;
            iArr[1] = 2130772230;
            iArr[2] = 2130772231;
            iArr[3] = 2130772232;
            iArr[4] = 2130772233;
            iArr[5] = 2130772234;
            iArr[6] = 2130772235;
            CoordinatorLayout_Layout = iArr;
            iArr = new int[6];
            iArr[0] = 2130772276;
            iArr[1] = 2130772277;
            iArr[2] = 2130772278;
            iArr[3] = 2130772279;
            iArr[4] = 2130772280;
            iArr[5] = 2130772281;
            FontFamily = iArr;
            iArr = new int[6];
            iArr[0] = 16844082;
            iArr[1] = 16844083;
            iArr[2] = 16844095;
            iArr[3] = 2130772282;
            iArr[4] = 2130772283;
            iArr[5] = 2130772284;
            FontFamilyFont = iArr;
        }
    }
}
