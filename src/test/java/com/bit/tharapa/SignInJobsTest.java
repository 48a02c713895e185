package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.bit.tharapa.ui.activity.AboutUsActivity;
import com.bit.tharapa.ui.activity.EcommerceActivity;
import com.bit.tharapa.ui.activity.LoginActivity;
import com.bit.tharapa.ui.activity.PageInfoActivity;
import com.bit.tharapa.ui.activity.PageSelectActivity;
import com.bit.tharapa.ui.activity.RegisterActivity;
import com.bit.tharapa.ui.activity.TrainingActivity;
import com.facebook.AccessToken;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.api.service.ApiManager;
import app.databinding.AboutUsBinding;
import app.databinding.BusinessRegisterBinding;
import app.databinding.FbLoginBinding;
import app.databinding.FragmentOtpBinding;
import app.databinding.MainActivityBinding;
import app.databinding.PageInfoBinding;
import app.ui.callbacks.OtpVerifyFragment;
import app.ui.callbacks.RegisterFragment;
import stubs.api.FacebookStandIn;
import stubs.api.SignInApi;

/** Start with a kept token, phone and Facebook login, registration with its OTP, and logout. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest extends StandInSession {

    static final String NEW_PHONE = "09976543210";

    @Test
    public void aKeptTokenGoesFromTheSplashStraightToTheKeptShop() throws Exception {
        // Logging in once leaves the kept token behind, and the fresh splash-to-login run below
        // depends on it.
        openHostScreen();

        // The app starts again: the login screen sees the kept token and hands on to the shop screen.
        LoginActivity login = openLoginFromSplash();
        // Read without waiting, so the hand-off must happen while the login screen is being set
        // up, with no HTTP round trip.
        Intent host = shadowOf(login).getNextStartedActivity();
        assertEquals(EcommerceActivity.class.getName(), host.getComponent().getClassName());
        assertTrue(login.isFinishing());
        EcommerceActivity loading = Robolectric.buildActivity(EcommerceActivity.class, host).setup().get();
        // This first EcommerceActivity fetches the kept shop over HTTP before it starts the next
        // screen, so that Intent is polled.
        Intent shopScreen = awaitOnMain(() -> shadowOf(loading).getNextStartedActivity());
        assertEquals(FB_PAGE_ID, shopScreen.getLongExtra("EXTRA_PAGE_ID", 0));
        assertEquals(shop.id, shopScreen.getLongExtra("EXTRA_FB_PAGE_ID", 0));
    }

    @Test
    public void thePhoneIsCheckedAndLoginWaitsForAValidPhoneAndAPassword() throws Exception {
        LoginActivity login = openLoginFromSplash();
        FbLoginBinding binding = (FbLoginBinding) login.binding;
        binding.edPhone.setText("12345");
        binding.edPwd.setText(PASSWORD);
        // One second of looper time lets the validation that is posted with a delay run before the
        // error is read; five digits fail the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("Invalid Phone Number!", String.valueOf(binding.edtLayoutPh.getError()));
        assertFalse(binding.btnLogin.isEnabled());

        // A number starting 959 passes the phone check, but the empty password still keeps login
        // disabled.
        binding.edPhone.setText("959123456789");
        binding.edPwd.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(binding.edtLayoutPh.getError());
        assertFalse(binding.btnLogin.isEnabled());

        binding.edPwd.setText(PASSWORD);
        // No idle here: once the phone is valid, the button follows the password field at once.
        assertTrue(binding.btnLogin.isEnabled());
        // The number is sent in its 09 form, which the account was made with.
        binding.btnLogin.performClick();
        Intent shopScreen = awaitOnMain(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(EcommerceActivity.class.getName(), shopScreen.getComponent().getClassName());
        // The token is set only when the login answer arrives, so it is checked after the await.
        assertNotNull(ApiManager.getInstance().getUserToken());

        // On a fresh install, an account whose page is a training page gets the training screen.
        TharapaApplication.getAppPreferences().edit().clear().commit();
        server.addAccount("09111222333", "train", "Ko Ko");
        // The second account's only page has the type training, which decides the screen that
        // login starts.
        server.addPage("09111222333", 777L, "Ko Ko Academy", "training");
        Intent training = logIn(openLoginFromSplash(), "09111222333", "train");
        assertEquals(TrainingActivity.class.getName(), training.getComponent().getClassName());
        assertEquals(777L, training.getLongExtra("EXTRA_PAGE_ID", 0));
    }

    @Test
    public void facebookLoginSignsTheFacebookUserInAndGoesOnToMakeTheirFirstShop() throws Exception {
        FacebookStandIn facebook = SignInApi.of(server).facebook;
        FacebookStandIn.User user = facebook.addUser("Mya Mya");
        LoginActivity login = openLoginFromSplash();

        ((FbLoginBinding) login.binding).loginButton.performClick();
        // The button tap starts the SDK's login, and signIn answers it for this activity as the
        // added user.
        facebook.signIn(login, user);

        Intent next = awaitOnMain(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(EcommerceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("EXTRA_CREATED_NOW", false));
        assertEquals(Long.parseLong(user.id), ApiManager.preferences.getLong("FACEBOOK_USER_ID", 0));
        assertEquals(user.id, AccessToken.getCurrentAccessToken().getUserId());

        // The new account has no shop yet, so the shop screen opens the form for a new one.
        EcommerceActivity host = Robolectric.buildActivity(EcommerceActivity.class, next).setup().get();
        // The form is started for a result, with -1 as its page id, which is how the comment
        // above's new shop is asked for.
        ShadowActivity.IntentForResult form = awaitOnMain(() -> shadowOf(host).getNextStartedActivityForResult());
        assertEquals(PageInfoActivity.class.getName(), form.intent.getComponent().getClassName());
        assertEquals(-1, form.intent.getIntExtra(PageInfoActivity.EXTRA_PAGE_ID, 0));
    }

    @Test
    public void registeringABusinessAfterAgreeingToTheTermsAsksForTheSmsCode() throws Exception {
        RegisterActivity register = registerUpToTheCode(NEW_PHONE);

        // Once the terms are agreed, the container holds the code fragment, which received the
        // phone as its phone_id argument.
        OtpVerifyFragment otp = (OtpVerifyFragment) register.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(NEW_PHONE, otp.requireArguments().getString("phone_id"));
        assertNotNull(SignInApi.of(server).sentCode(NEW_PHONE));
        // The phone is taken now only once verified; the same phone can't register for an account
        // that exists.
        RegisterActivity again = startRegistration();
        fillRegistration(again, PHONE);
        // agreeToTheTerms returns null when the code screen does not follow, here because the
        // server refuses the taken phone.
        assertNull(agreeToTheTerms(again));
        // runFor lets the refusal come back over HTTP and the main looper process it before the
        // toast is checked.
        runFor(Duration.ofMillis(300));
        assertTrue(ShadowToast.showedToast("Phone number already used!"));
    }

    @Test
    public void aWrongCodeIsRefusedAResentCodeVerifiesAndTheShopFormFollows() throws Exception {
        RegisterActivity register = registerUpToTheCode(NEW_PHONE);
        OtpVerifyFragment otp = (OtpVerifyFragment) register.getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentOtpBinding binding = otp.binding;
        String first = SignInApi.of(server).sentCode(NEW_PHONE);

        // Any code other than the sent one is wrong: if the sent code is 000000 the test types
        // 111111, otherwise it types 000000.
        binding.edOtp.setText(first.equals("000000") ? "111111" : "000000");
        binding.btnOtp.performClick();
        // runFor rather than idleFor, so real time passes for the HTTP answer and the looper clock
        // moves with it.
        runFor(Duration.ofMillis(1500));
        assertTrue(ShadowToast.showedToast("Invalid Otp Code!"));

        assertFalse(binding.btnResend.isEnabled());
        // Resend starts disabled; 61 seconds of looper time are enough for its countdown to enable
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(binding.btnResend.isEnabled());
        binding.btnResend.performClick();
        runFor(Duration.ofMillis(1000));
        assertTrue(ShadowToast.showedToast("Otp successfully resent."));
        // Read again after the resend, so the code typed is the latest one sent, whether or not it
        // changed.
        String second = SignInApi.of(server).sentCode(NEW_PHONE);

        binding.edOtp.setText(second);
        binding.btnOtp.performClick();
        Intent form = awaitOnMain(() -> shadowOf(register).getNextStartedActivity());
        assertEquals(PageInfoActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getBooleanExtra(PageInfoActivity.EXTRA_CAN_SKIP, false));
        assertNotNull(ApiManager.getInstance().getUserToken());

        // The shop form shows the registered business; skip goes on to the shop.
        PageInfoActivity pageInfo = Robolectric.buildActivity(PageInfoActivity.class, form).setup().get();
        // The form loads the registered business over HTTP, so answers are let in before the name
        // field is read.
        idleFor(Duration.ofMillis(1500));
        PageInfoBinding page = (PageInfoBinding) pageInfo.binding;
        assertEquals("Hla Hla Store", String.valueOf(page.businessInfo.getEdName().getText()));
        page.btnSkip.performClick();
        // Skip starts the shop screen during the click itself, so the Intent is read without
        // waiting.
        Intent shopScreen = shadowOf(pageInfo).getNextStartedActivity();
        assertEquals(EcommerceActivity.class.getName(), shopScreen.getComponent().getClassName());
        assertTrue(shopScreen.getBooleanExtra("EXTRA_CREATED_NOW", false));
    }

    @Test
    public void logoutClearsTokenPagesAndFacebookAndTheNextStartStopsAtLogin() throws Exception {
        FacebookStandIn facebook = SignInApi.of(server).facebook;
        FacebookStandIn.User owner = facebook.addUser("Aye Aye");
        // Logging in with the seeded phone account leaves a phone user page, which logout must
        // clear.
        EcommerceActivity host = openHostScreen();
        assertNotNull(ApiManager.getInstance().getPhoneUserPage());
        // The home destination's login button starts a Facebook sign-in from the host, which leads
        // on to the page picker.
        ShopJobsTest.openHome(host).binding.loginButton.performClick();
        facebook.signIn(host, owner);
        Intent select = awaitOnMain(() -> shadowOf(host).getNextStartedActivity());
        assertEquals(PageSelectActivity.class.getName(), select.getComponent().getClassName());
        assertNotNull(AccessToken.getCurrentAccessToken());
        shadowOf(host).clearNextStartedActivities(); // the Facebook login screen the SDK started

        ((MainActivityBinding) host.binding).navView.getMenu().performIdentifierAction(R.id.action_logout, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertNull(ApiManager.getInstance().getUserToken());
        assertNull(ApiManager.getInstance().getPhoneUserPage());
        assertNull(AccessToken.getCurrentAccessToken());
        // With nothing kept, the login screen stays where it is: it starts no activity and does
        // not finish.
        LoginActivity login = openLoginFromSplash();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    // ---- the way through registration ----------------------------------------------------

    static RegisterActivity startRegistration() {
        LoginActivity login = openLoginFromSplash();
        ((FbLoginBinding) login.binding).btnRegister.performClick();
        // Idling runs what the register tap posted, so the started Intent is there to read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started Intent, so the register screen receives whatever extras login put
        // on it.
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    static void fillRegistration(RegisterActivity register, String phone) throws InterruptedException {
        idleFor(Duration.ofMillis(500)); // the business types arrive
        RegisterFragment form = (RegisterFragment) register.getSupportFragmentManager().findFragmentById(R.id.container);
        BusinessRegisterBinding binding = form.binding;
        binding.businessInfo.getEdName().setText("Hla Hla Store");
        // The business type comes from a drop-down, so it is picked as a user would; position 0 is
        // the first type the server sent.
        pick(binding.businessInfo.getEdBusinessType(), 0);
        binding.edPhone.setText(phone);
        binding.edPwd.setText("pass1234");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // on to the next field
        binding.edConfirmPwd.setText("pass1234");
        // 1.5 seconds of looper time let the delayed check on the confirmed password run and
        // enable register.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(binding.btnRegister.isEnabled());
    }

    /** Register opens the terms; reading them to the end and agreeing sends the registration. */
    static Intent agreeToTheTerms(RegisterActivity register) throws InterruptedException {
        RegisterFragment form = (RegisterFragment) register.getSupportFragmentManager().findFragmentById(R.id.container);
        form.binding.btnRegister.performClick();
        // The terms are started for a result, and Robolectric does not deliver that result by
        // itself.
        ShadowActivity.IntentForResult terms = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(AboutUsActivity.class.getName(), terms.intent.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, terms.intent).setup().get();
        AboutUsBinding aboutBinding = (AboutUsBinding) about.binding;
        assertEquals(View.VISIBLE, aboutBinding.containerAgree.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // How far the content overflows the scroll view: for example, content 3000 high in a
        // 1900-high view gives 1100, the scroll position of the very end.
        int bottom = aboutBinding.scrollView.getChildAt(0).getMeasuredHeight() - aboutBinding.scrollView.getMeasuredHeight();
        // If the terms fit without scrolling, the agree gate cannot be exercised, so the message
        // shows both heights.
        assertTrue("terms " + aboutBinding.scrollView.getChildAt(0).getMeasuredHeight() + " in " + aboutBinding.scrollView.getMeasuredHeight(), bottom > 0);
        assertFalse(aboutBinding.btnAgree.isEnabled());
        aboutBinding.scrollView.scrollTo(0, bottom);
        // The idle lets the scroll change reach whatever enables agree.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(aboutBinding.btnAgree.isEnabled());
        aboutBinding.btnAgree.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(about).getResultCode());
        // Hands RESULT_OK back to the register screen by hand, which then sends the registration
        // over HTTP.
        shadowOf(register).receiveResult(terms.intent, Activity.RESULT_OK, null);
        // Stops at whichever comes first, the code fragment replacing the form or an error message
        // on the view model; Boolean.TRUE is only a non-null value to end the poll.
        awaitOnMain(() -> register.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OtpVerifyFragment
                || form.getViewModel().getErrorMessage().getValue() != null ? Boolean.TRUE : null);
        // A short idle lets an error's toast show, for callers that check it.
        idleFor(Duration.ofMillis(300));
        // The Intent carries nothing; its non-null value alone tells callers that the code screen
        // took over.
        return register.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OtpVerifyFragment
                ? new Intent() : null;
    }

    static RegisterActivity registerUpToTheCode(String phone) throws InterruptedException {
        RegisterActivity register = startRegistration();
        fillRegistration(register, phone);
        assertNotNull(agreeToTheTerms(register));
        return register;
    }

    /** Lets this much time pass, as on a device: the HTTP answers come and the clock moves on. */
    static void runFor(Duration duration) throws InterruptedException {
        // Each 50 ms step sleeps real time for OkHttp's threads and moves the looper clock by the
        // same 50 ms, so 300 ms makes six steps; idleFor only runs tasks already due.
        for (long passed = 0; passed < duration.toMillis(); passed += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Taps the row at this position of the field's drop-down, as the user picks it. */
    static void pick(AutoCompleteTextView field, int position) {
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // The drop-down's list is private to AutoCompleteTextView and is reached by reflection;
        // showing it and idling first lays out the rows, so the child at that position exists to
        // click.
        ListPopupWindow popup = ReflectionHelpers.getField(field, "mPopup");
        ListView list = popup.getListView();
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        // Idling runs what the pick posts, such as a selection listener, before the next field is
        // filled.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
