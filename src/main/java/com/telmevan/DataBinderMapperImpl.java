/*
 * Maps each data-binding layout resource of the app to the binding class that wraps its inflated
 * root view, and answers the reverse lookups the binding framework asks for. A layout resource id
 * is first turned into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP. That code selects
 * a switch case, and the root view's tag string then picks between the class for the default
 * layout folder and the class for the ar-qualified (Arabic locale) folder. getLayoutId goes the
 * other way, from tag string to resource id, through a map that is built lazily.
 * collectDependencies lists the mappers of two library packages this one relies on.
 */
package com.telmevan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.databinding.ActivityAboutTelmevanBindingArImpl;
import com.telmevan.databinding.ActivityAboutTelmevanBindingImpl;
import com.telmevan.databinding.ActivityAddNewTicketBindingArImpl;
import com.telmevan.databinding.ActivityAddNewTicketBindingImpl;
import com.telmevan.databinding.ActivityBaseBindingArImpl;
import com.telmevan.databinding.ActivityBaseBindingImpl;
import com.telmevan.databinding.ActivityBlogBindingArImpl;
import com.telmevan.databinding.ActivityBlogBindingImpl;
import com.telmevan.databinding.ActivityBlogDetailsBindingArImpl;
import com.telmevan.databinding.ActivityBlogDetailsBindingImpl;
import com.telmevan.databinding.ActivityCartAddOrderBindingArImpl;
import com.telmevan.databinding.ActivityCartAddOrderBindingImpl;
import com.telmevan.databinding.ActivityCartBindingArImpl;
import com.telmevan.databinding.ActivityCartBindingImpl;
import com.telmevan.databinding.ActivityCartCheckoutBindingArImpl;
import com.telmevan.databinding.ActivityCartCheckoutBindingImpl;
import com.telmevan.databinding.ActivityImagesViewerBindingArImpl;
import com.telmevan.databinding.ActivityImagesViewerBindingImpl;
import com.telmevan.databinding.ActivityLoginBindingArImpl;
import com.telmevan.databinding.ActivityLoginBindingImpl;
import com.telmevan.databinding.ActivityMainBindingArImpl;
import com.telmevan.databinding.ActivityMainBindingImpl;
import com.telmevan.databinding.ActivityMyAddressesBindingArImpl;
import com.telmevan.databinding.ActivityMyAddressesBindingImpl;
import com.telmevan.databinding.ActivityMyOrdersBindingArImpl;
import com.telmevan.databinding.ActivityMyOrdersBindingImpl;
import com.telmevan.databinding.ActivityMyRewardsBindingArImpl;
import com.telmevan.databinding.ActivityMyRewardsBindingImpl;
import com.telmevan.databinding.ActivityOrderDetailsBindingArImpl;
import com.telmevan.databinding.ActivityOrderDetailsBindingImpl;
import com.telmevan.databinding.ActivityProfileBindingArImpl;
import com.telmevan.databinding.ActivityProfileBindingImpl;
import com.telmevan.databinding.ActivityRegisterBindingArImpl;
import com.telmevan.databinding.ActivityRegisterBindingImpl;
import com.telmevan.databinding.ActivityRetrievePasswordBindingArImpl;
import com.telmevan.databinding.ActivityRetrievePasswordBindingImpl;
import com.telmevan.databinding.ActivitySearchResultBindingArImpl;
import com.telmevan.databinding.ActivitySearchResultBindingImpl;
import com.telmevan.databinding.ActivitySplashBindingArImpl;
import com.telmevan.databinding.ActivitySplashBindingImpl;
import com.telmevan.databinding.ActivitySupportBindingArImpl;
import com.telmevan.databinding.ActivitySupportBindingImpl;
import com.telmevan.databinding.ActivityTicketDetailsBindingArImpl;
import com.telmevan.databinding.ActivityTicketDetailsBindingImpl;
import com.telmevan.databinding.CustomTabBindingArImpl;
import com.telmevan.databinding.CustomTabBindingImpl;
import com.telmevan.databinding.FragmentAdPageBindingArImpl;
import com.telmevan.databinding.FragmentAdPageBindingImpl;
import com.telmevan.databinding.FragmentCartBindingArImpl;
import com.telmevan.databinding.FragmentCartBindingImpl;
import com.telmevan.databinding.FragmentCategoriesBindingArImpl;
import com.telmevan.databinding.FragmentCategoriesBindingImpl;
import com.telmevan.databinding.FragmentHomeBindingArImpl;
import com.telmevan.databinding.FragmentHomeBindingImpl;
import com.telmevan.databinding.FragmentMoreBindingArImpl;
import com.telmevan.databinding.FragmentMoreBindingImpl;
import com.telmevan.databinding.FragmentProductsBindingArImpl;
import com.telmevan.databinding.FragmentProductsBindingImpl;
import com.telmevan.databinding.ItemImageViewerBindingArImpl;
import com.telmevan.databinding.ItemImageViewerBindingImpl;
import com.telmevan.databinding.ItemListCartBindingArImpl;
import com.telmevan.databinding.ItemListCartBindingImpl;
import com.telmevan.databinding.ItemListGiftItemBindingArImpl;
import com.telmevan.databinding.ItemListGiftItemBindingImpl;
import com.telmevan.databinding.ItemListMyAddressBindingArImpl;
import com.telmevan.databinding.ItemListMyAddressBindingImpl;
import com.telmevan.databinding.ItemListOrderDetailsBindingArImpl;
import com.telmevan.databinding.ItemListOrderDetailsBindingImpl;
import com.telmevan.databinding.ItemListSupportBindingArImpl;
import com.telmevan.databinding.ItemListSupportBindingImpl;
import com.telmevan.databinding.ItemListTicketDetailsBindingArImpl;
import com.telmevan.databinding.ItemListTicketDetailsBindingImpl;
import com.telmevan.databinding.ItemProgressLoadingBindingImpl;
import com.telmevan.databinding.ItemRecycleArticleBindingArImpl;
import com.telmevan.databinding.ItemRecycleArticleBindingImpl;
import com.telmevan.databinding.ItemRecycleCategoryBindingArImpl;
import com.telmevan.databinding.ItemRecycleCategoryBindingImpl;
import com.telmevan.databinding.ItemRecycleCategoryWithProductsBindingArImpl;
import com.telmevan.databinding.ItemRecycleCategoryWithProductsBindingImpl;
import com.telmevan.databinding.ItemRecycleCurrentOrderBindingArImpl;
import com.telmevan.databinding.ItemRecycleCurrentOrderBindingImpl;
import com.telmevan.databinding.ItemRecyclePreviuosOrderBindingArImpl;
import com.telmevan.databinding.ItemRecyclePreviuosOrderBindingImpl;
import com.telmevan.databinding.ItemRecycleProductBindingArImpl;
import com.telmevan.databinding.ItemRecycleProductBindingImpl;
import com.telmevan.databinding.ItemRecyclerDaySlotBindingArImpl;
import com.telmevan.databinding.ItemRecyclerDaySlotBindingImpl;
import com.telmevan.databinding.ItemRecyclerDropdownBindingArImpl;
import com.telmevan.databinding.ItemRecyclerDropdownBindingImpl;
import com.telmevan.databinding.ItemRecyclerMyRewardBindingArImpl;
import com.telmevan.databinding.ItemRecyclerMyRewardBindingImpl;
import com.telmevan.databinding.ItemRecyclerUserCardBindingArImpl;
import com.telmevan.databinding.ItemRecyclerUserCardBindingImpl;
import com.telmevan.databinding.ItemSpinnerBindingArImpl;
import com.telmevan.databinding.ItemSpinnerBindingImpl;
import com.telmevan.databinding.ItemSpinnerDropdownBindingArImpl;
import com.telmevan.databinding.ItemSpinnerDropdownBindingImpl;
import com.telmevan.databinding.ItemUnitSpinnerBindingArImpl;
import com.telmevan.databinding.ItemUnitSpinnerBindingImpl;
import com.telmevan.databinding.ItemUnitSpinnerDropdownBindingArImpl;
import com.telmevan.databinding.ItemUnitSpinnerDropdownBindingImpl;
import com.telmevan.databinding.LayoutErrorBindingArImpl;
import com.telmevan.databinding.LayoutErrorBindingImpl;
import com.telmevan.databinding.LayoutUpdateBindingArImpl;
import com.telmevan.databinding.LayoutUpdateBindingImpl;
import com.telmevan.databinding.PopupAddAddressBindingArImpl;
import com.telmevan.databinding.PopupAddAddressBindingImpl;
import com.telmevan.databinding.PopupAddressMapBindingArImpl;
import com.telmevan.databinding.PopupAddressMapBindingImpl;
import com.telmevan.databinding.PopupChooseAddressBindingArImpl;
import com.telmevan.databinding.PopupChooseAddressBindingImpl;
import com.telmevan.databinding.PopupDialogChoosePaymentCardBindingArImpl;
import com.telmevan.databinding.PopupDialogChoosePaymentCardBindingImpl;
import com.telmevan.databinding.PopupDialogPaymentFailedBindingArImpl;
import com.telmevan.databinding.PopupDialogPaymentFailedBindingImpl;
import com.telmevan.databinding.PopupDialogRateOrderBindingArImpl;
import com.telmevan.databinding.PopupDialogRateOrderBindingImpl;
import com.telmevan.databinding.PopupDialogSureBindingArImpl;
import com.telmevan.databinding.PopupDialogSureBindingImpl;
import com.telmevan.databinding.PopupDiscountAppliedBindingArImpl;
import com.telmevan.databinding.PopupDiscountAppliedBindingImpl;
import com.telmevan.databinding.PopupMessaWithTimerBindingArImpl;
import com.telmevan.databinding.PopupMessaWithTimerBindingImpl;
import com.telmevan.databinding.PopupProductDetailsBindingArImpl;
import com.telmevan.databinding.PopupProductDetailsBindingImpl;
import com.telmevan.databinding.PopupSuggetsAreaBindingArImpl;
import com.telmevan.databinding.PopupSuggetsAreaBindingImpl;
import com.telmevan.databinding.PopupUpdateProfileBindingArImpl;
import com.telmevan.databinding.PopupUpdateProfileBindingImpl;
import com.telmevan.databinding.PopupUpdateReferalCodeBindingArImpl;
import com.telmevan.databinding.PopupUpdateReferalCodeBindingImpl;
import com.telmevan.databinding.RadioButtonItemUnitBindingArImpl;
import com.telmevan.databinding.RadioButtonItemUnitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the framework's abstract DataBinderMapper. All of its tables are static and are filled
 * once, when the classes are initialized, so an instance holds no state of its own and any number
 * of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 67 with no gaps, one per layout, in alphabetical order of
   * resource name. 0 is never used as a code because SparseIntArray.get returns 0 for an absent
   * key, and getDataBinder relies on that to tell an unknown layout from a real match. A new
   * layout needs the next free number, a put in the static block, a switch case and
   * InnerLayoutIdLookup entries.
   */
  private static final int LAYOUT_ACTIVITYABOUTFAKAHANY = 1;

  private static final int LAYOUT_ACTIVITYADDNEWTICKET = 2;

  private static final int LAYOUT_ACTIVITYBASE = 3;

  private static final int LAYOUT_ACTIVITYBLOG = 4;

  private static final int LAYOUT_ACTIVITYBLOGDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCART = 6;

  private static final int LAYOUT_ACTIVITYCARTADDORDER = 7;

  private static final int LAYOUT_ACTIVITYCARTCHECKOUT = 8;

  private static final int LAYOUT_ACTIVITYIMAGESVIEWER = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMYADDRESSES = 12;

  private static final int LAYOUT_ACTIVITYMYORDERS = 13;

  private static final int LAYOUT_ACTIVITYMYREWARDS = 14;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 15;

  private static final int LAYOUT_ACTIVITYPROFILE = 16;

  private static final int LAYOUT_ACTIVITYREGISTER = 17;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYSUPPORT = 21;

  private static final int LAYOUT_ACTIVITYTICKETDETAILS = 22;

  /**
   * Codes 1 to 22 cover the activity layouts; code 23 is the single tab layout. The numbering
   * carries on through fragments, list items, shared layouts and popups, in the same order as the
   * puts in the static block.
   */
  private static final int LAYOUT_CUSTOMTAB = 23;

  /**
   * Codes 24 to 29 are the fragment layouts.
   */
  private static final int LAYOUT_FRAGMENTADPAGE = 24;

  private static final int LAYOUT_FRAGMENTCART = 25;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTMORE = 28;

  private static final int LAYOUT_FRAGMENTPRODUCTS = 29;

  /**
   * Codes 30 to 51 are list-item, recycler-item and spinner-item layouts.
   */
  private static final int LAYOUT_ITEMIMAGEVIEWER = 30;

  private static final int LAYOUT_ITEMLISTCART = 31;

  private static final int LAYOUT_ITEMLISTGIFTITEM = 32;

  private static final int LAYOUT_ITEMLISTMYADDRESS = 33;

  private static final int LAYOUT_ITEMLISTORDERDETAILS = 34;

  private static final int LAYOUT_ITEMLISTSUPPORT = 35;

  private static final int LAYOUT_ITEMLISTTICKETDETAILS = 36;

  /**
   * Code 37 is the only layout with no layout-ar variant. Its switch case and its
   * InnerLayoutIdLookup entry accept only the default-folder tag.
   */
  private static final int LAYOUT_ITEMPROGRESSLOADING = 37;

  private static final int LAYOUT_ITEMRECYCLEARTICLE = 38;

  private static final int LAYOUT_ITEMRECYCLECATEGORY = 39;

  private static final int LAYOUT_ITEMRECYCLECATEGORYWITHPRODUCTS = 40;

  private static final int LAYOUT_ITEMRECYCLECURRENTORDER = 41;

  private static final int LAYOUT_ITEMRECYCLEPREVIUOSORDER = 42;

  private static final int LAYOUT_ITEMRECYCLEPRODUCT = 43;

  private static final int LAYOUT_ITEMRECYCLERDAYSLOT = 44;

  private static final int LAYOUT_ITEMRECYCLERDROPDOWN = 45;

  private static final int LAYOUT_ITEMRECYCLERMYREWARD = 46;

  private static final int LAYOUT_ITEMRECYCLERUSERCARD = 47;

  private static final int LAYOUT_ITEMSPINNER = 48;

  private static final int LAYOUT_ITEMSPINNERDROPDOWN = 49;

  private static final int LAYOUT_ITEMUNITSPINNER = 50;

  private static final int LAYOUT_ITEMUNITSPINNERDROPDOWN = 51;

  /**
   * Codes 52 and 53 are the two standalone shared layouts, error and update. They are handled
   * exactly like the screen layouts.
   */
  private static final int LAYOUT_LAYOUTERROR = 52;

  private static final int LAYOUT_LAYOUTUPDATE = 53;

  /**
   * Codes 54 to 66 are the popup and dialog layouts.
   */
  private static final int LAYOUT_POPUPADDADDRESS = 54;

  private static final int LAYOUT_POPUPADDRESSMAP = 55;

  private static final int LAYOUT_POPUPCHOOSEADDRESS = 56;

  private static final int LAYOUT_POPUPDIALOGCHOOSEPAYMENTCARD = 57;

  private static final int LAYOUT_POPUPDIALOGPAYMENTFAILED = 58;

  private static final int LAYOUT_POPUPDIALOGRATEORDER = 59;

  private static final int LAYOUT_POPUPDIALOGSURE = 60;

  private static final int LAYOUT_POPUPDISCOUNTAPPLIED = 61;

  private static final int LAYOUT_POPUPMESSAWITHTIMER = 62;

  private static final int LAYOUT_POPUPPRODUCTDETAILS = 63;

  private static final int LAYOUT_POPUPSUGGETSAREA = 64;

  private static final int LAYOUT_POPUPUPDATEPROFILE = 65;

  private static final int LAYOUT_POPUPUPDATEREFERALCODE = 66;

  /**
   * The highest code, 67, equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP, so the
   * array is sized for every entry from the start.
   */
  private static final int LAYOUT_RADIOBUTTONITEMUNIT = 67;

  /**
   * Keys are R.layout resource ids and values are the internal codes above. It is filled by the
   * static initializer that follows, which Java runs before any method of the class can execute,
   * so both getDataBinder overloads always see the table complete.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // One put per layout, 67 in all. Both locale variants of a layout share one R.layout id, so
    // one entry per layout is enough here and the view tag decides the variant later. For example,
    // R.layout.activity_cart maps to 6. Putting the same resource id twice would silently replace
    // the earlier code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_about_telmevan, LAYOUT_ACTIVITYABOUTFAKAHANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_add_new_ticket, LAYOUT_ACTIVITYADDNEWTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_blog, LAYOUT_ACTIVITYBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_blog_details, LAYOUT_ACTIVITYBLOGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_cart_add_order, LAYOUT_ACTIVITYCARTADDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_cart_checkout, LAYOUT_ACTIVITYCARTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_images_viewer, LAYOUT_ACTIVITYIMAGESVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_my_addresses, LAYOUT_ACTIVITYMYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_my_orders, LAYOUT_ACTIVITYMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_my_rewards, LAYOUT_ACTIVITYMYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_retrieve_password, LAYOUT_ACTIVITYRETRIEVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.activity_ticket_details, LAYOUT_ACTIVITYTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.fragment_ad_page, LAYOUT_FRAGMENTADPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_image_viewer, LAYOUT_ITEMIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_list_cart, LAYOUT_ITEMLISTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_list_gift_item, LAYOUT_ITEMLISTGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_list_my_address, LAYOUT_ITEMLISTMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_list_order_details, LAYOUT_ITEMLISTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_list_support, LAYOUT_ITEMLISTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_list_ticket_details, LAYOUT_ITEMLISTTICKETDETAILS);
    // The progress-loading layout gets an entry like every other layout, even though only a
    // default-folder variant is accepted for it. The difference appears only in its switch case
    // and in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_progress_loading, LAYOUT_ITEMPROGRESSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_recycle_article, LAYOUT_ITEMRECYCLEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_recycle_category, LAYOUT_ITEMRECYCLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_recycle_category_with_products, LAYOUT_ITEMRECYCLECATEGORYWITHPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_recycle_current_order, LAYOUT_ITEMRECYCLECURRENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_recycle_previuos_order, LAYOUT_ITEMRECYCLEPREVIUOSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_recycle_product, LAYOUT_ITEMRECYCLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_recycler_day_slot, LAYOUT_ITEMRECYCLERDAYSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_recycler_dropdown, LAYOUT_ITEMRECYCLERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_recycler_my_reward, LAYOUT_ITEMRECYCLERMYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_recycler_user_card, LAYOUT_ITEMRECYCLERUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_spinner_dropdown, LAYOUT_ITEMSPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_unit_spinner, LAYOUT_ITEMUNITSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.item_unit_spinner_dropdown, LAYOUT_ITEMUNITSPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.layout_update, LAYOUT_LAYOUTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.popup_add_address, LAYOUT_POPUPADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.popup_address_map, LAYOUT_POPUPADDRESSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.popup_choose_address, LAYOUT_POPUPCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.popup_dialog_choose_payment_card, LAYOUT_POPUPDIALOGCHOOSEPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.popup_dialog_payment_failed, LAYOUT_POPUPDIALOGPAYMENTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.popup_dialog_rate_order, LAYOUT_POPUPDIALOGRATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.popup_dialog_sure, LAYOUT_POPUPDIALOGSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.popup_discount_applied, LAYOUT_POPUPDISCOUNTAPPLIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.popup_messa_with_timer, LAYOUT_POPUPMESSAWITHTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.popup_product_details, LAYOUT_POPUPPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.popup_suggets_area, LAYOUT_POPUPSUGGETSAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.popup_update_profile, LAYOUT_POPUPUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.popup_update_referal_code, LAYOUT_POPUPUPDATEREFERALCODE);
    // Last entry. A layout left out of this block makes getDataBinder return null for it even if a
    // switch case exists, because the lookup would yield 0 and the switch would never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmevan.R.layout.radio_button_item_unit, LAYOUT_RADIOBUTTONITEMUNIT);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is translated to an
   * internal code, and a code of 0 returns null. Otherwise the view's tag must equal one of the
   * exact strings accepted for that layout, which selects the default or the ar binding class.
   * That class is constructed from the given component and view and returned. Nothing is cached,
   * so each call creates a fresh binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view,
      final int layoutId) {
    // For an id that was never put into the table, such as a layout owned by a library module, get
    // yields SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive code goes on. The view is not touched before this test, so an unknown layout
    // returns null even when view is null. A known layout with a null view would fail at getTag.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared with String.equals in every case. It can be any
      // Object; a tag that is not a String fails every comparison and ends in the per-layout
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is rejected here with a RuntimeException, before
      // any case runs, because without the tag the variant cannot be told.
      if(tag == null) {
        // This message is the same for all layouts and does not name the layout, unlike the
        // per-layout messages inside the switch.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next
      // one. All 67 codes the table can produce have a case here.
      switch(localizedLayoutId) {
        // Each case tests the two tag strings for its layout: "layout/<name>_0" for the default
        // folder and "layout-ar/<name>_0" for the ar folder. The match must be exact, folder
        // prefix and _0 suffix included, and case-sensitive.
        case  LAYOUT_ACTIVITYABOUTFAKAHANY:
          if ("layout/activity_about_telmevan_0".equals(tag)) {
            // Both variants take the same two arguments, passed through unchanged. The mapper
            // keeps no reference to the binding it returns.
            return new ActivityAboutTelmevanBindingImpl(component, view);
          }
          if ("layout-ar/activity_about_telmevan_0".equals(tag)) {
            // The ar variant is a separate class. Callers see only the ViewDataBinding return
            // type, whichever of the two classes is built.
            return new ActivityAboutTelmevanBindingArImpl(component, view);
          }
          // Reached when the tag is present but names another layout or another folder, for
          // example a tag belonging to a different layout. The message appends the received tag so
          // the mismatch is visible.
          throw new IllegalArgumentException("The tag for activity_about_telmevan is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYADDNEWTICKET:
          if ("layout/activity_add_new_ticket_0".equals(tag)) {
            return new ActivityAddNewTicketBindingImpl(component, view);
          }
          if ("layout-ar/activity_add_new_ticket_0".equals(tag)) {
            return new ActivityAddNewTicketBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_ticket is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBASE:
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          if ("layout-ar/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBLOG:
          if ("layout/activity_blog_0".equals(tag)) {
            return new ActivityBlogBindingImpl(component, view);
          }
          if ("layout-ar/activity_blog_0".equals(tag)) {
            return new ActivityBlogBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blog is invalid. Received: " + tag);
        // Here the layout-ar string is tested first. The two strings can never both match, so the
        // order of the two tests never changes which class is chosen. The same holds for every
        // case below that lists them in either order.
        case  LAYOUT_ACTIVITYBLOGDETAILS:
          if ("layout-ar/activity_blog_details_0".equals(tag)) {
            return new ActivityBlogDetailsBindingArImpl(component, view);
          }
          if ("layout/activity_blog_details_0".equals(tag)) {
            return new ActivityBlogDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blog_details is invalid. Received: " + tag);
        // Worked example: inflating activity_cart from the ar folder gives layoutId
        // R.layout.activity_cart, which the table maps to 6, so this case runs. The tag
        // "layout-ar/activity_cart_0" fails the first test and passes the second, and an
        // ActivityCartBindingArImpl is returned. A tag such as "layout-land/activity_cart_0" would
        // fail both tests and throw.
        case  LAYOUT_ACTIVITYCART:
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          if ("layout-ar/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCARTADDORDER:
          if ("layout/activity_cart_add_order_0".equals(tag)) {
            return new ActivityCartAddOrderBindingImpl(component, view);
          }
          if ("layout-ar/activity_cart_add_order_0".equals(tag)) {
            return new ActivityCartAddOrderBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart_add_order is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCARTCHECKOUT:
          if ("layout/activity_cart_checkout_0".equals(tag)) {
            return new ActivityCartCheckoutBindingImpl(component, view);
          }
          if ("layout-ar/activity_cart_checkout_0".equals(tag)) {
            return new ActivityCartCheckoutBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart_checkout is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYIMAGESVIEWER:
          if ("layout/activity_images_viewer_0".equals(tag)) {
            return new ActivityImagesViewerBindingImpl(component, view);
          }
          if ("layout-ar/activity_images_viewer_0".equals(tag)) {
            return new ActivityImagesViewerBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_images_viewer is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYLOGIN:
          if ("layout-ar/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingArImpl(component, view);
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMAIN:
          if ("layout-ar/activity_main_0".equals(tag)) {
            return new ActivityMainBindingArImpl(component, view);
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMYADDRESSES:
          if ("layout/activity_my_addresses_0".equals(tag)) {
            return new ActivityMyAddressesBindingImpl(component, view);
          }
          if ("layout-ar/activity_my_addresses_0".equals(tag)) {
            return new ActivityMyAddressesBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_addresses is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMYORDERS:
          if ("layout-ar/activity_my_orders_0".equals(tag)) {
            return new ActivityMyOrdersBindingArImpl(component, view);
          }
          if ("layout/activity_my_orders_0".equals(tag)) {
            return new ActivityMyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMYREWARDS:
          if ("layout-ar/activity_my_rewards_0".equals(tag)) {
            return new ActivityMyRewardsBindingArImpl(component, view);
          }
          if ("layout/activity_my_rewards_0".equals(tag)) {
            return new ActivityMyRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_rewards is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYORDERDETAILS:
          if ("layout-ar/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingArImpl(component, view);
          }
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPROFILE:
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          if ("layout-ar/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYREGISTER:
          if ("layout-ar/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingArImpl(component, view);
          }
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYRETRIEVEPASSWORD:
          if ("layout-ar/activity_retrieve_password_0".equals(tag)) {
            return new ActivityRetrievePasswordBindingArImpl(component, view);
          }
          if ("layout/activity_retrieve_password_0".equals(tag)) {
            return new ActivityRetrievePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSEARCHRESULT:
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          if ("layout-ar/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSPLASH:
          if ("layout-ar/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingArImpl(component, view);
          }
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSUPPORT:
          if ("layout-ar/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingArImpl(component, view);
          }
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYTICKETDETAILS:
          if ("layout/activity_ticket_details_0".equals(tag)) {
            return new ActivityTicketDetailsBindingImpl(component, view);
          }
          if ("layout-ar/activity_ticket_details_0".equals(tag)) {
            return new ActivityTicketDetailsBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_details is invalid. Received: " + tag);
        // Code 23. From here the cases cover the tab, fragment and item layouts, each still
        // pairing a default class with an ArImpl class, both constructed from the component and
        // the view.
        case  LAYOUT_CUSTOMTAB:
          if ("layout-ar/custom_tab_0".equals(tag)) {
            return new CustomTabBindingArImpl(component, view);
          }
          if ("layout/custom_tab_0".equals(tag)) {
            return new CustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
        // Fragment cases, codes 24 to 29, follow the same two-tag rule. The order in which the
        // default and ar strings are tested varies between these cases and has no effect on the
        // result.
        case  LAYOUT_FRAGMENTADPAGE:
          if ("layout/fragment_ad_page_0".equals(tag)) {
            return new FragmentAdPageBindingImpl(component, view);
          }
          if ("layout-ar/fragment_ad_page_0".equals(tag)) {
            return new FragmentAdPageBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_page is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTCART:
          if ("layout-ar/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingArImpl(component, view);
          }
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTCATEGORIES:
          if ("layout-ar/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingArImpl(component, view);
          }
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTHOME:
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          if ("layout-ar/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTMORE:
          if ("layout-ar/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingArImpl(component, view);
          }
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTPRODUCTS:
          if ("layout-ar/fragment_products_0".equals(tag)) {
            return new FragmentProductsBindingArImpl(component, view);
          }
          if ("layout/fragment_products_0".equals(tag)) {
            return new FragmentProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
        // Item cases, codes 30 to 51, all follow the two-tag rule except the progress-loading
        // layout at code 37.
        case  LAYOUT_ITEMIMAGEVIEWER:
          if ("layout/item_image_viewer_0".equals(tag)) {
            return new ItemImageViewerBindingImpl(component, view);
          }
          if ("layout-ar/item_image_viewer_0".equals(tag)) {
            return new ItemImageViewerBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_viewer is invalid. Received: " + tag);
        case  LAYOUT_ITEMLISTCART:
          if ("layout-ar/item_list_cart_0".equals(tag)) {
            return new ItemListCartBindingArImpl(component, view);
          }
          if ("layout/item_list_cart_0".equals(tag)) {
            return new ItemListCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_cart is invalid. Received: " + tag);
        case  LAYOUT_ITEMLISTGIFTITEM:
          if ("layout/item_list_gift_item_0".equals(tag)) {
            return new ItemListGiftItemBindingImpl(component, view);
          }
          if ("layout-ar/item_list_gift_item_0".equals(tag)) {
            return new ItemListGiftItemBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_gift_item is invalid. Received: " + tag);
        case  LAYOUT_ITEMLISTMYADDRESS:
          if ("layout-ar/item_list_my_address_0".equals(tag)) {
            return new ItemListMyAddressBindingArImpl(component, view);
          }
          if ("layout/item_list_my_address_0".equals(tag)) {
            return new ItemListMyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_my_address is invalid. Received: " + tag);
        case  LAYOUT_ITEMLISTORDERDETAILS:
          if ("layout-ar/item_list_order_details_0".equals(tag)) {
            return new ItemListOrderDetailsBindingArImpl(component, view);
          }
          if ("layout/item_list_order_details_0".equals(tag)) {
            return new ItemListOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_order_details is invalid. Received: " + tag);
        case  LAYOUT_ITEMLISTSUPPORT:
          if ("layout-ar/item_list_support_0".equals(tag)) {
            return new ItemListSupportBindingArImpl(component, view);
          }
          if ("layout/item_list_support_0".equals(tag)) {
            return new ItemListSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_support is invalid. Received: " + tag);
        case  LAYOUT_ITEMLISTTICKETDETAILS:
          if ("layout-ar/item_list_ticket_details_0".equals(tag)) {
            return new ItemListTicketDetailsBindingArImpl(component, view);
          }
          if ("layout/item_list_ticket_details_0".equals(tag)) {
            return new ItemListTicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_ticket_details is invalid. Received: " + tag);
        // This case accepts only the default-folder tag. Any other tag, a layout-ar one included,
        // reaches the throw, which matches the single entry this layout has in
        // InnerLayoutIdLookup.
        case  LAYOUT_ITEMPROGRESSLOADING:
          if ("layout/item_progress_loading_0".equals(tag)) {
            return new ItemProgressLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress_loading is invalid. Received: " + tag);
        case  LAYOUT_ITEMRECYCLEARTICLE:
          if ("layout-ar/item_recycle_article_0".equals(tag)) {
            return new ItemRecycleArticleBindingArImpl(component, view);
          }
          if ("layout/item_recycle_article_0".equals(tag)) {
            return new ItemRecycleArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_article is invalid. Received: " + tag);
        case  LAYOUT_ITEMRECYCLECATEGORY:
          if ("layout/item_recycle_category_0".equals(tag)) {
            return new ItemRecycleCategoryBindingImpl(component, view);
          }
          if ("layout-ar/item_recycle_category_0".equals(tag)) {
            return new ItemRecycleCategoryBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_category is invalid. Received: " + tag);
        case  LAYOUT_ITEMRECYCLECATEGORYWITHPRODUCTS:
          if ("layout/item_recycle_category_with_products_0".equals(tag)) {
            return new ItemRecycleCategoryWithProductsBindingImpl(component, view);
          }
          if ("layout-ar/item_recycle_category_with_products_0".equals(tag)) {
            return new ItemRecycleCategoryWithProductsBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_category_with_products is invalid. Received: " + tag);
        case  LAYOUT_ITEMRECYCLECURRENTORDER:
          if ("layout-ar/item_recycle_current_order_0".equals(tag)) {
            return new ItemRecycleCurrentOrderBindingArImpl(component, view);
          }
          if ("layout/item_recycle_current_order_0".equals(tag)) {
            return new ItemRecycleCurrentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_current_order is invalid. Received: " + tag);
        case  LAYOUT_ITEMRECYCLEPREVIUOSORDER:
          if ("layout-ar/item_recycle_previuos_order_0".equals(tag)) {
            return new ItemRecyclePreviuosOrderBindingArImpl(component, view);
          }
          if ("layout/item_recycle_previuos_order_0".equals(tag)) {
            return new ItemRecyclePreviuosOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_previuos_order is invalid. Received: " + tag);
        case  LAYOUT_ITEMRECYCLEPRODUCT:
          if ("layout/item_recycle_product_0".equals(tag)) {
            return new ItemRecycleProductBindingImpl(component, view);
          }
          if ("layout-ar/item_recycle_product_0".equals(tag)) {
            return new ItemRecycleProductBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_product is invalid. Received: " + tag);
        case  LAYOUT_ITEMRECYCLERDAYSLOT:
          if ("layout/item_recycler_day_slot_0".equals(tag)) {
            return new ItemRecyclerDaySlotBindingImpl(component, view);
          }
          if ("layout-ar/item_recycler_day_slot_0".equals(tag)) {
            return new ItemRecyclerDaySlotBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_day_slot is invalid. Received: " + tag);
        case  LAYOUT_ITEMRECYCLERDROPDOWN:
          if ("layout-ar/item_recycler_dropdown_0".equals(tag)) {
            return new ItemRecyclerDropdownBindingArImpl(component, view);
          }
          if ("layout/item_recycler_dropdown_0".equals(tag)) {
            return new ItemRecyclerDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_dropdown is invalid. Received: " + tag);
        case  LAYOUT_ITEMRECYCLERMYREWARD:
          if ("layout/item_recycler_my_reward_0".equals(tag)) {
            return new ItemRecyclerMyRewardBindingImpl(component, view);
          }
          if ("layout-ar/item_recycler_my_reward_0".equals(tag)) {
            return new ItemRecyclerMyRewardBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_my_reward is invalid. Received: " + tag);
        case  LAYOUT_ITEMRECYCLERUSERCARD:
          if ("layout/item_recycler_user_card_0".equals(tag)) {
            return new ItemRecyclerUserCardBindingImpl(component, view);
          }
          if ("layout-ar/item_recycler_user_card_0".equals(tag)) {
            return new ItemRecyclerUserCardBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_user_card is invalid. Received: " + tag);
        case  LAYOUT_ITEMSPINNER:
          if ("layout-ar/item_spinner_0".equals(tag)) {
            return new ItemSpinnerBindingArImpl(component, view);
          }
          if ("layout/item_spinner_0".equals(tag)) {
            return new ItemSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
        case  LAYOUT_ITEMSPINNERDROPDOWN:
          if ("layout/item_spinner_dropdown_0".equals(tag)) {
            return new ItemSpinnerDropdownBindingImpl(component, view);
          }
          if ("layout-ar/item_spinner_dropdown_0".equals(tag)) {
            return new ItemSpinnerDropdownBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_dropdown is invalid. Received: " + tag);
        case  LAYOUT_ITEMUNITSPINNER:
          if ("layout-ar/item_unit_spinner_0".equals(tag)) {
            return new ItemUnitSpinnerBindingArImpl(component, view);
          }
          if ("layout/item_unit_spinner_0".equals(tag)) {
            return new ItemUnitSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unit_spinner is invalid. Received: " + tag);
        case  LAYOUT_ITEMUNITSPINNERDROPDOWN:
          if ("layout-ar/item_unit_spinner_dropdown_0".equals(tag)) {
            return new ItemUnitSpinnerDropdownBindingArImpl(component, view);
          }
          if ("layout/item_unit_spinner_dropdown_0".equals(tag)) {
            return new ItemUnitSpinnerDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unit_spinner_dropdown is invalid. Received: " + tag);
        // Codes 52 and 53 are checked exactly like the screen layouts, with one class per folder.
        case  LAYOUT_LAYOUTERROR:
          if ("layout/layout_error_0".equals(tag)) {
            return new LayoutErrorBindingImpl(component, view);
          }
          if ("layout-ar/layout_error_0".equals(tag)) {
            return new LayoutErrorBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        case  LAYOUT_LAYOUTUPDATE:
          if ("layout-ar/layout_update_0".equals(tag)) {
            return new LayoutUpdateBindingArImpl(component, view);
          }
          if ("layout/layout_update_0".equals(tag)) {
            return new LayoutUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update is invalid. Received: " + tag);
        // Popup cases, codes 54 to 66, the last group before the radio-button item at 67.
        case  LAYOUT_POPUPADDADDRESS:
          if ("layout-ar/popup_add_address_0".equals(tag)) {
            return new PopupAddAddressBindingArImpl(component, view);
          }
          if ("layout/popup_add_address_0".equals(tag)) {
            return new PopupAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_add_address is invalid. Received: " + tag);
        case  LAYOUT_POPUPADDRESSMAP:
          if ("layout-ar/popup_address_map_0".equals(tag)) {
            return new PopupAddressMapBindingArImpl(component, view);
          }
          if ("layout/popup_address_map_0".equals(tag)) {
            return new PopupAddressMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_address_map is invalid. Received: " + tag);
        case  LAYOUT_POPUPCHOOSEADDRESS:
          if ("layout-ar/popup_choose_address_0".equals(tag)) {
            return new PopupChooseAddressBindingArImpl(component, view);
          }
          if ("layout/popup_choose_address_0".equals(tag)) {
            return new PopupChooseAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_choose_address is invalid. Received: " + tag);
        case  LAYOUT_POPUPDIALOGCHOOSEPAYMENTCARD:
          if ("layout-ar/popup_dialog_choose_payment_card_0".equals(tag)) {
            return new PopupDialogChoosePaymentCardBindingArImpl(component, view);
          }
          if ("layout/popup_dialog_choose_payment_card_0".equals(tag)) {
            return new PopupDialogChoosePaymentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_dialog_choose_payment_card is invalid. Received: " + tag);
        case  LAYOUT_POPUPDIALOGPAYMENTFAILED:
          if ("layout-ar/popup_dialog_payment_failed_0".equals(tag)) {
            return new PopupDialogPaymentFailedBindingArImpl(component, view);
          }
          if ("layout/popup_dialog_payment_failed_0".equals(tag)) {
            return new PopupDialogPaymentFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_dialog_payment_failed is invalid. Received: " + tag);
        case  LAYOUT_POPUPDIALOGRATEORDER:
          if ("layout/popup_dialog_rate_order_0".equals(tag)) {
            return new PopupDialogRateOrderBindingImpl(component, view);
          }
          if ("layout-ar/popup_dialog_rate_order_0".equals(tag)) {
            return new PopupDialogRateOrderBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_dialog_rate_order is invalid. Received: " + tag);
        case  LAYOUT_POPUPDIALOGSURE:
          if ("layout-ar/popup_dialog_sure_0".equals(tag)) {
            return new PopupDialogSureBindingArImpl(component, view);
          }
          if ("layout/popup_dialog_sure_0".equals(tag)) {
            return new PopupDialogSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_dialog_sure is invalid. Received: " + tag);
        case  LAYOUT_POPUPDISCOUNTAPPLIED:
          if ("layout-ar/popup_discount_applied_0".equals(tag)) {
            return new PopupDiscountAppliedBindingArImpl(component, view);
          }
          if ("layout/popup_discount_applied_0".equals(tag)) {
            return new PopupDiscountAppliedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_discount_applied is invalid. Received: " + tag);
        case  LAYOUT_POPUPMESSAWITHTIMER:
          if ("layout-ar/popup_messa_with_timer_0".equals(tag)) {
            return new PopupMessaWithTimerBindingArImpl(component, view);
          }
          if ("layout/popup_messa_with_timer_0".equals(tag)) {
            return new PopupMessaWithTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_messa_with_timer is invalid. Received: " + tag);
        case  LAYOUT_POPUPPRODUCTDETAILS:
          if ("layout/popup_product_details_0".equals(tag)) {
            return new PopupProductDetailsBindingImpl(component, view);
          }
          if ("layout-ar/popup_product_details_0".equals(tag)) {
            return new PopupProductDetailsBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_product_details is invalid. Received: " + tag);
        case  LAYOUT_POPUPSUGGETSAREA:
          if ("layout-ar/popup_suggets_area_0".equals(tag)) {
            return new PopupSuggetsAreaBindingArImpl(component, view);
          }
          if ("layout/popup_suggets_area_0".equals(tag)) {
            return new PopupSuggetsAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_suggets_area is invalid. Received: " + tag);
        case  LAYOUT_POPUPUPDATEPROFILE:
          if ("layout/popup_update_profile_0".equals(tag)) {
            return new PopupUpdateProfileBindingImpl(component, view);
          }
          if ("layout-ar/popup_update_profile_0".equals(tag)) {
            return new PopupUpdateProfileBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_update_profile is invalid. Received: " + tag);
        case  LAYOUT_POPUPUPDATEREFERALCODE:
          if ("layout-ar/popup_update_referal_code_0".equals(tag)) {
            return new PopupUpdateReferalCodeBindingArImpl(component, view);
          }
          if ("layout/popup_update_referal_code_0".equals(tag)) {
            return new PopupUpdateReferalCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_update_referal_code is invalid. Received: " + tag);
        // Code 67, the last case.
        case  LAYOUT_RADIOBUTTONITEMUNIT:
          if ("layout/radio_button_item_unit_0".equals(tag)) {
            return new RadioButtonItemUnitBindingImpl(component, view);
          }
          if ("layout-ar/radio_button_item_unit_0".equals(tag)) {
            return new RadioButtonItemUnitBindingArImpl(component, view);
          }
          // Adding a layout means adding another constant, a put in the static block, a case like
          // this one and its tag entries in InnerLayoutIdLookup. If any of these is missing, one
          // of the lookups treats the layout as unknown.
          throw new IllegalArgumentException("The tag for radio_button_item_unit is invalid. Received: " + tag);
      }
    }
    // Reached only when the code is 0, meaning the resource id is not in the table. The caller
    // receives null instead of an exception.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views instead of one. It follows the
   * same rules as the single-view overload: null for a missing input or an unknown layout, and an
   * exception for a mapped layout without a tag. It reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views,
      final int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 again means the layout is not in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are not checked. A null element at
      // index 0 would throw NullPointerException here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a mapped layout without a tag is an error rather than a
      // null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id. Both folder variants of a layout
   * map to the same id: "layout/activity_cart_0" and "layout-ar/activity_cart_0" both give
   * R.layout.activity_cart. Unknown strings and null give 0, so 0 is the not-found value callers
   * must test for.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so the map is not built by such
    // a call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, which builds the
    // 133-entry map once. Later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present. The null test keeps an unknown tag from
    // causing a NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id to its name through InnerBrLookup. Only id 0 is known, and it
   * gives "_all". SparseArray.get returns null for any other id, and that null is passed back
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call creates new mapper instances rather than reusing earlier ones. This first one is
    // the mapper of the androidx base-adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the other imported library package. Layouts of that package are resolved by
    // it, not by the tables in this class.
    result.add(new com.zaldeRex.gallerylib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the binding-variable name table in a nested class means that, under Java's
   * class-initialization rules, the SparseArray is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, named "_all", is the only entry. No other binding-variable id is registered here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource map. Java initializes it on first access from getLayoutId, so a
   * mapper that never calls that method never builds the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map holds 133 entries: two tags for each of 66 layouts plus one tag for the
     * progress-loading layout. With the default load factor, a requested capacity of 133 gives 256
     * buckets and a resize threshold of 192, so all puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(133);

    static {
      // Every tag string here must match, character for character, the string its switch case in
      // getDataBinder tests. Otherwise getLayoutId and getDataBinder would disagree about which
      // tags are valid. Key order has no effect on a HashMap.
      sKeys.put("layout/activity_about_telmevan_0", com.telmevan.R.layout.activity_about_telmevan);
      sKeys.put("layout-ar/activity_about_telmevan_0", com.telmevan.R.layout.activity_about_telmevan);
      sKeys.put("layout/activity_add_new_ticket_0", com.telmevan.R.layout.activity_add_new_ticket);
      sKeys.put("layout-ar/activity_add_new_ticket_0", com.telmevan.R.layout.activity_add_new_ticket);
      sKeys.put("layout/activity_base_0", com.telmevan.R.layout.activity_base);
      sKeys.put("layout-ar/activity_base_0", com.telmevan.R.layout.activity_base);
      sKeys.put("layout/activity_blog_0", com.telmevan.R.layout.activity_blog);
      sKeys.put("layout-ar/activity_blog_0", com.telmevan.R.layout.activity_blog);
      sKeys.put("layout-ar/activity_blog_details_0", com.telmevan.R.layout.activity_blog_details);
      sKeys.put("layout/activity_blog_details_0", com.telmevan.R.layout.activity_blog_details);
      sKeys.put("layout/activity_cart_0", com.telmevan.R.layout.activity_cart);
      sKeys.put("layout-ar/activity_cart_0", com.telmevan.R.layout.activity_cart);
      sKeys.put("layout/activity_cart_add_order_0", com.telmevan.R.layout.activity_cart_add_order);
      sKeys.put("layout-ar/activity_cart_add_order_0", com.telmevan.R.layout.activity_cart_add_order);
      sKeys.put("layout/activity_cart_checkout_0", com.telmevan.R.layout.activity_cart_checkout);
      sKeys.put("layout-ar/activity_cart_checkout_0", com.telmevan.R.layout.activity_cart_checkout);
      sKeys.put("layout/activity_images_viewer_0", com.telmevan.R.layout.activity_images_viewer);
      sKeys.put("layout-ar/activity_images_viewer_0", com.telmevan.R.layout.activity_images_viewer);
      sKeys.put("layout-ar/activity_login_0", com.telmevan.R.layout.activity_login);
      sKeys.put("layout/activity_login_0", com.telmevan.R.layout.activity_login);
      sKeys.put("layout-ar/activity_main_0", com.telmevan.R.layout.activity_main);
      sKeys.put("layout/activity_main_0", com.telmevan.R.layout.activity_main);
      sKeys.put("layout/activity_my_addresses_0", com.telmevan.R.layout.activity_my_addresses);
      sKeys.put("layout-ar/activity_my_addresses_0", com.telmevan.R.layout.activity_my_addresses);
      sKeys.put("layout-ar/activity_my_orders_0", com.telmevan.R.layout.activity_my_orders);
      sKeys.put("layout/activity_my_orders_0", com.telmevan.R.layout.activity_my_orders);
      sKeys.put("layout-ar/activity_my_rewards_0", com.telmevan.R.layout.activity_my_rewards);
      sKeys.put("layout/activity_my_rewards_0", com.telmevan.R.layout.activity_my_rewards);
      sKeys.put("layout-ar/activity_order_details_0", com.telmevan.R.layout.activity_order_details);
      sKeys.put("layout/activity_order_details_0", com.telmevan.R.layout.activity_order_details);
      sKeys.put("layout/activity_profile_0", com.telmevan.R.layout.activity_profile);
      sKeys.put("layout-ar/activity_profile_0", com.telmevan.R.layout.activity_profile);
      sKeys.put("layout-ar/activity_register_0", com.telmevan.R.layout.activity_register);
      sKeys.put("layout/activity_register_0", com.telmevan.R.layout.activity_register);
      sKeys.put("layout-ar/activity_retrieve_password_0", com.telmevan.R.layout.activity_retrieve_password);
      sKeys.put("layout/activity_retrieve_password_0", com.telmevan.R.layout.activity_retrieve_password);
      sKeys.put("layout/activity_search_result_0", com.telmevan.R.layout.activity_search_result);
      sKeys.put("layout-ar/activity_search_result_0", com.telmevan.R.layout.activity_search_result);
      sKeys.put("layout-ar/activity_splash_0", com.telmevan.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_0", com.telmevan.R.layout.activity_splash);
      sKeys.put("layout-ar/activity_support_0", com.telmevan.R.layout.activity_support);
      sKeys.put("layout/activity_support_0", com.telmevan.R.layout.activity_support);
      sKeys.put("layout/activity_ticket_details_0", com.telmevan.R.layout.activity_ticket_details);
      sKeys.put("layout-ar/activity_ticket_details_0", com.telmevan.R.layout.activity_ticket_details);
      sKeys.put("layout-ar/custom_tab_0", com.telmevan.R.layout.custom_tab);
      sKeys.put("layout/custom_tab_0", com.telmevan.R.layout.custom_tab);
      sKeys.put("layout/fragment_ad_page_0", com.telmevan.R.layout.fragment_ad_page);
      sKeys.put("layout-ar/fragment_ad_page_0", com.telmevan.R.layout.fragment_ad_page);
      sKeys.put("layout-ar/fragment_cart_0", com.telmevan.R.layout.fragment_cart);
      sKeys.put("layout/fragment_cart_0", com.telmevan.R.layout.fragment_cart);
      sKeys.put("layout-ar/fragment_categories_0", com.telmevan.R.layout.fragment_categories);
      sKeys.put("layout/fragment_categories_0", com.telmevan.R.layout.fragment_categories);
      sKeys.put("layout/fragment_home_0", com.telmevan.R.layout.fragment_home);
      sKeys.put("layout-ar/fragment_home_0", com.telmevan.R.layout.fragment_home);
      sKeys.put("layout-ar/fragment_more_0", com.telmevan.R.layout.fragment_more);
      sKeys.put("layout/fragment_more_0", com.telmevan.R.layout.fragment_more);
      sKeys.put("layout-ar/fragment_products_0", com.telmevan.R.layout.fragment_products);
      sKeys.put("layout/fragment_products_0", com.telmevan.R.layout.fragment_products);
      sKeys.put("layout/item_image_viewer_0", com.telmevan.R.layout.item_image_viewer);
      sKeys.put("layout-ar/item_image_viewer_0", com.telmevan.R.layout.item_image_viewer);
      sKeys.put("layout-ar/item_list_cart_0", com.telmevan.R.layout.item_list_cart);
      sKeys.put("layout/item_list_cart_0", com.telmevan.R.layout.item_list_cart);
      sKeys.put("layout/item_list_gift_item_0", com.telmevan.R.layout.item_list_gift_item);
      sKeys.put("layout-ar/item_list_gift_item_0", com.telmevan.R.layout.item_list_gift_item);
      sKeys.put("layout-ar/item_list_my_address_0", com.telmevan.R.layout.item_list_my_address);
      sKeys.put("layout/item_list_my_address_0", com.telmevan.R.layout.item_list_my_address);
      sKeys.put("layout-ar/item_list_order_details_0", com.telmevan.R.layout.item_list_order_details);
      sKeys.put("layout/item_list_order_details_0", com.telmevan.R.layout.item_list_order_details);
      sKeys.put("layout-ar/item_list_support_0", com.telmevan.R.layout.item_list_support);
      sKeys.put("layout/item_list_support_0", com.telmevan.R.layout.item_list_support);
      sKeys.put("layout-ar/item_list_ticket_details_0", com.telmevan.R.layout.item_list_ticket_details);
      sKeys.put("layout/item_list_ticket_details_0", com.telmevan.R.layout.item_list_ticket_details);
      // The single entry for the progress-loading layout. There is no layout-ar key for it,
      // matching its switch case.
      sKeys.put("layout/item_progress_loading_0", com.telmevan.R.layout.item_progress_loading);
      sKeys.put("layout-ar/item_recycle_article_0", com.telmevan.R.layout.item_recycle_article);
      sKeys.put("layout/item_recycle_article_0", com.telmevan.R.layout.item_recycle_article);
      sKeys.put("layout/item_recycle_category_0", com.telmevan.R.layout.item_recycle_category);
      sKeys.put("layout-ar/item_recycle_category_0", com.telmevan.R.layout.item_recycle_category);
      sKeys.put("layout/item_recycle_category_with_products_0", com.telmevan.R.layout.item_recycle_category_with_products);
      sKeys.put("layout-ar/item_recycle_category_with_products_0", com.telmevan.R.layout.item_recycle_category_with_products);
      sKeys.put("layout-ar/item_recycle_current_order_0", com.telmevan.R.layout.item_recycle_current_order);
      sKeys.put("layout/item_recycle_current_order_0", com.telmevan.R.layout.item_recycle_current_order);
      sKeys.put("layout-ar/item_recycle_previuos_order_0", com.telmevan.R.layout.item_recycle_previuos_order);
      sKeys.put("layout/item_recycle_previuos_order_0", com.telmevan.R.layout.item_recycle_previuos_order);
      sKeys.put("layout/item_recycle_product_0", com.telmevan.R.layout.item_recycle_product);
      sKeys.put("layout-ar/item_recycle_product_0", com.telmevan.R.layout.item_recycle_product);
      sKeys.put("layout/item_recycler_day_slot_0", com.telmevan.R.layout.item_recycler_day_slot);
      sKeys.put("layout-ar/item_recycler_day_slot_0", com.telmevan.R.layout.item_recycler_day_slot);
      sKeys.put("layout-ar/item_recycler_dropdown_0", com.telmevan.R.layout.item_recycler_dropdown);
      sKeys.put("layout/item_recycler_dropdown_0", com.telmevan.R.layout.item_recycler_dropdown);
      sKeys.put("layout/item_recycler_my_reward_0", com.telmevan.R.layout.item_recycler_my_reward);
      sKeys.put("layout-ar/item_recycler_my_reward_0", com.telmevan.R.layout.item_recycler_my_reward);
      sKeys.put("layout/item_recycler_user_card_0", com.telmevan.R.layout.item_recycler_user_card);
      sKeys.put("layout-ar/item_recycler_user_card_0", com.telmevan.R.layout.item_recycler_user_card);
      sKeys.put("layout-ar/item_spinner_0", com.telmevan.R.layout.item_spinner);
      sKeys.put("layout/item_spinner_0", com.telmevan.R.layout.item_spinner);
      sKeys.put("layout/item_spinner_dropdown_0", com.telmevan.R.layout.item_spinner_dropdown);
      sKeys.put("layout-ar/item_spinner_dropdown_0", com.telmevan.R.layout.item_spinner_dropdown);
      sKeys.put("layout-ar/item_unit_spinner_0", com.telmevan.R.layout.item_unit_spinner);
      sKeys.put("layout/item_unit_spinner_0", com.telmevan.R.layout.item_unit_spinner);
      sKeys.put("layout-ar/item_unit_spinner_dropdown_0", com.telmevan.R.layout.item_unit_spinner_dropdown);
      sKeys.put("layout/item_unit_spinner_dropdown_0", com.telmevan.R.layout.item_unit_spinner_dropdown);
      sKeys.put("layout/layout_error_0", com.telmevan.R.layout.layout_error);
      sKeys.put("layout-ar/layout_error_0", com.telmevan.R.layout.layout_error);
      sKeys.put("layout-ar/layout_update_0", com.telmevan.R.layout.layout_update);
      sKeys.put("layout/layout_update_0", com.telmevan.R.layout.layout_update);
      sKeys.put("layout-ar/popup_add_address_0", com.telmevan.R.layout.popup_add_address);
      sKeys.put("layout/popup_add_address_0", com.telmevan.R.layout.popup_add_address);
      sKeys.put("layout-ar/popup_address_map_0", com.telmevan.R.layout.popup_address_map);
      sKeys.put("layout/popup_address_map_0", com.telmevan.R.layout.popup_address_map);
      sKeys.put("layout-ar/popup_choose_address_0", com.telmevan.R.layout.popup_choose_address);
      sKeys.put("layout/popup_choose_address_0", com.telmevan.R.layout.popup_choose_address);
      sKeys.put("layout-ar/popup_dialog_choose_payment_card_0", com.telmevan.R.layout.popup_dialog_choose_payment_card);
      sKeys.put("layout/popup_dialog_choose_payment_card_0", com.telmevan.R.layout.popup_dialog_choose_payment_card);
      sKeys.put("layout-ar/popup_dialog_payment_failed_0", com.telmevan.R.layout.popup_dialog_payment_failed);
      sKeys.put("layout/popup_dialog_payment_failed_0", com.telmevan.R.layout.popup_dialog_payment_failed);
      sKeys.put("layout/popup_dialog_rate_order_0", com.telmevan.R.layout.popup_dialog_rate_order);
      sKeys.put("layout-ar/popup_dialog_rate_order_0", com.telmevan.R.layout.popup_dialog_rate_order);
      sKeys.put("layout-ar/popup_dialog_sure_0", com.telmevan.R.layout.popup_dialog_sure);
      sKeys.put("layout/popup_dialog_sure_0", com.telmevan.R.layout.popup_dialog_sure);
      sKeys.put("layout-ar/popup_discount_applied_0", com.telmevan.R.layout.popup_discount_applied);
      sKeys.put("layout/popup_discount_applied_0", com.telmevan.R.layout.popup_discount_applied);
      sKeys.put("layout-ar/popup_messa_with_timer_0", com.telmevan.R.layout.popup_messa_with_timer);
      sKeys.put("layout/popup_messa_with_timer_0", com.telmevan.R.layout.popup_messa_with_timer);
      sKeys.put("layout/popup_product_details_0", com.telmevan.R.layout.popup_product_details);
      sKeys.put("layout-ar/popup_product_details_0", com.telmevan.R.layout.popup_product_details);
      sKeys.put("layout-ar/popup_suggets_area_0", com.telmevan.R.layout.popup_suggets_area);
      sKeys.put("layout/popup_suggets_area_0", com.telmevan.R.layout.popup_suggets_area);
      sKeys.put("layout/popup_update_profile_0", com.telmevan.R.layout.popup_update_profile);
      sKeys.put("layout-ar/popup_update_profile_0", com.telmevan.R.layout.popup_update_profile);
      sKeys.put("layout-ar/popup_update_referal_code_0", com.telmevan.R.layout.popup_update_referal_code);
      sKeys.put("layout/popup_update_referal_code_0", com.telmevan.R.layout.popup_update_referal_code);
      sKeys.put("layout/radio_button_item_unit_0", com.telmevan.R.layout.radio_button_item_unit);
      // Last pair. A repeated key anywhere in this block would silently replace the earlier value.
      // Each key here combines its own folder prefix and layout name, so none repeat.
      sKeys.put("layout-ar/radio_button_item_unit_0", com.telmevan.R.layout.radio_button_item_unit);
    }
  }
}
