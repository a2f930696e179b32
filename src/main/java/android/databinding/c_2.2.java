package android.databinding;

import cn.obvonix.android.civilizedcommunity.R;

/**
 * Lookup table from a layout tag string to the matching layout resource id in R.layout. It must
 * stay in step with the layout resources. Deleting a layout file while its case is still here
 * fails compilation, because the R.layout field is gone. Adding a layout without a case makes its
 * tag resolve to 0.
 */
class c_2 {
    static final int a;

    // Maps a layout tag such as "layout/activity_main_0" to its layout resource id; 0 when unknown.
    int a(java.lang.String tag) {
        // 0 is the "no match" result and is kept whenever no case assigns a value. Callers cannot
        // mistake it for a real layout, because aapt-generated resource ids are never 0.
        int retVal = 0;
        // This guard is required. A Java switch on a null String throws NullPointerException,
        // because it calls hashCode() on the value before any case is tried. With the guard, null
        // gives the same 0 as an unknown tag.
        if(tag == null) return 0;
        // Matching is the String switch rule: hashCode() picks candidates, then equals() confirms.
        // It is exact, case-sensitive and on the whole string. "layout/activity_user_friends"
        // without the trailing "_0" returns 0, and so does an empty tag. Case order has no effect
        // on the result. Each label may appear only once, since a duplicate string label is a
        // compile error.
        switch (tag) {
            // Each tag is "layout/" plus the R.layout field name plus "_0". For example,
            // "layout/activity_user_friends_0" returns R.layout.activity_user_friends. Keep both
            // halves of a case spelled identically to the resource name, or the tag resolves to 0
            // or to the wrong layout.
            case "layout/activity_user_friends_0":
                retVal = R.layout.activity_user_friends;
                // Every case must end in break. Without this one, "layout/activity_user_friends_0"
                // would fall into the next case and return R.layout.item_reputation_list_category
                // instead.
                break;
            case "layout/item_reputation_list_category_0":
                retVal = R.layout.item_reputation_list_category;
                break;
            case "layout/activity_business_auth_0":
                retVal = R.layout.activity_business_auth;
                break;
            case "layout/foot_item_conversation_layout_0":
                retVal = R.layout.foot_item_conversation_layout;
                break;
            case "layout/item_reputation_level_0":
                retVal = R.layout.item_reputation_level;
                break;
            case "layout/activity_select_location_from_map_0":
                retVal = R.layout.activity_select_location_from_map;
                break;
            case "layout/item_notice_file_0":
                retVal = R.layout.item_notice_file;
                break;
            // "item_keybord", "item_keybord_v2", "item_keybord_v3" and "item_keybord_verify" are
            // four separate layouts. Exact matching keeps the v2/v3 tags from resolving to the
            // base layout.
            case "layout/item_keybord_v2_0":
                retVal = R.layout.item_keybord_v2;
                break;
            case "layout/item_keybord_v3_0":
                retVal = R.layout.item_keybord_v3;
                break;
            case "layout/item_message_public_0":
                retVal = R.layout.item_message_public;
                break;
            case "layout/item_cmnty_committee_list_0":
                retVal = R.layout.item_cmnty_committee_list;
                break;
            case "layout/content_activity_squarelayout_0":
                retVal = R.layout.content_activity_squarelayout;
                break;
            case "layout/item_service_scope_area_0":
                retVal = R.layout.item_service_scope_area;
                break;
            case "layout/item_my_page_0":
                retVal = R.layout.item_my_page;
                break;
            case "layout/dialog_layout_edit_commit_confrence_title_0":
                retVal = R.layout.dialog_layout_edit_commit_confrence_title;
                break;
            case "layout/head_meet_vote_result_0":
                retVal = R.layout.head_meet_vote_result;
                break;
            case "layout/activity_pdf_view_0":
                retVal = R.layout.activity_pdf_view;
                break;
            case "layout/fragment_groups_0":
                retVal = R.layout.fragment_groups;
                break;
            case "layout/activity_identity_0":
                retVal = R.layout.activity_identity;
                break;
            case "layout/fragment_b_item_0":
                retVal = R.layout.fragment_b_item;
                break;
            case "layout/item_keybord_0":
                retVal = R.layout.item_keybord;
                break;
            case "layout/dialog_cmnty_tourist_0":
                retVal = R.layout.dialog_cmnty_tourist;
                break;
            case "layout/fragment_search_b_item_0":
                retVal = R.layout.fragment_search_b_item;
                break;
            case "layout/activity_meet_vote_detail_actvity_0":
                retVal = R.layout.activity_meet_vote_detail_actvity;
                break;
            case "layout/item_cmnty_message_group_0":
                retVal = R.layout.item_cmnty_message_group;
                break;
            case "layout/item_not_auth_info_detail_0":
                retVal = R.layout.item_not_auth_info_detail;
                break;
            case "layout/item_issue_0":
                retVal = R.layout.item_issue;
                break;
            case "layout/activity_business_home_0":
                retVal = R.layout.activity_business_home;
                break;
            case "layout/item_myvote_list_right2_0":
                retVal = R.layout.item_myvote_list_right2;
                break;
            case "layout/content_activity_walletlayout_0":
                retVal = R.layout.content_activity_walletlayout;
                break;
            case "layout/activity_business_info_0":
                retVal = R.layout.activity_business_info;
                break;
            case "layout/content_activity_candidate2layout_0":
                retVal = R.layout.content_activity_candidate2layout;
                break;
            case "layout/item_attitude_details_comment_0":
                retVal = R.layout.item_attitude_details_comment;
                break;
            case "layout/menu_creatgroup_layout_0":
                retVal = R.layout.menu_creatgroup_layout;
                break;
            case "layout/activity_my_vote_result_0":
                retVal = R.layout.activity_my_vote_result;
                break;
            case "layout/item_message_0":
                retVal = R.layout.item_message;
                break;
            case "layout/fragment_message_item_0":
                retVal = R.layout.fragment_message_item;
                break;
            case "layout/activity_reputation_rank_0":
                retVal = R.layout.activity_reputation_rank;
                break;
            case "layout/item_myvote_list_right_0":
                retVal = R.layout.item_myvote_list_right;
                break;
            case "layout/item_vote_right_detail_0":
                retVal = R.layout.item_vote_right_detail;
                break;
            case "layout/content_activity_service_managelayout_0":
                retVal = R.layout.content_activity_service_managelayout;
                break;
            case "layout/activity_start_owner_meet_0":
                retVal = R.layout.activity_start_owner_meet;
                break;
            case "layout/activity_reputation_rule_0":
                retVal = R.layout.activity_reputation_rule;
                break;
            case "layout/item_promoter_list_0":
                retVal = R.layout.item_promoter_list;
                break;
            case "layout/item_switch_cmnty2_0":
                retVal = R.layout.item_switch_cmnty2;
                break;
            case "layout/item_switch_cmnty3_0":
                retVal = R.layout.item_switch_cmnty3;
                break;
            // This tag and "layout/item_bznzs_commet_layout_0" differ by one letter and name two
            // different layouts. Both cases must stay.
            case "layout/item_bznz_commet_layout_0":
                retVal = R.layout.item_bznz_commet_layout;
                break;
            case "layout/activity_privacylayout_0":
                retVal = R.layout.activity_privacylayout;
                break;
            case "layout/dialog_comments_moment_0":
                retVal = R.layout.dialog_comments_moment;
                break;
            case "layout/item_master_details_voice_0":
                retVal = R.layout.item_master_details_voice;
                break;
            case "layout/activity_about_0":
                retVal = R.layout.activity_about;
                break;
            case "layout/item_select_user_0":
                retVal = R.layout.item_select_user;
                break;
            case "layout/item_city_0":
                retVal = R.layout.item_city;
                break;
            case "layout/pager_error_0":
                retVal = R.layout.pager_error;
                break;
            case "layout/fragment_home_master_0":
                retVal = R.layout.fragment_home_master;
                break;
            case "layout/fragment_owner_meet_home_list_0":
                retVal = R.layout.fragment_owner_meet_home_list;
                break;
            case "layout/item_vote_people_0":
                retVal = R.layout.item_vote_people;
                break;
            case "layout/item_user_friends_0":
                retVal = R.layout.item_user_friends;
                break;
            case "layout/view_cmnty_assembly_identity_0":
                retVal = R.layout.view_cmnty_assembly_identity;
                break;
            case "layout/item_my_owners_messting_0":
                retVal = R.layout.item_my_owners_messting;
                break;
            case "layout/item_price_list_0":
                retVal = R.layout.item_price_list;
                break;
            case "layout/activity_joined_ct_0":
                retVal = R.layout.activity_joined_ct;
                break;
            case "layout/activity_about_cmnty_0":
                retVal = R.layout.activity_about_cmnty;
                break;
            case "layout/item_file_0":
                retVal = R.layout.item_file;
                break;
            case "layout/activity_send_notity_trend_0":
                retVal = R.layout.activity_send_notity_trend;
                break;
            case "layout/item_cmnty_assembly_home_assembly_group_0":
                retVal = R.layout.item_cmnty_assembly_home_assembly_group;
                break;
            case "layout/activity_map_0":
                retVal = R.layout.activity_map;
                break;
            case "layout/activity_public_earns_0":
                retVal = R.layout.activity_public_earns;
                break;
            case "layout/item_attitude_list_0":
                retVal = R.layout.item_attitude_list;
                break;
            case "layout/ease_row_chat_history_0":
                retVal = R.layout.ease_row_chat_history;
                break;
            case "layout/tab_message_item_0":
                retVal = R.layout.tab_message_item;
                break;
            case "layout/item_html_0":
                retVal = R.layout.item_html;
                break;
            case "layout/item_cmnty_message_votes_0":
                retVal = R.layout.item_cmnty_message_votes;
                break;
            case "layout/item_cmnty_committee_viewpage_details_0":
                retVal = R.layout.item_cmnty_committee_viewpage_details;
                break;
            // The verify-code layouts are all distinct entries: "pop_input_verifycode",
            // "dialog_input_verifycode", "dialog_input_verifycode_v2" and "dialog_verifycode". A
            // tag for one never matches another.
            case "layout/pop_input_verifycode_0":
                retVal = R.layout.pop_input_verifycode;
                break;
            case "layout/item_message_chat_0":
                retVal = R.layout.item_message_chat;
                break;
            case "layout/item_reputation_change_0":
                retVal = R.layout.item_reputation_change;
                break;
            case "layout/activity_cmnty_service_more_0":
                retVal = R.layout.activity_cmnty_service_more;
                break;
            case "layout/fragment_cmnty_home_sustain_fragment_0":
                retVal = R.layout.fragment_cmnty_home_sustain_fragment;
                break;
            case "layout/chat_text_type_0":
                retVal = R.layout.chat_text_type;
                break;
            case "layout/activity_prepare_notice_fragment_0":
                retVal = R.layout.activity_prepare_notice_fragment;
                break;
            case "layout/item_cmnty_assembly_home_assembly_vote_0":
                retVal = R.layout.item_cmnty_assembly_home_assembly_vote;
                break;
            case "layout/activity_signature_initiator_list_0":
                retVal = R.layout.activity_signature_initiator_list;
                break;
            case "layout/view_statement_0":
                retVal = R.layout.view_statement;
                break;
            case "layout/menu_sort_layout_0":
                retVal = R.layout.menu_sort_layout;
                break;
            case "layout/view_more_text_view_0":
                retVal = R.layout.view_more_text_view;
                break;
            case "layout/activity_confrence_detail_0":
                retVal = R.layout.activity_confrence_detail;
                break;
            case "layout/activity_publish_0":
                retVal = R.layout.activity_publish;
                break;
            case "layout/activity_master_top_0":
                retVal = R.layout.activity_master_top;
                break;
            case "layout/activity_send_moment_0":
                retVal = R.layout.activity_send_moment;
                break;
            case "layout/activity_notice_general_0":
                retVal = R.layout.activity_notice_general;
                break;
            case "layout/activity_attitude_list_0":
                retVal = R.layout.activity_attitude_list;
                break;
            case "layout/item_rp_sort_layout_0":
                retVal = R.layout.item_rp_sort_layout;
                break;
            case "layout/item_cmnty_claim_dialog_0":
                retVal = R.layout.item_cmnty_claim_dialog;
                break;
            case "layout/item_commet_details_layout_0":
                retVal = R.layout.item_commet_details_layout;
                break;
            case "layout/activity_type_select_0":
                retVal = R.layout.activity_type_select;
                break;
            case "layout/item_red_packet_helper_0":
                retVal = R.layout.item_red_packet_helper;
                break;
            case "layout/item_message_system_0":
                retVal = R.layout.item_message_system;
                break;
            case "layout/content_activity_my_adce_list_fragmentlayout_0":
                retVal = R.layout.content_activity_my_adce_list_fragmentlayout;
                break;
            case "layout/ease_fragment_chat_0":
                retVal = R.layout.ease_fragment_chat;
                break;
            case "layout/content_activity_generallayout_0":
                retVal = R.layout.content_activity_generallayout;
                break;
            case "layout/item_issue_image_0":
                retVal = R.layout.item_issue_image;
                break;
            case "layout/dialog_input_verifycode_0":
                retVal = R.layout.dialog_input_verifycode;
                break;
            case "layout/activity_identity_merchants_0":
                retVal = R.layout.activity_identity_merchants;
                break;
            case "layout/activity_group_notify_detail_0":
                retVal = R.layout.activity_group_notify_detail;
                break;
            case "layout/activity_promote_type_0":
                retVal = R.layout.activity_promote_type;
                break;
            case "layout/item_precmtee_dec_file_0":
                retVal = R.layout.item_precmtee_dec_file;
                break;
            case "layout/pop_add_comment_0":
                retVal = R.layout.pop_add_comment;
                break;
            case "layout/activity_download_file_0":
                retVal = R.layout.activity_download_file;
                break;
            case "layout/dialog_red_packet_0":
                retVal = R.layout.dialog_red_packet;
                break;
            case "layout/item_owner_assembly_meet_list_0":
                retVal = R.layout.item_owner_assembly_meet_list;
                break;
            case "layout/view_cmnty_assembly_like_0":
                retVal = R.layout.view_cmnty_assembly_like;
                break;
            case "layout/item_owner_meet_0":
                retVal = R.layout.item_owner_meet;
                break;
            case "layout/activity_auth_info_details_0":
                retVal = R.layout.activity_auth_info_details;
                break;
            case "layout/item_city_head_0":
                retVal = R.layout.item_city_head;
                break;
            case "layout/activity_recver_list_0":
                retVal = R.layout.activity_recver_list;
                break;
            case "layout/item_cmnty_assembly_home_text_0":
                retVal = R.layout.item_cmnty_assembly_home_text;
                break;
            // "item_candidate_dec" and "item_candidata_dec" are separate layout resources with
            // their own cases. Neither spelling can be merged into the other without dropping a
            // layout from the table.
            case "layout/item_candidate_dec_0":
                retVal = R.layout.item_candidate_dec;
                break;
            case "layout/content_activity_originatorlayout_0":
                retVal = R.layout.content_activity_originatorlayout;
                break;
            case "layout/activity_my_adce_list_0":
                retVal = R.layout.activity_my_adce_list;
                break;
            case "layout/fragment_cell_0":
                retVal = R.layout.fragment_cell;
                break;
            case "layout/activity_my_ads_0":
                retVal = R.layout.activity_my_ads;
                break;
            case "layout/activity_fill_cover_form_0":
                retVal = R.layout.activity_fill_cover_form;
                break;
            case "layout/fragment_cmnty_home_v2_0":
                retVal = R.layout.fragment_cmnty_home_v2;
                break;
            case "layout/fragment_cmnty_home_v3_0":
                retVal = R.layout.fragment_cmnty_home_v3;
                break;
            case "layout/activity_leave_msg_to_merchant_0":
                retVal = R.layout.activity_leave_msg_to_merchant;
                break;
            case "layout/fragment_manifesto_signature_0":
                retVal = R.layout.fragment_manifesto_signature;
                break;
            case "layout/dialog_aply_group_0":
                retVal = R.layout.dialog_aply_group;
                break;
            case "layout/activity_business_details_0":
                retVal = R.layout.activity_business_details;
                break;
            case "layout/item_vote_owner_first_0":
                retVal = R.layout.item_vote_owner_first;
                break;
            case "layout/content_activity_meet_vote_resultlayout_0":
                retVal = R.layout.content_activity_meet_vote_resultlayout;
                break;
            case "layout/item_customview_point_0":
                retVal = R.layout.item_customview_point;
                break;
            case "layout/item_group_member_title_0":
                retVal = R.layout.item_group_member_title;
                break;
            case "layout/item_property_top_layout_0":
                retVal = R.layout.item_property_top_layout;
                break;
            case "layout/item_vote_conference_0":
                retVal = R.layout.item_vote_conference;
                break;
            case "layout/activity_committee_set_up_notice_0":
                retVal = R.layout.activity_committee_set_up_notice;
                break;
            case "layout/activity_cmnty_more_group_0":
                retVal = R.layout.activity_cmnty_more_group;
                break;
            case "layout/item_detailsinfo_0":
                retVal = R.layout.item_detailsinfo;
                break;
            case "layout/content_activity_followcmntylayout_0":
                retVal = R.layout.content_activity_followcmntylayout;
                break;
            case "layout/activity_moment_0":
                retVal = R.layout.activity_moment;
                break;
            case "layout/head_master_home_viewpage_0":
                retVal = R.layout.head_master_home_viewpage;
                break;
            case "layout/item_owner_sign_0":
                retVal = R.layout.item_owner_sign;
                break;
            case "layout/activity_homelayout_0":
                retVal = R.layout.activity_homelayout;
                break;
            case "layout/item_list_b_tag_0":
                retVal = R.layout.item_list_b_tag;
                break;
            case "layout/activity_cmnty_assembly_title_list_0":
                retVal = R.layout.activity_cmnty_assembly_title_list;
                break;
            case "layout/item_chat_menu_0":
                retVal = R.layout.item_chat_menu;
                break;
            case "layout/fragment_change_0":
                retVal = R.layout.fragment_change;
                break;
            case "layout/fragment_notice_view_0":
                retVal = R.layout.fragment_notice_view;
                break;
            case "layout/item_cmnty_home_other_group_0":
                retVal = R.layout.item_cmnty_home_other_group;
                break;
            case "layout/item_ad_paylist_0":
                retVal = R.layout.item_ad_paylist;
                break;
            case "layout/content_activity_issuelayout_0":
                retVal = R.layout.content_activity_issuelayout;
                break;
            case "layout/item_download_user_0":
                retVal = R.layout.item_download_user;
                break;
            case "layout/foot_refresh_recyclerview_0":
                retVal = R.layout.foot_refresh_recyclerview;
                break;
            case "layout/content_activity_cmnty_idnfylayout_0":
                retVal = R.layout.content_activity_cmnty_idnfylayout;
                break;
            case "layout/activity_post_details_0":
                retVal = R.layout.activity_post_details;
                break;
            case "layout/activity_pre_pare_personnel_info_0":
                retVal = R.layout.activity_pre_pare_personnel_info;
                break;
            case "layout/activity_candidatelayout_0":
                retVal = R.layout.activity_candidatelayout;
                break;
            case "layout/item_idnfy_change_0":
                retVal = R.layout.item_idnfy_change;
                break;
            case "layout/activity_search_service_chat_0":
                retVal = R.layout.activity_search_service_chat;
                break;
            case "layout/dialog_layout_setsilence_time_0":
                retVal = R.layout.dialog_layout_setsilence_time;
                break;
            case "layout/foot_serach_0":
                retVal = R.layout.foot_serach;
                break;
            case "layout/item_cmnty_assembly_list_assembly_vote_0":
                retVal = R.layout.item_cmnty_assembly_list_assembly_vote;
                break;
            case "layout/dialog_upgrate_app_0":
                retVal = R.layout.dialog_upgrate_app;
                break;
            case "layout/fragment_mine_0":
                retVal = R.layout.fragment_mine;
                break;
            case "layout/item_del_msg_0":
                retVal = R.layout.item_del_msg;
                break;
            case "layout/activity_ower_meetlayout_0":
                retVal = R.layout.activity_ower_meetlayout;
                break;
            case "layout/activity_name_autolayout_0":
                retVal = R.layout.activity_name_autolayout;
                break;
            case "layout/fragment_commercial_comment_list_0":
                retVal = R.layout.fragment_commercial_comment_list;
                break;
            case "layout/activity_commit_advice_0":
                retVal = R.layout.activity_commit_advice;
                break;
            case "layout/moment_sort_layout_0":
                retVal = R.layout.moment_sort_layout;
                break;
            case "layout/item_moment_layout_0":
                retVal = R.layout.item_moment_layout;
                break;
            case "layout/activity_vote_right_preson_info_0":
                retVal = R.layout.activity_vote_right_preson_info;
                break;
            case "layout/activity_auth_manage_0":
                retVal = R.layout.activity_auth_manage;
                break;
            case "layout/item_ad_vp_0":
                retVal = R.layout.item_ad_vp;
                break;
            case "layout/dialog_timepicker_0":
                retVal = R.layout.dialog_timepicker;
                break;
            case "layout/activity_b_comment_detail_0":
                retVal = R.layout.activity_b_comment_detail;
                break;
            case "layout/fragment_details_attitude_0":
                retVal = R.layout.fragment_details_attitude;
                break;
            case "layout/item_user_avatar_0":
                retVal = R.layout.item_user_avatar;
                break;
            case "layout/item_has_auth_info_detail_0":
                retVal = R.layout.item_has_auth_info_detail;
                break;
            case "layout/item_users_group_avatar_0":
                retVal = R.layout.item_users_group_avatar;
                break;
            case "layout/view_voice_playbar_0":
                retVal = R.layout.view_voice_playbar;
                break;
            case "layout/item_subject_details_attitude_0":
                retVal = R.layout.item_subject_details_attitude;
                break;
            case "layout/head_votelist_0":
                retVal = R.layout.head_votelist;
                break;
            case "layout/dialog_input_verifycode_v2_0":
                retVal = R.layout.dialog_input_verifycode_v2;
                break;
            case "layout/item_red_packet_aply_layout_0":
                retVal = R.layout.item_red_packet_aply_layout;
                break;
            case "layout/head_attitude_details_0":
                retVal = R.layout.head_attitude_details;
                break;
            case "layout/fragment_rule_0":
                retVal = R.layout.fragment_rule;
                break;
            case "layout/foot_votes_0":
                retVal = R.layout.foot_votes;
                break;
            case "layout/dialog_layout_mycommunity_0":
                retVal = R.layout.dialog_layout_mycommunity;
                break;
            case "layout/content_activity_advertisementlayout_0":
                retVal = R.layout.content_activity_advertisementlayout;
                break;
            case "layout/head_precmtee_dec_file_0":
                retVal = R.layout.head_precmtee_dec_file;
                break;
            case "layout/dialog_fingerprint_layout_0":
                retVal = R.layout.dialog_fingerprint_layout;
                break;
            case "layout/content_activity_details_holdlayout_0":
                retVal = R.layout.content_activity_details_holdlayout;
                break;
            case "layout/dialog_layout_cmnty_signature_0":
                retVal = R.layout.dialog_layout_cmnty_signature;
                break;
            case "layout/activity_startup_0":
                retVal = R.layout.activity_startup;
                break;
            case "layout/activity_cmnty_home_guide_0":
                retVal = R.layout.activity_cmnty_home_guide;
                break;
            case "layout/layout_html_0":
                retVal = R.layout.layout_html;
                break;
            case "layout/head_myvote_result_0":
                retVal = R.layout.head_myvote_result;
                break;
            case "layout/dialog_layout_cmnty_claim_0":
                retVal = R.layout.dialog_layout_cmnty_claim;
                break;
            case "layout/activity_cmnty_list_0":
                retVal = R.layout.activity_cmnty_list;
                break;
            case "layout/fragment_votes_0":
                retVal = R.layout.fragment_votes;
                break;
            case "layout/fragment_votes_details_0":
                retVal = R.layout.fragment_votes_details;
                break;
            case "layout/item_user_discuss_0":
                retVal = R.layout.item_user_discuss;
                break;
            case "layout/item_myvotes_result_0":
                retVal = R.layout.item_myvotes_result;
                break;
            case "layout/activity_resot_declayout_0":
                retVal = R.layout.activity_resot_declayout;
                break;
            case "layout/dialog_layout_community_0":
                retVal = R.layout.dialog_layout_community;
                break;
            case "layout/item_pop_main_menu_0":
                retVal = R.layout.item_pop_main_menu;
                break;
            case "layout/item_home_master_top_0":
                retVal = R.layout.item_home_master_top;
                break;
            case "layout/item_signature_list_0":
                retVal = R.layout.item_signature_list;
                break;
            case "layout/item_service_0":
                retVal = R.layout.item_service;
                break;
            case "layout/layout_chat_tips_0":
                retVal = R.layout.layout_chat_tips;
                break;
            case "layout/item_red_packet_helper2_0":
                retVal = R.layout.item_red_packet_helper2;
                break;
            case "layout/activity_red_packet_detail_0":
                retVal = R.layout.activity_red_packet_detail;
                break;
            case "layout/tagview_0":
                retVal = R.layout.tagview;
                break;
            case "layout/item_bznzs_commet_layout_0":
                retVal = R.layout.item_bznzs_commet_layout;
                break;
            case "layout/activity_committee_details_0":
                retVal = R.layout.activity_committee_details;
                break;
            case "layout/item_master_top_0":
                retVal = R.layout.item_master_top;
                break;
            case "layout/item_tab_auth_manage_layout_0":
                retVal = R.layout.item_tab_auth_manage_layout;
                break;
            case "layout/activity_idea_details_0":
                retVal = R.layout.activity_idea_details;
                break;
            case "layout/dialog_verifycode_0":
                retVal = R.layout.dialog_verifycode;
                break;
            case "layout/item_property_details_worker_0":
                retVal = R.layout.item_property_details_worker;
                break;
            case "layout/dialog_layout_goto_singnature_0":
                retVal = R.layout.dialog_layout_goto_singnature;
                break;
            case "layout/item_multi_pic_choose_0":
                retVal = R.layout.item_multi_pic_choose;
                break;
            case "layout/activity_group_qrcode_0":
                retVal = R.layout.activity_group_qrcode;
                break;
            case "layout/item_candidata_dec_0":
                retVal = R.layout.item_candidata_dec;
                break;
            case "layout/item_candidate_view_0":
                retVal = R.layout.item_candidate_view;
                break;
            case "layout/item_idnfy_list_0":
                retVal = R.layout.item_idnfy_list;
                break;
            case "layout/item_service_scope_0":
                retVal = R.layout.item_service_scope;
                break;
            case "layout/item_cmtee_member_0":
                retVal = R.layout.item_cmtee_member;
                break;
            case "layout/fragment_address_0":
                retVal = R.layout.fragment_address;
                break;
            case "layout/activity_join_prepare_list_fragment_0":
                retVal = R.layout.activity_join_prepare_list_fragment;
                break;
            case "layout/content_activity_pre_work_matterfragmentlayout_0":
                retVal = R.layout.content_activity_pre_work_matterfragmentlayout;
                break;
            case "layout/content_activity_passwordlayout_0":
                retVal = R.layout.content_activity_passwordlayout;
                break;
            case "layout/item_vote_list_category_0":
                retVal = R.layout.item_vote_list_category;
                break;
            // "activity_x5_webview" and "custom_activity_x5_webview" are matched as whole strings.
            // A tag that only contains another tag's name does not match it.
            case "layout/activity_x5_webview_0":
                retVal = R.layout.activity_x5_webview;
                break;
            case "layout/pull_to_refresh_header_0":
                retVal = R.layout.pull_to_refresh_header;
                break;
            case "layout/head_cmnty_home_head_loop_0":
                retVal = R.layout.head_cmnty_home_head_loop;
                break;
            case "layout/activity_my_reputation_0":
                retVal = R.layout.activity_my_reputation;
                break;
            case "layout/fragment_msg_0":
                retVal = R.layout.fragment_msg;
                break;
            case "layout/activity_zxing_0":
                retVal = R.layout.activity_zxing;
                break;
            case "layout/item_idea_details_comment_0":
                retVal = R.layout.item_idea_details_comment;
                break;
            case "layout/content_activity_grouplayout_0":
                retVal = R.layout.content_activity_grouplayout;
                break;
            case "layout/item_cmnty_home_group_category_0":
                retVal = R.layout.item_cmnty_home_group_category;
                break;
            case "layout/activity_business_picture_0":
                retVal = R.layout.activity_business_picture;
                break;
            case "layout/activity_conversation_list_0":
                retVal = R.layout.activity_conversation_list;
                break;
            case "layout/activity_near_by_business_0":
                retVal = R.layout.activity_near_by_business;
                break;
            case "layout/view_multi_pic_choose_0":
                retVal = R.layout.view_multi_pic_choose;
                break;
            case "layout/view_title_edi_text_0":
                retVal = R.layout.view_title_edi_text;
                break;
            case "layout/activity_pubulic_name_list_0":
                retVal = R.layout.activity_pubulic_name_list;
                break;
            case "layout/item_group_members2_0":
                retVal = R.layout.item_group_members2;
                break;
            case "layout/fragment_candidate_0":
                retVal = R.layout.fragment_candidate;
                break;
            case "layout/item_has_signature_0":
                retVal = R.layout.item_has_signature;
                break;
            case "layout/activity_withdrawals_0":
                retVal = R.layout.activity_withdrawals;
                break;
            case "layout/item_auth_result_0":
                retVal = R.layout.item_auth_result;
                break;
            case "layout/item_dialog_service_0":
                retVal = R.layout.item_dialog_service;
                break;
            case "layout/activity_pre_pare_apply_0":
                retVal = R.layout.activity_pre_pare_apply;
                break;
            case "layout/activity_red_packet_word_0":
                retVal = R.layout.activity_red_packet_word;
                break;
            case "layout/activity_commercial_comment_list_0":
                retVal = R.layout.activity_commercial_comment_list;
                break;
            case "layout/view_input_edittext_view_0":
                retVal = R.layout.view_input_edittext_view;
                break;
            case "layout/item_switch_cmnty_0":
                retVal = R.layout.item_switch_cmnty;
                break;
            case "layout/view_master_subscibe_0":
                retVal = R.layout.view_master_subscibe;
                break;
            case "layout/activity_map_main_0":
                retVal = R.layout.activity_map_main;
                break;
            case "layout/item_city_search_0":
                retVal = R.layout.item_city_search;
                break;
            case "layout/activity_user_info_0":
                retVal = R.layout.activity_user_info;
                break;
            case "layout/dialog_ad_recycle_0":
                retVal = R.layout.dialog_ad_recycle;
                break;
            case "layout/content_activity_dis_coverlayout_0":
                retVal = R.layout.content_activity_dis_coverlayout;
                break;
            case "layout/item_cmnty_more_group_0":
                retVal = R.layout.item_cmnty_more_group;
                break;
            case "layout/view_support_0":
                retVal = R.layout.view_support;
                break;
            case "layout/activity_push_bugs_0":
                retVal = R.layout.activity_push_bugs;
                break;
            case "layout/activity_servicetag_0":
                retVal = R.layout.activity_servicetag;
                break;
            case "layout/item_cmnty_home_group_category2_0":
                retVal = R.layout.item_cmnty_home_group_category2;
                break;
            case "layout/activity_user_add_friend_details_0":
                retVal = R.layout.activity_user_add_friend_details;
                break;
            case "layout/em_activity_group_details_0":
                retVal = R.layout.em_activity_group_details;
                break;
            case "layout/content_activity_in_come_and_expenselayout_0":
                retVal = R.layout.content_activity_in_come_and_expenselayout;
                break;
            case "layout/content_activity_business_introdutionlayout_0":
                retVal = R.layout.content_activity_business_introdutionlayout;
                break;
            case "layout/activity_my_news_0":
                retVal = R.layout.activity_my_news;
                break;
            case "layout/item_confrence_new_0":
                retVal = R.layout.item_confrence_new;
                break;
            case "layout/activity_cmnty_notice_0":
                retVal = R.layout.activity_cmnty_notice;
                break;
            case "layout/item_postdetails_head_0":
                retVal = R.layout.item_postdetails_head;
                break;
            case "layout/activity_idtentity_residents_0":
                retVal = R.layout.activity_idtentity_residents;
                break;
            case "layout/content_activity_commentslayout_0":
                retVal = R.layout.content_activity_commentslayout;
                break;
            case "layout/item_votes_result_0":
                retVal = R.layout.item_votes_result;
                break;
            case "layout/item_cmtee_info_0":
                retVal = R.layout.item_cmtee_info;
                break;
            case "layout/item_quick_auth_v2_layout_0":
                retVal = R.layout.item_quick_auth_v2_layout;
                break;
            case "layout/activity_login_0":
                retVal = R.layout.activity_login;
                break;
            case "layout/follow_item_body_0":
                retVal = R.layout.follow_item_body;
                break;
            case "layout/item_meet_data_0":
                retVal = R.layout.item_meet_data;
                break;
            case "layout/content_activity_public_listlayout_0":
                retVal = R.layout.content_activity_public_listlayout;
                break;
            case "layout/fragment_cmnty_home_0":
                retVal = R.layout.fragment_cmnty_home;
                break;
            case "layout/item_cmnty_assembly_home_assembly_discuss_0":
                retVal = R.layout.item_cmnty_assembly_home_assembly_discuss;
                break;
            case "layout/fragment_chat_rec_0":
                retVal = R.layout.fragment_chat_rec;
                break;
            case "layout/item_audit_result_accessory_0":
                retVal = R.layout.item_audit_result_accessory;
                break;
            case "layout/dialog_comments_0":
                retVal = R.layout.dialog_comments;
                break;
            case "layout/fragment_item_list_0":
                retVal = R.layout.fragment_item_list;
                break;
            case "layout/item_signature_initiator_list_0":
                retVal = R.layout.item_signature_initiator_list;
                break;
            case "layout/activity_setsilence_0":
                retVal = R.layout.activity_setsilence;
                break;
            case "layout/content_activity_auth_name_infolayout_0":
                retVal = R.layout.content_activity_auth_name_infolayout;
                break;
            case "layout/content_activity_pre_work_matterlayout_0":
                retVal = R.layout.content_activity_pre_work_matterlayout;
                break;
            case "layout/without_data_0":
                retVal = R.layout.without_data;
                break;
            case "layout/item_forword_msg_to_0":
                retVal = R.layout.item_forword_msg_to;
                break;
            case "layout/activity_vote_right_0":
                retVal = R.layout.activity_vote_right;
                break;
            case "layout/item_vote_list_right_0":
                retVal = R.layout.item_vote_list_right;
                break;
            case "layout/item_b_tag_0":
                retVal = R.layout.item_b_tag;
                break;
            case "layout/activity_master_voice_details_0":
                retVal = R.layout.activity_master_voice_details;
                break;
            case "layout/item_consponsor_list_0":
                retVal = R.layout.item_consponsor_list;
                break;
            case "layout/fragment_manifesto_signature_list_0":
                retVal = R.layout.fragment_manifesto_signature_list;
                break;
            case "layout/content_activity_money_detailslayout_0":
                retVal = R.layout.content_activity_money_detailslayout;
                break;
            case "layout/activity_set_secret_0":
                retVal = R.layout.activity_set_secret;
                break;
            case "layout/item_business_details_comment_0":
                retVal = R.layout.item_business_details_comment;
                break;
            case "layout/activity_chat_sevice_0":
                retVal = R.layout.activity_chat_sevice;
                break;
            case "layout/view_cmnty_assembly_progress_0":
                retVal = R.layout.view_cmnty_assembly_progress;
                break;
            case "layout/view_notice_signature_0":
                retVal = R.layout.view_notice_signature;
                break;
            case "layout/content_activity_votelayout_0":
                retVal = R.layout.content_activity_votelayout;
                break;
            case "layout/head_subject_details2_0":
                retVal = R.layout.head_subject_details2;
                break;
            case "layout/item_head_red_detail_0":
                retVal = R.layout.item_head_red_detail;
                break;
            case "layout/activity_we_chat_login_bind_phone_0":
                retVal = R.layout.activity_we_chat_login_bind_phone;
                break;
            case "layout/item_cmnty_assembly_home_assembly_image_0":
                retVal = R.layout.item_cmnty_assembly_home_assembly_image;
                break;
            case "layout/dialog_signature_verify_0":
                retVal = R.layout.dialog_signature_verify;
                break;
            case "layout/moment_pop_layout_0":
                retVal = R.layout.moment_pop_layout;
                break;
            case "layout/dialog_layout_customerservice_0":
                retVal = R.layout.dialog_layout_customerservice;
                break;
            case "layout/activity_my_owners_meeting_list_0":
                retVal = R.layout.activity_my_owners_meeting_list;
                break;
            case "layout/item_joined_cts_0":
                retVal = R.layout.item_joined_cts;
                break;
            case "layout/activity_commercial_comment_0":
                retVal = R.layout.activity_commercial_comment;
                break;
            case "layout/activity_cmnty_assembly_home_0":
                retVal = R.layout.activity_cmnty_assembly_home;
                break;
            case "layout/foot_loadmore_0":
                retVal = R.layout.foot_loadmore;
                break;
            case "layout/content_activity_new_group_step4layout_0":
                retVal = R.layout.content_activity_new_group_step4layout;
                break;
            case "layout/item_rp_sort_head_layout_0":
                retVal = R.layout.item_rp_sort_head_layout;
                break;
            case "layout/content_activity_meet_detailslayout_0":
                retVal = R.layout.content_activity_meet_detailslayout;
                break;
            case "layout/activity_identity_owner_0":
                retVal = R.layout.activity_identity_owner;
                break;
            case "layout/content_activity_customer_servicelayout_0":
                retVal = R.layout.content_activity_customer_servicelayout;
                break;
            case "layout/activity_cmtee_wallet_0":
                retVal = R.layout.activity_cmtee_wallet;
                break;
            case "layout/activtity_my_pages_0":
                retVal = R.layout.activtity_my_pages;
                break;
            case "layout/activity_votes_0":
                retVal = R.layout.activity_votes;
                break;
            case "layout/activity_set_up_owners_status_complain_0":
                retVal = R.layout.activity_set_up_owners_status_complain;
                break;
            case "layout/item_owner_assembly_meet_details_0":
                retVal = R.layout.item_owner_assembly_meet_details;
                break;
            case "layout/menu_chatservice_layout_0":
                retVal = R.layout.menu_chatservice_layout;
                break;
            case "layout/address_friends_item_list_0":
                retVal = R.layout.address_friends_item_list;
                break;
            case "layout/activity_owner_assembly_0":
                retVal = R.layout.activity_owner_assembly;
                break;
            case "layout/activity_auth_0":
                retVal = R.layout.activity_auth;
                break;
            case "layout/item_reputation_rank_0":
                retVal = R.layout.item_reputation_rank;
                break;
            case "layout/item_business_comment_0":
                retVal = R.layout.item_business_comment;
                break;
            case "layout/dialog_forword_msg_0":
                retVal = R.layout.dialog_forword_msg;
                break;
            case "layout/item_reputation_rule_0":
                retVal = R.layout.item_reputation_rule;
                break;
            case "layout/item_cmnty_notice_0":
                retVal = R.layout.item_cmnty_notice;
                break;
            case "layout/activity_city_0":
                retVal = R.layout.activity_city;
                break;
            case "layout/content_activity_switch_citylayout_0":
                retVal = R.layout.content_activity_switch_citylayout;
                break;
            case "layout/fragment_property_top_0":
                retVal = R.layout.fragment_property_top;
                break;
            case "layout/item_precmtee_dec_notice_0":
                retVal = R.layout.item_precmtee_dec_notice;
                break;
            case "layout/item_cmnty_assembly_home_assembly_subject_0":
                retVal = R.layout.item_cmnty_assembly_home_assembly_subject;
                break;
            case "layout/view_notice_collapsing_toolbar_0":
                retVal = R.layout.view_notice_collapsing_toolbar;
                break;
            case "layout/activity_draw_0":
                retVal = R.layout.activity_draw;
                break;
            case "layout/view_notice_ui_0":
                retVal = R.layout.view_notice_ui;
                break;
            case "layout/activity_ele_candidatelayout_0":
                retVal = R.layout.activity_ele_candidatelayout;
                break;
            case "layout/item_add_image_0":
                retVal = R.layout.item_add_image;
                break;
            case "layout/activity_user_add_friend_0":
                retVal = R.layout.activity_user_add_friend;
                break;
            case "layout/content_activity_meet_datalayout_0":
                retVal = R.layout.content_activity_meet_datalayout;
                break;
            case "layout/activity_property_top_0":
                retVal = R.layout.activity_property_top;
                break;
            case "layout/fragment_auth_manage_tab_0":
                retVal = R.layout.fragment_auth_manage_tab;
                break;
            case "layout/item_message_conversation_0":
                retVal = R.layout.item_message_conversation;
                break;
            case "layout/item_votelist2_0":
                retVal = R.layout.item_votelist2;
                break;
            case "layout/item_cmnty_message_public_0":
                retVal = R.layout.item_cmnty_message_public;
                break;
            case "layout/fragment_recver_list_0":
                retVal = R.layout.fragment_recver_list;
                break;
            case "layout/activity_owner_assembly_sponsor_discussion_list_0":
                retVal = R.layout.activity_owner_assembly_sponsor_discussion_list;
                break;
            case "layout/activity_gank_0":
                retVal = R.layout.activity_gank;
                break;
            case "layout/head_master_home_top_0":
                retVal = R.layout.head_master_home_top;
                break;
            case "layout/content_activity_sign_candidatelayout_0":
                retVal = R.layout.content_activity_sign_candidatelayout;
                break;
            case "layout/foot_votes2_0":
                retVal = R.layout.foot_votes2;
                break;
            case "layout/content_activity_init_set_up_cmnty_declayout_0":
                retVal = R.layout.content_activity_init_set_up_cmnty_declayout;
                break;
            case "layout/activity_cmnty_votes_message_0":
                retVal = R.layout.activity_cmnty_votes_message;
                break;
            case "layout/item_auth_manage_permission_category_0":
                retVal = R.layout.item_auth_manage_permission_category;
                break;
            case "layout/activity_launch_owner_confrence_0":
                retVal = R.layout.activity_launch_owner_confrence;
                break;
            case "layout/activity_cmtee_0":
                retVal = R.layout.activity_cmtee;
                break;
            case "layout/content_activity_apply_cmntylayout_0":
                retVal = R.layout.content_activity_apply_cmntylayout;
                break;
            case "layout/view_refresh_recyclerview_0":
                retVal = R.layout.view_refresh_recyclerview;
                break;
            case "layout/item_set_up_cmtee_0":
                retVal = R.layout.item_set_up_cmtee;
                break;
            case "layout/item_votelist_down_0":
                retVal = R.layout.item_votelist_down;
                break;
            case "layout/item_comments_postdetail_0":
                retVal = R.layout.item_comments_postdetail;
                break;
            case "layout/activity_change_cmnty_0":
                retVal = R.layout.activity_change_cmnty;
                break;
            case "layout/view_multi_function_button_0":
                retVal = R.layout.view_multi_function_button;
                break;
            case "layout/item_community_0":
                retVal = R.layout.item_community;
                break;
            case "layout/item_my_moment_0":
                retVal = R.layout.item_my_moment;
                break;
            case "layout/item_red_packet_details_0":
                retVal = R.layout.item_red_packet_details;
                break;
            case "layout/head_cmnty_home_owner_group_0":
                retVal = R.layout.head_cmnty_home_owner_group;
                break;
            case "layout/activity_complaint_0":
                retVal = R.layout.activity_complaint;
                break;
            case "layout/item_servicechat_layout_0":
                retVal = R.layout.item_servicechat_layout;
                break;
            case "layout/content_activity_bind_phonelayout_0":
                retVal = R.layout.content_activity_bind_phonelayout;
                break;
            case "layout/activity_main_0":
                retVal = R.layout.activity_main;
                break;
            case "layout/activity_details_infolayout_0":
                retVal = R.layout.activity_details_infolayout;
                break;
            case "layout/dialog_layout_selectimg_0":
                retVal = R.layout.dialog_layout_selectimg;
                break;
            case "layout/activity_subject_details_0":
                retVal = R.layout.activity_subject_details;
                break;
            case "layout/item_doctext_0":
                retVal = R.layout.item_doctext;
                break;
            case "layout/item_advice_detail_list_head_0":
                retVal = R.layout.item_advice_detail_list_head;
                break;
            case "layout/activity_business_details2_0":
                retVal = R.layout.activity_business_details2;
                break;
            case "layout/activity_user_publish_0":
                retVal = R.layout.activity_user_publish;
                break;
            case "layout/view_my_pagerslidingtabstripextends_0":
                retVal = R.layout.view_my_pagerslidingtabstripextends;
                break;
            case "layout/dialog_sign_0":
                retVal = R.layout.dialog_sign;
                break;
            case "layout/item_conversation_0":
                retVal = R.layout.item_conversation;
                break;
            case "layout/activity_identity_industry_0":
                retVal = R.layout.activity_identity_industry;
                break;
            case "layout/activity_attitude_details_0":
                retVal = R.layout.activity_attitude_details;
                break;
            case "layout/head_cmnty_home_holder_0":
                retVal = R.layout.head_cmnty_home_holder;
                break;
            case "layout/activity_vote_list_0":
                retVal = R.layout.activity_vote_list;
                break;
            case "layout/dialog_owner_get_identity_0":
                retVal = R.layout.dialog_owner_get_identity;
                break;
            case "layout/activity_signature_list_0":
                retVal = R.layout.activity_signature_list;
                break;
            case "layout/activity_pre_detailslayout_0":
                retVal = R.layout.activity_pre_detailslayout;
                break;
            case "layout/activity_ad_payed_list_0":
                retVal = R.layout.activity_ad_payed_list;
                break;
            case "layout/pop_cmnty_home_identity_0":
                retVal = R.layout.pop_cmnty_home_identity;
                break;
            case "layout/activity_owner_advicelayout_0":
                retVal = R.layout.activity_owner_advicelayout;
                break;
            case "layout/content_activity_owner_signlayout_0":
                retVal = R.layout.content_activity_owner_signlayout;
                break;
            case "layout/activity_edit_commit_comfrence_title_0":
                retVal = R.layout.activity_edit_commit_comfrence_title;
                break;
            case "layout/activity_property_details_0":
                retVal = R.layout.activity_property_details;
                break;
            case "layout/content_activity_recom_succeedlayout_0":
                retVal = R.layout.content_activity_recom_succeedlayout;
                break;
            case "layout/activity_cosponsor_list_0":
                retVal = R.layout.activity_cosponsor_list;
                break;
            case "layout/fragment_auth_manage_0":
                retVal = R.layout.fragment_auth_manage;
                break;
            case "layout/item_confrence_0":
                retVal = R.layout.item_confrence;
                break;
            case "layout/activity_test_0":
                retVal = R.layout.activity_test;
                break;
            case "layout/content_activity_switch_cmntylayout_0":
                retVal = R.layout.content_activity_switch_cmntylayout;
                break;
            case "layout/activity_group_notify_0":
                retVal = R.layout.activity_group_notify;
                break;
            case "layout/home_map_community_0":
                retVal = R.layout.home_map_community;
                break;
            case "layout/item_content_image_0":
                retVal = R.layout.item_content_image;
                break;
            case "layout/item_advice_detail_list_0":
                retVal = R.layout.item_advice_detail_list;
                break;
            case "layout/activity_setupcmtee_0":
                retVal = R.layout.activity_setupcmtee;
                break;
            case "layout/head_auth_manage_permission_0":
                retVal = R.layout.head_auth_manage_permission;
                break;
            case "layout/activity_commit_idnfy_0":
                retVal = R.layout.activity_commit_idnfy;
                break;
            case "layout/activity_qucik_auth_v2_0":
                retVal = R.layout.activity_qucik_auth_v2;
                break;
            case "layout/pager_loading_0":
                retVal = R.layout.pager_loading;
                break;
            case "layout/view_notice_category_title_0":
                retVal = R.layout.view_notice_category_title;
                break;
            case "layout/item_select_location_0":
                retVal = R.layout.item_select_location;
                break;
            case "layout/item_cmnty_assembly_home_assembly_emoji_0":
                retVal = R.layout.item_cmnty_assembly_home_assembly_emoji;
                break;
            case "layout/activity_data_settinglayout_0":
                retVal = R.layout.activity_data_settinglayout;
                break;
            case "layout/dialog_layout_login_0":
                retVal = R.layout.dialog_layout_login;
                break;
            case "layout/item_myrelease_0":
                retVal = R.layout.item_myrelease;
                break;
            case "layout/head_cmnty_home_head_details_0":
                retVal = R.layout.head_cmnty_home_head_details;
                break;
            case "layout/item_pop_trend_title_0":
                retVal = R.layout.item_pop_trend_title;
                break;
            case "layout/dialog_camera_0":
                retVal = R.layout.dialog_camera;
                break;
            case "layout/item_change_cmnty_0":
                retVal = R.layout.item_change_cmnty;
                break;
            case "layout/item_search_cmntys_0":
                retVal = R.layout.item_search_cmntys;
                break;
            case "layout/content_activity_in_come_fragmentlayout_0":
                retVal = R.layout.content_activity_in_come_fragmentlayout;
                break;
            case "layout/activity_group_members2_0":
                retVal = R.layout.activity_group_members2;
                break;
            case "layout/dialog_pay_type_select_0":
                retVal = R.layout.dialog_pay_type_select;
                break;
            case "layout/dialog_setup_comtee_explain_0":
                retVal = R.layout.dialog_setup_comtee_explain;
                break;
            case "layout/head_user_group_fragment_0":
                retVal = R.layout.head_user_group_fragment;
                break;
            case "layout/item_search_chatservice_0":
                retVal = R.layout.item_search_chatservice;
                break;
            case "layout/activity_choose_photo_0":
                retVal = R.layout.activity_choose_photo;
                break;
            case "layout/activity_group_chat_rec_0":
                retVal = R.layout.activity_group_chat_rec;
                break;
            case "layout/item_group_member_title2_0":
                retVal = R.layout.item_group_member_title2;
                break;
            case "layout/content_activity_business_merchantslayout_0":
                retVal = R.layout.content_activity_business_merchantslayout;
                break;
            case "layout/content_activity_meet_voteslayout_0":
                retVal = R.layout.content_activity_meet_voteslayout;
                break;
            case "layout/item_like_user_layout_0":
                retVal = R.layout.item_like_user_layout;
                break;
            case "layout/content_activity_map_searchlayout_0":
                retVal = R.layout.content_activity_map_searchlayout;
                break;
            case "layout/head_assembly_details_0":
                retVal = R.layout.head_assembly_details;
                break;
            case "layout/activity_committee_audit_result_0":
                retVal = R.layout.activity_committee_audit_result;
                break;
            case "layout/head_usiness_details_0":
                retVal = R.layout.head_usiness_details;
                break;
            case "layout/item_user_publish_0":
                retVal = R.layout.item_user_publish;
                break;
            case "layout/content_activity_signlayout_0":
                retVal = R.layout.content_activity_signlayout;
                break;
            case "layout/view_counting_edittext_0":
                retVal = R.layout.view_counting_edittext;
                break;
            case "layout/content_activity_owner_meet_conferencelayout_0":
                retVal = R.layout.content_activity_owner_meet_conferencelayout;
                break;
            case "layout/activity_authentication_success_0":
                retVal = R.layout.activity_authentication_success;
                break;
            case "layout/item_details_commet_layout_0":
                retVal = R.layout.item_details_commet_layout;
                break;
            case "layout/item_life_fragment_0":
                retVal = R.layout.item_life_fragment;
                break;
            case "layout/item_sponsor_discussion_list2_0":
                retVal = R.layout.item_sponsor_discussion_list2;
                break;
            case "layout/activity_owner_assembly_meet_details_0":
                retVal = R.layout.activity_owner_assembly_meet_details;
                break;
            case "layout/item_select_user_v2_0":
                retVal = R.layout.item_select_user_v2;
                break;
            case "layout/item_select_user_v3_0":
                retVal = R.layout.item_select_user_v3;
                break;
            case "layout/content_activity_feed_backlayout_0":
                retVal = R.layout.content_activity_feed_backlayout;
                break;
            case "layout/activity_cadate_infolayout_0":
                retVal = R.layout.activity_cadate_infolayout;
                break;
            case "layout/item_cmnty_assembly_home_assembly_title_0":
                retVal = R.layout.item_cmnty_assembly_home_assembly_title;
                break;
            case "layout/activity_wallet_get_admoney_0":
                retVal = R.layout.activity_wallet_get_admoney;
                break;
            case "layout/activity_signature_0":
                retVal = R.layout.activity_signature;
                break;
            case "layout/item_group_notice_0":
                retVal = R.layout.item_group_notice;
                break;
            case "layout/item_group_notify_0":
                retVal = R.layout.item_group_notify;
                break;
            case "layout/dialog_title_assembly_0":
                retVal = R.layout.dialog_title_assembly;
                break;
            case "layout/activity_advice_detail_0":
                retVal = R.layout.activity_advice_detail;
                break;
            case "layout/pull_to_refresh_footer_0":
                retVal = R.layout.pull_to_refresh_footer;
                break;
            case "layout/item_vote_conference2_0":
                retVal = R.layout.item_vote_conference2;
                break;
            case "layout/item_cmnty_service_move_0":
                retVal = R.layout.item_cmnty_service_move;
                break;
            case "layout/ease_showvideo_activity_0":
                retVal = R.layout.ease_showvideo_activity;
                break;
            case "layout/item_master_hot_subject_0":
                retVal = R.layout.item_master_hot_subject;
                break;
            case "layout/custom_activity_x5_webview_0":
                retVal = R.layout.custom_activity_x5_webview;
                break;
            case "layout/activity_commit_issue_0":
                retVal = R.layout.activity_commit_issue;
                break;
            case "layout/dialog_pay_red_packet_0":
                retVal = R.layout.dialog_pay_red_packet;
                break;
            case "layout/layout_tab_item_0":
                retVal = R.layout.layout_tab_item;
                break;
            case "layout/fragment_owner_assembly_sponsor_discussion_list_0":
                retVal = R.layout.fragment_owner_assembly_sponsor_discussion_list;
                break;
            case "layout/activity_title_details_0":
                retVal = R.layout.activity_title_details;
                break;
            case "layout/view_web_textview_0":
                retVal = R.layout.view_web_textview;
                break;
            case "layout/item_cmnty_0":
                retVal = R.layout.item_cmnty;
                break;
            case "layout/activity_promote_type_frags_0":
                retVal = R.layout.activity_promote_type_frags;
                break;
            case "layout/activity_confrence_list_0":
                retVal = R.layout.activity_confrence_list;
                break;
            case "layout/dialog_layout_quick_auth_0":
                retVal = R.layout.dialog_layout_quick_auth;
                break;
            case "layout/activity_cosponsor_0":
                retVal = R.layout.activity_cosponsor;
                break;
            case "layout/activity_serach_cmnty_0":
                retVal = R.layout.activity_serach_cmnty;
                break;
            case "layout/head_assembly_details2_0":
                retVal = R.layout.head_assembly_details2;
                break;
            case "layout/fragment_subscibe_top_0":
                retVal = R.layout.fragment_subscibe_top;
                break;
            case "layout/item_commet_layout_0":
                retVal = R.layout.item_commet_layout;
                break;
            case "layout/activity_user_add_group_details_0":
                retVal = R.layout.activity_user_add_group_details;
                break;
            case "layout/content_activity_scope_manage_fragmentlayout_0":
                retVal = R.layout.content_activity_scope_manage_fragmentlayout;
                break;
            case "layout/activity_qucik_auth_checkout_phone_0":
                retVal = R.layout.activity_qucik_auth_checkout_phone;
                break;
            case "layout/item_life_fragment_head_0":
                retVal = R.layout.item_life_fragment_head;
                break;
            case "layout/activity_qucik_auth_0":
                retVal = R.layout.activity_qucik_auth;
                break;
            case "layout/activity_votes_notice_0":
                retVal = R.layout.activity_votes_notice;
                break;
            case "layout/content_activity_toggledlayout_0":
                retVal = R.layout.content_activity_toggledlayout;
                break;
            case "layout/activity_set_pay_type_0":
                retVal = R.layout.activity_set_pay_type;
                break;
            case "layout/item_group_create_0":
                retVal = R.layout.item_group_create;
                break;
            case "layout/activity_dle_user_0":
                retVal = R.layout.activity_dle_user;
                break;
            case "layout/conversation_item_0":
                retVal = R.layout.conversation_item;
                break;
            case "layout/activity_my_subscibe_0":
                retVal = R.layout.activity_my_subscibe;
                break;
            case "layout/content_activity_owner_meet_listlayout_0":
                retVal = R.layout.content_activity_owner_meet_listlayout;
                break;
            case "layout/activity_my_survery_layout_0":
                retVal = R.layout.activity_my_survery_layout;
                break;
            case "layout/item_keybord_verify_0":
                retVal = R.layout.item_keybord_verify;
                break;
            case "layout/activity_reputation_level_0":
                retVal = R.layout.activity_reputation_level;
                break;
            case "layout/fragment_user_center_0":
                retVal = R.layout.fragment_user_center;
                break;
            case "layout/item_confr_type_0":
                retVal = R.layout.item_confr_type;
                break;
            case "layout/dialog_cmntyvote_0":
                retVal = R.layout.dialog_cmntyvote;
                break;
            case "layout/item_avatar_0":
                retVal = R.layout.item_avatar;
                break;
            case "layout/msg_center_item_0":
                retVal = R.layout.msg_center_item;
                break;
            case "layout/item_house_info_0":
                retVal = R.layout.item_house_info;
                break;
            case "layout/content_activity_red_packet_managelayout_0":
                retVal = R.layout.content_activity_red_packet_managelayout;
                break;
            case "layout/activity_vote_right_detail_0":
                retVal = R.layout.activity_vote_right_detail;
                break;
            case "layout/item_cmnty_home_owner_group_0":
                retVal = R.layout.item_cmnty_home_owner_group;
                break;
            case "layout/activity_publish_attitude_0":
                retVal = R.layout.activity_publish_attitude;
                break;
            case "layout/activity_search_commercial_0":
                retVal = R.layout.activity_search_commercial;
                break;
            case "layout/content_activity_manage_idnfylayout_0":
                retVal = R.layout.content_activity_manage_idnfylayout;
                break;
            case "layout/activity_master_details_0":
                retVal = R.layout.activity_master_details;
                break;
            case "layout/view_master_assembly_item_info_0":
                retVal = R.layout.view_master_assembly_item_info;
                break;
            case "layout/item_right_advices_0":
                retVal = R.layout.item_right_advices;
                break;
            case "layout/item_vote_right_info_0":
                retVal = R.layout.item_vote_right_info;
                break;
            case "layout/content_activity_meet_vote_listlayout_0":
                retVal = R.layout.content_activity_meet_vote_listlayout;
                break;
            case "layout/item_cmnty_assembly_list_assembly_title_0":
                retVal = R.layout.item_cmnty_assembly_list_assembly_title;
                break;
            case "layout/item_cmnty_home_viewpage_sustain_0":
                retVal = R.layout.item_cmnty_home_viewpage_sustain;
                break;
            case "layout/content_activity_red_packet_detailslayout_0":
                retVal = R.layout.content_activity_red_packet_detailslayout;
                break;
            case "layout/fragment_message_0":
                retVal = R.layout.fragment_message;
                break;
            case "layout/item_head_detailsinfo_0":
                retVal = R.layout.item_head_detailsinfo;
                break;
            case "layout/dialog_property_vote_0":
                retVal = R.layout.dialog_property_vote;
                break;
            case "layout/dialog_layout_cmnty_owner_group_0":
                retVal = R.layout.dialog_layout_cmnty_owner_group;
                break;
            case "layout/foot_meet_vote_result_0":
                retVal = R.layout.foot_meet_vote_result;
                break;
            case "layout/item_rp_words_0":
                retVal = R.layout.item_rp_words;
                break;
            case "layout/item_head_search_0":
                retVal = R.layout.item_head_search;
                break;
            case "layout/activity_owner_assembly_meet_list_0":
                retVal = R.layout.activity_owner_assembly_meet_list;
                break;
            case "layout/activity_ad_preview_0":
                retVal = R.layout.activity_ad_preview;
                break;
            case "layout/item_cmnty_message_survey_0":
                retVal = R.layout.item_cmnty_message_survey;
                break;
            case "layout/activity_message_board_0":
                retVal = R.layout.activity_message_board;
                break;
            case "layout/activity_reputation_change_0":
                retVal = R.layout.activity_reputation_change;
                break;
            case "layout/item_group_members_0":
                retVal = R.layout.item_group_members;
                break;
            case "layout/item_vote_list_0":
                retVal = R.layout.item_vote_list;
                break;
            case "layout/content_activity_my_releaselayout_0":
                retVal = R.layout.content_activity_my_releaselayout;
                break;
            case "layout/content_activity_result_confrencelayout_0":
                retVal = R.layout.content_activity_result_confrencelayout;
                break;
            case "layout/dialog_logoffcmnty_0":
                retVal = R.layout.dialog_logoffcmnty;
                break;
            case "layout/item_auth_manage_permission_0":
                retVal = R.layout.item_auth_manage_permission;
                break;
            case "layout/item_users_avatar_0":
                retVal = R.layout.item_users_avatar;
                break;
            case "layout/layout_del_conversation_0":
                retVal = R.layout.layout_del_conversation;
                break;
            case "layout/content_activity_change_nick_namelayout_0":
                retVal = R.layout.content_activity_change_nick_namelayout;
                break;
            case "layout/item_change_cmnty_text_0":
                retVal = R.layout.item_change_cmnty_text;
                break;
            case "layout/menu_type_layout_0":
                retVal = R.layout.menu_type_layout;
                break;
            case "layout/activity_moment_details_0":
                retVal = R.layout.activity_moment_details;
                break;
            case "layout/fragment_user_group_0":
                retVal = R.layout.fragment_user_group;
                break;
            case "layout/cts_item_0":
                retVal = R.layout.cts_item;
                break;
            case "layout/item_groupchat_list_0":
                retVal = R.layout.item_groupchat_list;
                break;
            case "layout/view_progress_indicator_0":
                retVal = R.layout.view_progress_indicator;
                break;
            case "layout/item_myadslist_0":
                retVal = R.layout.item_myadslist;
                break;
            case "layout/activity_owner_auth_0":
                retVal = R.layout.activity_owner_auth;
                break;
            case "layout/dialog_layout_sharecontent_0":
                retVal = R.layout.dialog_layout_sharecontent;
                break;
            case "layout/item_promote_price_0":
                retVal = R.layout.item_promote_price;
                break;
            case "layout/webview_layout_0":
                retVal = R.layout.webview_layout;
                break;
            case "layout/item_cmnty_message_friend_0":
                retVal = R.layout.item_cmnty_message_friend;
                break;
            case "layout/fragment_user_moment_0":
                retVal = R.layout.fragment_user_moment;
                break;
            case "layout/item_takemoney_list_0":
                retVal = R.layout.item_takemoney_list;
                break;
            case "layout/activity_group_members_0":
                retVal = R.layout.activity_group_members;
                break;
            case "layout/head_votes_0":
                retVal = R.layout.head_votes;
                break;
            case "layout/activity_red_packet_helper_0":
                retVal = R.layout.activity_red_packet_helper;
                break;
            case "layout/item_sponsor_discussion_list_0":
                retVal = R.layout.item_sponsor_discussion_list;
                break;
            case "layout/activity_owner_meet_home_0":
                retVal = R.layout.activity_owner_meet_home;
                break;
            case "layout/content_activity_addresslayout_0":
                retVal = R.layout.content_activity_addresslayout;
                break;
            case "layout/activity_user_select_0":
                retVal = R.layout.activity_user_select;
                break;
            case "layout/item_vote_result_0":
                retVal = R.layout.item_vote_result;
                break;
            case "layout/activity_property_enter_0":
                retVal = R.layout.activity_property_enter;
                break;
            case "layout/item_assembly_details_attitude_0":
                retVal = R.layout.item_assembly_details_attitude;
                break;
            case "layout/item_red_packet_details_manage_0":
                retVal = R.layout.item_red_packet_details_manage;
                break;
            case "layout/item_cmnty_assembly_home_receive_text_0":
                retVal = R.layout.item_cmnty_assembly_home_receive_text;
                break;
            case "layout/activity_cosponsor_finish_0":
                retVal = R.layout.activity_cosponsor_finish;
                break;
            case "layout/content_activity_send_scopelayout_0":
                retVal = R.layout.content_activity_send_scopelayout;
                break;
            case "layout/activity_commit_confrence_0":
                retVal = R.layout.activity_commit_confrence;
                break;
            case "layout/content_activity_meet_filelayout_0":
                retVal = R.layout.content_activity_meet_filelayout;
                break;
            case "layout/head_idea_details_0":
                retVal = R.layout.head_idea_details;
                break;
            case "layout/item_silence_layout_0":
                retVal = R.layout.item_silence_layout;
                break;
            case "layout/head_subject_details_0":
                retVal = R.layout.head_subject_details;
                break;
            case "layout/foot_votelist_0":
                retVal = R.layout.foot_votelist;
                break;
            case "layout/item_vote_details_0":
                retVal = R.layout.item_vote_details;
                break;
            case "layout/activity_houseinfo_0":
                retVal = R.layout.activity_houseinfo;
                break;
            case "layout/item_content_image_eight_0":
                retVal = R.layout.item_content_image_eight;
                break;
            case "layout/page_master_user_top_0":
                retVal = R.layout.page_master_user_top;
                break;
            case "layout/item_head_myrelease_0":
                retVal = R.layout.item_head_myrelease;
                break;
            case "layout/item_user_group_0":
                retVal = R.layout.item_user_group;
                break;
            case "layout/activity_ct_red_packet_sort_0":
                retVal = R.layout.activity_ct_red_packet_sort;
                break;
            case "layout/follow_join_layout_0":
                retVal = R.layout.follow_join_layout;
                break;
            case "layout/activity_chat_main_0":
                retVal = R.layout.activity_chat_main;
                break;
            case "layout/activity_brief_auth_0":
                retVal = R.layout.activity_brief_auth;
                break;
            case "layout/view_title_text_0":
                retVal = R.layout.view_title_text;
                break;
            case "layout/pop_cmnty_home_0":
                retVal = R.layout.pop_cmnty_home;
                break;
            case "layout/ease_fragment_conversation_list_0":
                retVal = R.layout.ease_fragment_conversation_list;
                break;
            case "layout/item_cmnty_home_assembly_message_0":
                retVal = R.layout.item_cmnty_home_assembly_message;
                break;
            case "layout/activity_property_home_0":
                retVal = R.layout.activity_property_home;
                break;
            case "layout/activity_apply_cosponsor_details_0":
                retVal = R.layout.activity_apply_cosponsor_details;
                break;
            case "layout/activity_send_red_packet_0":
                retVal = R.layout.activity_send_red_packet;
                break;
            case "layout/fragment_user_friends_0":
                retVal = R.layout.fragment_user_friends;
                break;
            case "layout/content_activity_invitelayout_0":
                retVal = R.layout.content_activity_invitelayout;
                break;
            case "layout/content_activity_vote_resultlayout_0":
                retVal = R.layout.content_activity_vote_resultlayout;
                break;
            case "layout/show_loading_dialog_0":
                retVal = R.layout.show_loading_dialog;
                // No case relies on its position, so new entries can go anywhere inside the switch
                // as long as each ends with break.
                break;
        }
        // Reached for every input except null. It returns either the id set by the matching case
        // or the 0 from initialization.
        return retVal;
    }
}
