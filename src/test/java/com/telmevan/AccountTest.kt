/*
 * Robolectric tests that drive the account screens through AppDriver, reaching most screens by
 * clicking from the splash, login, main or profile rather than starting them directly. Each test
 * checks on-screen text and what Preferences holds afterwards. Server failures are injected with
 * failNext on a named endpoint just before the action that calls it. Popups are looked up by their
 * class's simple name used as the fragment tag. Preferences is one shared instance, so a test that
 * logs in twice clears user data between the two logins.
 */
package com.telmevan

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.telmevan.social_login.FacebookHelper
import com.telmevan.util.Constants
import com.telmevan.util.Preferences
import com.telmevan.view.MoreFragment
import com.telmevan.view.sub.PopupDialogAskUserAction
import com.telmevan.view.sub.PopupDialogChooseAddress
import com.telmevan.view.sub.PopupDialogUpdateProfile
import com.telmevan.view.sub.PopupDialogUpdateReferralCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login, register, password, social sign-in, profile, logout, referral code, wallet. */
class AccountTest : AppTest() {

    @Before
    fun english() {
        // Preferences must be bound to the application before anything is saved; the locale is
        // then fixed to English so getString results and the literal expected texts agree.
        Preferences.getInstance().InitializePreferences(RuntimeEnvironment.getApplication())
        Preferences.getInstance().SaveApplicationLocale("en")
    }

    /**
     * Waits for the splash to show its login link, taps it, and casts the screen reached through
     * AppDriver.follow; the assertion fails if the link never appears.
     */
    private fun loginScreen(): LoginActivity {
        val splash = AppDriver.launch() as SplashActivity
        assertTrue(AppDriver.waitUntil { splash.binding.tvLoginActivitySplash.isShown })
        AppDriver.click(splash.binding.tvLoginActivitySplash)
        return AppDriver.follow(splash) as LoginActivity
    }

    private fun tapLogin(login: LoginActivity, phone: String, password: String) {
        login.binding.edttextMobileLoginActivity.setText(phone)
        login.binding.edttextPasswordLoginActivity.setText(password)
        AppDriver.click(login.binding.tvConfirmLoginActivity)
        // Lets 300 ms pass so the click's validation or request can finish before callers read
        // field errors or popups.
        AppDriver.pass(300)
    }

    /**
     * Reified so the popup's simple class name serves as its lookup tag; it waits until the dialog
     * has a view so that its binding can be read.
     */
    private inline fun <reified T : DialogFragment> popup(activity: FragmentActivity): T {
        assertTrue(AppDriver.waitUntil { AppDriver.dialog(activity, T::class.java.simpleName)?.view != null })
        return AppDriver.dialog(activity, T::class.java.simpleName) as T
    }

    /** The body of the message popup, which it closes; null if none shows. */
    private fun message(activity: FragmentActivity): String? {
        // The wait's outcome is ignored, unlike in popup, so a missing popup yields null after
        // 5000 ms and callers can assert that no message appeared.
        AppDriver.waitUntil(5000) { AppDriver.dialog(activity, "PopupDialogAskUserAction")?.view != null }
        val popup = AppDriver.dialog(activity, "PopupDialogAskUserAction") as PopupDialogAskUserAction? ?: return null
        val body = popup.binding.txtviewBodyPopupDialogSure.text.toString()
        AppDriver.click(popup.binding.txtviewPositivePopupDialogSure)
        return body
    }

    /**
     * Logs in as seeded user 1, waits until both the splash's address layout and its confirm
     * button are shown, confirms, and allows up to 20 seconds for the main screen.
     */
    private fun userMain(): MainActivity {
        val splash = AppDriver.logIn("01012345678", "123456")
        assertTrue(AppDriver.waitUntil { splash.binding.layoutAddressActivitySplash.isShown && splash.binding.btnConfirmLocationActivitySplash.isShown })
        AppDriver.click(splash.binding.btnConfirmLocationActivitySplash)
        return AppDriver.waitForNext(splash, 20000) as MainActivity
    }

    private fun more(main: MainActivity): MoreFragment {
        // Tab index 4 opens More; the fragment is fetched by its tag only after it is visible.
        main.binding.tabsMainActivity.getTabAt(4)!!.select()
        assertTrue(AppDriver.waitUntil { main.supportFragmentManager.findFragmentByTag("MoreFragment")?.isVisible == true })
        return main.supportFragmentManager.findFragmentByTag("MoreFragment") as MoreFragment
    }

    /**
     * code defaults to empty, which means no referral code; all five fields are set before confirm
     * is clicked, and 300 ms then pass for validation.
     */
    private fun register(register: RegisterActivity, name: String, email: String, phone: String, password: String, code: String = "") {
        with(register.binding) {
            edttextNameRegisterActivity.setText(name)
            edttextEmailRegisterActivity.setText(email)
            edttextMobileRegisterActivity.setText(phone)
            edttextPasswordRegisterActivity.setText(password)
            edttextReferalCodeRegisterActivity.setText(code)
            AppDriver.click(ivConfirmRegisterActivity)
        }
        AppDriver.pass(300)
    }

    /**
     * Reads the text of the primary clip's first item; the !! fails the test if nothing was
     * copied.
     */
    private fun clip() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun aGuestLogsInFromMoreAndIsAskedForTheAddress() {
        // A guest logging in from More gets an isRegistered result. returnResult hands that result
        // to main, which then shows user 1's name and the logout link in More and opens the
        // choose-address popup.
        val main = AppDriver.guestMain()
        val more = more(main)
        AppDriver.click(more.binding.tvLoginMoreFragment)
        val login = AppDriver.follow(main) as LoginActivity
        tapLogin(login, "01012345678", "123456")
        assertTrue(AppDriver.waitUntil { login.isFinishing })
        assertTrue(shadowOf(login).resultIntent.getBooleanExtra("isRegistered", false))
        AppDriver.returnResult(login, main)
        assertEquals("1", Preferences.getInstance().userID)
        assertEquals("Sara Hassan", more.binding.tvUserNameMoreFragment.text.toString())
        assertTrue(more.binding.tvLogoutMoreFragment.isShown)
        popup<PopupDialogChooseAddress>(main)
    }

    @Test
    fun theLoginChecksThePhoneAndPasswordAndShowsTheServersRefusal() {
        val login = loginScreen()
        val phone = login.binding.edttextMobileLoginActivity
        // A 7-digit number, a 12-digit number and an 11-digit number starting 020 must each get
        // the local invalid-number error; error is reset first so each assertion sees a fresh one.
        for (wrong in listOf("0101234", "010123456789", "02012345678")) {
            phone.error = null
            tapLogin(login, wrong, "123456")
            assertEquals(login.getString(R.string.please_enter_a_valid_number), phone.error?.toString())
        }
        // A password of only a space counts as empty and gets the field error, and no message
        // popup follows.
        tapLogin(login, "01012345678", " ")
        assertEquals(login.getString(R.string.please_enter_your_password), login.binding.edttextPasswordLoginActivity.error?.toString())
        assertNull(message(login))

        // Eastern Arabic digits are accepted. The wrong password gets the server's refusal and the
        // screen stays open, while the right one finishes login and stores the phone in Western
        // digits.
        tapLogin(login, "٠١٠١٢٣٤٥٦٧٨", "000000")
        assertEquals("Wrong phone number or password", message(login))
        assertFalse(login.isFinishing)
        tapLogin(login, "٠١٠١٢٣٤٥٦٧٨", "123456")
        assertTrue(AppDriver.waitUntil { login.isFinishing })
        assertEquals("01012345678", Preferences.getInstance().userPhone)
    }

    @Test
    fun aNewUserRegistersFromTheLoginScreen() {
        val login = loginScreen()
        AppDriver.click(login.binding.tvRegisterLoginActivity)
        val screen = AppDriver.follow(login) as RegisterActivity
        // Registers with no referral code; the result returned to login makes login finish too,
        // and only the name, never the password, is saved.
        register(screen, "Nour Adel", "nour@example.com", "01098765432", "pass12")
        assertTrue(AppDriver.waitUntil { screen.isFinishing })
        AppDriver.returnResult(screen, login)
        assertTrue(login.isFinishing)
        assertEquals("Nour Adel", Preferences.getInstance().userName)
        // The password itself is not kept on the device.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("TelmevanPrefs", 0).all.containsValue("pass12"))
    }

    @Test
    fun theRegisterChecksItsFieldsAndOffersToRetrieveATakenAccount() {
        val login = loginScreen()
        AppDriver.click(login.binding.tvRegisterLoginActivity)
        val screen = AppDriver.follow(login) as RegisterActivity
        val b = screen.binding
        // Each call breaks exactly one field, in the order name, email, phone, password, and
        // checks that field's error; none of these attempts opens a message popup.
        register(screen, "", "n@example.com", "01098765432", "pass12")
        assertEquals(screen.getString(R.string.please_enter_a_valid_name), b.edttextNameRegisterActivity.error?.toString())
        register(screen, "Nour", "n@example", "01098765432", "pass12")
        assertEquals(screen.getString(R.string.please_enter_a_valid_email), b.edttextEmailRegisterActivity.error?.toString())
        register(screen, "Nour", "n@example.com", "1098765432", "pass12")
        assertEquals(screen.getString(R.string.please_enter_a_valid_number), b.edttextMobileRegisterActivity.error?.toString())
        register(screen, "Nour", "n@example.com", "01098765432", "")
        assertEquals(screen.getString(R.string.please_enter_your_password), b.edttextPasswordRegisterActivity.error?.toString())
        assertNull(AppDriver.dialog(screen, "PopupDialogAskUserAction"))

        // With every field valid, an unknown referral code is refused by message. The Eastern
        // Arabic number then belongs to user 1, so an offer popup appears whose positive button
        // opens RetrievePasswordActivity while no user id is saved.
        register(screen, "Nour", "n@example.com", "01098765432", "pass12", "NOCODE")
        assertEquals("This referral code does not exist", message(screen))
        register(screen, "Nour", "n@example.com", "٠١٠١٢٣٤٥٦٧٨", "pass12")
        val offer = popup<PopupDialogAskUserAction>(screen)
        assertEquals(screen.getString(R.string.this_email_or_mobile_are_linked_to_another_account), offer.binding.txtviewBodyPopupDialogSure.text.toString())
        AppDriver.click(offer.binding.txtviewPositivePopupDialogSure)
        assertTrue(AppDriver.follow(screen) is RetrievePasswordActivity)
        assertEquals("", Preferences.getInstance().userID ?: "")
    }

    @Test
    fun aForgottenPasswordIsResetFromTheLoginScreen() {
        // After the reset, password 123456 is refused, so the reset changed the account's password
        // on the server.
        val login = loginScreen()
        AppDriver.click(login.binding.tvRetrievePasswordLoginActivity)
        val retrieve = AppDriver.follow(login) as RetrievePasswordActivity
        retrieve.binding.edttextMobileRetrievePasswordActivity.setText("01012345678")
        AppDriver.click(retrieve.binding.tvConfirmRetrievePasswordActivity)
        assertTrue(AppDriver.waitUntil { retrieve.isFinishing })
        assertEquals("A new password was sent to your phone", ShadowToast.getTextOfLatestToast())
        tapLogin(login, "01012345678", "123456")
        assertEquals("Wrong phone number or password", message(login))
    }

    @Test
    fun theRetrieveScreenChecksThePhoneAndShowsTheServersRefusal() {
        // Started directly, without a login screen underneath, because only this screen's own
        // checks are exercised.
        val retrieve = AppDriver.start(Intent(RuntimeEnvironment.getApplication(), RetrievePasswordActivity::class.java)) as RetrievePasswordActivity
        val phone = retrieve.binding.edttextMobileRetrievePasswordActivity
        phone.setText("0101234")
        AppDriver.click(retrieve.binding.tvConfirmRetrievePasswordActivity)
        assertEquals(retrieve.getString(R.string.please_enter_a_valid_number), phone.error?.toString())
        // An 11-digit number that no account uses passes the local check and gets the server's
        // refusal. The same request is then forced to fail, which shows the retry text and leaves
        // the screen open.
        phone.setText("01199999999")
        AppDriver.click(retrieve.binding.tvConfirmRetrievePasswordActivity)
        assertEquals("No account has this phone number", message(retrieve))
        AppDriver.server!!.failNext("reset-password")
        AppDriver.click(retrieve.binding.tvConfirmRetrievePasswordActivity)
        assertEquals(retrieve.getString(R.string.no_connection_tap_to_retry), message(retrieve))
        assertFalse(retrieve.isFinishing)
    }

    @Test
    fun aGoogleAccountLogsInThroughTheSignInResult() {
        val login = loginScreen()
        AppDriver.click(login.binding.imgviewGpLoginActivity)
        // The Google button must start an activity for the result with Constants' Google request
        // code; that intent is reused to deliver the fake result.
        val signIn = shadowOf(login).nextStartedActivityForResult
        assertEquals(Constants().requestCodeLoginGoogleActivity, signIn.requestCode)
        // GoogleSignInAccount.zaa builds the account from JSON that carries an id, an email and a
        // display name.
        val account = GoogleSignInAccount.zaa("""{"id":"google-omar","email":"omar@example.com","displayName":"Omar",
            "expirationTime":"0","grantedScopes":[],"obfuscatedIdentifier":"o"}""")
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        assertTrue(AppDriver.waitUntil { login.isFinishing })
        // This social id maps to user 2, and the stored login type becomes social.
        assertEquals("2", Preferences.getInstance().userID)
        assertEquals(Constants().loginTypeSocial, Preferences.getInstance().getLoginType())

        // An account that gives no name or email goes on to register.
        Preferences.getInstance().clearUserData()
        val again = loginScreen()
        AppDriver.click(again.binding.imgviewGpLoginActivity)
        val signInAgain = shadowOf(again).nextStartedActivityForResult
        while (shadowOf(again).nextStartedActivity != null) Unit // the sign-in screens, started as above
        // With only an id and no email or name, the result opens RegisterActivity instead of
        // finishing login.
        val bare = GoogleSignInAccount.zaa("""{"id":"google-new","expirationTime":"0","grantedScopes":[],"obfuscatedIdentifier":"n"}""")
        shadowOf(again).receiveResult(signInAgain.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", bare))
        assertTrue(AppDriver.waitForNext(again) is RegisterActivity)
    }

    @Test
    fun aUserWhoseNameAndEmailWereNotSavedStillStartsTheApp() {
        // Removes the saved email and name directly from the preferences file; launching must
        // still reach the splash without them.
        AppDriver.logIn("01012345678", "123456")
        RuntimeEnvironment.getApplication().getSharedPreferences("TelmevanPrefs", 0).edit().remove("userEmail").remove("userName").commit()
        assertTrue(AppDriver.launch() is SplashActivity)
    }

    @Test
    fun anUnknownFacebookAccountRegistersWithItsNameAndEmail() {
        val login = loginScreen()
        AppDriver.click(login.binding.imgviewFbLoginActivity)
        val facebook = shadowOf(login).nextStartedActivity
        assertEquals("com.facebook.FacebookActivity", facebook.component!!.className)
        // A cancelled Facebook screen leaves login open; success is then simulated by calling the
        // helper's callback directly.
        shadowOf(login).receiveResult(facebook, Activity.RESULT_CANCELED, null)
        assertFalse(login.isFinishing)

        FacebookHelper.getInstance().onFacebookLogin.onLoginSuccess("fb-nour", "Nour Adel", "nour@example.com")
        val screen = AppDriver.waitForNext(login) as RegisterActivity
        // Register is pre-filled with the Facebook name and email, keeps the Facebook id in fb_id,
        // and hides the social sign-in layout.
        assertEquals("Nour Adel", screen.binding.edttextNameRegisterActivity.text.toString())
        assertEquals("nour@example.com", screen.binding.edttextEmailRegisterActivity.text.toString())
        assertEquals("fb-nour", screen.fb_id)
        assertFalse(screen.binding.layoutSocialRegisterActivity.isShown)
        register(screen, "Nour Adel", "nour@example.com", "01098765432", "pass12")
        assertTrue(AppDriver.waitUntil { screen.isFinishing })
        AppDriver.returnResult(screen, login)
        assertTrue(login.isFinishing)

        Preferences.getInstance().clearUserData()
        val again = loginScreen()
        // A second login by Facebook id alone now finds the account registered above, so login
        // finishes and saves its name.
        again.getLoginData("", "", "fb-nour", "", false, "facebook")
        assertTrue(AppDriver.waitUntil { again.isFinishing })
        assertEquals("Nour Adel", Preferences.getInstance().userName)
    }

    @Test
    fun theProfileShowsTheServersDataAndSavesAnEdit() {
        val main = userMain()
        val more = more(main)
        AppDriver.click(more.binding.tvUserNameMoreFragment)
        val profile = AppDriver.follow(main) as ProfileActivity
        // The profile container appears only after the server's data has loaded, so the fields are
        // read after this wait.
        assertTrue(AppDriver.waitUntil { profile.binding.layoutContainerProfileActivity.isShown })
        val b = profile.binding
        assertEquals(listOf("Sara Hassan", "01012345678", "sara@example.com", "******"),
            listOf(b.tvNameProfileActivity, b.tvMobileProfileActivity, b.tvEmailProfileActivity, b.tvPasswordProfileActivity).map { it.text.toString() })
        // The balance shows two decimals followed directly by the currency, so 50 reads as
        // 50.00EGP; the password field shows six asterisks.
        assertEquals("50.00EGP", b.tvBalanceProfileActivity.text.toString())

        AppDriver.click(b.tvUpdateDataProfileActivity)
        val popup = popup<PopupDialogUpdateProfile>(profile)
        assertEquals("sara@example.com", popup.binding.edttextEmailPopupUpdateProfile.text.toString())
        popup.binding.edttextNamePopupUpdateProfile.setText("Sara Ali")
        popup.binding.edttextPreferencesPopupUpdateProfile.setText("No onions")
        // The phone is typed in Eastern Arabic digits and appears in Western digits. Back then
        // returns the profile's result to main, More shows the new name, and a reopened profile
        // loads that name from the server.
        popup.binding.edttextPhonePopupUpdateProfile.setText("٠١٠١٢٣٤٥٦٧٠")
        AppDriver.click(popup.binding.txtviewSavePopupUpdateProfile)
        assertTrue(AppDriver.waitUntil { b.tvNameProfileActivity.text.toString() == "Sara Ali" })
        assertEquals("No onions", b.tvPreferencesProfileActivity.text.toString())
        assertEquals("01012345670", b.tvMobileProfileActivity.text.toString())
        profile.onBackPressed()
        AppDriver.returnResult(profile, main)
        assertEquals("Sara Ali", more.binding.tvUserNameMoreFragment.text.toString())

        AppDriver.click(more.binding.tvUserNameMoreFragment)
        val again = AppDriver.follow(main) as ProfileActivity
        assertTrue(AppDriver.waitUntil { again.binding.layoutContainerProfileActivity.isShown })
        assertEquals("Sara Ali", again.binding.tvNameProfileActivity.text.toString())
    }

    @Test
    fun theProfileShowsErrorsOfItsLoadAndOfAnEdit() {
        val main = userMain()
        // The profile loads through the splash endpoint, so failing it once shows retry, and the
        // retry then succeeds.
        AppDriver.server!!.failNext("splash")
        AppDriver.click(more(main).binding.tvUserNameMoreFragment)
        val profile = AppDriver.follow(main) as ProfileActivity
        assertTrue(AppDriver.waitUntil { profile.binding.layoutError.tvRetry.isShown })
        AppDriver.click(profile.binding.layoutError.tvRetry)
        assertTrue(AppDriver.waitUntil { profile.binding.layoutContainerProfileActivity.isShown })

        AppDriver.click(profile.binding.tvUpdateDataProfileActivity)
        val popup = popup<PopupDialogUpdateProfile>(profile)
        // Email is checked before phone, both before any request; a valid phone that another
        // account uses gets the server's refusal, the popup stays open and the shown phone is
        // unchanged.
        popup.binding.edttextEmailPopupUpdateProfile.setText("sara@")
        AppDriver.click(popup.binding.txtviewSavePopupUpdateProfile)
        assertEquals(profile.getString(R.string.please_enter_a_valid_email), popup.binding.edttextEmailPopupUpdateProfile.error?.toString())
        popup.binding.edttextEmailPopupUpdateProfile.setText("sara@example.com")
        popup.binding.edttextPhonePopupUpdateProfile.setText("12345")
        AppDriver.click(popup.binding.txtviewSavePopupUpdateProfile)
        assertEquals(profile.getString(R.string.please_enter_a_valid_number), popup.binding.edttextPhonePopupUpdateProfile.error?.toString())
        popup.binding.edttextPhonePopupUpdateProfile.setText("01122334455")
        AppDriver.click(popup.binding.txtviewSavePopupUpdateProfile)
        assertEquals("This phone number or e-mail is already linked to an account", message(profile))
        assertTrue(popup.isAdded)
        assertEquals("01012345678", profile.binding.tvMobileProfileActivity.text.toString())
    }

    @Test
    fun logoutFromMoreClearsTheUserAndRestartsTheApp() {
        val main = userMain()
        val more = more(main)
        // Confirming logout empties both the user id and the area id, finishes main, and restarts
        // at the splash, which offers login again.
        AppDriver.click(more.binding.tvLogoutMoreFragment)
        val ask = popup<PopupDialogAskUserAction>(main)
        AppDriver.click(ask.binding.txtviewPositivePopupDialogSure)
        assertEquals("", Preferences.getInstance().userID)
        assertEquals("", Preferences.getInstance().areaId)
        assertTrue(main.isFinishing)
        val splash = AppDriver.follow(main) as SplashActivity
        assertTrue(AppDriver.waitUntil { splash.binding.tvLoginActivitySplash.isShown })
    }

    @Test
    fun theReferralCardCopiesTheCodeAndChangesIt() {
        val more = more(userMain())
        val code = more.binding.tvUserReferalCodeMoreFragment
        assertTrue(more.binding.layoutReferalMoreFragment.isShown)
        // The card shows a label and the code on two lines; tapping it copies only the code.
        assertEquals("Referral code\nSARA1", code.text.toString())
        AppDriver.click(code)
        assertEquals("SARA1", clip())

        AppDriver.click(more.binding.tvChangeReferalCodeMoreFragment)
        val main = more.mainActivity
        val popup = popup<PopupDialogUpdateReferralCode>(main)
        assertEquals("SARA1", popup.binding.edttextCodePopupUpdateReferalCode.text.toString())
        // The popup starts with the current code. A code already in use is refused by message; a
        // free one replaces the shown code and hides the change link, and a later tap copies the
        // new code.
        popup.binding.edttextCodePopupUpdateReferalCode.setText("OMAR2")
        AppDriver.click(popup.binding.txtviewSavePopupUpdateReferalCode)
        assertEquals("This code is already taken", message(main))
        popup.binding.edttextCodePopupUpdateReferalCode.setText("SARAH")
        AppDriver.click(popup.binding.txtviewSavePopupUpdateReferalCode)
        assertTrue(AppDriver.waitUntil { code.text.toString() == "Referral code\nSARAH" })
        assertEquals(View.INVISIBLE, more.binding.tvChangeReferalCodeMoreFragment.visibility)
        AppDriver.pass(600)
        AppDriver.click(code)
        assertEquals("SARAH", clip())
    }

    @Test
    fun myRewardsListsTheValidReferralsAndCopiesTheCode() {
        val login = loginScreen()
        AppDriver.click(login.binding.tvRegisterLoginActivity)
        val screen = AppDriver.follow(login) as RegisterActivity
        // Registers a new account with user 1's code so that user gains one referral, then clears
        // user data before logging in as user 1.
        register(screen, "Nour Adel", "nour@example.com", "01098765432", "pass12", "SARA1")
        assertTrue(AppDriver.waitUntil { screen.isFinishing })
        Preferences.getInstance().clearUserData()

        val main = userMain()
        AppDriver.click(more(main).binding.tvUserNameMoreFragment)
        val profile = AppDriver.follow(main) as ProfileActivity
        assertTrue(AppDriver.waitUntil { profile.binding.tvMyRewardsProfileActivity.isShown })
        AppDriver.click(profile.binding.tvMyRewardsProfileActivity)
        val rewards = AppDriver.follow(profile) as MyRewardsActivity
        val list = rewards.binding.recyclerviewMyRewardsActivity
        assertTrue(AppDriver.waitUntil { list.findViewHolderForAdapterPosition(0) != null })
        assertEquals(1, list.adapter!!.itemCount)
        // The single reward row shows a 10% discount and a 30-day expiry; the code on this screen
        // copies the same way as on More.
        assertEquals(listOf("Discount value 10%", "Expires in 30 days"),
            AppDriver.visibleTexts(list.findViewHolderForAdapterPosition(0)!!.itemView))
        AppDriver.click(rewards.binding.tvUserReferalCodeMyRewardsActivity)
        assertEquals("SARA1", clip())
    }

    @Test
    fun withoutReferralsMyRewardsSaysSoAndAFailedLoadOffersRetry() {
        // User 2 has no referrals. The failed splash request shows retry; after the retry, the
        // empty-rewards text and user 2's code appear.
        AppDriver.logIn("01122334455", "654321")
        AppDriver.server!!.failNext("splash")
        val rewards = AppDriver.start(Intent(RuntimeEnvironment.getApplication(), MyRewardsActivity::class.java)) as MyRewardsActivity
        assertTrue(AppDriver.waitUntil { rewards.binding.layoutError.tvRetry.isShown })
        AppDriver.click(rewards.binding.layoutError.tvRetry)
        assertTrue(AppDriver.waitUntil { rewards.binding.txtviewNoRewardsMyRewardsActivity.isShown })
        assertEquals(rewards.getString(R.string.you_dont_have_discounts), rewards.binding.txtviewNoRewardsMyRewardsActivity.text.toString())
        assertEquals("Referral code\nOMAR2", rewards.binding.tvUserReferalCodeMyRewardsActivity.text.toString())
    }

    @Test
    fun moreShowsTheWalletOfAUserOnly() {
        // A guest sees a greeting and no wallet. The logged-in user sees "Wallet: 50.00 EGP",
        // which has a space before the currency, unlike the profile's "50.00EGP".
        val guest = more(AppDriver.guestMain())
        assertFalse(guest.binding.tvWalletMoreFragment.isShown)
        assertEquals("Hi guest", guest.binding.tvUserNameMoreFragment.text.toString())
        val more = more(userMain())
        assertTrue(more.binding.tvWalletMoreFragment.isShown)
        assertEquals("Wallet: 50.00 EGP", more.binding.tvWalletMoreFragment.text.toString())
    }
}
