/*
 * Maps layout resource ids to binding classes for Android data binding. A resource id is first
 * turned into a local number from 1 to 24 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against the exact string expected for that layout and builds the
 * matching BindingImpl. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR ids back into variable names through
 * InnerBrLookup. The static initializer of each nested lookup class fills its sKeys the first time
 * that field is read.
 */
package com.k.letter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.k.letter.databinding.ActivityApBindingImpl;
import com.k.letter.databinding.ActivityChatBindingImpl;
import com.k.letter.databinding.ActivityFeedbackBindingImpl;
import com.k.letter.databinding.ActivityIceBreakerBindingImpl;
import com.k.letter.databinding.ActivityLoginBindingImpl;
import com.k.letter.databinding.ActivityMainBindingImpl;
import com.k.letter.databinding.ActivityMatchBindingImpl;
import com.k.letter.databinding.ActivityMatchLogBindingImpl;
import com.k.letter.databinding.ActivityMessageBindingImpl;
import com.k.letter.databinding.ActivityMoodBindingImpl;
import com.k.letter.databinding.ActivityMoodInfoBindingImpl;
import com.k.letter.databinding.ActivityMyBindingImpl;
import com.k.letter.databinding.ActivityPerfectInformationBindingImpl;
import com.k.letter.databinding.ActivityPersonInformationBindingImpl;
import com.k.letter.databinding.ActivityReleaseMoodBindingImpl;
import com.k.letter.databinding.ActivityWelcomeBindingImpl;
import com.k.letter.databinding.BbFragmentVideoBindingImpl;
import com.k.letter.databinding.DialogAgreementPrivacyBindingImpl;
import com.k.letter.databinding.DialogCommentBindingImpl;
import com.k.letter.databinding.DialogFilterMoodBindingImpl;
import com.k.letter.databinding.DialogLabelBindingImpl;
import com.k.letter.databinding.FragmentFriendMoodBindingImpl;
import com.k.letter.databinding.FragmentMoodBindingImpl;
import com.k.letter.databinding.MoodInfoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the 24 layouts, from 1 to 24 in alphabetical order of layout name. 0 is
   * never used, which lets getDataBinder read SparseIntArray.get's default of 0 as an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYAP = 1;

  private static final int LAYOUT_ACTIVITYCHAT = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYICEBREAKER = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMATCH = 7;

  private static final int LAYOUT_ACTIVITYMATCHLOG = 8;

  private static final int LAYOUT_ACTIVITYMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYMOOD = 10;

  private static final int LAYOUT_ACTIVITYMOODINFO = 11;

  private static final int LAYOUT_ACTIVITYMY = 12;

  private static final int LAYOUT_ACTIVITYPERFECTINFORMATION = 13;

  private static final int LAYOUT_ACTIVITYPERSONINFORMATION = 14;

  private static final int LAYOUT_ACTIVITYRELEASEMOOD = 15;

  private static final int LAYOUT_ACTIVITYWELCOME = 16;

  private static final int LAYOUT_BBFRAGMENTVIDEO = 17;

  private static final int LAYOUT_DIALOGAGREEMENTPRIVACY = 18;

  private static final int LAYOUT_DIALOGCOMMENT = 19;

  private static final int LAYOUT_DIALOGFILTERMOOD = 20;

  private static final int LAYOUT_DIALOGLABEL = 21;

  private static final int LAYOUT_FRAGMENTFRIENDMOOD = 22;

  private static final int LAYOUT_FRAGMENTMOOD = 23;

  /**
   * Adding a layout means keeping four places in step: a constant here, an
   * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MOODINFOITEM = 24;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the capacity of 24
   * matches the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ap, LAYOUT_ACTIVITYAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ice_breaker, LAYOUT_ACTIVITYICEBREAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match, LAYOUT_ACTIVITYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_log, LAYOUT_ACTIVITYMATCHLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mood, LAYOUT_ACTIVITYMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mood_info, LAYOUT_ACTIVITYMOODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_information, LAYOUT_ACTIVITYPERFECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_information, LAYOUT_ACTIVITYPERSONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_mood, LAYOUT_ACTIVITYRELEASEMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bb_fragment_video, LAYOUT_BBFRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_privacy, LAYOUT_DIALOGAGREEMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_mood, LAYOUT_DIALOGFILTERMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_label, LAYOUT_DIALOGLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_mood, LAYOUT_FRAGMENTFRIENDMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mood, LAYOUT_FRAGMENTMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mood_info_item, LAYOUT_MOODINFOITEM);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of the 24 layouts. For a known layout it throws, rather than returning null, when the tag is
   * missing or differs from that layout's expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout's name; a null tag fails here, before any case is
      // tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch: every number stored in INTERNAL_LAYOUT_ID_LOOKUP has a case,
      // and a number without one would drop through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAP: {
          // equals is called on the literal, so the whole tag must match, and a tag that is not a
          // String simply fails the test instead of throwing ClassCastException.
          if ("layout/activity_ap_0".equals(tag)) {
            return new ActivityApBindingImpl(component, view);
          }
          // Thrown rather than returning null because layoutId has already fixed which layout the
          // view must come from; the message names that layout and echoes the tag received.
          throw new IllegalArgumentException("The tag for activity_ap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICEBREAKER: {
          if ("layout/activity_ice_breaker_0".equals(tag)) {
            return new ActivityIceBreakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ice_breaker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Exact matching keeps activity_match and activity_match_log apart, even though one tag
        // begins with the other layout's name.
        case  LAYOUT_ACTIVITYMATCH: {
          if ("layout/activity_match_0".equals(tag)) {
            return new ActivityMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHLOG: {
          if ("layout/activity_match_log_0".equals(tag)) {
            return new ActivityMatchLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOOD: {
          if ("layout/activity_mood_0".equals(tag)) {
            return new ActivityMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOODINFO: {
          if ("layout/activity_mood_info_0".equals(tag)) {
            return new ActivityMoodInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mood_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMY: {
          if ("layout/activity_my_0".equals(tag)) {
            return new ActivityMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTINFORMATION: {
          if ("layout/activity_perfect_information_0".equals(tag)) {
            return new ActivityPerfectInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFORMATION: {
          if ("layout/activity_person_information_0".equals(tag)) {
            return new ActivityPersonInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEMOOD: {
          if ("layout/activity_release_mood_0".equals(tag)) {
            return new ActivityReleaseMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_BBFRAGMENTVIDEO: {
          if ("layout/bb_fragment_video_0".equals(tag)) {
            return new BbFragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bb_fragment_video is invalid. Received: " + tag);
        }
        // Dialog, fragment and item layouts go through the same tag check as activity layouts; the
        // mapper treats every layout kind alike.
        case  LAYOUT_DIALOGAGREEMENTPRIVACY: {
          if ("layout/dialog_agreement_privacy_0".equals(tag)) {
            return new DialogAgreementPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENT: {
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTERMOOD: {
          if ("layout/dialog_filter_mood_0".equals(tag)) {
            return new DialogFilterMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLABEL: {
          if ("layout/dialog_label_0".equals(tag)) {
            return new DialogLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_label is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDMOOD: {
          if ("layout/fragment_friend_mood_0".equals(tag)) {
            return new FragmentFriendMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOOD: {
          if ("layout/fragment_mood_0".equals(tag)) {
            return new FragmentMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mood is invalid. Received: " + tag);
        }
        // Local number 24, the last case and the highest value the lookup holds.
        case  LAYOUT_MOODINFOITEM: {
          if ("layout/mood_info_item_0".equals(tag)) {
            return new MoodInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mood_info_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, telling the caller that this
    // mapper has no binding for them.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array returns null at once.
   * For a known layout it still requires the first view to have a tag, then returns null, since
   * none of the 24 layouts has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag checks in getDataBinder: turns a tag such as "layout/activity_chat_0"
   * into R.layout.activity_chat. A null or unknown tag gives 0, the value this class uses for
   * absent entries throughout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys here runs InnerLayoutIdLookup's static initializer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, e.g. 9 gives "chatHandler"; an id with no entry yields
   * null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding the androidx base adapters mapper on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from BR id to name. As a nested static class it is initialised only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity is 18 for 17 entries; SparseArray grows as needed, so the number only sizes
     * the first allocation.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Ids 0 to 16 mirror the constants in BR one for one. Changing a name in one place and not
      // the other makes convertBrIdToString report a name that differs from BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "perfectInformationHandler");
      sKeys.put(2, "agreementHandler");
      sKeys.put(3, "msgHandler");
      sKeys.put(4, "myHandler");
      sKeys.put(5, "releaseHandler");
      sKeys.put(6, "moodHandler");
      sKeys.put(7, "filterHandler");
      sKeys.put(8, "labelHandler");
      sKeys.put(9, "chatHandler");
      sKeys.put(10, "icebreakerHandler");
      sKeys.put(11, "commentDlgHandler");
      sKeys.put(12, "personHandler");
      sKeys.put(13, "mainHandler");
      sKeys.put(14, "moodInfoHandler");
      sKeys.put(15, "feedbackHandler");
      sKeys.put(16, "loginHandler");
    }
  }

  /**
   * Maps each tag string to its resource id. Each key is the exact string that the matching case
   * in getDataBinder compares against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Holds 24 entries, one for each layout constant, in the same order.
      sKeys.put("layout/activity_ap_0", R.layout.activity_ap);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_ice_breaker_0", R.layout.activity_ice_breaker);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_match_0", R.layout.activity_match);
      sKeys.put("layout/activity_match_log_0", R.layout.activity_match_log);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_mood_0", R.layout.activity_mood);
      sKeys.put("layout/activity_mood_info_0", R.layout.activity_mood_info);
      sKeys.put("layout/activity_my_0", R.layout.activity_my);
      sKeys.put("layout/activity_perfect_information_0", R.layout.activity_perfect_information);
      sKeys.put("layout/activity_person_information_0", R.layout.activity_person_information);
      sKeys.put("layout/activity_release_mood_0", R.layout.activity_release_mood);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/bb_fragment_video_0", R.layout.bb_fragment_video);
      sKeys.put("layout/dialog_agreement_privacy_0", R.layout.dialog_agreement_privacy);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_filter_mood_0", R.layout.dialog_filter_mood);
      sKeys.put("layout/dialog_label_0", R.layout.dialog_label);
      sKeys.put("layout/fragment_friend_mood_0", R.layout.fragment_friend_mood);
      sKeys.put("layout/fragment_mood_0", R.layout.fragment_mood);
      sKeys.put("layout/mood_info_item_0", R.layout.mood_info_item);
    }
  }
}
