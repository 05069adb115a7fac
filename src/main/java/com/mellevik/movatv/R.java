package com.mellevik.movatv;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int enter = 0x7f01001c;

    public static int exit = 0x7f01001d;
  }

  public static final class array {
    private array() {}

    public static int com_google_android_gms_fonts_certs = 0x7f030002;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030003;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030004;

    public static int player_mode = 0x7f030006;

    public static int poster_mode = 0x7f030007;

    public static int preloaded_fonts = 0x7f030008;

    public static int select_option = 0x7f030009;
  }

  public static final class color {
    private color() {}

    public static int bg = 0x7f060044;

    public static int black = 0x7f060045;

    public static int colorPrimary = 0x7f060056;

    public static int colorSecondary = 0x7f060057;

    public static int color_black = 0x7f060058;

    public static int color_grey_soft = 0x7f060059;

    public static int color_player_background = 0x7f06005a;

    public static int color_shimmer = 0x7f06005b;

    public static int color_white = 0x7f06005c;

    public static int gnt_ad_green = 0x7f06009e;

    public static int gnt_ad_grey = 0x7f06009f;

    public static int gnt_ad_yellow = 0x7f0600a0;

    public static int gnt_black = 0x7f0600a1;

    public static int gnt_blue = 0x7f0600a2;

    public static int gnt_gray = 0x7f0600a3;

    public static int gnt_green = 0x7f0600a4;

    public static int gnt_outline = 0x7f0600a5;

    public static int gnt_red = 0x7f0600a6;

    public static int gray = 0x7f0600a7;

    public static int grey = 0x7f0600a8;

    public static int ic_launcher_background = 0x7f0600ab;

    public static int light_grey = 0x7f0600ac;

    public static int overlay_dark_10 = 0x7f06031f;

    public static int overlay_dark_20 = 0x7f060320;

    public static int overlay_dark_30 = 0x7f060321;

    public static int overlay_dark_40 = 0x7f060322;

    public static int overlay_dark_90 = 0x7f060323;

    public static int purple_200 = 0x7f06032c;

    public static int purple_500 = 0x7f06032d;

    public static int purple_700 = 0x7f06032e;

    public static int teal_200 = 0x7f06033b;

    public static int teal_700 = 0x7f06033c;

    public static int transparent = 0x7f06033f;

    public static int transparent_full = 0x7f060340;

    public static int white = 0x7f060341;

    public static int white_text = 0x7f060342;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 0x7f070051;

    public static int activity_vertical_margin = 0x7f070052;

    public static int banner_ad_size = 0x7f070086;

    public static int corner_radius_20 = 0x7f070094;

    public static int corner_radius_5 = 0x7f070095;

    public static int corner_radius_50 = 0x7f070096;

    public static int corner_radius_large = 0x7f070097;

    public static int corner_radius_medium = 0x7f070098;

    public static int gnt_no_margin = 0x7f0700f7;

    public static int gnt_no_size = 0x7f0700f8;

    public static int grid_space_category = 0x7f0700f9;

    public static int grid_space_channel = 0x7f0700fa;

    public static int list_image_height = 0x7f070106;

    public static int list_image_width = 0x7f070107;

    public static int margin_padding_10 = 0x7f070272;

    public static int margin_padding_15 = 0x7f070273;

    public static int margin_padding_5 = 0x7f070274;

    public static int margin_padding_7 = 0x7f070275;

    public static int native_ad_size = 0x7f070362;

    public static int native_grid_ad_size = 0x7f070363;

    public static int settings_space = 0x7f070375;

    public static int smart_banner_ad_size = 0x7f070377;

    public static int spacing_large = 0x7f070378;

    public static int spacing_medium = 0x7f070379;

    public static int spacing_middle = 0x7f07037a;

    public static int spacing_small = 0x7f07037b;

    public static int spacing_xxlarge = 0x7f07037c;

    public static int text_content_sub_title_size = 0x7f07037d;

    public static int text_content_title_size = 0x7f07037e;

    public static int text_sub_title_size = 0x7f070380;

    public static int text_title_size = 0x7f070381;

    public static int toolbar_elevation = 0x7f070383;
  }

  public static final class drawable {
    private drawable() {}

    public static int article_pressed = 0x7f080103;

    public static int bg_drawer = 0x7f080110;

    public static int bg_search = 0x7f080111;

    public static int bottom_sheet_bg = 0x7f080112;

    public static int button_bg = 0x7f08011c;

    public static int button_bg_tr = 0x7f08011d;

    public static int button_green = 0x7f08011e;

    public static int circle_transparent = 0x7f08011f;

    public static int dialog_bg = 0x7f080139;

    public static int form_bg = 0x7f080189;

    public static int header = 0x7f08018c;

    public static int ic_10s_ffwd = 0x7f08018d;

    public static int ic_10s_rew = 0x7f08018e;

    public static int ic_category = 0x7f080190;

    public static int ic_check_circle = 0x7f080191;

    public static int ic_close = 0x7f080194;

    public static int ic_contact_support = 0x7f080195;

    public static int ic_error = 0x7f080196;

    public static int ic_exo_fullscreen_close = 0x7f080197;

    public static int ic_exo_fullscreen_open = 0x7f080198;

    public static int ic_exo_pause = 0x7f080199;

    public static int ic_exo_play = 0x7f08019a;

    public static int ic_exo_settings = 0x7f08019b;

    public static int ic_favorite = 0x7f08019c;

    public static int ic_flag = 0x7f08019d;

    public static int ic_help = 0x7f08019e;

    public static int ic_home = 0x7f08019f;

    public static int ic_image = 0x7f0801a0;

    public static int ic_landscape = 0x7f0801a2;

    public static int ic_launcher_background = 0x7f0801a3;

    public static int ic_launcher_foreground = 0x7f0801a4;

    public static int ic_live_tv = 0x7f0801a5;

    public static int ic_maintenance = 0x7f0801a9;

    public static int ic_menu_24 = 0x7f0801aa;

    public static int ic_movie = 0x7f0801ab;

    public static int ic_no_internet = 0x7f0801b0;

    public static int ic_policy = 0x7f0801b1;

    public static int ic_portrait = 0x7f0801b2;

    public static int ic_rate_review = 0x7f0801b3;

    public static int ic_repeat = 0x7f0801b4;

    public static int ic_search = 0x7f0801b5;

    public static int ic_server_error = 0x7f0801b7;

    public static int ic_settings = 0x7f0801b8;

    public static int ic_share = 0x7f0801b9;

    public static int ic_update = 0x7f0801ba;

    public static int ic_views = 0x7f0801bb;

    public static int image_shadow = 0x7f0801bd;

    public static int is_back_24 = 0x7f0801be;

    public static int nav_bg = 0x7f0801f9;

    public static int nav_bg_2 = 0x7f0801fa;

    public static int nav_bg_checked = 0x7f0801fb;

    public static int nav_icon_bg_selector = 0x7f0801fc;

    public static int nav_icon_color_selector = 0x7f0801fd;

    public static int placeholder = 0x7f08020b;

    public static int placeholder_2 = 0x7f08020c;

    public static int post_background = 0x7f08020d;

    public static int selected_item_background = 0x7f08020f;

    public static int slider_tr = 0x7f080210;

    public static int slider_tr_light = 0x7f080211;

    public static int slider_trg = 0x7f080212;

    public static int splash_bg = 0x7f080213;

    public static int style_bg = 0x7f080214;
  }

  public static final class font {
    private font() {}

    public static int days_one = 0x7f090000;

    public static int font = 0x7f090001;

    public static int noto_sans = 0x7f090002;
  }

  public static final class id {
    private id() {}

    public static int adCard = 0x7f0a0048;

    public static int ad_advertiser = 0x7f0a0049;

    public static int ad_app_icon = 0x7f0a004a;

    public static int ad_body = 0x7f0a004b;

    public static int ad_call_to_action = 0x7f0a004c;

    public static int ad_choices_container = 0x7f0a004d;

    public static int ad_headline = 0x7f0a0050;

    public static int ad_media = 0x7f0a0051;

    public static int ad_price = 0x7f0a0053;

    public static int ad_stars = 0x7f0a0054;

    public static int ad_store = 0x7f0a0055;

    public static int ad_unit = 0x7f0a0056;

    public static int animationView = 0x7f0a008d;

    public static int appLogo = 0x7f0a0090;

    public static int appName = 0x7f0a0091;

    public static int backButton = 0x7f0a00ae;

    public static int bgView = 0x7f0a00be;

    public static int bottom_navigation = 0x7f0a00c2;

    public static int btnPlayerMode = 0x7f0a00cd;

    public static int btnPosterMode = 0x7f0a00ce;

    public static int btn_ffwd_10s = 0x7f0a00cf;

    public static int btn_fullscreen = 0x7f0a00d0;

    public static int btn_play_pause = 0x7f0a00d1;

    public static int btn_rew_10s = 0x7f0a00d2;

    public static int cView = 0x7f0a00d5;

    public static int cardPoster = 0x7f0a00da;

    public static int catRecyclerView = 0x7f0a00de;

    public static int catTitleLayout = 0x7f0a00df;

    public static int categoryFilterRecyclerView = 0x7f0a00e0;

    public static int categoryLayout = 0x7f0a00e1;

    public static int categoryRecyclerView = 0x7f0a00e2;

    public static int chancel = 0x7f0a00ec;

    public static int channelDes = 0x7f0a00ed;

    public static int channelFilterRecyclerView = 0x7f0a00ee;

    public static int channelLogo = 0x7f0a00ef;

    public static int channelName = 0x7f0a00f0;

    public static int channelRecyclerView = 0x7f0a00f1;

    public static int channelViews = 0x7f0a00f2;

    public static int container = 0x7f0a0102;

    public static int countryFilterRecyclerView = 0x7f0a010b;

    public static int countryLayout = 0x7f0a010c;

    public static int countryName = 0x7f0a010d;

    public static int countryRecyclerView = 0x7f0a010e;

    public static int customViewContainer = 0x7f0a0113;

    public static int custom_controls_container = 0x7f0a0116;

    public static int dialogMassage = 0x7f0a0127;

    public static int dialogTitle = 0x7f0a0128;

    public static int drawer_layout = 0x7f0a0139;

    public static int edHomeSearch = 0x7f0a0142;

    public static int edMassage = 0x7f0a0143;

    public static int edName = 0x7f0a0144;

    public static int edPhoneNumber = 0x7f0a0145;

    public static int exoPlayerView = 0x7f0a0152;

    public static int exo_fullscreen_icon = 0x7f0a0166;

    public static int exo_track_selection_view = 0x7f0a0183;

    public static int featureChannelRecyclerView = 0x7f0a018a;

    public static int featureRecyclerView = 0x7f0a018b;

    public static int featuresChannelContainer = 0x7f0a018c;

    public static int featuresChannelLayoutGone = 0x7f0a018d;

    public static int featuresLayoutContainer = 0x7f0a018e;

    public static int featuresLayoutGone = 0x7f0a018f;

    public static int featuresLayoutText = 0x7f0a0190;

    public static int form = 0x7f0a01a1;

    public static int full_screen_view_container = 0x7f0a01a4;

    public static int genreName = 0x7f0a01a7;

    public static int genreTitle = 0x7f0a01a8;

    public static int homeRecyclerView = 0x7f0a01b7;

    public static int iconContainer = 0x7f0a01bc;

    public static int iconPlayerMode = 0x7f0a01bd;

    public static int iconPosterMode = 0x7f0a01be;

    public static int imHomeClose = 0x7f0a01c4;

    public static int imHomeSearch = 0x7f0a01c5;

    public static int imageIcon = 0x7f0a01c7;

    public static int imageSlider = 0x7f0a01c8;

    public static int imageView = 0x7f0a01c9;

    public static int inFeatures = 0x7f0a01ce;

    public static int inFeaturesChannel = 0x7f0a01cf;

    public static int inSearch = 0x7f0a01d0;

    public static int inSlider = 0x7f0a01d1;

    public static int includeNativeAdContainer = 0x7f0a01d2;

    public static int itemLayout = 0x7f0a01dc;

    public static int layoutProgressBar = 0x7f0a01e3;

    public static int ll1 = 0x7f0a01f0;

    public static int loader1 = 0x7f0a01f1;

    public static int mAdView = 0x7f0a01f6;

    public static int metaNativeAdContainer = 0x7f0a0218;

    public static int moreCategory = 0x7f0a0223;

    public static int moreText = 0x7f0a0224;

    public static int movieDetailsContainer = 0x7f0a0226;

    public static int movieDuration = 0x7f0a0227;

    public static int movieFilterRecyclerView = 0x7f0a0228;

    public static int movieGenre = 0x7f0a0229;

    public static int movieName = 0x7f0a022a;

    public static int moviePoster = 0x7f0a022b;

    public static int movieSumary = 0x7f0a022c;

    public static int movieSummaryDetails = 0x7f0a022d;

    public static int movieViews = 0x7f0a022e;

    public static int nativeAdItem = 0x7f0a024a;

    public static int native_ad_body = 0x7f0a024b;

    public static int native_ad_call_to_action = 0x7f0a024c;

    public static int native_ad_icon = 0x7f0a024d;

    public static int native_ad_layout_view = 0x7f0a024e;

    public static int native_ad_media = 0x7f0a024f;

    public static int native_ad_social_context = 0x7f0a0250;

    public static int native_ad_sponsored_label = 0x7f0a0251;

    public static int native_ad_title = 0x7f0a0252;

    public static int native_icon_view = 0x7f0a0257;

    public static int nav_help = 0x7f0a025a;

    public static int nav_home = 0x7f0a025b;

    public static int nav_policy = 0x7f0a025d;

    public static int nav_rate = 0x7f0a025e;

    public static int nav_setting = 0x7f0a025f;

    public static int nav_share = 0x7f0a0260;

    public static int navigationDrawer = 0x7f0a0261;

    public static int navigation_category = 0x7f0a0268;

    public static int navigation_channel = 0x7f0a0269;

    public static int navigation_country = 0x7f0a026a;

    public static int navigation_home = 0x7f0a026c;

    public static int navigation_recent = 0x7f0a026d;

    public static int noData = 0x7f0a0271;

    public static int noDataFound = 0x7f0a0272;

    public static int noDataText = 0x7f0a0273;

    public static int noInternet = 0x7f0a0274;

    public static int noInternetLayout = 0x7f0a0275;

    public static int okBtn = 0x7f0a027f;

    public static int openDrawerButton = 0x7f0a0283;

    public static int panel_view = 0x7f0a0289;

    public static int parentRelative = 0x7f0a028d;

    public static int parent_view = 0x7f0a028f;

    public static int playContainer = 0x7f0a0296;

    public static int posterImage = 0x7f0a029b;

    public static int progressBar = 0x7f0a029f;

    public static int progress_bar = 0x7f0a02a0;

    public static int progress_indicator = 0x7f0a02a3;

    public static int publishDate = 0x7f0a02a4;

    public static int recentRecyclerView = 0x7f0a02a8;

    public static int relativeLayout = 0x7f0a02ab;

    public static int relativeLayoutContainer = 0x7f0a02ac;

    public static int releaseYear = 0x7f0a02ad;

    public static int retry = 0x7f0a02b1;

    public static int s = 0x7f0a02c0;

    public static int s1 = 0x7f0a02c1;

    public static int s2 = 0x7f0a02c2;

    public static int s3 = 0x7f0a02c3;

    public static int searchLayout = 0x7f0a02cf;

    public static int searchName = 0x7f0a02d0;

    public static int searchTop = 0x7f0a02d1;

    public static int server = 0x7f0a02ee;

    public static int serverError = 0x7f0a02ef;

    public static int shimmerSlider = 0x7f0a02f2;

    public static int shimmerView = 0x7f0a02f3;

    public static int similarLayout = 0x7f0a02fa;

    public static int similarRecyclerView = 0x7f0a02fb;

    public static int slLayout = 0x7f0a02ff;

    public static int sliderImage = 0x7f0a0301;

    public static int spinner = 0x7f0a030e;

    public static int submitButton = 0x7f0a0324;

    public static int swipe_refresh_layout = 0x7f0a0329;

    public static int tView = 0x7f0a032a;

    public static int textPosterMode = 0x7f0a033c;

    public static int titleName = 0x7f0a0351;

    public static int title_view = 0x7f0a0353;

    public static int topLayout = 0x7f0a0356;

    public static int track_selection_dialog_cancel_button = 0x7f0a035a;

    public static int track_selection_dialog_ok_button = 0x7f0a035b;

    public static int track_selection_dialog_tab_layout = 0x7f0a035c;

    public static int track_selection_dialog_view_pager = 0x7f0a035d;

    public static int txtPlayerMode = 0x7f0a0366;

    public static int viewPager = 0x7f0a0370;

    public static int webView = 0x7f0a0379;

    public static int webViewContainer = 0x7f0a037a;

    public static int website = 0x7f0a037b;

    public static int youtube_player_seekbar = 0x7f0a0389;

    public static int youtube_player_view = 0x7f0a038a;
  }

  public static final class layout {
    private layout() {}

    public static int activity_channel_details = 0x7f0d001c;

    public static int activity_channel_filter = 0x7f0d001d;

    public static int activity_embed = 0x7f0d001e;

    public static int activity_main = 0x7f0d001f;

    public static int activity_movie_details = 0x7f0d0020;

    public static int activity_movie_filter = 0x7f0d0021;

    public static int activity_player = 0x7f0d0022;

    public static int activity_search = 0x7f0d0023;

    public static int activity_splash = 0x7f0d0024;

    public static int activity_web_view = 0x7f0d0025;

    public static int activity_youtube_player = 0x7f0d0026;

    public static int custom_dialog = 0x7f0d003f;

    public static int dialog_track_selection = 0x7f0d004f;

    public static int form_report = 0x7f0d005b;

    public static int fragment_bottom_sheet = 0x7f0d005c;

    public static int fragment_bottom_sheet_form = 0x7f0d005d;

    public static int fragment_channel = 0x7f0d005e;

    public static int fragment_country = 0x7f0d005f;

    public static int fragment_genre = 0x7f0d0060;

    public static int fragment_home = 0x7f0d0061;

    public static int fragment_recent = 0x7f0d0062;

    public static int include_features = 0x7f0d0064;

    public static int include_features_channel = 0x7f0d0065;

    public static int include_no_data_found = 0x7f0d0066;

    public static int include_no_internet = 0x7f0d0067;

    public static int include_server_or_network_issue = 0x7f0d0068;

    public static int include_slider = 0x7f0d0069;

    public static int item_channel_grid = 0x7f0d006a;

    public static int item_channel_list = 0x7f0d006b;

    public static int item_grid_landscape = 0x7f0d006c;

    public static int item_grid_list = 0x7f0d006d;

    public static int item_list = 0x7f0d006e;

    public static int item_list_con_cat = 0x7f0d006f;

    public static int item_list_title = 0x7f0d0070;

    public static int item_search = 0x7f0d0071;

    public static int item_slider_layout = 0x7f0d0072;

    public static int native_ad_admob_layout = 0x7f0d00bb;

    public static int native_ad_item = 0x7f0d00bc;

    public static int native_ad_meta_item = 0x7f0d00bd;

    public static int native_ad_meta_layout = 0x7f0d00be;

    public static int native_banner_ad_meta_layout = 0x7f0d00bf;

    public static int nav_header = 0x7f0d00c0;

    public static int player_control = 0x7f0d00d0;

    public static int shimmer_category = 0x7f0d00d4;

    public static int shimmer_channel = 0x7f0d00d5;

    public static int shimmer_channel_item_list = 0x7f0d00d6;

    public static int shimmer_home = 0x7f0d00d7;

    public static int shimmer_item_category_list = 0x7f0d00d8;

    public static int shimmer_item_list = 0x7f0d00d9;

    public static int shimmer_item_list_title = 0x7f0d00da;

    public static int shimmer_item_slider_layout = 0x7f0d00db;

    public static int shimmer_recent = 0x7f0d00dc;

    public static int spinner_item = 0x7f0d00dd;

    public static int success_dialog = 0x7f0d00de;

    public static int track_selection_dialog = 0x7f0d00e0;

    public static int video_progress = 0x7f0d00e1;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_menu = 0x7f0f0000;

    public static int nav_menu = 0x7f0f0003;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;
  }

  public static final class raw {
    private raw() {}

    public static int no_data_found = 0x7f120005;

    public static int no_internet = 0x7f120006;

    public static int no_internet_t = 0x7f120007;

    public static int play = 0x7f120009;

    public static int server_error = 0x7f12000a;
  }

  public static final class string {
    private string() {}

    public static int about_app = 0x7f13001b;

    public static int admob_app_id = 0x7f13001c;

    public static int app_name = 0x7f130054;

    public static int appbar_scrolling_view_behavior = 0x7f130055;

    public static int applovin_sdk_key = 0x7f13005f;

    public static int communicate = 0x7f130086;

    public static int copyright = 0x7f130088;

    public static int country = 0x7f130089;

    public static int default_web_client_id = 0x7f13008a;

    public static int dialog_button = 0x7f13008c;

    public static int dialog_massage = 0x7f13008d;

    public static int dialog_title = 0x7f13008e;

    public static int features_channel = 0x7f1300cd;

    public static int features_movies = 0x7f1300ce;

    public static int gcm_defaultSenderId = 0x7f1300cf;

    public static int google_api_key = 0x7f1300d0;

    public static int google_app_id = 0x7f1300d1;

    public static int google_crash_reporting_api_key = 0x7f1300d2;

    public static int google_storage_bucket = 0x7f1300d3;

    public static int hello_blank_fragment = 0x7f1300d4;

    public static int img_content_description = 0x7f1300d7;

    public static int mode_change = 0x7f130100;

    public static int msg_failed = 0x7f130101;

    public static int network_or_server_problem = 0x7f130145;

    public static int no_category_found = 0x7f130146;

    public static int no_channel_found = 0x7f130147;

    public static int no_data_found = 0x7f130148;

    public static int no_internet = 0x7f130149;

    public static int no_internet_title = 0x7f13014a;

    public static int no_movie_found = 0x7f13014b;

    public static int option_no = 0x7f130156;

    public static int option_ok = 0x7f130157;

    public static int option_retry = 0x7f130158;

    public static int please_wait = 0x7f13015e;

    public static int press_again_to_close_player = 0x7f13015f;

    public static int privacy_policy = 0x7f130160;

    public static int project_id = 0x7f130161;

    public static int rate_us = 0x7f130162;

    public static int related_more_by_country = 0x7f130163;

    public static int report_bug_amp_help = 0x7f130164;

    public static int search_content = 0x7f13016c;

    public static int send_feedback = 0x7f130171;

    public static int send_report = 0x7f130172;

    public static int server_problem_title = 0x7f130173;

    public static int share = 0x7f130174;

    public static int share_first_line = 0x7f130175;

    public static int share_second_line = 0x7f130176;

    public static int subject_prompt = 0x7f13017a;

    public static int title_channel = 0x7f13017b;

    public static int title_country = 0x7f13017c;

    public static int title_genre = 0x7f13017d;

    public static int title_home = 0x7f13017e;

    public static int title_menu_browser = 0x7f13017f;

    public static int title_movie = 0x7f130180;

    public static int track_selection_title = 0x7f130181;

    public static int txt_suggested = 0x7f130182;

    public static int whops = 0x7f130184;
  }

  public static final class style {
    private style() {}

    public static int AppBottomSheetDialogTheme = 0x7f140009;

    public static int AppModalStyle = 0x7f14002b;

    public static int ShapeAppearance_Image_Rounded = 0x7f1401a2;

    public static int ShapeAppearance_Image_Rounded20 = 0x7f1401a3;

    public static int ShapeAppearance_Image_Rounded50 = 0x7f1401a4;

    public static int Theme_MyApplication = 0x7f1402c5;

    public static int TrackSelectionDialogThemeOverlay = 0x7f140335;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;

    public static int network_config = 0x7f160004;
  }
}
