/*
 * Holds named int identifiers for dimension values as public static final fields, with no methods
 * or instance state. Most fields take their value at the declaration and so are compile-time
 * constants, which other classes copy into their own code when they compile. Fifteen fields are
 * blank finals that the static initializer sets instead. Those are not constant expressions, so a
 * read goes to this class at run time and first runs its initialization. Callers use either kind
 * by name alone; the difference shows only in where a value may appear and in when an edited value
 * takes effect elsewhere.
 */
package app.resource;

/**
 * Final, so it cannot be subclassed; every member is static, so nothing depends on creating an
 * instance.
 */
public final class DimenIds
{
	/**
	 * A compile-time constant: code that reads it gets 2131165847 built in, so changing this
	 * number only reaches other classes once they are compiled again.
	 */
	public static final int abc_action_bar_default_height_material = 2131165847;

	/**
	 * Sets each blank final declared further down exactly once, when the class is initialized. The
	 * compiler checks definite assignment, so dropping a line here leaves its field unassigned and
	 * stops compilation. Giving one of these fields an initializer at its declaration as well also
	 * fails, because a final may not be assigned twice.
	 */
	static
	{
		// Assigning to a static field before its declaration is allowed, because the restriction
		// on forward references covers reads, not the left side of a simple assignment.
		abc_action_bar_stacked_max_height = 2131165854;
		abc_action_bar_stacked_tab_max_width = 2131165855;
		abc_cascading_menus_min_smallest_width = 2131165867;
		abc_config_prefDialogWidth = 2131165868;
		abc_dropdownitem_icon_width = 2131165886;
		abc_dropdownitem_text_padding_left = 2131165887;
		abc_search_view_preferred_height = 2131165899;
		abc_search_view_preferred_width = 2131165900;
		// The three star entries take consecutive numbers, 2131165904 to 2131165906, in the same
		// order as their declarations near the end of the class.
		abc_star_big = 2131165904;
		abc_star_medium = 2131165905;
		abc_star_small = 2131165906;
		// The tooltip entries set here fall between constants declared below: 2131166244 to
		// 2131166246 and 2131166249 have initializers, while 2131166247, 2131166248, 2131166250
		// and 2131166251 are set in this block.
		tooltip_precise_anchor_extra_offset = 2131166247;
		tooltip_precise_anchor_threshold = 2131166248;
		tooltip_y_offset_non_touch = 2131166250;
		tooltip_y_offset_touch = 2131166251;
	}

	/**
	 * From here on, fields with a literal are constant variables and fields without one wait for
	 * the static block. Which form a field has decides whether it can serve as a switch case label
	 * or an annotation value. Only the literal form can.
	 */
	public static final int abc_action_bar_content_inset_material = 2131165845;
	public static final int abc_action_bar_content_inset_with_nav = 2131165846;
	/**
	 * Declaration order does not follow numeric order: the start padding takes 2131165849 yet is
	 * declared before the end padding at 2131165848. Lookups go by name, so nothing here relies on
	 * order.
	 */
	public static final int abc_action_bar_default_padding_start_material = 2131165849;
	public static final int abc_action_bar_default_padding_end_material = 2131165848;
	public static final int abc_action_bar_elevation_material = 2131165850;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131165851;
	public static final int abc_action_bar_overflow_padding_start_material = 2131165853;
	public static final int abc_action_bar_overflow_padding_end_material = 2131165852;
	/**
	 * A blank final with its value from the static block. Because it is not a constant expression,
	 * changing that assignment takes effect without recompiling the classes that read it.
	 */
	public static final int abc_action_bar_stacked_max_height;
	public static final int abc_action_bar_stacked_tab_max_width;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131165857;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165856;
	public static final int abc_action_button_min_height_material = 2131165858;
	public static final int abc_action_button_min_width_material = 2131165859;
	public static final int abc_action_button_min_width_overflow_material = 2131165860;
	public static final int abc_alert_dialog_button_bar_height = 2131165861;
	public static final int abc_alert_dialog_button_dimen = 2131165862;
	public static final int abc_button_inset_horizontal_material = 2131165863;
	public static final int abc_button_inset_vertical_material = 2131165864;
	public static final int abc_button_padding_horizontal_material = 2131165865;
	public static final int abc_button_padding_vertical_material = 2131165866;
	/**
	 * Another blank final set in the static block, along with the config entry on the next line.
	 */
	public static final int abc_cascading_menus_min_smallest_width;
	public static final int abc_config_prefDialogWidth;
	public static final int abc_control_corner_material = 2131165869;
	public static final int abc_control_inset_material = 2131165870;
	public static final int abc_control_padding_material = 2131165871;
	/**
	 * The dialog entries are listed width, height, padding, then min width and corner radius.
	 * Their numbers run from 2131165872 to 2131165883, so the list is not in numeric order.
	 */
	public static final int abc_dialog_fixed_width_major = 2131165875;
	public static final int abc_dialog_fixed_width_minor = 2131165876;
	public static final int abc_dialog_fixed_height_major = 2131165873;
	public static final int abc_dialog_fixed_height_minor = 2131165874;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165877;
	public static final int abc_dialog_list_padding_top_no_title = 2131165878;
	public static final int abc_dialog_padding_material = 2131165881;
	public static final int abc_dialog_padding_top_material = 2131165882;
	public static final int abc_dialog_title_divider_material = 2131165883;
	public static final int abc_dialog_min_width_minor = 2131165880;
	public static final int abc_dialog_min_width_major = 2131165879;
	public static final int abc_dialog_corner_radius_material = 2131165872;
	/**
	 * Both dropdown item fields here are blank finals, while the right padding just after them is
	 * a constant at 2131165888, one past the left padding's 2131165887.
	 */
	public static final int abc_dropdownitem_icon_width;
	public static final int abc_dropdownitem_text_padding_left;
	public static final int abc_dropdownitem_text_padding_right = 2131165888;
	public static final int abc_edit_text_inset_bottom_material = 2131165889;
	public static final int abc_edit_text_inset_horizontal_material = 2131165890;
	public static final int abc_edit_text_inset_top_material = 2131165891;
	public static final int abc_floating_window_z = 2131165892;
	public static final int abc_list_item_height_large_material = 2131165893;
	public static final int abc_list_item_height_material = 2131165894;
	public static final int abc_list_item_height_small_material = 2131165895;
	public static final int abc_list_item_padding_horizontal_material = 2131165896;
	public static final int abc_panel_menu_list_width = 2131165897;
	public static final int abc_progress_bar_height_material = 2131165898;
	public static final int abc_search_view_preferred_height;
	public static final int abc_search_view_preferred_width;
	public static final int abc_seekbar_track_background_height_material = 2131165901;
	public static final int abc_seekbar_track_progress_height_material = 2131165902;
	public static final int abc_select_dialog_padding_start_material = 2131165903;
	public static final int abc_star_big;
	public static final int abc_star_medium;
	public static final int abc_star_small;
	public static final int abc_switch_padding = 2131165907;
	/**
	 * The light entry, 2131165885, is declared before the dark one even though dark has the lower
	 * number, 2131165884.
	 */
	public static final int abc_disabled_alpha_material_light = 2131165885;
	public static final int abc_disabled_alpha_material_dark = 2131165884;
	/**
	 * The text size entries cover 2131165908 to 2131165925. Within the body and display pairs they
	 * are listed from the higher number down, for example display 4 at 2131165915 first and
	 * display 1 at 2131165912 last.
	 */
	public static final int abc_text_size_body_2_material = 2131165909;
	public static final int abc_text_size_body_1_material = 2131165908;
	public static final int abc_text_size_button_material = 2131165910;
	public static final int abc_text_size_caption_material = 2131165911;
	public static final int abc_text_size_display_4_material = 2131165915;
	public static final int abc_text_size_display_3_material = 2131165914;
	public static final int abc_text_size_display_2_material = 2131165913;
	public static final int abc_text_size_display_1_material = 2131165912;
	public static final int abc_text_size_headline_material = 2131165916;
	public static final int abc_text_size_large_material = 2131165917;
	public static final int abc_text_size_medium_material = 2131165918;
	public static final int abc_text_size_menu_material = 2131165920;
	public static final int abc_text_size_menu_header_material = 2131165919;
	public static final int abc_text_size_small_material = 2131165921;
	public static final int abc_text_size_subhead_material = 2131165922;
	public static final int abc_text_size_subtitle_material_toolbar = 2131165923;
	public static final int abc_text_size_title_material = 2131165924;
	public static final int abc_text_size_title_material_toolbar = 2131165925;
	/**
	 * Of the highlight entries, these two are declared among the text sizes and the colored one
	 * further down, but their numbers run consecutively from 2131166004 to 2131166006.
	 */
	public static final int highlight_alpha_material_dark = 2131166005;
	public static final int highlight_alpha_material_light = 2131166006;
	public static final int compat_button_inset_horizontal_material = 2131165935;
	public static final int compat_button_inset_vertical_material = 2131165936;
	public static final int compat_button_padding_horizontal_material = 2131165937;
	public static final int compat_button_padding_vertical_material = 2131165938;
	public static final int compat_control_corner_material = 2131165939;
	public static final int compat_notification_large_icon_max_height = 2131165940;
	public static final int compat_notification_large_icon_max_width = 2131165941;
	public static final int disabled_alpha_material_dark = 2131165995;
	public static final int disabled_alpha_material_light = 2131165996;
	public static final int highlight_alpha_material_colored = 2131166004;
	public static final int hint_alpha_material_dark = 2131166007;
	public static final int hint_alpha_material_light = 2131166008;
	public static final int hint_pressed_alpha_material_dark = 2131166009;
	public static final int hint_pressed_alpha_material_light = 2131166010;
	/**
	 * Fifteen notification entries, each one higher than the last, from 2131166214 to 2131166228.
	 */
	public static final int notification_action_icon_size = 2131166214;
	public static final int notification_action_text_size = 2131166215;
	public static final int notification_big_circle_margin = 2131166216;
	public static final int notification_content_margin_start = 2131166217;
	public static final int notification_large_icon_height = 2131166218;
	public static final int notification_large_icon_width = 2131166219;
	public static final int notification_main_column_padding_top = 2131166220;
	public static final int notification_media_narrow_margin = 2131166221;
	public static final int notification_right_icon_size = 2131166222;
	public static final int notification_right_side_padding_top = 2131166223;
	public static final int notification_small_icon_background_padding = 2131166224;
	public static final int notification_small_icon_size_as_large = 2131166225;
	public static final int notification_subtext_size = 2131166226;
	public static final int notification_top_pad = 2131166227;
	public static final int notification_top_pad_large_text = 2131166228;
	/**
	 * The tooltip group mixes constants and blank finals. Only corner radius, horizontal padding,
	 * margin and vertical padding have literals here.
	 */
	public static final int tooltip_corner_radius = 2131166244;
	public static final int tooltip_horizontal_padding = 2131166245;
	public static final int tooltip_margin = 2131166246;
	/**
	 * Set to 2131166247 in the static block. Its neighbour below, the threshold, gets 2131166248.
	 */
	public static final int tooltip_precise_anchor_extra_offset;
	public static final int tooltip_precise_anchor_threshold;
	public static final int tooltip_vertical_padding = 2131166249;
	/**
	 * The two y offset fields take 2131166250 and 2131166251 from the static block and are the
	 * last members of the class.
	 */
	public static final int tooltip_y_offset_non_touch;
	public static final int tooltip_y_offset_touch;
}
