/*
 * Holds integer identifiers for dimension resources: compat button insets, padding and corners,
 * and the sizes and margins of notification templates.
 */
package app.resources2;

/**
 * Abstract with only constants, so it acts as a namespace. Each value is a compile-time constant
 * inlined into the classes that read it, which must be rebuilt if the value changes.
 */
public abstract class DimenResources {
	
	/**
	 * The compat_ entries have consecutive values in name order.
	 */
	public static final int compat_button_inset_horizontal_material = 2131165293;
	public static final int compat_button_inset_vertical_material = 2131165294;
	public static final int compat_button_padding_horizontal_material = 2131165295;
	public static final int compat_button_padding_vertical_material = 2131165296;
	public static final int compat_control_corner_material = 2131165297;
	public static final int compat_notification_large_icon_max_height = 2131165298;
	public static final int compat_notification_large_icon_max_width = 2131165299;
	/**
	 * The notification_ entries are also consecutive, running from notification_action_icon_size
	 * to notification_top_pad_large_text.
	 */
	public static final int notification_action_icon_size = 2131166116;
	public static final int notification_action_text_size = 2131166117;
	public static final int notification_big_circle_margin = 2131166118;
	public static final int notification_content_margin_start = 2131166119;
	public static final int notification_large_icon_height = 2131166120;
	public static final int notification_large_icon_width = 2131166121;
	public static final int notification_main_column_padding_top = 2131166122;
	public static final int notification_media_narrow_margin = 2131166123;
	public static final int notification_right_icon_size = 2131166124;
	public static final int notification_right_side_padding_top = 2131166125;
	public static final int notification_small_icon_background_padding = 2131166126;
	public static final int notification_small_icon_size_as_large = 2131166127;
	public static final int notification_subtext_size = 2131166128;
	public static final int notification_top_pad = 2131166129;
	public static final int notification_top_pad_large_text = 2131166130;
	
}
