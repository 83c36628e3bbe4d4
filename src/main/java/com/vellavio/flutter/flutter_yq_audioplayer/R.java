package com.vellavio.flutter.flutter_yq_audioplayer;

// The styleable and style constant groups forward each resource value to the matching
// constant in the host app's R class.
public final class R {

    public static final class style {

        public static final int AlertDialog_AppCompat=com.example.flutter_middle_teacher.R.style.AlertDialog_AppCompat;
        public static final int AlertDialog_AppCompat_Light=com.example.flutter_middle_teacher.R.style.AlertDialog_AppCompat_Light;
        public static final int Animation_AppCompat_Dialog=com.example.flutter_middle_teacher.R.style.Animation_AppCompat_Dialog;
        public static final int Animation_AppCompat_DropDownUp=com.example.flutter_middle_teacher.R.style.Animation_AppCompat_DropDownUp;
        public static final int Animation_AppCompat_Tooltip=com.example.flutter_middle_teacher.R.style.Animation_AppCompat_Tooltip;
        public static final int Base_AlertDialog_AppCompat=com.example.flutter_middle_teacher.R.style.Base_AlertDialog_AppCompat;
        public static final int Base_AlertDialog_AppCompat_Light=com.example.flutter_middle_teacher.R.style.Base_AlertDialog_AppCompat_Light;
        public static final int Base_Animation_AppCompat_Dialog=com.example.flutter_middle_teacher.R.style.Base_Animation_AppCompat_Dialog;
        public static final int Base_Animation_AppCompat_DropDownUp=com.example.flutter_middle_teacher.R.style.Base_Animation_AppCompat_DropDownUp;
        public static final int Base_Animation_AppCompat_Tooltip=com.example.flutter_middle_teacher.R.style.Base_Animation_AppCompat_Tooltip;
        public static final int Base_DialogWindowTitleBackground_AppCompat=com.example.flutter_middle_teacher.R.style.Base_DialogWindowTitleBackground_AppCompat;
        public static final int Base_DialogWindowTitle_AppCompat=com.example.flutter_middle_teacher.R.style.Base_DialogWindowTitle_AppCompat;
        public static final int Base_TextAppearance_AppCompat=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat;
        public static final int Base_TextAppearance_AppCompat_Body1=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Body1;
        public static final int Base_TextAppearance_AppCompat_Body2=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Body2;
        public static final int Base_TextAppearance_AppCompat_Button=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Button;
        public static final int Base_TextAppearance_AppCompat_Caption=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Caption;
        public static final int Base_TextAppearance_AppCompat_Display1=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Display1;
        public static final int Base_TextAppearance_AppCompat_Display2=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Display2;
        public static final int Base_TextAppearance_AppCompat_Display3=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Display3;
        public static final int Base_TextAppearance_AppCompat_Display4=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Display4;
        public static final int Base_TextAppearance_AppCompat_Headline=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Headline;
        public static final int Base_TextAppearance_AppCompat_Inverse=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Inverse;
        public static final int Base_TextAppearance_AppCompat_Large=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Large;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Large_Inverse;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
        public static final int Base_TextAppearance_AppCompat_Medium=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Medium;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Medium_Inverse;
        public static final int Base_TextAppearance_AppCompat_Menu=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Menu;
        public static final int Base_TextAppearance_AppCompat_SearchResult=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_SearchResult;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_SearchResult_Title;
        public static final int Base_TextAppearance_AppCompat_Small=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Small;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Small_Inverse;
        public static final int Base_TextAppearance_AppCompat_Subhead=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Subhead;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Subhead_Inverse;
        public static final int Base_TextAppearance_AppCompat_Title=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Title;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Title_Inverse;
        public static final int Base_TextAppearance_AppCompat_Tooltip=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Tooltip;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title;
        public static final int Base_TextAppearance_AppCompat_Widget_Button=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_Button;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_Switch;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=com.example.flutter_middle_teacher.R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title;
        public static final int Base_ThemeOverlay_AppCompat=com.example.flutter_middle_teacher.R.style.Base_ThemeOverlay_AppCompat;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=com.example.flutter_middle_teacher.R.style.Base_ThemeOverlay_AppCompat_ActionBar;
        public static final int Base_ThemeOverlay_AppCompat_Dark=com.example.flutter_middle_teacher.R.style.Base_ThemeOverlay_AppCompat_Dark;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=com.example.flutter_middle_teacher.R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar;
        public static final int Base_ThemeOverlay_AppCompat_Dialog=com.example.flutter_middle_teacher.R.style.Base_ThemeOverlay_AppCompat_Dialog;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=com.example.flutter_middle_teacher.R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert;
        public static final int Base_ThemeOverlay_AppCompat_Light=com.example.flutter_middle_teacher.R.style.Base_ThemeOverlay_AppCompat_Light;
        public static final int Base_Theme_AppCompat=com.example.flutter_middle_teacher.R.style.Base_Theme_AppCompat;
        public static final int Base_Theme_AppCompat_CompactMenu=com.example.flutter_middle_teacher.R.style.Base_Theme_AppCompat_CompactMenu;
        public static final int Base_Theme_AppCompat_Dialog=com.example.flutter_middle_teacher.R.style.Base_Theme_AppCompat_Dialog;
        public static final int Base_Theme_AppCompat_DialogWhenLarge=com.example.flutter_middle_teacher.R.style.Base_Theme_AppCompat_DialogWhenLarge;
        public static final int Base_Theme_AppCompat_Dialog_Alert=com.example.flutter_middle_teacher.R.style.Base_Theme_AppCompat_Dialog_Alert;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=com.example.flutter_middle_teacher.R.style.Base_Theme_AppCompat_Dialog_FixedSize;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=com.example.flutter_middle_teacher.R.style.Base_Theme_AppCompat_Dialog_MinWidth;
        public static final int Base_Theme_AppCompat_Light=com.example.flutter_middle_teacher.R.style.Base_Theme_AppCompat_Light;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=com.example.flutter_middle_teacher.R.style.Base_Theme_AppCompat_Light_DarkActionBar;
        public static final int Base_Theme_AppCompat_Light_Dialog=com.example.flutter_middle_teacher.R.style.Base_Theme_AppCompat_Light_Dialog;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=com.example.flutter_middle_teacher.R.style.Base_Theme_AppCompat_Light_DialogWhenLarge;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=com.example.flutter_middle_teacher.R.style.Base_Theme_AppCompat_Light_Dialog_Alert;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=com.example.flutter_middle_teacher.R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=com.example.flutter_middle_teacher.R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth;
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog=com.example.flutter_middle_teacher.R.style.Base_V11_ThemeOverlay_AppCompat_Dialog;
        public static final int Base_V11_Theme_AppCompat_Dialog=com.example.flutter_middle_teacher.R.style.Base_V11_Theme_AppCompat_Dialog;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog=com.example.flutter_middle_teacher.R.style.Base_V11_Theme_AppCompat_Light_Dialog;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=com.example.flutter_middle_teacher.R.style.Base_V12_Widget_AppCompat_AutoCompleteTextView;
        public static final int Base_V12_Widget_AppCompat_EditText=com.example.flutter_middle_teacher.R.style.Base_V12_Widget_AppCompat_EditText;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=com.example.flutter_middle_teacher.R.style.Base_V21_ThemeOverlay_AppCompat_Dialog;
        public static final int Base_V21_Theme_AppCompat=com.example.flutter_middle_teacher.R.style.Base_V21_Theme_AppCompat;
        public static final int Base_V21_Theme_AppCompat_Dialog=com.example.flutter_middle_teacher.R.style.Base_V21_Theme_AppCompat_Dialog;
        public static final int Base_V21_Theme_AppCompat_Light=com.example.flutter_middle_teacher.R.style.Base_V21_Theme_AppCompat_Light;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=com.example.flutter_middle_teacher.R.style.Base_V21_Theme_AppCompat_Light_Dialog;
        public static final int Base_V22_Theme_AppCompat=com.example.flutter_middle_teacher.R.style.Base_V22_Theme_AppCompat;
        public static final int Base_V22_Theme_AppCompat_Light=com.example.flutter_middle_teacher.R.style.Base_V22_Theme_AppCompat_Light;
    }

    public static final class styleable {

        public static final int[] View=com.example.flutter_middle_teacher.R.styleable.View;
        public static final int[] ViewBackgroundHelper=com.example.flutter_middle_teacher.R.styleable.ViewBackgroundHelper;
        public static final int[] ViewStubCompat=com.example.flutter_middle_teacher.R.styleable.ViewStubCompat;
        public static final int[] webp=com.example.flutter_middle_teacher.R.styleable.webp;

        public static final int Toolbar_contentInsetEndWithActions=com.example.flutter_middle_teacher.R.styleable.Toolbar_contentInsetEndWithActions;
        public static final int Toolbar_contentInsetLeft=com.example.flutter_middle_teacher.R.styleable.Toolbar_contentInsetLeft;
        public static final int Toolbar_contentInsetRight=com.example.flutter_middle_teacher.R.styleable.Toolbar_contentInsetRight;
        public static final int Toolbar_contentInsetStart=com.example.flutter_middle_teacher.R.styleable.Toolbar_contentInsetStart;
        public static final int Toolbar_contentInsetStartWithNavigation=com.example.flutter_middle_teacher.R.styleable.Toolbar_contentInsetStartWithNavigation;
        public static final int Toolbar_logo=com.example.flutter_middle_teacher.R.styleable.Toolbar_logo;
        public static final int Toolbar_logoDescription=com.example.flutter_middle_teacher.R.styleable.Toolbar_logoDescription;
        public static final int Toolbar_maxButtonHeight=com.example.flutter_middle_teacher.R.styleable.Toolbar_maxButtonHeight;
        public static final int Toolbar_menu=com.example.flutter_middle_teacher.R.styleable.Toolbar_menu;
        public static final int Toolbar_navigationContentDescription=com.example.flutter_middle_teacher.R.styleable.Toolbar_navigationContentDescription;
        public static final int Toolbar_navigationIcon=com.example.flutter_middle_teacher.R.styleable.Toolbar_navigationIcon;
        public static final int Toolbar_popupTheme=com.example.flutter_middle_teacher.R.styleable.Toolbar_popupTheme;
        public static final int Toolbar_subtitle=com.example.flutter_middle_teacher.R.styleable.Toolbar_subtitle;
        public static final int Toolbar_subtitleTextAppearance=com.example.flutter_middle_teacher.R.styleable.Toolbar_subtitleTextAppearance;
        public static final int Toolbar_subtitleTextColor=com.example.flutter_middle_teacher.R.styleable.Toolbar_subtitleTextColor;
        public static final int Toolbar_title=com.example.flutter_middle_teacher.R.styleable.Toolbar_title;
        public static final int Toolbar_titleMargin=com.example.flutter_middle_teacher.R.styleable.Toolbar_titleMargin;
        public static final int Toolbar_titleMarginBottom=com.example.flutter_middle_teacher.R.styleable.Toolbar_titleMarginBottom;
        public static final int Toolbar_titleMarginEnd=com.example.flutter_middle_teacher.R.styleable.Toolbar_titleMarginEnd;
        public static final int Toolbar_titleMarginStart=com.example.flutter_middle_teacher.R.styleable.Toolbar_titleMarginStart;
        public static final int Toolbar_titleMarginTop=com.example.flutter_middle_teacher.R.styleable.Toolbar_titleMarginTop;
        public static final int Toolbar_titleMargins=com.example.flutter_middle_teacher.R.styleable.Toolbar_titleMargins;
        public static final int Toolbar_titleTextAppearance=com.example.flutter_middle_teacher.R.styleable.Toolbar_titleTextAppearance;
        public static final int Toolbar_titleTextColor=com.example.flutter_middle_teacher.R.styleable.Toolbar_titleTextColor;
        public static final int View_android_focusable=com.example.flutter_middle_teacher.R.styleable.View_android_focusable;
        public static final int View_android_theme=com.example.flutter_middle_teacher.R.styleable.View_android_theme;
        public static final int View_paddingEnd=com.example.flutter_middle_teacher.R.styleable.View_paddingEnd;
        public static final int View_paddingStart=com.example.flutter_middle_teacher.R.styleable.View_paddingStart;
        public static final int View_theme=com.example.flutter_middle_teacher.R.styleable.View_theme;
        public static final int ViewBackgroundHelper_android_background=com.example.flutter_middle_teacher.R.styleable.ViewBackgroundHelper_android_background;
        public static final int ViewBackgroundHelper_backgroundTint=com.example.flutter_middle_teacher.R.styleable.ViewBackgroundHelper_backgroundTint;
        public static final int ViewBackgroundHelper_backgroundTintMode=com.example.flutter_middle_teacher.R.styleable.ViewBackgroundHelper_backgroundTintMode;
        public static final int ViewStubCompat_android_id=com.example.flutter_middle_teacher.R.styleable.ViewStubCompat_android_id;
        public static final int ViewStubCompat_android_inflatedId=com.example.flutter_middle_teacher.R.styleable.ViewStubCompat_android_inflatedId;
        public static final int ViewStubCompat_android_layout=com.example.flutter_middle_teacher.R.styleable.ViewStubCompat_android_layout;
        public static final int webp_webp_src=com.example.flutter_middle_teacher.R.styleable.webp_webp_src;
    }
}
