/*
 * Shared constants for chat display: two date formats, and emoticon text codes matched by position
 * to drawable ids.
 */
package com.velvavan.tec.model.data.base;

import com.velvavan.tec.skin.R;

import java.text.SimpleDateFormat;

public final class Emotion {
    /**
     * For the same moment, SDF2 prints something like 03-15 14:05:09 and SDF1 prints
     * 03-15_14-05-09, the latter with no spaces or colons; both use the default locale.
     */
    public static final SimpleDateFormat SDF2 = new SimpleDateFormat("MM-dd HH:mm:ss");
    public static final SimpleDateFormat SDF1 = new SimpleDateFormat("MM-dd_HH-mm-ss");

    /**
     * Holds 23 codes; ":-\\" in source is the three-character text :-\.
     */
    public static final String[] emoticonList = {":-)", ";-)", ":-(", ":'(", "B-)", ":-*", ":-P", ":O", "O:-)", "=-O", ":-[", ":-$", ":-!", ":-\\", ":-D", "o_O", ":-X", "<3", "x-(", ":-/", ":-I", ":-zZ", ":-E"};
    // the order of these emotionIDs correspondes with the order of emoticons above

    public static final int[] emoticonIdList = {R.drawable.icon_hichat_happy, R.drawable.icon_hichat_winking, R.drawable.icon_hichat_sad, R.drawable.icon_hichat_crying, R.drawable.icon_hichat_cool, R.drawable.icon_hichat_kissing, R.drawable.icon_hichat_tongue, R.drawable.icon_hichat_yelling, R.drawable.icon_hichat_angel, R.drawable.icon_hichat_surprised, R.drawable.icon_hichat_embarrassed, R.drawable.icon_hichat_money, R.drawable.icon_hichat_wrong, R.drawable.icon_hichat_undecided};

    /**
     * The 14 ids above plus these 9 make 23, one for each code. Read in sequence, code index 14
     * (":-D") maps to emoticonIdList1[0] and index 22 (":-E") maps to emoticonIdList1[8].
     */
    public static final int[] emoticonIdList1 = {R.drawable.icon_hichat_laughing, R.drawable.icon_hichat_confused, R.drawable.icon_hichat_lips_are_sealed, R.drawable.icon_hichat_heart, R.drawable.icon_hichat_mad, R.drawable.icon_hichat_smirk, R.drawable.icon_hichat_poker_face, R.drawable.icon_hichat_sleep, R.drawable.icon_hichat_vomit};

}
