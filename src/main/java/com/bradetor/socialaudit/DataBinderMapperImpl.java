/*
 * Resolves this app's 30 data-binding layouts in both directions for the androidx data binding
 * library. A static SparseIntArray turns each R.layout resource id into a local code from 1 to 30.
 * getDataBinder looks that code up, requires the root view's tag to equal the matching string of
 * the form layout/activity_chat_0, and constructs the binding class for that layout. getLayoutId
 * goes from tag string back to resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a numeric variable id into its name through InnerBrLookup. All three tables are filled
 * once in static initializers and only read after that.
 */
package com.bradetor.socialaudit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetor.socialaudit.databinding.ActivityChatBindingImpl;
import com.bradetor.socialaudit.databinding.ActivityChooseElectionTypeBindingImpl;
import com.bradetor.socialaudit.databinding.ActivityDrillDownBindingImpl;
import com.bradetor.socialaudit.databinding.ActivityFilteredBeneficiaryListBindingImpl;
import com.bradetor.socialaudit.databinding.ActivityFormBindingImpl;
import com.bradetor.socialaudit.databinding.ActivityGenericFormBindingImpl;
import com.bradetor.socialaudit.databinding.ActivityLoginBindingImpl;
import com.bradetor.socialaudit.databinding.ActivityNotificationBindingImpl;
import com.bradetor.socialaudit.databinding.ActivityOtpBindingImpl;
import com.bradetor.socialaudit.databinding.ActivityRaiseTicketBindingImpl;
import com.bradetor.socialaudit.databinding.ActivitySplashScreenBindingImpl;
import com.bradetor.socialaudit.databinding.ActivityTicketListBindingImpl;
import com.bradetor.socialaudit.databinding.BeneficiaryListItemBindingImpl;
import com.bradetor.socialaudit.databinding.ChatListItemBindingImpl;
import com.bradetor.socialaudit.databinding.DrillDownListItemBindingImpl;
import com.bradetor.socialaudit.databinding.FormFieldViewItemBindingImpl;
import com.bradetor.socialaudit.databinding.FormFragmentBindingImpl;
import com.bradetor.socialaudit.databinding.FragmentBeneficiaryListBindingImpl;
import com.bradetor.socialaudit.databinding.FragmentDraftsBindingImpl;
import com.bradetor.socialaudit.databinding.FragmentGenericFormListBindingImpl;
import com.bradetor.socialaudit.databinding.FragmentHomeBindingImpl;
import com.bradetor.socialaudit.databinding.FragmentMyBeneficiaryListBindingImpl;
import com.bradetor.socialaudit.databinding.FragmentProfileBindingImpl;
import com.bradetor.socialaudit.databinding.FragmentSettingsBindingImpl;
import com.bradetor.socialaudit.databinding.GenericFormFieldViewItemBindingImpl;
import com.bradetor.socialaudit.databinding.GenericFormListItemBindingImpl;
import com.bradetor.socialaudit.databinding.NotificationListItemBindingImpl;
import com.bradetor.socialaudit.databinding.SearchableSpinnerItemBindingImpl;
import com.bradetor.socialaudit.databinding.TaskListItemBindingImpl;
import com.bradetor.socialaudit.databinding.TicketListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the library can ask it for bindings, layout ids and variable names;
 * answers come only from the tables below, and unknown ids get null or 0 instead of an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run 1 through 30 without gaps, one per layout; they must stay positive and
   * distinct, because a miss in INTERNAL_LAYOUT_ID_LOOKUP yields 0 and getDataBinder treats any
   * value not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEELECTIONTYPE = 2;

  private static final int LAYOUT_ACTIVITYDRILLDOWN = 3;

  private static final int LAYOUT_ACTIVITYFILTEREDBENEFICIARYLIST = 4;

  private static final int LAYOUT_ACTIVITYFORM = 5;

  private static final int LAYOUT_ACTIVITYGENERICFORM = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 8;

  private static final int LAYOUT_ACTIVITYOTP = 9;

  private static final int LAYOUT_ACTIVITYRAISETICKET = 10;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 11;

  private static final int LAYOUT_ACTIVITYTICKETLIST = 12;

  private static final int LAYOUT_BENEFICIARYLISTITEM = 13;

  private static final int LAYOUT_CHATLISTITEM = 14;

  private static final int LAYOUT_DRILLDOWNLISTITEM = 15;

  private static final int LAYOUT_FORMFIELDVIEWITEM = 16;

  /**
   * Codes follow the alphabetical order of the layout names, not the kind of screen, which is why
   * form_fragment at 17 sits between the item layouts and the fragment_ layouts.
   */
  private static final int LAYOUT_FORMFRAGMENT = 17;

  private static final int LAYOUT_FRAGMENTBENEFICIARYLIST = 18;

  private static final int LAYOUT_FRAGMENTDRAFTS = 19;

  private static final int LAYOUT_FRAGMENTGENERICFORMLIST = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTMYBENEFICIARYLIST = 22;

  private static final int LAYOUT_FRAGMENTPROFILE = 23;

  private static final int LAYOUT_FRAGMENTSETTINGS = 24;

  private static final int LAYOUT_GENERICFORMFIELDVIEWITEM = 25;

  private static final int LAYOUT_GENERICFORMLISTITEM = 26;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 27;

  private static final int LAYOUT_SEARCHABLESPINNERITEM = 28;

  private static final int LAYOUT_TASKLISTITEM = 29;

  /**
   * Highest code, equal to the entry count of both lookup tables; a new layout would take 31, and
   * the capacity hints of 30 would then just be outgrown, which SparseIntArray and HashMap handle
   * by growing.
   */
  private static final int LAYOUT_TICKETLISTITEM = 30;

  /**
   * Keyed by R.layout resource id, valued by the local code above; a layout added here also needs
   * a case in getDataBinder's switch, or it falls through to null, and a tag entry in
   * InnerLayoutIdLookup, or getLayoutId returns 0 for its tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once when the class is initialized, before any method can read the table; each put
    // pairs one resource id with one code, and layout resource ids are distinct, so no entry
    // overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_election_type, LAYOUT_ACTIVITYCHOOSEELECTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drill_down, LAYOUT_ACTIVITYDRILLDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filtered_beneficiary_list, LAYOUT_ACTIVITYFILTEREDBENEFICIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form, LAYOUT_ACTIVITYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_form, LAYOUT_ACTIVITYGENERICFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raise_ticket, LAYOUT_ACTIVITYRAISETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_list, LAYOUT_ACTIVITYTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beneficiary_list_item, LAYOUT_BENEFICIARYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_item, LAYOUT_CHATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drill_down_list_item, LAYOUT_DRILLDOWNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_field_view_item, LAYOUT_FORMFIELDVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_fragment, LAYOUT_FORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beneficiary_list, LAYOUT_FRAGMENTBENEFICIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drafts, LAYOUT_FRAGMENTDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_form_list, LAYOUT_FRAGMENTGENERICFORMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_beneficiary_list, LAYOUT_FRAGMENTMYBENEFICIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_form_field_view_item, LAYOUT_GENERICFORMFIELDVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_form_list_item, LAYOUT_GENERICFORMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item, LAYOUT_NOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searchable_spinner_item, LAYOUT_SEARCHABLESPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_list_item, LAYOUT_TASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_list_item, LAYOUT_TICKETLISTITEM);
  }

  /**
   * Returns a new binding instance on each call; layoutId alone decides which class is built, the
   * tag only confirms that the view was inflated from that layout, and component and view go
   * straight into the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layoutId absent from the table skips
    // the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so any known layout whose root view carries no tag
      // fails with RuntimeException rather than reaching its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each code from 1 to 30 has a case, and each case either returns a binding or throws, so a
      // known layout never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // Example: R.layout.activity_chat maps to code 1; the tag must be exactly the String
          // layout/activity_chat_0, and then an ActivityChatBindingImpl is built. Calling equals
          // on the literal means a tag of another type is simply unequal instead of causing a
          // ClassCastException.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          // A tagged view whose tag names some other layout is rejected here, with the received
          // tag in the message so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEELECTIONTYPE: {
          if ("layout/activity_choose_election_type_0".equals(tag)) {
            return new ActivityChooseElectionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_election_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRILLDOWN: {
          if ("layout/activity_drill_down_0".equals(tag)) {
            return new ActivityDrillDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drill_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTEREDBENEFICIARYLIST: {
          if ("layout/activity_filtered_beneficiary_list_0".equals(tag)) {
            return new ActivityFilteredBeneficiaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filtered_beneficiary_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORM: {
          if ("layout/activity_form_0".equals(tag)) {
            return new ActivityFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERICFORM: {
          if ("layout/activity_generic_form_0".equals(tag)) {
            return new ActivityGenericFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generic_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAISETICKET: {
          if ("layout/activity_raise_ticket_0".equals(tag)) {
            return new ActivityRaiseTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_raise_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETLIST: {
          if ("layout/activity_ticket_list_0".equals(tag)) {
            return new ActivityTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_list is invalid. Received: " + tag);
        }
        // Item layouts from here to code 16, and again from 25 to 30, follow the same rule: the
        // tag is checked only against that layout's own string.
        case  LAYOUT_BENEFICIARYLISTITEM: {
          if ("layout/beneficiary_list_item_0".equals(tag)) {
            return new BeneficiaryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beneficiary_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTITEM: {
          if ("layout/chat_list_item_0".equals(tag)) {
            return new ChatListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DRILLDOWNLISTITEM: {
          if ("layout/drill_down_list_item_0".equals(tag)) {
            return new DrillDownListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drill_down_list_item is invalid. Received: " + tag);
        }
        // The match needs the full string, so layout/form_field_view_item_0 is accepted only for
        // code 16 and would be rejected under code 25, whose name merely contains it.
        case  LAYOUT_FORMFIELDVIEWITEM: {
          if ("layout/form_field_view_item_0".equals(tag)) {
            return new FormFieldViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_field_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMFRAGMENT: {
          if ("layout/form_fragment_0".equals(tag)) {
            return new FormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFICIARYLIST: {
          if ("layout/fragment_beneficiary_list_0".equals(tag)) {
            return new FragmentBeneficiaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiary_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAFTS: {
          if ("layout/fragment_drafts_0".equals(tag)) {
            return new FragmentDraftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drafts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERICFORMLIST: {
          if ("layout/fragment_generic_form_list_0".equals(tag)) {
            return new FragmentGenericFormListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_form_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBENEFICIARYLIST: {
          if ("layout/fragment_my_beneficiary_list_0".equals(tag)) {
            return new FragmentMyBeneficiaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_beneficiary_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // Distinct from form_field_view_item at code 16; the generic_ prefix makes both the
        // resource id and the tag different, so neither layout can pass the other's check.
        case  LAYOUT_GENERICFORMFIELDVIEWITEM: {
          if ("layout/generic_form_field_view_item_0".equals(tag)) {
            return new GenericFormFieldViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_form_field_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICFORMLISTITEM: {
          if ("layout/generic_form_list_item_0".equals(tag)) {
            return new GenericFormListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_form_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEM: {
          if ("layout/notification_list_item_0".equals(tag)) {
            return new NotificationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHABLESPINNERITEM: {
          if ("layout/searchable_spinner_item_0".equals(tag)) {
            return new SearchableSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for searchable_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKLISTITEM: {
          if ("layout/task_list_item_0".equals(tag)) {
            return new TaskListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_list_item is invalid. Received: " + tag);
        }
        // Last case, code 30; a tag mismatch here throws exactly as in the other cases.
        case  LAYOUT_TICKETLISTITEM: {
          if ("layout/ticket_list_item_0".equals(tag)) {
            return new TicketListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null signals that this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null at once, and for a known layout
   * views[0] must be tagged or RuntimeException is thrown. No branch constructs a binding, so a
   * call that passes the tag check still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views[1] and later are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to its R.layout id, giving 0 for
   * a null or unknown tag; for example layout/fragment_home_0 gives R.layout.fragment_home, while
   * layout/fragment_home_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of InnerLayoutIdLookup, so its map is built on the first
    // getLayoutId call with a non-null tag, not when this class loads; the JVM runs that
    // initializer once and makes the result visible to every thread.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer, so a miss comes back as null and is turned into 0 here; unboxing the
    // null directly would throw NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Returns the variable name for an id from 0 to 16, for example 15 gives viewModel, and null for
   * any other id, since SparseArray.get returns null on a miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new single-element list on each call, holding a fresh base-adapters mapper from the
   * library; no other dependency is listed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name array is built only when convertBrIdToString first reads it; ids run
   * 0 to 16 without gaps, 17 entries, matching the capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is the entry named _all; the other names follow in ASCII order, which puts uppercase
      // letters before lowercase.
      sKeys.put(0, "_all");
      sKeys.put(1, "beneficiary");
      sKeys.put(2, "chat");
      sKeys.put(3, "dashboardData");
      sKeys.put(4, "drillDownList");
      sKeys.put(5, "formField");
      sKeys.put(6, "formFieldsViewModel");
      sKeys.put(7, "genericform");
      sKeys.put(8, "homeViewModel");
      sKeys.put(9, "notification");
      sKeys.put(10, "profileData");
      sKeys.put(11, "profiledata");
      // profileData at 10 and profiledata at 11 are separate ids because the names differ only in
      // case, as viewModel at 15 and viewmodel at 16 are; a lookup by id returns the exact
      // spelling.
      sKeys.put(12, "task");
      sKeys.put(13, "ticket");
      sKeys.put(14, "userData");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "viewmodel");
    }
  }

  /**
   * Tag-to-resource-id map read only by getLayoutId; its keys must match the literals in
   * getDataBinder's switch exactly, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local code, so
      // a tag can be followed to its resource id and from there to its code.
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_choose_election_type_0", R.layout.activity_choose_election_type);
      sKeys.put("layout/activity_drill_down_0", R.layout.activity_drill_down);
      sKeys.put("layout/activity_filtered_beneficiary_list_0", R.layout.activity_filtered_beneficiary_list);
      sKeys.put("layout/activity_form_0", R.layout.activity_form);
      sKeys.put("layout/activity_generic_form_0", R.layout.activity_generic_form);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_raise_ticket_0", R.layout.activity_raise_ticket);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_ticket_list_0", R.layout.activity_ticket_list);
      sKeys.put("layout/beneficiary_list_item_0", R.layout.beneficiary_list_item);
      sKeys.put("layout/chat_list_item_0", R.layout.chat_list_item);
      sKeys.put("layout/drill_down_list_item_0", R.layout.drill_down_list_item);
      sKeys.put("layout/form_field_view_item_0", R.layout.form_field_view_item);
      sKeys.put("layout/form_fragment_0", R.layout.form_fragment);
      sKeys.put("layout/fragment_beneficiary_list_0", R.layout.fragment_beneficiary_list);
      sKeys.put("layout/fragment_drafts_0", R.layout.fragment_drafts);
      sKeys.put("layout/fragment_generic_form_list_0", R.layout.fragment_generic_form_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_beneficiary_list_0", R.layout.fragment_my_beneficiary_list);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/generic_form_field_view_item_0", R.layout.generic_form_field_view_item);
      sKeys.put("layout/generic_form_list_item_0", R.layout.generic_form_list_item);
      sKeys.put("layout/notification_list_item_0", R.layout.notification_list_item);
      sKeys.put("layout/searchable_spinner_item_0", R.layout.searchable_spinner_item);
      sKeys.put("layout/task_list_item_0", R.layout.task_list_item);
      sKeys.put("layout/ticket_list_item_0", R.layout.ticket_list_item);
    }
  }
}
