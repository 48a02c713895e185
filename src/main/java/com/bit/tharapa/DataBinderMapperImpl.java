/*
 * Resolves data binding classes for this module's layouts. A layout resource id is first turned
 * into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that
 * index, checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding class. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup. Every
 * table is static, filled once in a static initializer and only read afterwards.
 */
package com.bit.tharapa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityProductDomainBindingImpl;
import app.databinding.ButtonCardBinding;
import app.databinding.ChatActivityBinding;
import app.databinding.ChatRecyclerBinding;
import app.databinding.SearchBinding;
import app.databinding.IconButtonBinding;
import app.databinding.InvoiceDetailBindingImpl;
import app.databinding.ItemChatListBindingImpl;
import app.databinding.ItemMessageBindingImpl;
import app.databinding.ItemUserBinding;
import app.databinding.ItemType2BindingImpl;
import app.databinding.ItemType4BindingImpl;
import app.databinding.LanguageChooseBindingImpl;
import app.databinding.ThreeButtonDialogBinding;
import app.databinding.TitleBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices must stay unique and within 1 to 15, and must match both INTERNAL_LAYOUT_ID_LOOKUP and
   * the switch in getDataBinder. Any index without a case falls through to the null return.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  /**
   * The constants follow the alphabetical order of their layout names, from activity_chat at 1 to
   * item_welcome_message at 15. The table and the switch refer to them only by name, so uniqueness
   * matters and the order does not.
   */
  private static final int LAYOUT_ACTIVITYCHATUSERLIST = 2;

  private static final int LAYOUT_ACTIVITYPRODUCTDOMAIN = 3;

  private static final int LAYOUT_DIALOGINVOICEPREVIEW = 4;

  private static final int LAYOUT_ITEMCHATLIST = 5;

  private static final int LAYOUT_ITEMCONTENT = 6;

  private static final int LAYOUT_ITEMLANGUAGECHOOSE = 7;

  private static final int LAYOUT_ITEMMENU = 8;

  private static final int LAYOUT_ITEMMESSAGE = 9;

  private static final int LAYOUT_ITEMPRODUCTCONTENT = 10;

  private static final int LAYOUT_ITEMRECEIVEDMESSAGE = 11;

  /**
   * item_type_13 sorts before item_type_2 as text, so it holds 12 while item_type_2 holds 13. The
   * number inside a layout name says nothing about its index.
   */
  private static final int LAYOUT_ITEMTYPE13 = 12;

  private static final int LAYOUT_ITEMTYPE2 = 13;

  private static final int LAYOUT_ITEMTYPE4 = 14;

  private static final int LAYOUT_ITEMWELCOMEMESSAGE = 15;

  // Maps layout resource ids to the local layout indices above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // A layout left out of this table never reaches the switch, so getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    // SparseIntArray.put replaces the value for a key it already holds, so two puts with the same
    // R.layout id would leave only the second index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_user_list, LAYOUT_ACTIVITYCHATUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_domain, LAYOUT_ACTIVITYPRODUCTDOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invoice_preview, LAYOUT_DIALOGINVOICEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_list, LAYOUT_ITEMCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content, LAYOUT_ITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_choose, LAYOUT_ITEMLANGUAGECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_content, LAYOUT_ITEMPRODUCTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_received_message, LAYOUT_ITEMRECEIVEDMESSAGE);
    // Example: R.layout.item_type_13 stores 12, which the switch in getDataBinder sends to the
    // ButtonCardBinding case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_13, LAYOUT_ITEMTYPE13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_2, LAYOUT_ITEMTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_4, LAYOUT_ITEMTYPE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welcome_message, LAYOUT_ITEMWELCOMEMESSAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Registers the data binding library's base-adapters mapper as the only dependency of this
    // mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, and 0 is never an index here, so an unknown
    // layout id skips straight to the null return. Example: R.layout.item_menu gives 8, which then
    // needs the tag "layout/item_menu_0" to produce a TitleBinding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for the fifteen known layouts, so a tagless view of an unknown layout
      // gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout a missing tag is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // Each case accepts exactly one tag string; any other tag, such as
          // "layout/activity_chat_1", throws IllegalArgumentException that names the tag received.
          if("layout/activity_chat_0".equals(tag)) {
            return new ChatActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATUSERLIST: {
          if("layout/activity_chat_user_list_0".equals(tag)) {
            // The binding class built for a layout need not share its name:
            // activity_chat_user_list yields SearchBinding, and several cases below do the same.
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDOMAIN: {
          if("layout/activity_product_domain_0".equals(tag)) {
            return new ActivityProductDomainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_domain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVOICEPREVIEW: {
          if("layout/dialog_invoice_preview_0".equals(tag)) {
            return new InvoiceDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invoice_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLIST: {
          if("layout/item_chat_list_0".equals(tag)) {
            return new ItemChatListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENT: {
          if("layout/item_content_0".equals(tag)) {
            return new ChatRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGECHOOSE: {
          if("layout/item_language_choose_0".equals(tag)) {
            return new LanguageChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_language_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if("layout/item_menu_0".equals(tag)) {
            return new TitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCONTENT: {
          if("layout/item_product_content_0".equals(tag)) {
            return new ThreeButtonDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEDMESSAGE: {
          if("layout/item_received_message_0".equals(tag)) {
            return new ItemUserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_received_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE13: {
          if("layout/item_type_13_0".equals(tag)) {
            return new ButtonCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type_13 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE2: {
          if("layout/item_type_2_0".equals(tag)) {
            return new ItemType2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE4: {
          if("layout/item_type_4_0".equals(tag)) {
            return new ItemType4BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELCOMEMESSAGE: {
          if("layout/item_welcome_message_0".equals(tag)) {
            return new IconButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_welcome_message is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids missing from the table get here, because every case above either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only to reject a null one. Whatever the tag, this
      // method then returns null, so it builds no binding for any of these layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. 0 is also the result for any tag not listed,
    // such as "layout/item_menu_1".
    if (tag == null) {
      return 0;
    }
    // The value is unboxed only after the null check, so a missing key cannot throw here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for 0 and null for every other id, since SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables, so BR holds only _all (id 0).
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Being a nested class, it has its table filled the first time convertBrIdToString reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to layout resource id. Keys must match
   * the tags tested in getDataBinder exactly, or getLayoutId returns 0 for a tag that getDataBinder
   * accepts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 15 equals the entry count. A new layout needs an entry here, one in
     * INTERNAL_LAYOUT_ID_LOOKUP and a case in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key is the same literal tested in the matching getDataBinder case; for example
      // "layout/activity_chat_0" maps back to R.layout.activity_chat. HashMap.put replaces the
      // value for a duplicate key.
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_user_list_0", R.layout.activity_chat_user_list);
      sKeys.put("layout/activity_product_domain_0", R.layout.activity_product_domain);
      sKeys.put("layout/dialog_invoice_preview_0", R.layout.dialog_invoice_preview);
      sKeys.put("layout/item_chat_list_0", R.layout.item_chat_list);
      sKeys.put("layout/item_content_0", R.layout.item_content);
      sKeys.put("layout/item_language_choose_0", R.layout.item_language_choose);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_product_content_0", R.layout.item_product_content);
      sKeys.put("layout/item_received_message_0", R.layout.item_received_message);
      sKeys.put("layout/item_type_13_0", R.layout.item_type_13);
      sKeys.put("layout/item_type_2_0", R.layout.item_type_2);
      sKeys.put("layout/item_type_4_0", R.layout.item_type_4);
      sKeys.put("layout/item_welcome_message_0", R.layout.item_welcome_message);
    }
  }
}
