package com.bit.tharapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.bit.tharapa.ui.activity.EcommerceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.MainActivityBinding;
import app.model.response.CategoryResponse;

/** Start and phone login, through the app's own screens, against the stand-in API on this machine. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends StandInSession {

    @Test
    public void splashLeadsToLoginAndThePhoneLoginOpensTheAccountsShop() throws Exception {
        Intent shop = logIn(openLoginFromSplash(), PHONE, PASSWORD);

        assertNotNull(shop);
        assertEquals(EcommerceActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(FB_PAGE_ID, shop.getLongExtra("EXTRA_PAGE_ID", 0));

        // The host screen loads the account's pages and its first list from the stand-in.
        EcommerceActivity host = Robolectric.buildActivity(EcommerceActivity.class, shop).setup().get();
        CategoryResponse shown =
                awaitOnMain(() -> ((MainActivityBinding) host.binding).pageSelectionView.getCurrentPage());
        assertNotNull(shown);
        assertEquals("Aye Shop", shown.getName());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheLoginScreenStays() throws Exception {
        assertNull(logIn(openLoginFromSplash(), PHONE, "wrong"));
    }
}
