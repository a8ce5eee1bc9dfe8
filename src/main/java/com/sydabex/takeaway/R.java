package com.sydabex.takeaway;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int back_scale=0x7f040000;
        public static final int black_scale=0x7f040001;
        public static final int fade=0x7f040002;
        public static final int font=0x7f040003;
        public static final int foodtype_push_left_in=0x7f040004;
        public static final int hold=0x7f040005;
        public static final int hyperspace_in=0x7f040006;
        public static final int hyperspace_out=0x7f040007;
        public static final int my_alpha_action=0x7f040008;
        public static final int my_scale_action=0x7f040009;
        public static final int push_left_in=0x7f04000a;
        public static final int push_left_out=0x7f04000b;
        public static final int push_up_in=0x7f04000c;
        public static final int push_up_out=0x7f04000d;
        public static final int scale_rotate=0x7f04000e;
        public static final int scale_translate=0x7f04000f;
        public static final int scale_translate_rotate=0x7f040010;
        public static final int slide_down_out=0x7f040011;
        public static final int slide_left=0x7f040012;
        public static final int slide_right=0x7f040013;
        public static final int slide_up_in=0x7f040014;
        public static final int wave_scale=0x7f040015;
        public static final int zoom_enter=0x7f040016;
        public static final int zoom_exit=0x7f040017;
    }
    public static final class array {
        public static final int anim_type=0x7f050000;
    }
    public static final class attr {
        public static final int defalut_image=0x7f010005;
        public static final int show_call=0x7f010001;
        public static final int show_localtion=0x7f010002;
        public static final int show_order=0x7f010003;
        public static final int show_share=0x7f010004;
        public static final int title=0x7f010000;
    }
    public static final class color {
        public static final int dailogTelphone=0x7f060001;
        public static final int focused=0x7f060006;
        public static final int pressed=0x7f060004;
        public static final int selected=0x7f060005;
        public static final int shoplist_item_avgprice=0x7f060009;
        public static final int shoplist_item_distance=0x7f06000c;
        public static final int shoplist_item_name=0x7f060008;
        public static final int shoplist_item_name_hit=0x7f060007;
        public static final int shoplist_item_opentime=0x7f06000b;
        public static final int shoplist_item_price=0x7f06000d;
        public static final int shoplist_item_statrprice=0x7f06000a;
        public static final int ta_color_A0=0x7f06000e;
        public static final int ta_color_A1=0x7f06000f;
        public static final int ta_color_A2=0x7f060010;
        public static final int ta_color_B0=0x7f060011;
        public static final int ta_color_B1=0x7f060012;
        public static final int ta_color_B2=0x7f060013;
        public static final int ta_color_C0=0x7f060014;
        public static final int ta_color_C1=0x7f060015;
        public static final int ta_color_C2=0x7f060016;
        public static final int ta_color_D0=0x7f060017;
        public static final int ta_color_D1=0x7f060018;
        public static final int transparent=0x7f060000;
        public static final int unfocused=0x7f060003;
        public static final int white=0x7f060002;
    }
    public static final class drawable {
        public static final int bn_home_history=0x7f020000;
        public static final int bn_return=0x7f020001;
        public static final int call_dialog_close=0x7f020002;
        public static final int corners_bg=0x7f020003;
        public static final int da_marker_red=0x7f020004;
        public static final int default_loadimage=0x7f020005;
        public static final int foodorder_local=0x7f020006;
        public static final int function_ad_close=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int ic_pulltorefresh_arrow=0x7f020009;
        public static final int image_hit=0x7f02000a;
        public static final int img_loading=0x7f02000b;
        public static final int index_list_img_bg=0x7f02000c;
        public static final int leftshadow=0x7f02000d;
        public static final int listitem_bg=0x7f02000e;
        public static final int menu_catalog=0x7f02000f;
        public static final int menu_catalog_bntext=0x7f020010;
        public static final int page_foodcatalog_bn_normal=0x7f020011;
        public static final int page_foodcatalog_bn_selected=0x7f020012;
        public static final int page_ico_local=0x7f020013;
        public static final int page_ico_share=0x7f020014;
        public static final int page_ico_tel=0x7f020015;
        public static final int pull_to_refresh_header_background=0x7f020016;
        public static final int returnhome=0x7f020017;
        public static final int ta_aboutus_copyright=0x7f020018;
        public static final int ta_aboutus_logo=0x7f020019;
        public static final int ta_foodorder_top=0x7f02001a;
        public static final int ta_foodtype_returnhome=0x7f02001b;
        public static final int ta_foodtype_titlefont=0x7f02001c;
        public static final int ta_home_call_tips_arrow=0x7f02001d;
        public static final int ta_home_footer_bg=0x7f02001e;
        public static final int ta_home_footer_bg_rp_x=0x7f02001f;
        public static final int ta_home_icon_nav_foodtype=0x7f020020;
        public static final int ta_home_icon_nav_history=0x7f020021;
        public static final int ta_home_list_item_call=0x7f020022;
        public static final int ta_home_list_item_right_arrow=0x7f020023;
        public static final int ta_home_top_titlefont=0x7f020024;
        public static final int ta_icon_foodorder_call=0x7f020025;
        public static final int ta_icon_foodorder_count_bg=0x7f020026;
        public static final int ta_icon_foodorder_item_arrow=0x7f020027;
        public static final int ta_icon_foodorder_local=0x7f020028;
        public static final int ta_icon_foodorder_time=0x7f020029;
        public static final int ta_icon_foodtype_1=0x7f02002a;
        public static final int ta_icon_foodtype_all=0x7f02002b;
        public static final int ta_icon_foodtype_all_big=0x7f02002c;
        public static final int ta_icon_foodtype_bread=0x7f02002d;
        public static final int ta_icon_foodtype_bread_big=0x7f02002e;
        public static final int ta_icon_foodtype_chinese=0x7f02002f;
        public static final int ta_icon_foodtype_chinese_big=0x7f020030;
        public static final int ta_icon_foodtype_cookedwheaten=0x7f020031;
        public static final int ta_icon_foodtype_cookedwheaten_big=0x7f020032;
        public static final int ta_icon_foodtype_drinks=0x7f020033;
        public static final int ta_icon_foodtype_drinks_big=0x7f020034;
        public static final int ta_icon_foodtype_freshness=0x7f020035;
        public static final int ta_icon_foodtype_freshness_big=0x7f020036;
        public static final int ta_icon_foodtype_hk=0x7f020037;
        public static final int ta_icon_foodtype_hk_big=0x7f020038;
        public static final int ta_icon_foodtype_info=0x7f020039;
        public static final int ta_icon_foodtype_maindish=0x7f02003a;
        public static final int ta_icon_foodtype_maindish_big=0x7f02003b;
        public static final int ta_icon_foodtype_other=0x7f02003c;
        public static final int ta_icon_foodtype_other_big=0x7f02003d;
        public static final int ta_icon_foodtype_setting=0x7f02003e;
        public static final int ta_icon_foodtype_snacks=0x7f02003f;
        public static final int ta_icon_foodtype_snacks_big=0x7f020040;
        public static final int ta_icon_foodtype_soups=0x7f020041;
        public static final int ta_icon_foodtype_soups_big=0x7f020042;
        public static final int ta_icon_foodtype_western=0x7f020043;
        public static final int ta_icon_foodtype_western_big=0x7f020044;
        public static final int ta_icon_history_arrow=0x7f020045;
        public static final int ta_icon_home_call=0x7f020046;
        public static final int ta_icon_home_foodtype_1=0x7f020047;
        public static final int ta_icon_home_good=0x7f020048;
        public static final int ta_icon_home_level_0=0x7f020049;
        public static final int ta_icon_home_level_1=0x7f02004a;
        public static final int ta_icon_home_level_2=0x7f02004b;
        public static final int ta_icon_home_level_3=0x7f02004c;
        public static final int ta_icon_home_level_4=0x7f02004d;
        public static final int ta_icon_home_level_5=0x7f02004e;
        public static final int ta_icon_home_local=0x7f02004f;
        public static final int ta_icon_home_opentime=0x7f020050;
        public static final int ta_icon_home_price_cheap=0x7f020051;
        public static final int ta_icon_home_price_expensive=0x7f020052;
        public static final int ta_icon_home_price_mid=0x7f020053;
        public static final int ta_icon_home_speed_1=0x7f020054;
        public static final int ta_icon_home_speed_2=0x7f020055;
        public static final int ta_icon_home_speed_3=0x7f020056;
        public static final int ta_icon_home_speed_4=0x7f020057;
        public static final int ta_icon_home_speed_5=0x7f020058;
        public static final int ta_icon_setting_clear=0x7f020059;
        public static final int ta_icon_setting_eval=0x7f02005a;
        public static final int ta_icon_setting_help=0x7f02005b;
        public static final int ta_icon_shopdetail_add=0x7f02005c;
        public static final int ta_icon_shopdetail_sub=0x7f02005d;
        public static final int ta_icon_topmenu_localhost=0x7f02005e;
        public static final int ta_icon_topmenu_order=0x7f02005f;
        public static final int ta_icon_topmenu_tel=0x7f020060;
        public static final int ta_main_bg=0x7f020061;
        public static final int ta_main_bottom=0x7f020062;
        public static final int ta_main_copyright=0x7f020063;
        public static final int ta_main_logo=0x7f020064;
        public static final int ta_main_top=0x7f020065;
        public static final int ta_map_infowindow_arrow=0x7f020066;
        public static final int ta_shopdepict_summary_bg=0x7f020067;
        public static final int ta_shopdetail_catalog_bg=0x7f020068;
        public static final int ta_shopdetail_foodmenu_itemline=0x7f020069;
        public static final int takeaway_help=0x7f02006a;
        public static final int takeaway_help_1=0x7f02006b;
        public static final int takeaway_help_2=0x7f02006c;
        public static final int takeaway_help_3=0x7f02006d;
        public static final int takeaway_help_4=0x7f02006e;
        public static final int takeaway_help_5=0x7f02006f;
        public static final int takeaway_help_bn_close=0x7f020070;
        public static final int takeaway_help_bn_go=0x7f020071;
    }
    public static final class id {
        public static final int ImageView01=0x7f090061;
        public static final int ImageView02=0x7f09005e;
        public static final int ImageView03=0x7f09005b;
        public static final int TextView01=0x7f09000e;
        public static final int TextView02=0x7f09005f;
        public static final int TextView03=0x7f09005c;
        public static final int ad_current_image=0x7f09001f;
        public static final int ad_header_close=0x7f090020;
        public static final int ad_header_content=0x7f09001e;
        public static final int avg_price=0x7f090048;
        public static final int bmapView=0x7f090053;
        public static final int bn_calltel=0x7f090045;
        public static final int bn_catalog=0x7f090054;
        public static final int bn_close_call=0x7f090077;
        public static final int bn_foodtype=0x7f090019;
        public static final int bn_history=0x7f09001a;
        public static final int browser_topnav=0x7f090023;
        /** about call history
         */
        public static final int callhistory_list=0x7f09002a;
        public static final int catalog_list=0x7f090065;
        public static final int ch_listitem=0x7f090025;
        public static final int ch_listitem_callto=0x7f090027;
        public static final int ch_listitem_d=0x7f090029;
        public static final int ch_listitem_time=0x7f090028;
        public static final int ch_listitem_title=0x7f090026;
        public static final int curlocaltion=0x7f09001d;
        public static final int detail_shopimg=0x7f090067;
        public static final int detail_top_nav=0x7f090063;
        public static final int distance=0x7f09004e;
        public static final int fo_callbutton=0x7f090038;
        public static final int fo_food_listview=0x7f090036;
        public static final int fo_list_footer_total=0x7f090030;
        public static final int fo_listitem_count=0x7f090032;
        public static final int fo_listitem_foodname=0x7f090031;
        public static final int fo_listitem_totalprice=0x7f090033;
        public static final int fo_shopname=0x7f090037;
        public static final int fo_totalprice=0x7f090035;
        public static final int fo_txt_calltel=0x7f090039;
        public static final int foodtype_layout=0x7f090013;
        public static final int ft_bn_info=0x7f090014;
        public static final int ft_bn_returnhome=0x7f09003a;
        public static final int ft_bn_setting=0x7f090015;
        public static final int ft_item_m_key=0x7f09003d;
        public static final int ft_item_m_name=0x7f09003e;
        public static final int ft_item_master=0x7f09003b;
        public static final int ft_item_master_icon=0x7f09003c;
        public static final int ft_item_s_key=0x7f090041;
        public static final int ft_item_s_name=0x7f090042;
        public static final int ft_item_second=0x7f09003f;
        public static final int ft_item_second_icon=0x7f090040;
        public static final int ft_typelist=0x7f090016;
        /** about  pull to refrash list
         */
        public static final int head_arrow=0x7f090051;
        public static final int head_lastUpdated=0x7f090050;
        public static final int head_progressBar=0x7f090052;
        public static final int head_tips=0x7f09004f;
        public static final int help_bn_close=0x7f090043;
        public static final int help_bn_go=0x7f090044;
        public static final int home_topTitle=0x7f090018;
        public static final int imageSwitcher1=0x7f090034;
        public static final int imageView1=0x7f09000f;
        public static final int imageView2=0x7f090002;
        public static final int imageView3=0x7f090011;
        public static final int imageView4=0x7f090012;
        public static final int imageView5=0x7f090010;
        public static final int info_window_text=0x7f090021;
        public static final int layout_right=0x7f090017;
        public static final int linearLayout1=0x7f090068;
        public static final int linearLayout2=0x7f09006b;
        public static final int listView=0x7f09001b;
        public static final int listitem_title=0x7f090046;
        public static final int localtion_icon=0x7f09001c;
        public static final int mapView=0x7f090022;
        public static final int menuList=0x7f090066;
        public static final int menu_name=0x7f09002b;
        public static final int menu_price=0x7f09002d;
        public static final int openningtime=0x7f09004a;
        public static final int order_add=0x7f09002e;
        public static final int order_count=0x7f09002c;
        public static final int order_sub=0x7f09002f;
        public static final int pull_to_refresh_header=0x7f090055;
        public static final int pull_to_refresh_image=0x7f090059;
        public static final int pull_to_refresh_progress=0x7f090058;
        public static final int pull_to_refresh_text=0x7f090056;
        public static final int pull_to_refresh_updated_at=0x7f090057;
        public static final int recommend=0x7f090047;
        public static final int scrollView1=0x7f090001;
        public static final int setting_aboutus=0x7f09005a;
        public static final int setting_clear=0x7f090062;
        public static final int setting_eval=0x7f090060;
        public static final int setting_help=0x7f09005d;
        public static final int shopdetail_avgprice=0x7f09006d;
        public static final int shopdetail_callcount=0x7f09006f;
        public static final int shopdetail_distance=0x7f09006a;
        public static final int shopdetail_foodmenu_top_bg=0x7f090064;
        public static final int shopdetail_info=0x7f09006e;
        public static final int shopdetail_opentime=0x7f090069;
        public static final int shopdetail_title=0x7f09006c;
        public static final int sl_item_icon_foodtype=0x7f09004b;
        public static final int sl_item_icon_level=0x7f09004c;
        public static final int sl_item_icon_speed=0x7f09004d;
        public static final int start_price=0x7f090049;
        /** about top navgation
         */
        public static final int taTopNavView1=0x7f090000;
        public static final int tel=0x7f090076;
        public static final int textView1=0x7f090003;
        public static final int textView10=0x7f09000d;
        public static final int textView11=0x7f09000c;
        public static final int textView2=0x7f090004;
        public static final int textView3=0x7f090005;
        public static final int textView4=0x7f090007;
        public static final int textView5=0x7f090006;
        public static final int textView6=0x7f090008;
        public static final int textView7=0x7f090009;
        public static final int textView8=0x7f09000b;
        public static final int textView9=0x7f09000a;
        public static final int top_bn_call=0x7f090072;
        public static final int top_bn_localtion=0x7f090073;
        public static final int top_bn_order=0x7f090074;
        public static final int top_bn_return=0x7f090070;
        public static final int top_bn_share=0x7f090075;
        public static final int top_title=0x7f090071;
        public static final int webView1=0x7f090024;
    }
    public static final class layout {
        public static final int aboutus_view=0x7f030000;
        public static final int activity_loadmain=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int ad_header_view=0x7f030003;
        public static final int amap_info_window=0x7f030004;
        public static final int amap_view=0x7f030005;
        public static final int browser_view=0x7f030006;
        public static final int callhistory_list_item=0x7f030007;
        public static final int callhistory_view=0x7f030008;
        public static final int detail_foodmenu_item=0x7f030009;
        public static final int foodorder_list_footer=0x7f03000a;
        public static final int foodorder_list_item=0x7f03000b;
        public static final int foodorder_view=0x7f03000c;
        public static final int foodtype=0x7f03000d;
        public static final int foodtype_list_item=0x7f03000e;
        public static final int help_view=0x7f03000f;
        public static final int listitem=0x7f030010;
        public static final int listitem_none=0x7f030011;
        public static final int listview_header=0x7f030012;
        public static final int mapview=0x7f030013;
        public static final int mapviewdemo=0x7f030014;
        public static final int menu_catalog_item=0x7f030015;
        public static final int pull_to_refresh_header=0x7f030016;
        public static final int setting_view=0x7f030017;
        public static final int shop_detail=0x7f030018;
        public static final int shopdetail_header=0x7f030019;
        public static final int ta_top=0x7f03001a;
        public static final int tips=0x7f03001b;
    }
    public static final class string {
        public static final int app_name=0x7f070001;
        public static final int hello_world=0x7f070002;
        public static final int menu_settings=0x7f070003;
        public static final int pull_to_refresh_pull_label=0x7f070007;
        public static final int pull_to_refresh_refreshing_label=0x7f070009;
        public static final int pull_to_refresh_release_label=0x7f070008;
        public static final int pull_to_refresh_tap_label=0x7f07000a;
        public static final int takeaway_api=0x7f070005;
        public static final int takeaway_api_key=0x7f070006;
        public static final int ver=0x7f070000;
        public static final int ver_url=0x7f070004;
        public static final int default_detail_info=0x7f07000d;
        public static final int default_lat=0x7f07000b;
        public static final int default_lng=0x7f07000c;
        public static final int gmap_apiKey=0x7f07000e;
    }
    public static final class style {
        /** 
        Base application theme, dependent on API level. This theme is replaced
        by AppBaseTheme from res/values-vXX/styles.xml on newer devices.
    
            Theme customizations available in newer API levels can go in
            res/values-vXX/styles.xml, while customizations related to
            backward-compatibility can go here.
         */
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int dialog=0x7f080002;
    }
    public static final class styleable {
        /** Attributes that can be used with a ta_image.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ta_image_defalut_image com.sydabex.takeaway:defalut_image}</code></td><td> Name of the default_image resource to use for this view.</td></tr>
           </table>
           @see #ta_image_defalut_image
         */
        public static final int[] ta_image={
            0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.sydabex.takeaway.R.attr#defalut_image}
          attribute's value can be found in the {@link #ta_image} array.


          <p>Name of the default_image resource to use for this view.
                must be a reference to another
             resource, in the form "<code>@[+][<i>package</i>:]type:<i>name</i></code>"
             or to a theme attribute in the form
             "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.sydabex.takeaway:defalut_image
        */
        public static final int ta_image_defalut_image=0;
        /** Attributes that can be used with a ta_top.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ta_top_show_call com.sydabex.takeaway:show_call}</code></td><td> 
 bool自动义属性，TA_TopNavView是否显示打电话按钮</td></tr>
           <tr><td><code>{@link #ta_top_show_localtion com.sydabex.takeaway:show_localtion}</code></td><td> bool自动义属性，TA_TopNavView是否显示在地图中查找按钮</td></tr>
           <tr><td><code>{@link #ta_top_show_order com.sydabex.takeaway:show_order}</code></td><td> bool自动义属性，TA_TopNavView是否显示点餐按钮</td></tr>
           <tr><td><code>{@link #ta_top_show_share com.sydabex.takeaway:show_share}</code></td><td> bool自动义属性，TA_TopNavView是否显示分享按钮</td></tr>
           <tr><td><code>{@link #ta_top_title com.sydabex.takeaway:title}</code></td><td> 自动义属性，TA_TopNavView标题</td></tr>
           </table>
           @see #ta_top_show_call
           @see #ta_top_show_localtion
           @see #ta_top_show_order
           @see #ta_top_show_share
           @see #ta_top_title
         */
        public static final int[] ta_top={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          <p>This symbol is the offset where the {@link com.sydabex.takeaway.R.attr#show_call}
          attribute's value can be found in the {@link #ta_top} array.


          <p> 
 bool自动义属性，TA_TopNavView是否显示打电话按钮
                must be one of the following constant
             values.</p>
             <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
             <tr><td><code>true</code></td><td>-1</td><td> </td></tr>
             <tr><td><code>false</code></td><td>0</td><td> </td></tr>
             </table>
          @attr name com.sydabex.takeaway:show_call
        */
        public static final int ta_top_show_call=1;
        /**
          <p>This symbol is the offset where the {@link com.sydabex.takeaway.R.attr#show_localtion}
          attribute's value can be found in the {@link #ta_top} array.


          <p> bool自动义属性，TA_TopNavView是否显示在地图中查找按钮
                must be one of the following constant
             values.</p>
             <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
             <tr><td><code>true</code></td><td>-1</td><td> </td></tr>
             <tr><td><code>false</code></td><td>0</td><td> </td></tr>
             </table>
          @attr name com.sydabex.takeaway:show_localtion
        */
        public static final int ta_top_show_localtion=2;
        /**
          <p>This symbol is the offset where the {@link com.sydabex.takeaway.R.attr#show_order}
          attribute's value can be found in the {@link #ta_top} array.


          <p> bool自动义属性，TA_TopNavView是否显示点餐按钮
                must be one of the following constant
             values.</p>
             <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
             <tr><td><code>true</code></td><td>-1</td><td> </td></tr>
             <tr><td><code>false</code></td><td>0</td><td> </td></tr>
             </table>
          @attr name com.sydabex.takeaway:show_order
        */
        public static final int ta_top_show_order=3;
        /**
          <p>This symbol is the offset where the {@link com.sydabex.takeaway.R.attr#show_share}
          attribute's value can be found in the {@link #ta_top} array.


          <p> bool自动义属性，TA_TopNavView是否显示分享按钮
                must be one of the following constant
             values.</p>
             <table>
             <colgroup align="left" />
             <colgroup align="left" />
             <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
             <tr><td><code>true</code></td><td>-1</td><td> </td></tr>
             <tr><td><code>false</code></td><td>0</td><td> </td></tr>
             </table>
          @attr name com.sydabex.takeaway:show_share
        */
        public static final int ta_top_show_share=4;
        /**
          <p>This symbol is the offset where the {@link com.sydabex.takeaway.R.attr#title}
          attribute's value can be found in the {@link #ta_top} array.


          <p> 自动义属性，TA_TopNavView标题
          @attr name com.sydabex.takeaway:title
        */
        public static final int ta_top_title=0;
    };
}
