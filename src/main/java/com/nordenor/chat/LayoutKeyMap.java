/*
 * Builds a fixed lookup table from text keys shaped "layout/<name>_0" to the int ids read from
 * R.layout, stored in the single static map sKeys. The static initializer fills that map in source
 * order the first time the class is initialized. Most entries go in through CallSequences.putPair
 * calls, each passing the map along with two id-and-key pairs; the rest go in through direct put
 * calls. Nothing else in the class touches the map, and because the field is package-private, code
 * in com.nordenor.chat reads it directly.
 */
package com.nordenor.chat;

import co.weldania.core.dao.CallSequences;

import java.util.HashMap;

/**
 * Declared abstract, with no constructor or instance members, so it is never instantiated here and
 * acts only as a holder for sKeys. Its static block runs at most once per class loader, on the
 * first active use such as reading sKeys. A HashMap field is not a compile-time constant, so
 * callers cannot inline it and must go through this class.
 */
public abstract class LayoutKeyMap {
    /**
     * The final modifier fixes only the reference; the HashMap itself stays mutable, so a later
     * put or remove from package code changes what every reader sees. HashMap rounds the requested
     * capacity of 351 up to a table of 512 buckets. With the default load factor of 0.75, the
     * table doubles only once the map holds more than 384 entries (512 x 0.75), so adding entries
     * past that point costs one rehash but stays correct.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(351);

    static {
        // Each statement in this block relies on sKeys already existing, which holds because
        // static field initializers and static blocks run in textual order. putPair takes its
        // arguments as id, map, key, id, key, so each key string must follow the id it belongs to.
        // Here "layout/actionbar_discover_0" follows R.layout.actionbar_discover, and
        // "layout/activity_about_us_0" follows R.layout.activity_about_us.
        CallSequences.putPair(R.layout.actionbar_discover, sKeys, "layout/actionbar_discover_0",
                R.layout.activity_about_us, "layout/activity_about_us_0");
        // Every key repeats the name of the id beside it, wrapped as "layout/" + name + "_0"; for
        // R.layout.activity_activity_page that gives "layout/activity_activity_page_0". The
        // compiler checks the id references but not the text of the keys. A key that drifts from
        // this pattern therefore still builds, and the mistake only shows up as a lookup that
        // finds nothing.
        CallSequences.putPair(R.layout.activity_activity_page, sKeys, "layout/activity_activity_page_0",
                R.layout.activity_base_fragment, "layout/activity_base_fragment_0");
        // If any statement in this block throws, the class is left unusable. The first access
        // fails with ExceptionInInitializerError and every later one with NoClassDefFoundError, so
        // the block is never retried. Naming an id that R.layout does not declare fails at compile
        // time instead, so removing a layout also means removing it from the call that mentions
        // it.
        CallSequences.putPair(R.layout.activity_contact_us, sKeys, "layout/activity_contact_us_0",
                R.layout.activity_container, "layout/activity_container_0");
        // Lookups compare whole strings with equals, so case and every character count.
        // "layout/activity_delete_account_0" finds its entry, while
        // "layout/activity_delete_account" and "Layout/activity_delete_account_0" do not.
        CallSequences.putPair(R.layout.activity_delete_account, sKeys, "layout/activity_delete_account_0",
                R.layout.activity_display_picture, "layout/activity_display_picture_0");
        // For an absent key, sKeys.get returns null rather than throwing. Assigning that result to
        // an int unboxes it and throws NullPointerException. Code that expects
        // "layout/activity_home_0" or any other key to be present should therefore check for null
        // or call containsKey first.
        CallSequences.putPair(R.layout.activity_home, sKeys, "layout/activity_home_0",
                R.layout.activity_language_edit, "layout/activity_language_edit_0");
        CallSequences.putPair(R.layout.activity_list, sKeys, "layout/activity_list_0", R.layout.activity_live,
                "layout/activity_live_0");
        CallSequences.putPair(R.layout.activity_login, sKeys, "layout/activity_login_0",
                R.layout.activity_message_chat, "layout/activity_message_chat_0");
        CallSequences.putPair(R.layout.activity_message_video_history, sKeys,
                "layout/activity_message_video_history_0", R.layout.activity_mine_user_edit,
                "layout/activity_mine_user_edit_0");
        CallSequences.putPair(R.layout.activity_my_story, sKeys, "layout/activity_my_story_0",
                R.layout.activity_payment_history, "layout/activity_payment_history_0");
        CallSequences.putPair(R.layout.activity_post_story, sKeys, "layout/activity_post_story_0",
                R.layout.activity_preview_story, "layout/activity_preview_story_0");
        // Names that share a start still give separate keys, because the whole string is the key.
        // "layout/activity_register_0" and "layout/activity_register_age_0" hash and compare as
        // different strings, so a lookup for one never returns the other's id.
        CallSequences.putPair(R.layout.activity_register, sKeys, "layout/activity_register_0",
                R.layout.activity_register_age, "layout/activity_register_age_0");
        CallSequences.putPair(R.layout.activity_register_gender, sKeys, "layout/activity_register_gender_0",
                R.layout.activity_register_name, "layout/activity_register_name_0");
        CallSequences.putPair(R.layout.activity_result_page, sKeys, "layout/activity_result_page_0",
                R.layout.activity_search, "layout/activity_search_0");
        CallSequences.putPair(R.layout.activity_select_cities, sKeys, "layout/activity_select_cities_0",
                R.layout.activity_select_country, "layout/activity_select_country_0");
        CallSequences.putPair(R.layout.activity_setting, sKeys, "layout/activity_setting_0",
                R.layout.activity_splash, "layout/activity_splash_0");
        CallSequences.putPair(R.layout.activity_transparent_actions, sKeys, "layout/activity_transparent_actions_0",
                R.layout.activity_upi_layout, "layout/activity_upi_layout_0");
        CallSequences.putPair(R.layout.activity_video_photo, sKeys, "layout/activity_video_photo_0",
                R.layout.activity_violation, "layout/activity_violation_0");
        CallSequences.putPair(R.layout.activity_vip_recommend, sKeys, "layout/activity_vip_recommend_0",
                R.layout.activity_vip_sub, "layout/activity_vip_sub_0");
        CallSequences.putPair(R.layout.activity_web_container, sKeys, "layout/activity_web_container_0",
                R.layout.app_toast, "layout/app_toast_0");
        CallSequences.putPair(R.layout.app_toast2, sKeys, "layout/app_toast2_0", R.layout.bottom_select_dialog,
                "layout/bottom_select_dialog_0");
        // Calls follow the sorted order of the layout names, which keeps related names together;
        // from here the chat_item_ layouts run through the receiver and send entries. As long as
        // keys are distinct, the order of the calls has no effect on what a lookup returns.
        CallSequences.putPair(R.layout.chat_item_msg_plan, sKeys, "layout/chat_item_msg_plan_0",
                R.layout.chat_item_rec_viloate, "layout/chat_item_rec_viloate_0");
        CallSequences.putPair(R.layout.chat_item_receiver_askfor_gift_pic, sKeys,
                "layout/chat_item_receiver_askfor_gift_pic_0", R.layout.chat_item_receiver_chat_invite,
                "layout/chat_item_receiver_chat_invite_0");
        CallSequences.putPair(R.layout.chat_item_receiver_demand_gift, sKeys,
                "layout/chat_item_receiver_demand_gift_0", R.layout.chat_item_receiver_extra_text,
                "layout/chat_item_receiver_extra_text_0");
        CallSequences.putPair(R.layout.chat_item_receiver_gift, sKeys, "layout/chat_item_receiver_gift_0",
                R.layout.chat_item_receiver_manager, "layout/chat_item_receiver_manager_0");
        CallSequences.putPair(R.layout.chat_item_receiver_picture, sKeys, "layout/chat_item_receiver_picture_0",
                R.layout.chat_item_receiver_sticker, "layout/chat_item_receiver_sticker_0");
        CallSequences.putPair(R.layout.chat_item_receiver_story_call, sKeys,
                "layout/chat_item_receiver_story_call_0", R.layout.chat_item_receiver_story_qa,
                "layout/chat_item_receiver_story_qa_0");
        CallSequences.putPair(R.layout.chat_item_receiver_text, sKeys, "layout/chat_item_receiver_text_0",
                R.layout.chat_item_receiver_video, "layout/chat_item_receiver_video_0");
        CallSequences.putPair(R.layout.chat_item_receiver_video_call, sKeys,
                "layout/chat_item_receiver_video_call_0", R.layout.chat_item_receiver_voice,
                "layout/chat_item_receiver_voice_0");
        CallSequences.putPair(R.layout.chat_item_send_gift, sKeys, "layout/chat_item_send_gift_0",
                R.layout.chat_item_send_picture, "layout/chat_item_send_picture_0");
        CallSequences.putPair(R.layout.chat_item_send_sticker, sKeys, "layout/chat_item_send_sticker_0",
                R.layout.chat_item_send_text, "layout/chat_item_send_text_0");
        CallSequences.putPair(R.layout.chat_item_send_video, sKeys, "layout/chat_item_send_video_0",
                R.layout.chat_item_send_video_call, "layout/chat_item_send_video_call_0");
        // A call may pair names from different groups, as here, where chat_item_send_voice shares
        // a call with coin_store_count_down_layout. Pairs are simply consecutive names in sorted
        // order. To keep a new name in its sorted place, either re-pair the calls after it or give
        // it its own put, as is done near the end for single entries.
        CallSequences.putPair(R.layout.chat_item_send_voice, sKeys, "layout/chat_item_send_voice_0",
                R.layout.coin_store_count_down_layout, "layout/coin_store_count_down_layout_0");
        CallSequences.putPair(R.layout.coin_store_first_recharge_layout, sKeys,
                "layout/coin_store_first_recharge_layout_0", R.layout.coin_store_header_layout,
                "layout/coin_store_header_layout_0");
        CallSequences.putPair(R.layout.coin_store_item_desc_layout, sKeys, "layout/coin_store_item_desc_layout_0",
                R.layout.coin_store_item_layout, "layout/coin_store_item_layout_0");
        CallSequences.putPair(R.layout.coin_store_layout, sKeys, "layout/coin_store_layout_0",
                R.layout.coin_store_live_header_layout, "layout/coin_store_live_header_layout_0");
        CallSequences.putPair(R.layout.coin_store_my_coins_layout, sKeys, "layout/coin_store_my_coins_layout_0",
                R.layout.consume_free_message_remain_item, "layout/consume_free_message_remain_item_0");
        CallSequences.putPair(R.layout.conversation_layout, sKeys, "layout/conversation_layout_0",
                R.layout.custom_toolbar_message_view, "layout/custom_toolbar_message_view_0");
        CallSequences.putPair(R.layout.custom_toolbar_view, sKeys, "layout/custom_toolbar_view_0",
                R.layout.dialog_account_info, "layout/dialog_account_info_0");
        CallSequences.putPair(R.layout.dialog_account_login, sKeys, "layout/dialog_account_login_0",
                R.layout.dialog_age_picker, "layout/dialog_age_picker_0");
        // Writing a key a second time, in a later call or put, silently replaces the id stored by
        // the earlier write, because HashMap.put keeps one value per key. A new entry that
        // repeated a key such as "layout/dialog_base_0" would change what every lookup of that key
        // returns, and nothing here would report the clash.
        CallSequences.putPair(R.layout.dialog_balance_not_enough, sKeys, "layout/dialog_balance_not_enough_0",
                R.layout.dialog_base, "layout/dialog_base_0");
        CallSequences.putPair(R.layout.dialog_base_center, sKeys, "layout/dialog_base_center_0",
                R.layout.dialog_billing_progress, "layout/dialog_billing_progress_0");
        CallSequences.putPair(R.layout.dialog_block, sKeys, "layout/dialog_block_0", R.layout.dialog_bottom,
                "layout/dialog_bottom_0");
        CallSequences.putPair(R.layout.dialog_cancel_deletion, sKeys, "layout/dialog_cancel_deletion_0",
                R.layout.dialog_choose_payment_result, "layout/dialog_choose_payment_result_0");
        CallSequences.putPair(R.layout.dialog_connection_conflict, sKeys, "layout/dialog_connection_conflict_0",
                R.layout.dialog_count_down, "layout/dialog_count_down_0");
        CallSequences.putPair(R.layout.dialog_delete_confirm, sKeys, "layout/dialog_delete_confirm_0",
                R.layout.dialog_delete_friends, "layout/dialog_delete_friends_0");
        CallSequences.putPair(R.layout.dialog_delete_layout, sKeys, "layout/dialog_delete_layout_0",
                R.layout.dialog_facebook_migrate, "layout/dialog_facebook_migrate_0");
        CallSequences.putPair(R.layout.dialog_learn_more, sKeys, "layout/dialog_learn_more_0",
                R.layout.dialog_like_page, "layout/dialog_like_page_0");
        CallSequences.putPair(R.layout.dialog_login_reminder, sKeys, "layout/dialog_login_reminder_0",
                R.layout.dialog_logout_reminder, "layout/dialog_logout_reminder_0");
        CallSequences.putPair(R.layout.dialog_manager_message_success, sKeys,
                "layout/dialog_manager_message_success_0", R.layout.dialog_migrate_success,
                "layout/dialog_migrate_success_0");
        CallSequences.putPair(R.layout.dialog_miss_call_tip, sKeys, "layout/dialog_miss_call_tip_0",
                R.layout.dialog_pay_error, "layout/dialog_pay_error_0");
        CallSequences.putPair(R.layout.dialog_payment_pending, sKeys, "layout/dialog_payment_pending_0",
                R.layout.dialog_payment_success, "layout/dialog_payment_success_0");
        CallSequences.putPair(R.layout.dialog_payment_success2, sKeys, "layout/dialog_payment_success2_0",
                R.layout.dialog_permission_request, "layout/dialog_permission_request_0");
        CallSequences.putPair(R.layout.dialog_progress, sKeys, "layout/dialog_progress_0",
                R.layout.dialog_recharge_coins, "layout/dialog_recharge_coins_0");
        CallSequences.putPair(R.layout.dialog_remove_friend, sKeys, "layout/dialog_remove_friend_0",
                R.layout.dialog_report, "layout/dialog_report_0");
        CallSequences.putPair(R.layout.dialog_request_notify, sKeys, "layout/dialog_request_notify_0",
                R.layout.dialog_retry, "layout/dialog_retry_0");
        CallSequences.putPair(R.layout.dialog_send_gift_for_unlock, sKeys, "layout/dialog_send_gift_for_unlock_0",
                R.layout.dialog_story_line_question, "layout/dialog_story_line_question_0");
        CallSequences.putPair(R.layout.dialog_tip_create_account, sKeys, "layout/dialog_tip_create_account_0",
                R.layout.dialog_video_chat_close, "layout/dialog_video_chat_close_0");
        CallSequences.putPair(R.layout.dialog_vip_gift, sKeys, "layout/dialog_vip_gift_0", R.layout.dialog_vip_sub,
                "layout/dialog_vip_sub_0");
        CallSequences.putPair(R.layout.double_picture_item_layout, sKeys, "layout/double_picture_item_layout_0",
                R.layout.empty_view, "layout/empty_view_0");
        CallSequences.putPair(R.layout.error_view, sKeys, "layout/error_view_0", R.layout.evaluate_dialog_layout,
                "layout/evaluate_dialog_layout_0");
        CallSequences.putPair(R.layout.evaluate_dialog_layout2, sKeys, "layout/evaluate_dialog_layout2_0",
                R.layout.exit_fill_user_dialog, "layout/exit_fill_user_dialog_0");
        CallSequences.putPair(R.layout.expand_text_view, sKeys, "layout/expand_text_view_0",
                R.layout.fix_image_item, "layout/fix_image_item_0");
        // The JVM runs this whole block under the class initialization lock before any other
        // thread can use LayoutKeyMap. Every entry put here, including these fragment_ layouts, is
        // therefore visible to threads that read sKeys afterwards. Writes made to the map after
        // initialization get no such guarantee from this class.
        CallSequences.putPair(R.layout.fragment_add_friend_reminder, sKeys, "layout/fragment_add_friend_reminder_0",
                R.layout.fragment_anchor_video, "layout/fragment_anchor_video_0");
        CallSequences.putPair(R.layout.fragment_back_story_reminder, sKeys, "layout/fragment_back_story_reminder_0",
                R.layout.fragment_check_face_dialog, "layout/fragment_check_face_dialog_0");
        CallSequences.putPair(R.layout.fragment_choose_photo_dialog, sKeys, "layout/fragment_choose_photo_dialog_0",
                R.layout.fragment_connecting, "layout/fragment_connecting_0");
        CallSequences.putPair(R.layout.fragment_conversation_list, sKeys, "layout/fragment_conversation_list_0",
                R.layout.fragment_delete_account, "layout/fragment_delete_account_0");
        CallSequences.putPair(R.layout.fragment_delete_story_reminder, sKeys,
                "layout/fragment_delete_story_reminder_0", R.layout.fragment_detail_video,
                "layout/fragment_detail_video_0");
        CallSequences.putPair(R.layout.fragment_failed_story_reminder, sKeys,
                "layout/fragment_failed_story_reminder_0", R.layout.fragment_fake_connecting,
                "layout/fragment_fake_connecting_0");
        CallSequences.putPair(R.layout.fragment_friend_call_reminder, sKeys,
                "layout/fragment_friend_call_reminder_0", R.layout.fragment_friend_list,
                "layout/fragment_friend_list_0");
        CallSequences.putPair(R.layout.fragment_friend_recommend_dialog, sKeys,
                "layout/fragment_friend_recommend_dialog_0", R.layout.fragment_gift, "layout/fragment_gift_0");
        CallSequences.putPair(R.layout.fragment_history, sKeys, "layout/fragment_history_0",
                R.layout.fragment_image, "layout/fragment_image_0");
        CallSequences.putPair(R.layout.fragment_inview_story_reminder, sKeys,
                "layout/fragment_inview_story_reminder_0", R.layout.fragment_language_preference_dialog,
                "layout/fragment_language_preference_dialog_0");
        CallSequences.putPair(R.layout.fragment_live, sKeys, "layout/fragment_live_0",
                R.layout.fragment_maintanance_dialog, "layout/fragment_maintanance_dialog_0");
        CallSequences.putPair(R.layout.fragment_maintanance_prepare_dialog, sKeys,
                "layout/fragment_maintanance_prepare_dialog_0", R.layout.fragment_message_anchor,
                "layout/fragment_message_anchor_0");
        CallSequences.putPair(R.layout.fragment_message_content, sKeys, "layout/fragment_message_content_0",
                R.layout.fragment_message_video_history, "layout/fragment_message_video_history_0");
        CallSequences.putPair(R.layout.fragment_messages, sKeys, "layout/fragment_messages_0",
                R.layout.fragment_mine, "layout/fragment_mine_0");
        CallSequences.putPair(R.layout.fragment_mine_detail, sKeys, "layout/fragment_mine_detail_0",
                R.layout.fragment_mine_edit_gender, "layout/fragment_mine_edit_gender_0");
        CallSequences.putPair(R.layout.fragment_mine_edit_name, sKeys, "layout/fragment_mine_edit_name_0",
                R.layout.fragment_mine_header_image, "layout/fragment_mine_header_image_0");
        CallSequences.putPair(R.layout.fragment_mine_header_video, sKeys, "layout/fragment_mine_header_video_0",
                R.layout.fragment_mine_user_edit, "layout/fragment_mine_user_edit_0");
        CallSequences.putPair(R.layout.fragment_new_discovery, sKeys, "layout/fragment_new_discovery_0",
                R.layout.fragment_new_mine_viewer, "layout/fragment_new_mine_viewer_0");
        CallSequences.putPair(R.layout.fragment_nofriend_dialog, sKeys, "layout/fragment_nofriend_dialog_0",
                R.layout.fragment_pager, "layout/fragment_pager_0");
        CallSequences.putPair(R.layout.fragment_permission_dialog, sKeys, "layout/fragment_permission_dialog_0",
                R.layout.fragment_permission_settings_dialog, "layout/fragment_permission_settings_dialog_0");
        CallSequences.putPair(R.layout.fragment_phone_bind_dialog, sKeys, "layout/fragment_phone_bind_dialog_0",
                R.layout.fragment_register_age, "layout/fragment_register_age_0");
        CallSequences.putPair(R.layout.fragment_register_gender, sKeys, "layout/fragment_register_gender_0",
                R.layout.fragment_register_name, "layout/fragment_register_name_0");
        CallSequences.putPair(R.layout.fragment_register_photo, sKeys, "layout/fragment_register_photo_0",
                R.layout.fragment_report_dialog, "layout/fragment_report_dialog_0");
        CallSequences.putPair(R.layout.fragment_show, sKeys, "layout/fragment_show_0", R.layout.fragment_sticker,
                "layout/fragment_sticker_0");
        CallSequences.putPair(R.layout.fragment_story_list, sKeys, "layout/fragment_story_list_0",
                R.layout.fragment_story_video, "layout/fragment_story_video_0");
        // The three-line form here is only wrapping of long names; the grouping stays id then key,
        // twice: R.layout.fragment_term_of_service_dialog with its key, then
        // R.layout.fragment_unlock_gift_pic_message with
        // "layout/fragment_unlock_gift_pic_message_0".
        CallSequences.putPair(R.layout.fragment_term_of_service_dialog, sKeys,
                "layout/fragment_term_of_service_dialog_0", R.layout.fragment_unlock_gift_pic_message,
                "layout/fragment_unlock_gift_pic_message_0");
        CallSequences.putPair(R.layout.fragment_unlock_message, sKeys, "layout/fragment_unlock_message_0",
                R.layout.fragment_unlock_reminder, "layout/fragment_unlock_reminder_0");
        CallSequences.putPair(R.layout.fragment_viewpager, sKeys, "layout/fragment_viewpager_0",
                R.layout.fragment_violation_dialog, "layout/fragment_violation_dialog_0");
        CallSequences.putPair(R.layout.fragment_violation_user_dialog, sKeys,
                "layout/fragment_violation_user_dialog_0", R.layout.fragment_waiting, "layout/fragment_waiting_0");
        CallSequences.putPair(R.layout.fragment_web_inner, sKeys, "layout/fragment_web_inner_0",
                R.layout.free_evaluate_dialog_layout, "layout/free_evaluate_dialog_layout_0");
        CallSequences.putPair(R.layout.friend_content, sKeys, "layout/friend_content_0", R.layout.guide_page_view,
                "layout/guide_page_view_0");
        CallSequences.putPair(R.layout.head_item, sKeys, "layout/head_item_0", R.layout.header_detail,
                "layout/header_detail_0");
        // The id stored under each key is read from the named R.layout field when this block runs.
        // The map holds no literal numbers of its own, so the ids always match whatever R.layout
        // holds at that moment.
        CallSequences.putPair(R.layout.header_upload_photo, sKeys, "layout/header_upload_photo_0",
                R.layout.invoke_item_layout, "layout/invoke_item_layout_0");
        CallSequences.putPair(R.layout.item_about_us_view, sKeys, "layout/item_about_us_view_0",
                R.layout.item_all_history, "layout/item_all_history_0");
        CallSequences.putPair(R.layout.item_blocked_user, sKeys, "layout/item_blocked_user_0",
                R.layout.item_bottom_bar, "layout/item_bottom_bar_0");
        CallSequences.putPair(R.layout.item_buy_store_view, sKeys, "layout/item_buy_store_view_0",
                R.layout.item_chat_footer, "layout/item_chat_footer_0");
        CallSequences.putPair(R.layout.item_chat_header, sKeys, "layout/item_chat_header_0",
                R.layout.item_conversation, "layout/item_conversation_0");
        CallSequences.putPair(R.layout.item_detail_language, sKeys, "layout/item_detail_language_0",
                R.layout.item_detail_video, "layout/item_detail_video_0");
        CallSequences.putPair(R.layout.item_friend, sKeys, "layout/item_friend_0", R.layout.item_friend_action,
                "layout/item_friend_action_0");
        CallSequences.putPair(R.layout.item_friend_action_msg, sKeys, "layout/item_friend_action_msg_0",
                R.layout.item_friend_request_item, "layout/item_friend_request_item_0");
        CallSequences.putPair(R.layout.item_friends_footer, sKeys, "layout/item_friends_footer_0",
                R.layout.item_gift, "layout/item_gift_0");
        CallSequences.putPair(R.layout.item_image, sKeys, "layout/item_image_0", R.layout.item_language_status,
                "layout/item_language_status_0");
        CallSequences.putPair(R.layout.item_message_divice, sKeys, "layout/item_message_divice_0",
                R.layout.item_message_load, "layout/item_message_load_0");
        CallSequences.putPair(R.layout.item_message_vcard, sKeys, "layout/item_message_vcard_0", R.layout.item_mine,
                "layout/item_mine_0");
        CallSequences.putPair(R.layout.item_online_friends, sKeys, "layout/item_online_friends_0",
                R.layout.item_permission_status, "layout/item_permission_status_0");
        CallSequences.putPair(R.layout.item_phone_binding, sKeys, "layout/item_phone_binding_0",
                R.layout.item_photo_video_view, "layout/item_photo_video_view_0");
        CallSequences.putPair(R.layout.item_preview_header, sKeys, "layout/item_preview_header_0",
                R.layout.item_radio, "layout/item_radio_0");
        CallSequences.putPair(R.layout.item_received_gift, sKeys, "layout/item_received_gift_0",
                R.layout.item_recharge_supprot, "layout/item_recharge_supprot_0");
        CallSequences.putPair(R.layout.item_report, sKeys, "layout/item_report_0", R.layout.item_rich_content,
                "layout/item_rich_content_0");
        CallSequences.putPair(R.layout.item_search, sKeys, "layout/item_search_0", R.layout.item_select_country,
                "layout/item_select_country_0");
        // item_setting_view and item_settings_view differ by a single letter and are separate
        // entries. A lookup that uses the other spelling gets the other layout's id rather than
        // null, so the mistake does not surface as a missing key.
        CallSequences.putPair(R.layout.item_setting_view, sKeys, "layout/item_setting_view_0",
                R.layout.item_settings_view, "layout/item_settings_view_0");
        CallSequences.putPair(R.layout.item_sticker_image, sKeys, "layout/item_sticker_image_0",
                R.layout.item_story_float, "layout/item_story_float_0");
        CallSequences.putPair(R.layout.item_story_foot, sKeys, "layout/item_story_foot_0",
                R.layout.item_story_header, "layout/item_story_header_0");
        CallSequences.putPair(R.layout.item_story_image, sKeys, "layout/item_story_image_0",
                R.layout.item_story_no_picture, "layout/item_story_no_picture_0");
        CallSequences.putPair(R.layout.item_story_picture, sKeys, "layout/item_story_picture_0",
                R.layout.item_story_pictures2, "layout/item_story_pictures2_0");
        // Digits and underscores in a name are copied into the key unchanged.
        // "layout/item_story_pictures3_0" has no underscore before its digit, while
        // "layout/item_story_pictures_4_0" in the same call does, matching
        // R.layout.item_story_pictures3 and R.layout.item_story_pictures_4. A caller must use each
        // spelling exactly as listed.
        CallSequences.putPair(R.layout.item_story_pictures3, sKeys, "layout/item_story_pictures3_0",
                R.layout.item_story_pictures_4, "layout/item_story_pictures_4_0");
        CallSequences.putPair(R.layout.item_story_pictures_6, sKeys, "layout/item_story_pictures_6_0",
                R.layout.item_story_video, "layout/item_story_video_0");
        CallSequences.putPair(R.layout.item_text, sKeys, "layout/item_text_0", R.layout.item_user_banner,
                "layout/item_user_banner_0");
        // Only the final "_0" is the shared suffix. In "layout/item_video_history_2_0" the "_2"
        // belongs to the name R.layout.item_video_history_2, so recovering a name from a key means
        // dropping the "layout/" prefix and only the last two characters.
        CallSequences.putPair(R.layout.item_user_info, sKeys, "layout/item_user_info_0",
                R.layout.item_video_history_2, "layout/item_video_history_2_0");
        CallSequences.putPair(R.layout.item_view_header, sKeys, "layout/item_view_header_0", R.layout.item_web_jump,
                "layout/item_web_jump_0");
        // The layout_ names begin with the second pair here, which gives keys such as
        // "layout/layout_anchor_video_locked_0". There the word appears twice: once from the fixed
        // prefix and once from the name itself.
        CallSequences.putPair(R.layout.item_windows, sKeys, "layout/item_windows_0",
                R.layout.layout_anchor_video_locked, "layout/layout_anchor_video_locked_0");
        CallSequences.putPair(R.layout.layout_billing_progress, sKeys, "layout/layout_billing_progress_0",
                R.layout.layout_create_order_failed, "layout/layout_create_order_failed_0");
        CallSequences.putPair(R.layout.layout_emoji_unlock, sKeys, "layout/layout_emoji_unlock_0",
                R.layout.layout_empty_data, "layout/layout_empty_data_0");
        CallSequences.putPair(R.layout.layout_face_cover, sKeys, "layout/layout_face_cover_0",
                R.layout.layout_face_loading, "layout/layout_face_loading_0");
        CallSequences.putPair(R.layout.layout_friend_empty, sKeys, "layout/layout_friend_empty_0",
                R.layout.layout_item_divider, "layout/layout_item_divider_0");
        CallSequences.putPair(R.layout.layout_match_icons, sKeys, "layout/layout_match_icons_0",
                R.layout.layout_message_gift, "layout/layout_message_gift_0");
        CallSequences.putPair(R.layout.layout_one_empty, sKeys, "layout/layout_one_empty_0",
                R.layout.layout_one_loading, "layout/layout_one_loading_0");
        CallSequences.putPair(R.layout.layout_phone_bind_failed, sKeys, "layout/layout_phone_bind_failed_0",
                R.layout.layout_phone_bind_success, "layout/layout_phone_bind_success_0");
        CallSequences.putPair(R.layout.layout_phone_bind_warning, sKeys, "layout/layout_phone_bind_warning_0",
                R.layout.layout_profle_info, "layout/layout_profle_info_0");
        CallSequences.putPair(R.layout.layout_show_list_match_entry, sKeys, "layout/layout_show_list_match_entry_0",
                R.layout.layout_show_support, "layout/layout_show_support_0");
        CallSequences.putPair(R.layout.layout_video_history_empty, sKeys, "layout/layout_video_history_empty_0",
                R.layout.learn_more_content, "layout/learn_more_content_0");
        CallSequences.putPair(R.layout.loading_layout, sKeys, "layout/loading_layout_0", R.layout.loading_view,
                "layout/loading_view_0");
        CallSequences.putPair(R.layout.match_progress, sKeys, "layout/match_progress_0", R.layout.message_header,
                "layout/message_header_0");
        CallSequences.putPair(R.layout.migrate_dialog, sKeys, "layout/migrate_dialog_0", R.layout.mine_info_layout,
                "layout/mine_info_layout_0");
        CallSequences.putPair(R.layout.mine_space_layout, sKeys, "layout/mine_space_layout_0",
                R.layout.mine_user_info_layout, "layout/mine_user_info_layout_0");
        CallSequences.putPair(R.layout.more_picture_item_layout, sKeys, "layout/more_picture_item_layout_0",
                R.layout.my_story_fragment, "layout/my_story_fragment_0");
        CallSequences.putPair(R.layout.no_network_view, sKeys, "layout/no_network_view_0",
                R.layout.no_recommend_empty_view, "layout/no_recommend_empty_view_0");
        CallSequences.putPair(R.layout.notify_become_friend, sKeys, "layout/notify_become_friend_0",
                R.layout.notify_receive_friend_request, "layout/notify_receive_friend_request_0");
        CallSequences.putPair(R.layout.one_picture_item_layout, sKeys, "layout/one_picture_item_layout_0",
                R.layout.para_mine_item_layout, "layout/para_mine_item_layout_0");
        CallSequences.putPair(R.layout.pick_gallery_dialog_item, sKeys, "layout/pick_gallery_dialog_item_0",
                R.layout.pick_gallery_layout, "layout/pick_gallery_layout_0");
        CallSequences.putPair(R.layout.pment_invoke_layout, sKeys, "layout/pment_invoke_layout_0",
                R.layout.popwindow_delete_conversation, "layout/popwindow_delete_conversation_0");
        CallSequences.putPair(R.layout.popwindow_message_long_click, sKeys, "layout/popwindow_message_long_click_0",
                R.layout.popwindow_unblock_conversation, "layout/popwindow_unblock_conversation_0");
        CallSequences.putPair(R.layout.post_story_fragment, sKeys, "layout/post_story_fragment_0",
                R.layout.profile_video_message_call, "layout/profile_video_message_call_0");
        CallSequences.putPair(R.layout.radio_group_profile, sKeys, "layout/radio_group_profile_0",
                R.layout.rating_dialog, "layout/rating_dialog_0");
        CallSequences.putPair(R.layout.recommend_header_item_layout, sKeys, "layout/recommend_header_item_layout_0",
                R.layout.recommend_item_layout, "layout/recommend_item_layout_0");
        CallSequences.putPair(R.layout.recycleview_header_profile, sKeys, "layout/recycleview_header_profile_0",
                R.layout.search_item_layout, "layout/search_item_layout_0");
        CallSequences.putPair(R.layout.select_p_fragment, sKeys, "layout/select_p_fragment_0",
                R.layout.shared_anchor_dialog, "layout/shared_anchor_dialog_0");
        CallSequences.putPair(R.layout.sticker_item, sKeys, "layout/sticker_item_0", R.layout.story_flow_fragment,
                "layout/story_flow_fragment_0");
        CallSequences.putPair(R.layout.story_view, sKeys, "layout/story_view_0", R.layout.switch_language_view,
                "layout/switch_language_view_0");
        CallSequences.putPair(R.layout.tab_item_text_message, sKeys, "layout/tab_item_text_message_0",
                R.layout.tab_sticker, "layout/tab_sticker_0");
        // R.layout.toast goes under "layout/toast_0", which is separate from the earlier
        // "layout/app_toast_0". Keys are never matched by their ending, so a shared tail does not
        // make two names collide.
        CallSequences.putPair(R.layout.tab_video_emoji, sKeys, "layout/tab_video_emoji_0", R.layout.toast,
                "layout/toast_0");
        CallSequences.putPair(R.layout.toolbar, sKeys, "layout/toolbar_0", R.layout.upgrade_dialog_layout,
                "layout/upgrade_dialog_layout_0");
        CallSequences.putPair(R.layout.upi_item_select_layout, sKeys, "layout/upi_item_select_layout_0",
                R.layout.upi_pay_fragment, "layout/upi_pay_fragment_0");
        CallSequences.putPair(R.layout.user_info_webview_layout, sKeys, "layout/user_info_webview_layout_0",
                R.layout.video_chat_footer, "layout/video_chat_footer_0");
        CallSequences.putPair(R.layout.video_chat_footer_open, sKeys, "layout/video_chat_footer_open_0",
                R.layout.video_emoji_item, "layout/video_emoji_item_0");
        CallSequences.putPair(R.layout.video_emojis, sKeys, "layout/video_emojis_0", R.layout.video_gifts,
                "layout/video_gifts_0");
        CallSequences.putPair(R.layout.video_prop_item, sKeys, "layout/video_prop_item_0",
                R.layout.video_received_emoji_item_view, "layout/video_received_emoji_item_view_0");
        CallSequences.putPair(R.layout.video_received_gift_item_view, sKeys,
                "layout/video_received_gift_item_view_0", R.layout.video_received_text_item_view,
                "layout/video_received_text_item_view_0");
        CallSequences.putPair(R.layout.video_sent_emoji_item_view, sKeys, "layout/video_sent_emoji_item_view_0",
                R.layout.video_sent_gift_item_view, "layout/video_sent_gift_item_view_0");
        CallSequences.putPair(R.layout.video_sent_text_item_view, sKeys, "layout/video_sent_text_item_view_0",
                R.layout.video_widgets_fragment, "layout/video_widgets_fragment_0");
        // From here the view_ layouts run to the end of the paired calls. After
        // view_translation_state, several names are added one at a time with put instead of in
        // pairs.
        CallSequences.putPair(R.layout.view_activity_page, sKeys, "layout/view_activity_page_0",
                R.layout.view_alarm, "layout/view_alarm_0");
        CallSequences.putPair(R.layout.view_city_group, sKeys, "layout/view_city_group_0", R.layout.view_count_down,
                "layout/view_count_down_0");
        CallSequences.putPair(R.layout.view_detail_video, sKeys, "layout/view_detail_video_0", R.layout.view_empty,
                "layout/view_empty_0");
        CallSequences.putPair(R.layout.view_empty_story, sKeys, "layout/view_empty_story_0",
                R.layout.view_friend_list, "layout/view_friend_list_0");
        CallSequences.putPair(R.layout.view_image_view, sKeys, "layout/view_image_view_0",
                R.layout.view_message_sticker, "layout/view_message_sticker_0");
        CallSequences.putPair(R.layout.view_received_gifts, sKeys, "layout/view_received_gifts_0",
                R.layout.view_recorder, "layout/view_recorder_0");
        CallSequences.putPair(R.layout.view_recorder_wave, sKeys, "layout/view_recorder_wave_0",
                R.layout.view_recycler, "layout/view_recycler_0");
        CallSequences.putPair(R.layout.view_refresh, sKeys, "layout/view_refresh_0", R.layout.view_refresh_footer,
                "layout/view_refresh_footer_0");
        CallSequences.putPair(R.layout.view_send_state, sKeys, "layout/view_send_state_0",
                R.layout.view_translation_state, "layout/view_translation_state_0");
        // Boxes R.layout.view_trumpet_queue into an Integer once, so the two puts below store the
        // very same Integer object under two keys.
        Integer trumpetQueueLayout = R.layout.view_trumpet_queue;
        // This is the only key whose directory part is not plain "layout/".
        // "layout-tr/view_trumpet_queue_0" is a different string from
        // "layout/view_trumpet_queue_0", so both are stored and either one finds the same id. A
        // HashMap allows many keys to share one value, so this adds an entry rather than replacing
        // one.
        sKeys.put("layout-tr/view_trumpet_queue_0", trumpetQueueLayout);
        // Independent of the "layout-tr/" entry just above. Removing either put leaves the other
        // key working and makes only the removed string miss.
        sKeys.put("layout/view_trumpet_queue_0", trumpetQueueLayout);
        // Direct puts take the key first and the id second, the reverse of the id-before-key order
        // in the putPair calls. Moving an entry between the two forms means swapping its
        // arguments.
        sKeys.put("layout/view_user_item_0", R.layout.view_user_item);
        sKeys.put("layout/view_user_item_hint_0", R.layout.view_user_item_hint);
        // Paired calls resume for view_windows and warning_tip, which are neighbours in sorted
        // order.
        CallSequences.putPair(R.layout.view_windows, sKeys, "layout/view_windows_0", R.layout.warning_tip,
                "layout/warning_tip_0");
        // web_common_layout and web_payment_layout form the last pair; the next name is added with
        // a single put.
        CallSequences.putPair(R.layout.web_common_layout, sKeys, "layout/web_common_layout_0",
                R.layout.web_payment_layout, "layout/web_payment_layout_0");
        // Ends the sorted run of names. The camera entries after it are added in their own order,
        // which changes nothing for lookups because their keys match no earlier key.
        sKeys.put("layout/webview_layout_0", R.layout.webview_layout);
        // The camera's screens (the mapper's group 7).
        sKeys.put("layout/camera_preview_layout_0", R.layout.camera_preview_layout);
        // image_crop_layout sits between the two camera_ names rather than in sorted order. Since
        // each of these keys is new to the map, the order of these puts has no effect on lookups,
        // nor on what the earlier entries return.
        sKeys.put("layout/image_crop_layout_0", R.layout.image_crop_layout);
        // camera_layout follows camera_preview_layout here even though it would sort before it.
        // HashMap iteration order is set by key hashes and table size, not by the order of these
        // puts, so nothing should rely on the listing order when iterating sKeys.
        sKeys.put("layout/camera_layout_0", R.layout.camera_layout);
        // Last write of the block. Once it returns, initialization is complete, and sKeys holds
        // the entries from every put above along with whatever the putPair calls stored.
        sKeys.put("layout/material_panel_0", R.layout.material_panel);
    }

}
