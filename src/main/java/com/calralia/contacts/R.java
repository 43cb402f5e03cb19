package com.calralia.contacts;

public final class R {
    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130968737;
        public static final int font = 2130968827;
        public static final int fontProviderAuthority = 2130968829;
        public static final int fontProviderCerts = 2130968830;
        public static final int fontProviderFetchStrategy = 2130968831;
        public static final int fontProviderFetchTimeout = 2130968832;
        public static final int fontProviderPackage = 2130968833;
        public static final int fontProviderQuery = 2130968834;
        public static final int fontStyle = 2130968835;
        public static final int fontWeight = 2130968836;
        public static final int keylines = 2130969030;
        public static final int layout_anchor = 2130969033;
        public static final int layout_anchorGravity = 2130969034;
        public static final int layout_behavior = 2130969035;
        public static final int layout_dodgeInsetEdges = 2130969079;
        public static final int layout_insetEdge = 2130969088;
        public static final int layout_keyline = 2130969089;
        public static final int statusBarBackground = 2130969383;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        public static final int bg_color = 2131099686;
        public static final int bg_color_deep = 2131099687;
        public static final int black = 2131099689;
        public static final int black_half = 2131099690;
        public static final int blue = 2131099693;
        public static final int no_color = 2131099855;
        public static final int notification_action_color_filter = 2131099856;
        public static final int notification_icon_bg_color = 2131099857;
        public static final int notification_material_background_media_default_color = 2131099858;
        public static final int primary_text_default_material_dark = 2131099889;
        public static final int ripple_material_light = 2131099915;
        public static final int secondary_text_default_material_dark = 2131099929;
        public static final int secondary_text_default_material_light = 2131099930;
        public static final int text_color = 2131099962;
        public static final int white = 2131099997;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165266;
        public static final int compat_button_inset_vertical_material = 2131165267;
        public static final int compat_button_padding_horizontal_material = 2131165268;
        public static final int compat_button_padding_vertical_material = 2131165269;
        public static final int compat_control_corner_material = 2131165270;
        public static final int notification_action_icon_size = 2131165381;
        public static final int notification_action_text_size = 2131165382;
        public static final int notification_big_circle_margin = 2131165383;
        public static final int notification_content_margin_start = 2131165384;
        public static final int notification_large_icon_height = 2131165385;
        public static final int notification_large_icon_width = 2131165386;
        public static final int notification_main_column_padding_top = 2131165387;
        public static final int notification_media_narrow_margin = 2131165388;
        public static final int notification_right_icon_size = 2131165389;
        public static final int notification_right_side_padding_top = 2131165390;
        public static final int notification_small_icon_background_padding = 2131165391;
        public static final int notification_small_icon_size_as_large = 2131165392;
        public static final int notification_subtext_size = 2131165393;
        public static final int notification_top_pad = 2131165394;
        public static final int notification_top_pad_large_text = 2131165395;
    }

    public static final class drawable {
        public static final int check_false = 2131230860;
        public static final int check_true = 2131230861;
        public static final int clear_button = 2131230870;
        public static final int emotionstore_progresscancelbtn = 2131230915;
        public static final int head_default = 2131230924;
        public static final int ic_launcher = 2131230941;
        public static final int line_diviver = 2131230976;
        public static final int notification_action_background = 2131231026;
        public static final int notification_bg = 2131231027;
        public static final int notification_bg_low = 2131231028;
        public static final int notification_bg_low_normal = 2131231029;
        public static final int notification_bg_low_pressed = 2131231030;
        public static final int notification_bg_normal = 2131231031;
        public static final int notification_bg_normal_pressed = 2131231032;
        public static final int notification_icon_background = 2131231033;
        public static final int notification_template_icon_bg = 2131231034;
        public static final int notification_template_icon_low_bg = 2131231035;
        public static final int notification_tile_bg = 2131231036;
        public static final int notify_panel_notification_icon_bg = 2131231037;
        public static final int search = 2131231078;
        public static final int search_back = 2131231079;
        public static final int search_bar_edit_normal = 2131231080;
        public static final int search_bar_edit_pressed = 2131231081;
        public static final int search_bar_icon_normal = 2131231082;
        public static final int selector_checkbox_contact = 2131231086;
        public static final int shade_bg = 2131231091;
        public static final int show_head_toast_bg = 2131231096;
        public static final int sidebar_background = 2131231097;
        public static final int solid_divider_ccc = 2131231100;
        public static final int solid_divider_fff = 2131231101;
        public static final int text_field = 2131231113;
    }

    public static final class id {
        public static final int action0 = 2131296283;
        public static final int action_container = 2131296291;
        public static final int action_divider = 2131296293;
        public static final int action_image = 2131296294;
        public static final int action_text = 2131296300;
        public static final int actions = 2131296302;
        public static final int async = 2131296332;
        public static final int blocking = 2131296346;
        public static final int bottom = 2131296347;
        public static final int cancel_action = 2131296369;
        public static final int catalog = 2131296387;
        public static final int cbChecked = 2131296388;
        public static final int chronometer = 2131296404;
        public static final int contact_title = 2131296414;
        public static final int dialog = 2131296452;
        public static final int end = 2131296484;
        public static final int end_padder = 2131296485;
        public static final int et_search = 2131296568;
        public static final int finish = 2131296603;
        public static final int forever = 2131296611;
        public static final int icon = 2131296629;
        public static final int icon_group = 2131296630;
        public static final int info = 2131296672;
        public static final int italic = 2131296681;
        public static final int ivBack = 2131296683;
        public static final int ivClearText = 2131296684;
        public static final int layoutContainer = 2131296732;
        public static final int layoutTitle = 2131296733;
        public static final int left = 2131296740;
        public static final int line1 = 2131296743;
        public static final int line3 = 2131296744;
        public static final int lv_contacts = 2131296784;
        public static final int media_actions = 2131296821;
        public static final int none = 2131296841;
        public static final int normal = 2131296842;
        public static final int notification_background = 2131296843;
        public static final int notification_main_column = 2131296844;
        public static final int notification_main_column_container = 2131296845;
        public static final int number = 2131296848;
        public static final int right = 2131296950;
        public static final int right_icon = 2131296951;
        public static final int right_side = 2131296952;
        public static final int sidrbar = 2131297004;
        public static final int start = 2131297047;
        public static final int status_bar_latest_event_content = 2131297054;
        public static final int tag_transition_group = 2131297062;
        public static final int text = 2131297069;
        public static final int text2 = 2131297070;
        public static final int time = 2131297085;
        public static final int title = 2131297087;
        public static final int top = 2131297101;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131361797;
        public static final int status_bar_notification_info_maxnum = 2131361809;
    }

    public static final class layout {
        public static final int item_contact = 2131427500;
        public static final int layout_contacts = 2131427526;
        public static final int notification_action = 2131427561;
        public static final int notification_action_tombstone = 2131427562;
        public static final int notification_media_action = 2131427563;
        public static final int notification_media_cancel_action = 2131427564;
        public static final int notification_template_big_media = 2131427565;
        public static final int notification_template_big_media_custom = 2131427566;
        public static final int notification_template_big_media_narrow = 2131427567;
        public static final int notification_template_big_media_narrow_custom = 2131427568;
        public static final int notification_template_custom_big = 2131427569;
        public static final int notification_template_icon_group = 2131427570;
        public static final int notification_template_lines_media = 2131427571;
        public static final int notification_template_media = 2131427572;
        public static final int notification_template_media_custom = 2131427573;
        public static final int notification_template_part_chronometer = 2131427574;
        public static final int notification_template_part_time = 2131427575;
    }

    public static final class string {
        public static final int app_name = 2131689504;
        public static final int hello_world = 2131689564;
        public static final int menu_settings = 2131689600;
        public static final int status_bar_notification_info_overflow = 2131689706;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131755015;
        public static final int AppTheme = 2131755016;
        public static final int TextAppearance_Compat_Notification = 2131755288;
        public static final int TextAppearance_Compat_Notification_Info = 2131755289;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131755290;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755291;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755292;
        public static final int TextAppearance_Compat_Notification_Media = 2131755293;
        public static final int TextAppearance_Compat_Notification_Time = 2131755294;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131755295;
        public static final int TextAppearance_Compat_Notification_Title = 2131755296;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131755297;
        public static final int Widget_Compat_NotificationActionContainer = 2131755415;
        public static final int Widget_Compat_NotificationActionText = 2131755416;
        public static final int Widget_Support_CoordinatorLayout = 2131755436;
    }

    public static final class styleable {
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] CoordinatorLayout = {R.attr.keylines, R.attr.statusBarBackground};
        public static final int[] CoordinatorLayout_Layout = {android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, R.attr.font, R.attr.fontStyle, R.attr.fontWeight};
    }
}
