package com.beltenia.lottoking;

public final class R {
	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adSizes = 0x7f010001;
		public static final int adUnitId = 0x7f010002;
		public static final int ambientEnabled = 0x7f010019;
		public static final int appTheme = 0x7f01001a;
		public static final int buttonSize = 0x7f010003;
		public static final int colorScheme = 0x7f010004;
		public static final int environment = 0x7f01001b;
		public static final int fragmentMode = 0x7f01001d;
		public static final int fragmentStyle = 0x7f01001c;
		public static final int scopeUris = 0x7f010005;

		/**
		 * LoadingImageView specific attributes. *
		 */
		public static final int imageAspectRatioAdjust = 0x7f010006;
		public static final int imageAspectRatio = 0x7f010007;
		public static final int circleCrop = 0x7f010008;
		public static final int mapType = 0x7f010009;
		public static final int cameraBearing = 0x7f01000a;
		public static final int cameraTargetLat = 0x7f01000b;
		public static final int cameraTargetLng = 0x7f01000c;
		public static final int cameraTilt = 0x7f01000d;
		public static final int cameraZoom = 0x7f01000e;
		public static final int liteMode = 0x7f01000f;
		public static final int uiCompass = 0x7f010010;
		public static final int uiRotateGestures = 0x7f010011;
		public static final int uiScrollGestures = 0x7f010012;
		public static final int uiTiltGestures = 0x7f010013;
		public static final int uiZoomControls = 0x7f010014;
		public static final int uiZoomGestures = 0x7f010015;
		public static final int useViewLifecycle = 0x7f010016;
		public static final int zOrderOnTop = 0x7f010017;
		public static final int uiMapToolbar = 0x7f010018;
		public static final int buyButtonHeight = 0x7f01001e;
		public static final int buyButtonWidth = 0x7f01001f;
		public static final int buyButtonText = 0x7f010020;
		public static final int buyButtonAppearance = 0x7f010021;
		public static final int maskedWalletDetailsTextAppearance = 0x7f010022;
		public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f010023;
		public static final int maskedWalletDetailsBackground = 0x7f010024;
		public static final int maskedWalletDetailsButtonTextAppearance = 0x7f010025;
		public static final int maskedWalletDetailsButtonBackground = 0x7f010026;
		public static final int maskedWalletDetailsLogoTextColor = 0x7f010027;
		public static final int maskedWalletDetailsLogoImageType = 0x7f010028;

		/**
		 * WalletTheme specific attributes
		 */
		public static final int windowTransitionStyle = 0x7f010029;
	}

	public static final class color {
		public static final int common_plus_signin_btn_text_dark_default = 0x7f070000;
		public static final int common_plus_signin_btn_text_dark_pressed = 0x7f070001;
		public static final int common_plus_signin_btn_text_dark_disabled = 0x7f070002;
		public static final int common_plus_signin_btn_text_dark_focused = 0x7f070003;
		public static final int common_plus_signin_btn_text_light_default = 0x7f070004;
		public static final int common_plus_signin_btn_text_light_pressed = 0x7f070005;
		public static final int common_plus_signin_btn_text_light_disabled = 0x7f070006;
		public static final int common_plus_signin_btn_text_light_focused = 0x7f070007;
		public static final int common_action_bar_splitter = 0x7f070008;
		public static final int common_google_signin_btn_text_dark_default = 0x7f070009;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f07000a;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f07000b;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f07000c;
		public static final int common_google_signin_btn_text_light_default = 0x7f07000d;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f07000e;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f07000f;
		public static final int common_google_signin_btn_text_light_focused = 0x7f070010;
		public static final int place_autocomplete_search_text = 0x7f070011;
		public static final int place_autocomplete_search_hint = 0x7f070012;
		public static final int place_autocomplete_prediction_primary_text = 0x7f070013;
		public static final int place_autocomplete_prediction_primary_text_highlight = 0x7f070014;
		public static final int place_autocomplete_prediction_secondary_text = 0x7f070015;
		public static final int place_autocomplete_separator = 0x7f070016;
		public static final int wallet_bright_foreground_holo_dark = 0x7f070017;
		public static final int wallet_dim_foreground_holo_dark = 0x7f070018;
		public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f070019;
		public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f07001a;
		public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f07001b;
		public static final int wallet_hint_foreground_holo_dark = 0x7f07001f;
		public static final int wallet_hint_foreground_holo_light = 0x7f07001e;
		public static final int wallet_bright_foreground_holo_light = 0x7f07001d;
		public static final int wallet_highlighted_text_holo_light = 0x7f070020;
		public static final int wallet_highlighted_text_holo_dark = 0x7f070021;
		public static final int wallet_holo_blue_light = 0x7f070022;
		public static final int wallet_link_text_light = 0x7f070023;
		public static final int wallet_bright_foreground_disabled_holo_light = 0x7f07001c;
		public static final int transparent = 0x7f070024;
		public static final int num1 = 0x7f070025;
		public static final int lottomember = 0x7f070026;
		public static final int txt_color = 0x7f070027;
		public static final int list_div = 0x7f070028;
		public static final int list_div2 = 0x7f070029;

		/**
		 * Colors for the Google sign-in button text.
		 */
		public static final int common_google_signin_btn_text_light = 0x7f07002b;
		public static final int common_google_signin_btn_text_dark = 0x7f07002a;
		public static final int common_plus_signin_btn_text_dark = 0x7f07002c;
		public static final int common_plus_signin_btn_text_light = 0x7f07002d;
		public static final int wallet_primary_text_holo_light = 0x7f07002e;
		public static final int wallet_secondary_text_holo_dark = 0x7f07002f;
	}

	public static final class dimen {
		public static final int place_autocomplete_progress_size = 0x7f090001;
		public static final int place_autocomplete_progress_horizontal_margin = 0x7f090002;
		public static final int place_autocomplete_button_padding = 0x7f090000;
		public static final int place_autocomplete_prediction_height = 0x7f090003;
		public static final int place_autocomplete_prediction_horizontal_margin = 0x7f090004;
		public static final int place_autocomplete_prediction_primary_text = 0x7f090005;
		public static final int place_autocomplete_prediction_secondary_text = 0x7f090006;
		public static final int place_autocomplete_separator_start = 0x7f090007;
		public static final int place_autocomplete_powered_by_google_height = 0x7f090008;
		public static final int place_autocomplete_powered_by_google_start = 0x7f090009;
		public static final int activity_horizontal_margin = 0x7f09000a;
		public static final int activity_vertical_margin = 0x7f09000b;
		public static final int list_txt17 = 0x7f09000c;
		public static final int list_txt16 = 0x7f09000d;
	}

	public static final class drawable {
		public static final int btn_outline = 0x7f020001;
		public static final int btn_outline_select = 0x7f020002;
		public static final int buttonstyle = 0x7f020003;
		public static final int cancel = 0x7f020004;
		public static final int cast_ic_notification_0 = 0x7f020005;
		public static final int cast_ic_notification_1 = 0x7f020006;
		public static final int cast_ic_notification_2 = 0x7f020007;
		public static final int cast_ic_notification_connecting = 0x7f020008;
		public static final int cast_ic_notification_on = 0x7f020009;
		public static final int common_full_open_on_phone = 0x7f02000a;
		public static final int common_google_signin_btn_icon_dark = 0x7f02000b;
		public static final int common_google_signin_btn_icon_dark_disabled = 0x7f02000c;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7f02000d;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7f02000e;
		public static final int common_google_signin_btn_icon_dark_pressed = 0x7f02000f;
		public static final int common_google_signin_btn_icon_light = 0x7f020010;
		public static final int common_google_signin_btn_icon_light_disabled = 0x7f020011;
		public static final int common_google_signin_btn_icon_light_focused = 0x7f020012;
		public static final int common_google_signin_btn_icon_light_normal = 0x7f020013;
		public static final int common_google_signin_btn_icon_light_pressed = 0x7f020014;
		public static final int common_google_signin_btn_text_dark = 0x7f020015;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f020016;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f020017;
		public static final int common_google_signin_btn_text_dark_normal = 0x7f020018;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f020019;
		public static final int common_google_signin_btn_text_light = 0x7f02001a;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f02001b;
		public static final int common_google_signin_btn_text_light_focused = 0x7f02001c;
		public static final int common_google_signin_btn_text_light_normal = 0x7f02001d;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f02001e;
		public static final int common_ic_googleplayservices = 0x7f02001f;
		public static final int common_plus_signin_btn_icon_dark = 0x7f020020;
		public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f020021;
		public static final int common_plus_signin_btn_icon_dark_focused = 0x7f020022;
		public static final int common_plus_signin_btn_icon_dark_normal = 0x7f020023;
		public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f020024;
		public static final int common_plus_signin_btn_icon_light = 0x7f020025;
		public static final int common_plus_signin_btn_icon_light_disabled = 0x7f020026;
		public static final int common_plus_signin_btn_icon_light_focused = 0x7f020027;
		public static final int common_plus_signin_btn_icon_light_normal = 0x7f020028;
		public static final int common_plus_signin_btn_icon_light_pressed = 0x7f020029;
		public static final int common_plus_signin_btn_text_dark = 0x7f02002a;
		public static final int common_plus_signin_btn_text_dark_disabled = 0x7f02002b;
		public static final int common_plus_signin_btn_text_dark_focused = 0x7f02002c;
		public static final int common_plus_signin_btn_text_dark_normal = 0x7f02002d;
		public static final int common_plus_signin_btn_text_dark_pressed = 0x7f02002e;
		public static final int common_plus_signin_btn_text_light = 0x7f02002f;
		public static final int common_plus_signin_btn_text_light_disabled = 0x7f020030;
		public static final int common_plus_signin_btn_text_light_focused = 0x7f020031;
		public static final int common_plus_signin_btn_text_light_normal = 0x7f020032;
		public static final int common_plus_signin_btn_text_light_pressed = 0x7f020033;
		public static final int game_ruby = 0x7f020034;
		public static final int go_back = 0x7f020035;
		public static final int go_next = 0x7f020036;
		public static final int ic_launcher = 0x7f020037;
		public static final int ic_lotto = 0x7f020038;
		public static final int ic_money = 0x7f020039;
		public static final int ic_multy = 0x7f02003a;
		public static final int ic_plusone_medium_off_client = 0x7f02003b;
		public static final int ic_plusone_small_off_client = 0x7f02003c;
		public static final int ic_plusone_standard_off_client = 0x7f02003d;
		public static final int ic_plusone_tall_off_client = 0x7f02003e;
		public static final int ic_ruby = 0x7f02003f;
		public static final int ic_world = 0x7f020040;
		public static final int layresult = 0x7f020041;
		public static final int layresult_list = 0x7f020042;
		public static final int layresult_num = 0x7f020043;
		public static final int lottobowl = 0x7f020044;
		public static final int lottobowl2 = 0x7f020045;
		public static final int lottobowlwithback = 0x7f020046;
		public static final int nara53 = 0x7f020047;
		public static final int number1 = 0x7f020048;
		public static final int number2 = 0x7f020049;
		public static final int number3 = 0x7f02004a;
		public static final int number4 = 0x7f02004b;
		public static final int number_gray = 0x7f02004c;
		public static final int number_select = 0x7f02004d;
		public static final int places_ic_clear = 0x7f02004e;
		public static final int places_ic_search = 0x7f02004f;
		public static final int powered_by_google_dark = 0x7f020050;
		public static final int powered_by_google_light = 0x7f020051;
		public static final int reload = 0x7f020052;
		public static final int rounded_corner = 0x7f020053;
		public static final int bottom = 0x7f020000;
	}

	public static final class id {
		public static final int place_autocomplete_clear_button = 0x7f0800c3;
		public static final int place_autocomplete_search_button = 0x7f0800c1;
		public static final int place_autocomplete_search_input = 0x7f0800c2;
		public static final int place_autocomplete_separator = 0x7f0800c4;
		public static final int place_autocomplete_powered_by_google = 0x7f0800c5;
		public static final int place_autocomplete_progress = 0x7f0800c6;
		public static final int place_autocomplete_prediction_primary_text = 0x7f0800c7;
		public static final int place_autocomplete_prediction_secondary_text = 0x7f0800c8;
		public static final int action_settings = 0x7f0800c9;
		public static final int wide = 0x7f080003;
		public static final int standard = 0x7f080002;
		public static final int cast_notification_id = 0x7f080000;
		public static final int icon_only = 0x7f080001;
		public static final int auto = 0x7f080004;
		public static final int dark = 0x7f080005;
		public static final int light = 0x7f080006;
		public static final int none = 0x7f080009;
		public static final int adjust_width = 0x7f080008;
		public static final int adjust_height = 0x7f080007;
		public static final int normal = 0x7f08000b;
		public static final int hybrid = 0x7f08000a;
		public static final int satellite = 0x7f08000c;
		public static final int terrain = 0x7f08000d;
		public static final int holo_dark = 0x7f08000e;
		public static final int holo_light = 0x7f08000f;
		public static final int production = 0x7f080010;
		public static final int sandbox = 0x7f080011;
		public static final int strict_sandbox = 0x7f080012;
		public static final int test = 0x7f080013;
		public static final int buyButton = 0x7f080014;
		public static final int selectionDetails = 0x7f080015;
		public static final int match_parent = 0x7f080016;
		public static final int wrap_content = 0x7f080017;
		public static final int book_now = 0x7f080018;
		public static final int buy_now = 0x7f080019;
		public static final int buy_with = 0x7f08001a;
		public static final int buy_with_google = 0x7f08001b;
		public static final int donate_with = 0x7f08001c;
		public static final int donate_with_google = 0x7f08001d;
		public static final int classic = 0x7f080022;
		public static final int google_wallet_classic = 0x7f080023;
		public static final int google_wallet_grayscale = 0x7f080024;
		public static final int google_wallet_monochrome = 0x7f080025;
		public static final int grayscale = 0x7f080026;
		public static final int monochrome = 0x7f080027;
		public static final int android_pay = 0x7f080028;
		public static final int android_pay_dark = 0x7f08001f;
		public static final int android_pay_light = 0x7f080020;
		public static final int android_pay_light_with_border = 0x7f080021;
		public static final int logo_only = 0x7f08001e;
		public static final int slide = 0x7f080029;
		public static final int mainFrame = 0x7f08002b;
		public static final int txtHart = 0x7f08002c;
		public static final int txtAddInfo = 0x7f08002d;
		public static final int scrollView1 = 0x7f08002e;
		public static final int textView1 = 0x7f080037;
		public static final int LinearLayout1 = 0x7f08002a;
		public static final int btn1 = 0x7f080030;
		public static final int txt1 = 0x7f08002f;
		public static final int btn2 = 0x7f080032;
		public static final int txt2 = 0x7f080031;
		public static final int btn3 = 0x7f080034;
		public static final int txt3 = 0x7f080033;
		public static final int btn4 = 0x7f080036;
		public static final int txt4 = 0x7f080035;
		public static final int layAll = 0x7f080038;
		public static final int lay4 = 0x7f080039;
		public static final int imageButton2 = 0x7f08003b;
		public static final int txtPrize2 = 0x7f08003a;
		public static final int txtNumber2 = 0x7f08003c;
		public static final int txtRuby2 = 0x7f08003d;
		public static final int btnOK2 = 0x7f08003e;
		public static final int txtMsg2 = 0x7f08003f;
		public static final int textView2 = 0x7f080040;
		public static final int imageButton3 = 0x7f080042;
		public static final int txtPrize3 = 0x7f080041;
		public static final int txtNumber3 = 0x7f080043;
		public static final int txtRuby3 = 0x7f080044;
		public static final int btnOK3 = 0x7f080045;
		public static final int txtMsg3 = 0x7f080046;
		public static final int TextView011 = 0x7f080047;
		public static final int imageButton4 = 0x7f080049;
		public static final int txtPrize4 = 0x7f080048;
		public static final int txtNumber4 = 0x7f08004a;
		public static final int txtRuby4 = 0x7f08004b;
		public static final int btnOK4 = 0x7f08004c;
		public static final int txtMsg4 = 0x7f08004d;
		public static final int TextView012 = 0x7f08004e;
		public static final int imageButton5 = 0x7f080050;
		public static final int txtPrize5 = 0x7f08004f;
		public static final int txtNumber5 = 0x7f080051;
		public static final int txtRuby7 = 0x7f080052;
		public static final int btnOK5 = 0x7f080053;
		public static final int txtMsg5 = 0x7f080054;
		public static final int TextView01 = 0x7f080055;
		public static final int imageButton1 = 0x7f080057;
		public static final int txtPrize1 = 0x7f080056;
		public static final int txtNumber1 = 0x7f080058;
		public static final int txtRuby1 = 0x7f080059;
		public static final int btnOK1 = 0x7f08005a;
		public static final int txtMsg1 = 0x7f08005b;
		public static final int lay3 = 0x7f08005c;
		public static final int txtNum1 = 0x7f08005d;
		public static final int txtNum2 = 0x7f08005e;
		public static final int txtNum3 = 0x7f08005f;
		public static final int txtNum4 = 0x7f080060;
		public static final int txtNum5 = 0x7f080061;
		public static final int txtNum6 = 0x7f080062;
		public static final int txtTotal = 0x7f080063;
		public static final int list = 0x7f080064;
		public static final int lay2 = 0x7f080065;
		public static final int lay1 = 0x7f080067;
		public static final int btnTitle = 0x7f080068;
		public static final int editName = 0x7f08006a;
		public static final int webView1 = 0x7f080069;
		public static final int progressBar1 = 0x7f080066;
		public static final int LinearLayout2 = 0x7f0800bd;
		public static final int txtMsg = 0x7f080070;
		public static final int btnDaftar = 0x7f08006f;
		public static final int btnNara = 0x7f08006b;
		public static final int btnMoney = 0x7f080071;
		public static final int layNara = 0x7f08006c;
		public static final int btnRuby = 0x7f080072;
		public static final int imgNara = 0x7f08006d;
		public static final int txtNara = 0x7f08006e;
		public static final int layItem = 0x7f080075;
		public static final int txtItemPlus = 0x7f080076;
		public static final int layNumber = 0x7f080077;
		public static final int btnNumber1 = 0x7f080078;
		public static final int btnNumber2 = 0x7f080079;
		public static final int btnNumber3 = 0x7f08007a;
		public static final int btnNumber4 = 0x7f08007b;
		public static final int btnNumber5 = 0x7f08007c;
		public static final int btnNumber6 = 0x7f08007d;
		public static final int btnNumber7 = 0x7f08007e;
		public static final int btnNumber8 = 0x7f08007f;
		public static final int btnNumber9 = 0x7f080080;
		public static final int btnNumber10 = 0x7f080081;
		public static final int btnNumber11 = 0x7f080082;
		public static final int btnNumber12 = 0x7f080083;
		public static final int btnNumber13 = 0x7f080084;
		public static final int btnNumber14 = 0x7f080085;
		public static final int btnNumber15 = 0x7f080086;
		public static final int btnNumber16 = 0x7f080087;
		public static final int btnNumber17 = 0x7f080088;
		public static final int btnNumber18 = 0x7f080089;
		public static final int btnNumber19 = 0x7f08008a;
		public static final int btnNumber20 = 0x7f08008b;
		public static final int btnNumber21 = 0x7f08008c;
		public static final int btnNumber22 = 0x7f08008d;
		public static final int btnNumber23 = 0x7f08008e;
		public static final int btnNumber24 = 0x7f08008f;
		public static final int btnNumber25 = 0x7f080090;
		public static final int btnNumber26 = 0x7f080091;
		public static final int btnNumber27 = 0x7f080092;
		public static final int btnNumber28 = 0x7f080093;
		public static final int btnNumber29 = 0x7f080094;
		public static final int btnNumber30 = 0x7f080095;
		public static final int btnNumber31 = 0x7f080096;
		public static final int btnNumber32 = 0x7f080097;
		public static final int btnNumber33 = 0x7f080098;
		public static final int btnNumber34 = 0x7f080099;
		public static final int btnNumber35 = 0x7f08009a;
		public static final int btnNumber36 = 0x7f08009b;
		public static final int btnNumber37 = 0x7f08009c;
		public static final int btnNumber38 = 0x7f08009d;
		public static final int btnNumber39 = 0x7f08009e;
		public static final int btnNumber40 = 0x7f08009f;
		public static final int btnNumber41 = 0x7f0800a0;
		public static final int btnNumber42 = 0x7f0800a1;
		public static final int btnNumber43 = 0x7f0800a2;
		public static final int btnNumber44 = 0x7f0800a3;
		public static final int btnNumber45 = 0x7f0800a4;
		public static final int listPrize = 0x7f080074;
		public static final int txtNumbers = 0x7f080073;
		public static final int btnItem = 0x7f0800b0;
		public static final int btnKing = 0x7f0800b1;
		public static final int btnAddRuby = 0x7f0800b2;
		public static final int btnLotto = 0x7f0800b3;
		public static final int btnWorld = 0x7f0800b4;
		public static final int btnMy = 0x7f0800b5;
		public static final int tRanking = 0x7f0800b6;
		public static final int tNara = 0x7f0800b7;
		public static final int tAmount = 0x7f0800b8;
		public static final int btnSound = 0x7f0800a7;
		public static final int seekBar1 = 0x7f0800a8;
		public static final int imageView1 = 0x7f0800a5;
		public static final int imgReload = 0x7f0800a6;
		public static final int txtAmount = 0x7f0800aa;
		public static final int txtNum = 0x7f0800a9;
		public static final int layData = 0x7f0800ae;
		public static final int layNodata = 0x7f0800ab;
		public static final int btnDaftarTemp = 0x7f0800ad;
		public static final int btnHowTo = 0x7f0800ac;
		public static final int listData = 0x7f0800af;
		public static final int btnChangeName = 0x7f0800ba;
		public static final int btnNaraSelect = 0x7f0800bb;
		public static final int txtInfo = 0x7f0800bc;
		public static final int txtPrivacy = 0x7f0800b9;
		public static final int txtRanking = 0x7f0800be;
		public static final int txtName = 0x7f0800bf;
		public static final int txtNum7 = 0x7f0800c0;
	}

	public static final class integer {
		public static final int google_play_services_version = 0x7f0a0000;
	}

	public static final class layout {
		public static final int activity_main = 0x7f030000;
		public static final int activity_my_billing = 0x7f030001;
		public static final int dialog_item = 0x7f030002;
		public static final int dialog_lottoresult = 0x7f030003;
		public static final int dialog_naralist = 0x7f030004;
		public static final int frag_app_info = 0x7f030005;
		public static final int frag_daftarlotto_king = 0x7f030006;
		public static final int frag_editinfo = 0x7f030007;
		public static final int frag_infogame = 0x7f030008;
		public static final int frag_lottogame = 0x7f030009;
		public static final int frag_main = 0x7f03000a;
		public static final int frag_ranking_lotto = 0x7f03000b;
		public static final int frag_ranking_my = 0x7f03000c;
		public static final int frag_ranking_nara = 0x7f03000d;
		public static final int frag_ranking_world = 0x7f03000e;
		public static final int list_infogame = 0x7f03000f;
		public static final int list_lotto = 0x7f030010;
		public static final int list_nara = 0x7f030011;
		public static final int list_rankinglotto = 0x7f030012;
		public static final int list_rankingmy = 0x7f030013;
		public static final int list_result = 0x7f030014;
		public static final int place_autocomplete_fragment = 0x7f030015;
		public static final int place_autocomplete_item_powered_by_google = 0x7f030016;
		public static final int place_autocomplete_item_prediction = 0x7f030017;
		public static final int place_autocomplete_progress = 0x7f030018;
	}

	public static final class menu {
		public static final int main = 0x7f0b0000;
	}

	public static final class raw {
		public static final int gtm_analytics = 0x7f040002;
		public static final int lottodb = 0x7f040003;
		public static final int endgame = 0x7f040000;
		public static final int nara1 = 0x7f040004;
		public static final int nara10 = 0x7f040005;
		public static final int nara11 = 0x7f040006;
		public static final int nara12 = 0x7f040007;
		public static final int nara13 = 0x7f040008;
		public static final int nara14 = 0x7f040009;
		public static final int nara15 = 0x7f04000a;
		public static final int nara16 = 0x7f04000b;
		public static final int nara17 = 0x7f04000c;
		public static final int nara18 = 0x7f04000d;
		public static final int nara19 = 0x7f04000e;
		public static final int nara2 = 0x7f04000f;
		public static final int nara20 = 0x7f040010;
		public static final int nara21 = 0x7f040011;
		public static final int nara22 = 0x7f040012;
		public static final int nara23 = 0x7f040013;
		public static final int nara24 = 0x7f040014;
		public static final int nara25 = 0x7f040015;
		public static final int nara26 = 0x7f040016;
		public static final int nara27 = 0x7f040017;
		public static final int nara28 = 0x7f040018;
		public static final int nara29 = 0x7f040019;
		public static final int nara3 = 0x7f04001a;
		public static final int nara30 = 0x7f04001b;
		public static final int nara31 = 0x7f04001c;
		public static final int nara32 = 0x7f04001d;
		public static final int nara33 = 0x7f04001e;
		public static final int nara34 = 0x7f04001f;
		public static final int nara35 = 0x7f040020;
		public static final int nara36 = 0x7f040021;
		public static final int nara37 = 0x7f040022;
		public static final int nara38 = 0x7f040023;
		public static final int nara39 = 0x7f040024;
		public static final int nara4 = 0x7f040025;
		public static final int nara40 = 0x7f040026;
		public static final int nara41 = 0x7f040027;
		public static final int nara42 = 0x7f040028;
		public static final int nara43 = 0x7f040029;
		public static final int nara44 = 0x7f04002a;
		public static final int nara45 = 0x7f04002b;
		public static final int nara46 = 0x7f04002c;
		public static final int nara47 = 0x7f04002d;
		public static final int nara48 = 0x7f04002e;
		public static final int nara49 = 0x7f04002f;
		public static final int nara5 = 0x7f040030;
		public static final int nara50 = 0x7f040031;
		public static final int nara51 = 0x7f040032;
		public static final int nara52 = 0x7f040033;
		public static final int nara53 = 0x7f040034;
		public static final int nara54 = 0x7f040035;
		public static final int nara55 = 0x7f040036;
		public static final int nara56 = 0x7f040037;
		public static final int nara57 = 0x7f040038;
		public static final int nara58 = 0x7f040039;
		public static final int nara59 = 0x7f04003a;
		public static final int nara6 = 0x7f04003b;
		public static final int nara60 = 0x7f04003c;
		public static final int nara61 = 0x7f04003d;
		public static final int nara62 = 0x7f04003e;
		public static final int nara63 = 0x7f04003f;
		public static final int nara64 = 0x7f040040;
		public static final int nara65 = 0x7f040041;
		public static final int nara66 = 0x7f040042;
		public static final int nara67 = 0x7f040043;
		public static final int nara7 = 0x7f040044;
		public static final int nara8 = 0x7f040045;
		public static final int nara9 = 0x7f040046;
		public static final int fail = 0x7f040001;
		public static final int success = 0x7f040047;
	}

	public static final class string {
		public static final int store_picture_title = 0x7f060000;
		public static final int store_picture_message = 0x7f060001;
		public static final int accept = 0x7f060002;
		public static final int decline = 0x7f060003;
		public static final int create_calendar_title = 0x7f060004;
		public static final int create_calendar_message = 0x7f060005;
		public static final int auth_google_play_services_client_google_display_name = 0x7f060006;
		public static final int auth_google_play_services_client_facebook_display_name = 0x7f060007;
		public static final int common_google_play_services_notification_ticker = 0x7f060008;
		public static final int common_google_play_services_install_title = 0x7f060009;
		public static final int common_google_play_services_install_text_phone = 0x7f06000a;
		public static final int common_google_play_services_install_text_tablet = 0x7f06000b;
		public static final int common_google_play_services_install_button = 0x7f06000c;
		public static final int common_google_play_services_enable_button = 0x7f06000f;
		public static final int common_google_play_services_enable_title = 0x7f06000d;
		public static final int common_google_play_services_enable_text = 0x7f06000e;
		public static final int common_google_play_services_update_title = 0x7f060010;
		public static final int common_google_play_services_update_text = 0x7f060011;
		public static final int common_google_play_services_wear_update_text = 0x7f060012;
		public static final int common_google_play_services_updating_title = 0x7f060013;
		public static final int common_google_play_services_updating_text = 0x7f060014;
		public static final int common_google_play_services_network_error_title = 0x7f060015;
		public static final int common_google_play_services_network_error_text = 0x7f060016;
		public static final int common_google_play_services_invalid_account_title = 0x7f060017;
		public static final int common_google_play_services_invalid_account_text = 0x7f060018;
		public static final int common_google_play_services_unsupported_title = 0x7f060019;
		public static final int common_google_play_services_unsupported_text = 0x7f06001a;
		public static final int common_google_play_services_update_button = 0x7f06001b;
		public static final int common_open_on_phone = 0x7f06001c;
		public static final int common_google_play_services_api_unavailable_text = 0x7f06001d;
		public static final int common_google_play_services_sign_in_failed_title = 0x7f06001e;
		public static final int common_google_play_services_sign_in_failed_text = 0x7f06001f;
		public static final int common_google_play_services_restricted_profile_title = 0x7f060020;
		public static final int common_google_play_services_restricted_profile_text = 0x7f060021;
		public static final int common_signin_button_text = 0x7f060022;
		public static final int common_signin_button_text_long = 0x7f060023;
		public static final int common_google_play_services_unknown_issue = 0x7f060027;
		public static final int cast_notification_disconnect = 0x7f060026;
		public static final int cast_notification_connecting_message = 0x7f060024;
		public static final int cast_notification_connected_message = 0x7f060025;
		public static final int place_autocomplete_search_hint = 0x7f060028;
		public static final int place_autocomplete_clear_button = 0x7f060029;
		public static final int wallet_buy_button_place_holder = 0x7f06002a;
		public static final int app_name = 0x7f06002b;
		public static final int action_settings = 0x7f06002c;
		public static final int noti_title = 0x7f06002e;
		public static final int noti_text = 0x7f06002f;
		public static final int noti_ticker = 0x7f060030;
		public static final int title_activity_my_billing = 0x7f060031;
		public static final int billing_title = 0x7f060032;
		public static final int billing_failbuy = 0x7f060033;
		public static final int billing_buyinfo = 0x7f060034;
		public static final int billing_error = 0x7f060035;
		public static final int billing_price1 = 0x7f060036;
		public static final int billing_price2 = 0x7f060037;
		public static final int billing_price3 = 0x7f060038;
		public static final int billing_price4 = 0x7f060039;
		public static final int billing_msg = 0x7f06003a;
		public static final int dialog_item_itle = 0x7f06003b;
		public static final int dialog_item_ok = 0x7f06003c;
		public static final int dialog_item_msg1 = 0x7f06003d;
		public static final int dialog_item_msg2 = 0x7f06003e;
		public static final int dialog_item_msg3 = 0x7f06003f;
		public static final int dialog_item_msg4 = 0x7f060040;
		public static final int dialog_item_msg5 = 0x7f060041;
		public static final int dialog_lottoresult_prize = 0x7f060042;
		public static final int daftarlotto_king_title = 0x7f060043;
		public static final int daftarlotto_king_name_hint = 0x7f060044;
		public static final int daftarlotto_king_nara = 0x7f060045;
		public static final int daftarlotto_king_ok = 0x7f060046;
		public static final int daftarlotto_king_edit = 0x7f060047;
		public static final int daftarlotto_kingedit_title = 0x7f060048;
		public static final int daftarlotto_kingedit_msg = 0x7f060049;
		public static final int infogame_title = 0x7f06004a;
		public static final int infogame_msg1 = 0x7f06004b;
		public static final int infogame_msg2 = 0x7f06004c;
		public static final int infogame_msg3 = 0x7f06004d;
		public static final int main_topmenu1 = 0x7f06004e;
		public static final int main_topmenu2 = 0x7f06004f;
		public static final int main_topmenu3 = 0x7f060050;
		public static final int main_infogame = 0x7f060051;
		public static final int main_gogame = 0x7f060052;
		public static final int main_menu1 = 0x7f060053;
		public static final int main_menu2 = 0x7f060054;
		public static final int main_menu3 = 0x7f060055;
		public static final int main_menu4 = 0x7f060056;
		public static final int ranking_title = 0x7f060057;
		public static final int ranking_menu1 = 0x7f060058;
		public static final int ranking_menu2 = 0x7f060059;
		public static final int ranking_menu3 = 0x7f06005a;
		public static final int ranking_menu4 = 0x7f06005b;
		public static final int ranking_list_menu1 = 0x7f06005c;
		public static final int ranking_list_menu2 = 0x7f06005d;
		public static final int ranking_list_menu3 = 0x7f06005e;
		public static final int ranking_list_mymenu1 = 0x7f06005f;
		public static final int ranking_list_mymenu2 = 0x7f060060;
		public static final int ranking_nara = 0x7f060061;
		public static final int daftarlottoking_msg1 = 0x7f060062;
		public static final int daftarlottoking_msg2 = 0x7f060063;
		public static final int daftarlottoking_msg3 = 0x7f060064;
		public static final int daftarlottoking_msg4 = 0x7f060065;
		public static final int daftarlottoking_msg5 = 0x7f060066;
		public static final int daftarlottoking_msg6 = 0x7f060067;
		public static final int dialogitem_msg1 = 0x7f060068;
		public static final int dialogitem_msg2 = 0x7f060069;
		public static final int dialoglottoresult_msg1 = 0x7f06006a;
		public static final int firstfragment_msg1 = 0x7f06006b;
		public static final int infogame_array = 0x7f06006c;
		public static final int lottogame_msg = 0x7f06006d;
		public static final int rankingmy_array = 0x7f06006e;
		public static final int rankingmy_change_name = 0x7f06006f;
		public static final int msg_privacy = 0x7f060070;
		public static final int admobid_full = 0x7f06002d;
	}

	public static final class style {
		public static final int Theme_IAPTheme = 0x7f050000;
		public static final int Theme_AppInvite_Preview_Base = 0x7f050001;
		public static final int Theme_AppInvite_Preview = 0x7f050002;
		public static final int WalletFragmentDefaultDetailsTextAppearance = 0x7f050003;
		public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f050004;
		public static final int WalletFragmentDefaultButtonTextAppearance = 0x7f050005;
		public static final int WalletFragmentDefaultStyle = 0x7f050006;
		public static final int AppBaseTheme = 0x7f050007;
		public static final int AppTheme = 0x7f050008;
		public static final int MyTheme = 0x7f050009;
		public static final int CustomAlertDialogStyle = 0x7f05000a;
		public static final int button_memu_lottofirst = 0x7f05000b;
		public static final int button_memu_top = 0x7f05000c;
		public static final int button_memu_step2 = 0x7f05000d;
		public static final int button_memu_todaylotto = 0x7f05000e;
		public static final int button_memu_bottom = 0x7f05000f;
		public static final int button_small_main = 0x7f050012;
		public static final int button_small_result = 0x7f050011;
		public static final int button_small_resultlist = 0x7f050013;
		public static final int button_lotto_num = 0x7f050010;
		public static final int button_lotto_num_gray = 0x7f050014;
		public static final int viewline = 0x7f050016;
		public static final int button_memu_dialog_title = 0x7f050015;
		public static final int button_lotto_num_small = 0x7f050017;
		public static final int btn_billing = 0x7f050018;
	}

	public static final class styleable {
		public static final int[] AdsAttrs = {
				0x7f010000, 0x7f010001, 0x7f010002
		};
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;

		/**
		 * Attributes that can be used with a SignInButton.
		 */
		public static final int[] SignInButton = {
				0x7f010003, 0x7f010004, 0x7f010005
		};
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
		public static final int[] LoadingImageView = {
				0x7f010006, 0x7f010007, 0x7f010008
		};
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_circleCrop = 2;
		public static final int[] MapAttrs = {
				0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010,
				0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
				0x7f010019
		};
		public static final int MapAttrs_mapType = 0;
		public static final int MapAttrs_cameraBearing = 1;
		public static final int MapAttrs_cameraTargetLat = 2;
		public static final int MapAttrs_cameraTargetLng = 3;
		public static final int MapAttrs_cameraTilt = 4;
		public static final int MapAttrs_cameraZoom = 5;
		public static final int MapAttrs_liteMode = 6;
		public static final int MapAttrs_uiCompass = 7;
		public static final int MapAttrs_uiRotateGestures = 8;
		public static final int MapAttrs_uiScrollGestures = 9;
		public static final int MapAttrs_uiTiltGestures = 10;
		public static final int MapAttrs_uiZoomControls = 11;
		public static final int MapAttrs_uiZoomGestures = 12;
		public static final int MapAttrs_useViewLifecycle = 13;
		public static final int MapAttrs_zOrderOnTop = 14;
		public static final int MapAttrs_uiMapToolbar = 15;
		public static final int MapAttrs_ambientEnabled = 16;
		public static final int[] WalletFragmentOptions = {
				0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d
		};
		public static final int WalletFragmentOptions_appTheme = 0;
		public static final int WalletFragmentOptions_environment = 1;
		public static final int WalletFragmentOptions_fragmentStyle = 2;
		public static final int WalletFragmentOptions_fragmentMode = 3;
		public static final int[] WalletFragmentStyle = {
				0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025,
				0x7f010026, 0x7f010027, 0x7f010028
		};
		public static final int WalletFragmentStyle_buyButtonHeight = 0;
		public static final int WalletFragmentStyle_buyButtonWidth = 1;
		public static final int WalletFragmentStyle_buyButtonText = 2;
		public static final int WalletFragmentStyle_buyButtonAppearance = 3;
		public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
		public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
		public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
		public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
		public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
		public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
		public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;

		/**
		 * WalletTheme specific attributes
		 */
		public static final int[] CustomWalletTheme = {
				0x7f010029
		};
		public static final int CustomWalletTheme_windowTransitionStyle = 0;
	}
}
