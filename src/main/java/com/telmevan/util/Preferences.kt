/*
 * Keeps session and app settings in one private SharedPreferences file, behind a single
 * process-wide instance reached through the companion object. InitializePreferences must run
 * before any getter or save, because appPrefence is a notNull delegate and reading it earlier
 * throws IllegalStateException. Every save opens a fresh editor, writes one key and commits
 * synchronously, so the value is readable as soon as the call returns. Getters read the store on
 * every access, and each key has its own default, either "" or null. clearUserData chains several
 * saves to reset the signed-in user.
 */
package com.telmevan.util

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.Delegates

class Preferences private constructor() {

    /**
     * PREFS_NAME is read only inside InitializePreferences, so changing it afterwards does not
     * switch the open store. Each key name is a mutable var, and reassigning one changes which
     * entry later reads and writes use.
     */
    internal var PREFS_NAME = "TelmevanPrefs"
    internal var USER_ID_PREF = "userID"
    internal var APIToken_PREF = "api_token"
    internal var USER_Email_PREF = "userEmail"
    internal var USER_NAME_PREF = "userName"
    internal var USER_PHONE_PREF = "userPhone"
    internal var USER_Password_PREF = "userPassword"
    internal var languageChanged_PREF = "userlanguageChanged"
    internal var Card_first_use_PREF = "Card_first_use"

    internal var LoginType_PREF = "LoginType"

    internal var Registration_Token_PREF = "Registeration_token"
    internal var ParentResponseModel_PREF = "ParentResponseModel"

    /**
     * Reading this before InitializePreferences assigns it throws IllegalStateException.
     */
    internal var appPrefence: SharedPreferences by Delegates.notNull<SharedPreferences>()
    internal var ApplicationLocale_PREF = "ApplicationLocale"
    internal var CartItems_PREF = "CartItem"
    internal var AreaId_PREF = "AreaId"
    internal var ApplicationVersionCode_PREF = "ApplicationVersionCode"
    internal var Balance_PREF = "balance"

    /**
     * Reassigned at the start of every save, so it only ever holds the editor of the latest write.
     */
    internal var preferenceEditor: SharedPreferences.Editor by Delegates.notNull<SharedPreferences.Editor>()

    // Holds the single shared instance.
    private object Holder {
        val INSTANCE = Preferences()
    }

    /**
     * Calling this again replaces the store reference, and MODE_PRIVATE keeps the file to this
     * app.
     */
    fun InitializePreferences(context: Context) {
        appPrefence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    val applicationLocale: String get() {
        // The "" default means a locale that was never saved reads as the empty string.
        return appPrefence.getString(ApplicationLocale_PREF, "")!!
    }

    fun SaveApplicationLocale(local: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(ApplicationLocale_PREF, local)
        // commit writes to disk before returning. Its Boolean result is not checked here or in any
        // other save.
        preferenceEditor.commit()
    }

    fun SaveApplicationVersionCode(versionCode: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(ApplicationVersionCode_PREF, versionCode)
        preferenceEditor.commit()
    }

    val applicationVersionCode: String get() {
        return appPrefence.getString(ApplicationVersionCode_PREF, "")!!
    }

    val userToken: String get() {
        // Reads Registration_Token_PREF, which is a separate entry from the one apiToken reads.
        return appPrefence.getString(Registration_Token_PREF, "")!!
    }

    fun saveUserToken(Token: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(Registration_Token_PREF, Token)
        preferenceEditor.commit()
    }

    val userPassword: String get() {
        return appPrefence.getString(USER_Password_PREF, "")!!
    }

    fun isLanguageChanged(): Boolean {
        return appPrefence.getBoolean(languageChanged_PREF, false)
    }

    fun saveLanguageChanged(languageChanged: Boolean) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putBoolean(languageChanged_PREF, languageChanged)
        preferenceEditor.commit()
    }

    val isCardFirstUse: Boolean get() {
        // The true default means a fresh install, or a call to clearUserData, reports first use.
        return appPrefence.getBoolean(Card_first_use_PREF, true)
    }

    fun saveCardFirstUse(isCardFirstUse: Boolean) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putBoolean(Card_first_use_PREF, isCardFirstUse)
        preferenceEditor.commit()
    }

    // Only a mask of the password's length is kept, for the profile's hidden field: the password
    // itself is never stored on the device.
    fun saveUserPassword(userPassword: String) {
        preferenceEditor = appPrefence.edit()
        // For example, a 6-character password stores "******", and an empty one stores "".
        preferenceEditor.putString(USER_Password_PREF, "*".repeat(userPassword.length))
        preferenceEditor.commit()
    }

    fun saveUserEmail(userEmail: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(USER_Email_PREF, userEmail)
        preferenceEditor.commit()
    }

    val parentResponseModel: String? get() {
        // The null default lets callers tell a value that was never saved from an empty one.
        return appPrefence.getString(ParentResponseModel_PREF, null)
    }

    fun saveParentResponseModel(HomeResponseModel: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(ParentResponseModel_PREF, HomeResponseModel)
        preferenceEditor.commit()
    }

    val cartItems: String get() {
        return appPrefence.getString(CartItems_PREF, "")!!
    }

    fun saveCartItems(CartItem: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(CartItems_PREF, CartItem)
        preferenceEditor.commit()
    }

    /**
     * This returns null only if no area was ever saved. After clearUserData it returns "".
     */
    val areaId: String? get() {
        return appPrefence.getString(AreaId_PREF, null)
    }

    fun saveAreaId(AreaId: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(AreaId_PREF, AreaId)
        preferenceEditor.commit()
    }

    val userEmail: String? get() {
        return appPrefence.getString(USER_Email_PREF, null)
    }

    val userName: String? get() {
        return appPrefence.getString(USER_NAME_PREF, null)
    }

    fun saveUserName(userName: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(USER_NAME_PREF, userName)
        preferenceEditor.commit()
    }

    val userPhone: String? get() {
        return appPrefence.getString(USER_PHONE_PREF, null)
    }

    fun saveUserPhone(userPhone: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(USER_PHONE_PREF, userPhone)
        preferenceEditor.commit()
    }

    /**
     * Returns null until saveLoginType has run, and clearUserData does not reset this entry.
     */
    fun getLoginType(): String? {
        return appPrefence.getString(LoginType_PREF, null)
    }

    fun saveLoginType(LoginType: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(LoginType_PREF, LoginType)
        preferenceEditor.commit()
    }

    fun saveUserID(userID: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(USER_ID_PREF, userID)
        preferenceEditor.commit()
    }

    val userID: String? get() {
        return appPrefence.getString(USER_ID_PREF, null)
    }

    fun saveAPIToken(APIToken: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(APIToken_PREF, APIToken)
        preferenceEditor.commit()
    }

    val apiToken: String? get() {
        return appPrefence.getString(APIToken_PREF, null)
    }

    fun saveBalance(balance: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(Balance_PREF, balance)
        preferenceEditor.commit()
    }

    fun getBalance(): String? {
        return appPrefence.getString(Balance_PREF, null)
    }

    /**
     * Writes "" to the identity fields instead of removing their keys, so userID, userName and
     * userEmail return "" rather than null afterwards. The API token, registration token, phone,
     * login type, balance, cart and cached model are left as they were. Each step commits on its
     * own, so this performs six separate writes.
     */
    fun clearUserData() {
        saveUserID("")
        saveUserName("")
        saveUserEmail("")
        saveUserPassword("")
        saveCardFirstUse(true)
        saveAreaId("")
    }

    companion object {
        /**
         * lazy defers to Holder, which builds the one Preferences on first access. The private
         * constructor stops any other instance from being created.
         */
        val instance: Preferences by lazy { Holder.INSTANCE }

        // Callers reach the one instance both as instance and as getInstance().
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }

}
