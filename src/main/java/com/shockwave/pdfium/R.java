package com.shockwave.pdfium;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130903446;
        public static final int fontProviderAuthority = 2130903448;
        public static final int fontProviderCerts = 2130903449;
        public static final int fontProviderFetchStrategy = 2130903450;
        public static final int fontProviderFetchTimeout = 2130903451;
        public static final int fontProviderPackage = 2130903452;
        public static final int fontProviderQuery = 2130903453;
        public static final int fontStyle = 2130903454;
        public static final int fontWeight = 2130903456;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034305;
        public static final int notification_icon_bg_color = 2131034306;
        public static final int notification_material_background_media_default_color = 2131034307;
        public static final int primary_text_default_material_dark = 2131034313;
        public static final int ripple_material_light = 2131034318;
        public static final int secondary_text_default_material_dark = 2131034319;
        public static final int secondary_text_default_material_light = 2131034320;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099734;
        public static final int compat_button_inset_vertical_material = 2131099735;
        public static final int compat_button_padding_horizontal_material = 2131099736;
        public static final int compat_button_padding_vertical_material = 2131099737;
        public static final int compat_control_corner_material = 2131099738;
        public static final int notification_action_icon_size = 2131099955;
        public static final int notification_action_text_size = 2131099956;
        public static final int notification_big_circle_margin = 2131099957;
        public static final int notification_content_margin_start = 2131099958;
        public static final int notification_large_icon_height = 2131099959;
        public static final int notification_large_icon_width = 2131099960;
        public static final int notification_main_column_padding_top = 2131099961;
        public static final int notification_media_narrow_margin = 2131099962;
        public static final int notification_right_icon_size = 2131099963;
        public static final int notification_right_side_padding_top = 2131099964;
        public static final int notification_small_icon_background_padding = 2131099965;
        public static final int notification_small_icon_size_as_large = 2131099966;
        public static final int notification_subtext_size = 2131099967;
        public static final int notification_top_pad = 2131099968;
        public static final int notification_top_pad_large_text = 2131099969;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165396;
        public static final int notification_bg = 2131165397;
        public static final int notification_bg_low = 2131165398;
        public static final int notification_bg_low_normal = 2131165399;
        public static final int notification_bg_low_pressed = 2131165400;
        public static final int notification_bg_normal = 2131165401;
        public static final int notification_bg_normal_pressed = 2131165402;
        public static final int notification_icon_background = 2131165403;
        public static final int notification_template_icon_bg = 2131165404;
        public static final int notification_template_icon_low_bg = 2131165405;
        public static final int notification_tile_bg = 2131165406;
        public static final int notify_panel_notification_icon_bg = 2131165407;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131296305;
        public static final int action_container = 2131296313;
        public static final int action_divider = 2131296315;
        public static final int action_image = 2131296316;
        public static final int action_text = 2131296322;
        public static final int actions = 2131296323;
        public static final int async = 2131296341;
        public static final int blocking = 2131296352;
        public static final int cancel_action = 2131296367;
        public static final int chronometer = 2131296379;
        public static final int end_padder = 2131296432;
        public static final int forever = 2131296449;
        public static final int icon = 2131296462;
        public static final int icon_group = 2131296463;
        public static final int info = 2131296480;
        public static final int italic = 2131296482;
        public static final int line1 = 2131296507;
        public static final int line3 = 2131296508;
        public static final int media_actions = 2131296522;
        public static final int normal = 2131296561;
        public static final int notification_background = 2131296562;
        public static final int notification_main_column = 2131296563;
        public static final int notification_main_column_container = 2131296564;
        public static final int right_icon = 2131296601;
        public static final int right_side = 2131296602;
        public static final int status_bar_latest_event_content = 2131296665;
        public static final int text = 2131296684;
        public static final int text2 = 2131296685;
        public static final int time = 2131296697;
        public static final int title = 2131296698;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131361796;
        public static final int status_bar_notification_info_maxnum = 2131361813;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131492973;
        public static final int notification_action_tombstone = 2131492974;
        public static final int notification_media_action = 2131492975;
        public static final int notification_media_cancel_action = 2131492976;
        public static final int notification_template_big_media = 2131492977;
        public static final int notification_template_big_media_custom = 2131492978;
        public static final int notification_template_big_media_narrow = 2131492979;
        public static final int notification_template_big_media_narrow_custom = 2131492980;
        public static final int notification_template_custom_big = 2131492981;
        public static final int notification_template_icon_group = 2131492982;
        public static final int notification_template_lines_media = 2131492983;
        public static final int notification_template_media = 2131492984;
        public static final int notification_template_media_custom = 2131492985;
        public static final int notification_template_part_chronometer = 2131492986;
        public static final int notification_template_part_time = 2131492987;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755132;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820888;
        public static final int TextAppearance_Compat_Notification_Info = 2131820889;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131820890;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820891;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131820892;
        public static final int TextAppearance_Compat_Notification_Media = 2131820893;
        public static final int TextAppearance_Compat_Notification_Time = 2131820894;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131820895;
        public static final int TextAppearance_Compat_Notification_Title = 2131820896;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131820897;
        public static final int Widget_Compat_NotificationActionContainer = 2131821121;
        public static final int Widget_Compat_NotificationActionText = 2131821122;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903453};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903446, 2130903454, 2130903455, 2130903456, 2130903935};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;

        private styleable() {
        }
    }
}
