/*
 * Covers the shop-level work reached from the ecommerce host screen: the shop info form, the shop
 * spinner with its "add shop" and "view shops" rows, Facebook page connect and disconnect, chatbot
 * registration, and the website name on Home. Each test starts from openHostScreen and checks both
 * the screen and the server-side objects server and shop. Started activities are only recorded, so
 * each next screen is built from the recorded intent. Where a screen returns a result, it is fed
 * back with receiveResult. The helpers at the end reach Home, the shop form and the spinner rows.
 */
package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.ListPopupWindow;

import com.bit.tharapa.service.CloudMessagingService;
import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.activity.PageInfoActivity;
import com.bit.tharapa.ui.activity.PageSelectActivity;
import com.bit.tharapa.ui.activity.ViewAllShopsActivity;
import com.bit.tharapa.ui.activity.WebViewActivity;
import com.bit.tharapa.ui.fragment.HomeFragment;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.api.service.ApiManager;
import app.databinding.ActivityViewAllShopsBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.MainActivityBinding;
import app.databinding.PageInfoBinding;
import app.databinding.PageSelectBinding;
import app.model.response.CategoryResponse;
import stubs.api.ApiServer;
import stubs.api.CloudMessagingStandIn;
import stubs.api.FacebookStandIn;
import stubs.api.SignInApi;

/** The shop profile, switching and adding shops, the Facebook page, the chatbot and the website (Home). */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest extends StandInSession {

    /**
     * The form opens filled with the saved shop and stays unsaveable until an address is typed.
     * After saving, it hands the shop id back to the host, which reopens that shop. A second form
     * then shows every edited field.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked logo shows through ImageView.setImageURI
    public void editingTheShopInfoSavesItReturnsToTheShopAndShowsItWhenOpenedAgain() throws Exception {
        EcommerceActivity host = openHostScreen();
        PageInfoActivity form = openShopInfo(host);
        PageInfoBinding binding = (PageInfoBinding) form.binding;
        // The saved shop's info is in the form.
        assertEquals("Aye Shop", String.valueOf(binding.businessInfo.getEdName().getText()));
        assertEquals(PHONE, String.valueOf(binding.edPhone.getText()));
        assertEquals("Clothing & fashion", String.valueOf(binding.edType.getText()));
        assertFalse(binding.btnSave.isEnabled()); // an existing shop needs an address

        binding.businessInfo.getEdName().setText("Aye Fashion");
        // Index 2 of the type list is the value that later reads back as Electronics.
        SignInJobsTest.pick(binding.edType, 2);
        binding.edAddress.setText("12 Bogyoke Road, Yangon");
        binding.edAbout.setText("Dresses and longyi");
        binding.cbDelivery.setChecked(true);
        // A logo picked from the gallery (as the image picker hands it back) is uploaded.
        binding.ivUploadImage.performClick();
        // Tapping the logo starts the picker for a result, and its intent is needed below to
        // deliver that result.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        // A real 8×8 PNG is written to the cache so the form has a readable image. The result
        // carries it both as a file URI and under the picker's file-path extra.
        File logo = new File(form.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(logo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .setData(Uri.fromFile(logo)).putExtra(ImagePicker.EXTRA_FILE_PATH, logo.getAbsolutePath()));
        // 1500 ms lets the logo upload finish, after which save becomes enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(binding.btnSave.isEnabled());
        binding.btnSave.performClick();
        // The form finishing is the sign that the save completed.
        awaitOnMain(() -> form.isFinishing() ? Boolean.TRUE : null);

        // The form hands the shop's id back to the shop screen, which reopens that shop.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(shop.id, shadowOf(form).getResultIntent().getIntExtra(PageInfoActivity.EXTRA_PAGE_ID, 0));
        // form.getIntent() is the intent the host started, so the host handles this as the form's
        // answer to its own request.
        shadowOf(host).receiveResult(form.getIntent(), Activity.RESULT_OK, shadowOf(form).getResultIntent());
        // The host answers by starting itself again for the same shop. That intent is recorded,
        // and the test builds the new screen from it.
        Intent reopened = awaitOnMain(() -> shadowOf(host).getNextStartedActivity());
        assertEquals(shop.id, reopened.getLongExtra("EXTRA_FB_PAGE_ID", 0));
        EcommerceActivity again = Robolectric.buildActivity(EcommerceActivity.class, reopened).setup().get();
        assertEquals("Aye Fashion", currentPage(again).getName());

        // Opening the form again reads each field back from the server.
        PageInfoBinding saved = (PageInfoBinding) openShopInfo(again).binding;
        assertEquals("Aye Fashion", String.valueOf(saved.businessInfo.getEdName().getText()));
        assertEquals("Electronics", String.valueOf(saved.edType.getText()));
        assertEquals("12 Bogyoke Road, Yangon", String.valueOf(saved.edAddress.getText()));
        assertEquals("Dresses and longyi", String.valueOf(saved.edAbout.getText()));
        assertTrue(saved.cbDelivery.isChecked());
        // The uploaded logo's stored name is the picked file's name after a prefix and a dash.
        assertTrue(shop.photo.endsWith("-logo.png"));
    }

    @Test
    public void pickingAnotherShopOpensIt() throws Exception {
        // A second shop under the same phone, so the spinner lists two shops.
        ApiServer.Page second = server.addPage(PHONE, 556L, "Aye Cafe", "ecommerce");
        second.pageCategoryId = 2;
        EcommerceActivity host = openHostScreen();
        AppCompatSpinner spinner = ((MainActivityBinding) host.binding).pageSelectionView.pageSpinner;
        assertEquals(4, spinner.getAdapter().getCount()); // two shops, "add shop", "view shops"

        // Selecting the second shop starts the host for it and finishes the current screen.
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(556L, opened.getLongExtra("EXTRA_PAGE_ID", 0));
        assertTrue(host.isFinishing());
        EcommerceActivity cafe = Robolectric.buildActivity(EcommerceActivity.class, opened).setup().get();
        assertEquals("Aye Cafe", currentPage(cafe).getName());

        // "View shops" lists the shops, ten a page (the second asked for as the first nears its
        // end); the one tapped there opens.
        for (long fbPageId = 557; fbPageId < 566; fbPageId++) {
            server.addPage(PHONE, fbPageId, "Shop " + fbPageId, "ecommerce");
        }
        // With two shops the rows are shop, shop, "add shop", "view shops", so position 3 opens
        // the list of all shops.
        tapSpinnerRow(cafe, 3);
        ShadowActivity.IntentForResult viewShops = shadowOf(cafe).getNextStartedActivityForResult();
        assertEquals(300, viewShops.requestCode);
        ViewAllShopsActivity all = Robolectric.buildActivity(ViewAllShopsActivity.class, viewShops.intent).setup().get();
        RecyclerView rows = ((ActivityViewAllShopsBinding) all.binding).recyclerView;
        // Eleven is more than one page of ten, so reaching 11 shows the second page was fetched.
        // The progress bar is gone afterwards.
        assertNotNull(awaitOnMain(() -> all.shopsAdapter.getDataCount() == 11 ? Boolean.TRUE : null));
        assertEquals(View.GONE, ((ActivityViewAllShopsBinding) all.binding).progressBar.getVisibility());
        // Position 0 is the first shop. Tapping it sets the list's result, and handing that to the
        // host starts the host for that shop.
        awaitOnMain(() -> rows.findViewHolderForAdapterPosition(0)).itemView.performClick(); // Aye Shop
        shadowOf(cafe).receiveResult(viewShops.intent, Activity.RESULT_OK, shadowOf(all).getResultIntent());
        Intent picked = awaitOnMain(() -> shadowOf(cafe).getNextStartedActivity());
        assertEquals(FB_PAGE_ID, picked.getLongExtra("EXTRA_PAGE_ID", 0));
    }

    @Test
    public void addingAShopSavesItAndOpensIt() throws Exception {
        EcommerceActivity host = openHostScreen();
        // With one shop, position 1 is "add shop".
        tapSpinnerRow(host, 1); // "add shop", after the one shop
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        // The form is told -1 as the page id, which marks a new shop.
        assertEquals(-1, request.intent.getIntExtra(PageInfoActivity.EXTRA_PAGE_ID, 0));

        PageInfoActivity form = Robolectric.buildActivity(PageInfoActivity.class, request.intent).setup().get();
        idleFor(Duration.ofMillis(500));
        PageInfoBinding binding = (PageInfoBinding) form.binding;
        assertFalse(binding.btnSave.isEnabled()); // nothing typed yet
        binding.businessInfo.getEdName().setText("Aye Books");
        // Index 0 picks the first business type from the businessInfo view's own type field.
        SignInJobsTest.pick(binding.businessInfo.getEdBusinessType(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(binding.btnSave.isEnabled()); // a new shop needs only name, type and phone
        binding.btnSave.performClick();
        awaitOnMain(() -> form.isFinishing() ? Boolean.TRUE : null);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // A new shop returns RESULT_OK with no intent, unlike an edit, which returns the shop id.
        assertNull(shadowOf(form).getResultIntent());

        // The host, given a null result, reopens with EXTRA_CREATED_NOW set. The new shop becomes
        // current, and the spinner grows to two shops plus its two fixed rows.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, null);
        Intent opened = awaitOnMain(() -> shadowOf(host).getNextStartedActivity());
        assertTrue(opened.getBooleanExtra("EXTRA_CREATED_NOW", false));
        EcommerceActivity books = Robolectric.buildActivity(EcommerceActivity.class, opened).setup().get();
        assertEquals("Aye Books", currentPage(books).getName());
        assertEquals(4, ((MainActivityBinding) books.binding).pageSelectionView.pageSpinner.getAdapter().getCount());
    }

    @Test
    public void connectingAFacebookPageSignsInWithFacebookAndLinksTheChosenPage() throws Exception {
        // One Facebook user owning one page, so the page list below has exactly one entry.
        FacebookStandIn facebook = SignInApi.of(server).facebook;
        FacebookStandIn.User owner = facebook.addUser("Aye Aye");
        FacebookStandIn.FbPage fbPage = facebook.addPage(owner, "Aye Shop Official", "Clothing Store");
        EcommerceActivity host = openHostScreen();
        HomeFragment home = openHome(host);
        assertEquals(View.VISIBLE, home.binding.loginButton.getVisibility());

        home.binding.loginButton.performClick();
        // Completes the Facebook sign-in the login button started, as this user. The host then
        // starts the page list for a result.
        facebook.signIn(host, owner);
        ShadowActivity.IntentForResult select = awaitOnMain(() -> shadowOf(host).getNextStartedActivityForResult());
        assertEquals(PageSelectActivity.class.getName(), select.intent.getComponent().getClassName());

        PageSelectActivity pages = Robolectric.buildActivity(PageSelectActivity.class, select.intent).setup().get();
        assertEquals(1, pages.pages.size());
        assertEquals("Aye Shop Official", pages.pages.get(0).getName());
        ((PageSelectBinding) pages.binding).fab.performClick();
        awaitOnMain(() -> pages.isFinishing() ? Boolean.TRUE : null);
        assertEquals(Activity.RESULT_OK, shadowOf(pages).getResultCode());
        assertTrue(shop.isFacebookConnected);
        assertEquals(Long.parseLong(fbPage.id), shop.fbPageId);

        // Given the page list's result, the host reopens keyed by the Facebook page id. The
        // assertion message prints the intent and its extras if the id differs.
        shadowOf(host).receiveResult(select.intent, Activity.RESULT_OK, null);
        Intent reopened = awaitOnMain(() -> shadowOf(host).getNextStartedActivity());
        assertEquals(reopened + " " + reopened.getExtras(), Long.parseLong(fbPage.id), reopened.getLongExtra("EXTRA_PAGE_ID", 0));
        EcommerceActivity connected = Robolectric.buildActivity(EcommerceActivity.class, reopened).setup().get();
        assertTrue(currentPage(connected).isFacebookConnected());
    }

    @Test
    public void disconnectingTheFacebookPageAsksFirstThenUnlinksIt() throws Exception {
        // Starting connected makes Home show the disconnect button instead of the login button.
        shop.isFacebookConnected = true;
        EcommerceActivity host = openHostScreen();
        HomeFragment home = openHome(host);
        assertEquals(View.VISIBLE, home.binding.btnFbDisconnect.getVisibility());

        home.binding.btnFbDisconnect.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button leaves the link alone; after 300 ms the shop is still connected.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(Duration.ofMillis(300));
        assertTrue(shop.isFacebookConnected);

        home.binding.btnFbDisconnect.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button unlinks the page and restarts the host, and the rebuilt screen reads
        // the unlinked state.
        Intent reopened = awaitOnMain(() -> shadowOf(host).getNextStartedActivity());
        assertFalse(shop.isFacebookConnected);
        EcommerceActivity disconnected = Robolectric.buildActivity(EcommerceActivity.class, reopened).setup().get();
        assertFalse(currentPage(disconnected).isFacebookConnected());
    }

    @Test
    public void theChatbotRegistrationOpensTheRegisterPageAndItsPushMarksTheChatbotSetUp() throws Exception {
        shop.isFacebookConnected = true;
        EcommerceActivity host = openHostScreen();
        HomeFragment home = openHome(host);
        // Before registration the button reads chatbot_setup and tvChatbot is hidden.
        assertEquals(host.getString(R.string.chatbot_setup), String.valueOf(home.binding.btnChatbot.getText()));
        assertEquals(View.GONE, home.binding.tvChatbot.getVisibility());

        home.binding.btnChatbot.performClick();
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        WebViewActivity register = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        // The register page carries the shop id as page and the signed-in user's id as uno.
        String url = shadowOf(register.binding.webView).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:8080/business-register?page=" + shop.id + "&uno="
                + ApiManager.getInstance().getUserId(), url);

        // The owner completes the form; the server's "register" push reaches the app.
        CloudMessagingService messaging = Robolectric.buildService(CloudMessagingService.class).create().get();
        // The push that follows the submitted form is handed straight to a service instance
        // created through Robolectric.
        CloudMessagingStandIn.deliver(messaging, SignInApi.of(server).submitBusinessRegister(url));
        // Idling runs the updates the push posts: one subscribed webhook, tvChatbot shown, and the
        // button renamed to edit_info.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, currentPage(host).getWebhooksSubscribed());
        assertEquals(View.VISIBLE, home.binding.tvChatbot.getVisibility());
        assertEquals(host.getString(R.string.edit_info), String.valueOf(home.binding.btnChatbot.getText()));
    }

    @Test
    public void theWebsiteNameIsSetOpenedAndCopiedAndATakenNameRefused() throws Exception {
        // A second shop of the same owner, later reached at spinner position 1, to try the taken
        // name.
        server.addPage(PHONE, 557L, "Aye Two", "ecommerce").pageCategoryId = 1;
        EcommerceActivity host = openHostScreen();
        HomeFragment home = openHome(host);
        HomeFragmentBinding binding = home.binding;
        assertEquals(host.getString(R.string.set_url), String.valueOf(binding.btnUrl.getText()));

        setWebsiteName(binding, "aye-shop");
        String url = "http://127.0.0.1:8080/shop/aye-shop";
        // The label shows the site address ending in the saved name once the save returns, and the
        // button then reads edit_url.
        awaitOnMain(() -> String.valueOf(binding.lblUrl.getText()).equals(url) ? Boolean.TRUE : null);
        assertEquals(url, String.valueOf(binding.lblUrl.getText()));
        assertEquals(host.getString(R.string.edit_url), String.valueOf(binding.btnUrl.getText()));

        // The device has a browser.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        binding.lblUrl.performClick();
        Intent chooser = shadowOf(host).getNextStartedActivity();
        Intent opened = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(url), opened.getData());
        // Copy puts the full address on the clipboard and confirms with a toast.
        binding.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertTrue(ShadowToast.showedToast("Website url copied"));

        // The owner's other shop can't take the same name.
        ((MainActivityBinding) host.binding).pageSelectionView.pageSpinner.setSelection(1);
        // Selecting row 1 starts the host for the second shop, and the test builds that screen
        // from the recorded intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        EcommerceActivity two = Robolectric.buildActivity(EcommerceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        HomeFragmentBinding twoHome = openHome(two).binding;
        assertEquals(host.getString(R.string.set_url), String.valueOf(twoHome.btnUrl.getText()));
        // The first tap shows the name field and the second saves what was typed.
        twoHome.btnUrl.performClick();
        twoHome.edUrl.setText("aye-shop");
        twoHome.btnUrl.performClick();
        // The server refuses the name and the screen shows its message; nothing is saved, so the
        // button keeps reading set_url.
        awaitOnMain(() -> ShadowToast.showedToast("This website name is taken.") ? Boolean.TRUE : null);
        assertTrue(ShadowToast.showedToast("This website name is taken."));
        assertEquals(host.getString(R.string.set_url), String.valueOf(twoHome.btnUrl.getText()));
    }

    // ---- the ways to the screens ---------------------------------------------------------

    static CategoryResponse currentPage(EcommerceActivity host) throws InterruptedException {
        // The current page is loaded after setup, so this polls until the page selection view has
        // one.
        return awaitOnMain(() -> ((MainActivityBinding) host.binding).pageSelectionView.getCurrentPage());
    }

    /** Drawer "update shop info": the form for the current shop, with its saved info loaded. */
    static PageInfoActivity openShopInfo(EcommerceActivity host) throws InterruptedException {
        ((MainActivityBinding) host.binding).navView.getMenu().performIdentifierAction(R.id.action_update_shop_info, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the drawer closes first
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        // Request code 100 is the same one "add shop" uses for the same form.
        assertEquals(100, request.requestCode);
        PageInfoActivity form = Robolectric.buildActivity(PageInfoActivity.class, request.intent).setup().get();
        // A filled name field shows the saved info has loaded; the extra 300 ms covers the other
        // fields.
        awaitOnMain(() -> ((PageInfoBinding) form.binding).businessInfo.getEdName().length() > 0 ? Boolean.TRUE : null);
        idleFor(Duration.ofMillis(300));
        return form;
    }

    /** Drawer "Home". */
    static HomeFragment openHome(EcommerceActivity host) throws InterruptedException {
        ((MainActivityBinding) host.binding).navView.getMenu().performIdentifierAction(R.id.nav_home, 0);
        // Idling lets the navigation run. Home is then the primary navigation fragment of the nav
        // host's child manager.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment navHost = host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        HomeFragment home = (HomeFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        idleFor(Duration.ofMillis(500));
        return home;
    }

    /** Opens the shop spinner and taps the row at this position. */
    static void tapSpinnerRow(EcommerceActivity host, int position) {
        AppCompatSpinner spinner = ((MainActivityBinding) host.binding).pageSelectionView.pageSpinner;
        // performClick opens the spinner's dropdown, and idling lets it show so that its list has
        // child rows.
        spinner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // mPopup is AppCompatSpinner's private dropdown field, read here to reach the dropdown's
        // ListView. Clicking a child row goes through the list's item click, as a user's tap
        // would.
        ListPopupWindow popup = ReflectionHelpers.getField(spinner, "mPopup");
        // getChildAt counts the rows on screen, which match adapter positions only while the
        // dropdown is not scrolled.
        popup.getListView().getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Set/Edit opens the name field; typing a name and tapping again saves it. */
    static void setWebsiteName(HomeFragmentBinding binding, String name) throws InterruptedException {
        binding.btnUrl.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tap must reveal the name field and focus it before anything is typed.
        assertEquals(View.VISIBLE, binding.edUrl.getVisibility());
        assertTrue(binding.edUrl.hasFocus());
        binding.edUrl.setText(name);
        binding.btnUrl.performClick();
        // 500 ms for the save's round trip before callers check the label.
        idleFor(Duration.ofMillis(500));
    }
}
