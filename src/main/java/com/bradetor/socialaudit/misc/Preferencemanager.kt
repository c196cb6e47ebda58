/*
 * Stores the app's settings as strings in one private preferences file, one key per setting, such
 * as the install flag, font, theme, tokens, phone and sync flags. Each setter writes through one
 * shared editor and commits at once, so the value is on disk when it returns. Most getters fall
 * back to null when the key is absent. The token, the two sync flags, the incomplete-profile flag
 * and the profile picture have their own defaults.
 */
package com.bradetor.socialaudit.misc

import android.content.Context
import android.content.SharedPreferences

class Preferencemanager constructor(var context: Context){
    var sharedPreferences: SharedPreferences = context.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE);
    /**
     * One editor is kept for the object's life, and each setter commits right after its put, so no
     * change waits on another.
     */
    var editor: SharedPreferences.Editor = sharedPreferences.edit();
    fun SetFirstTime(value: String?) {
        // Passing null removes the key, so the getter then returns its default.
        editor.putString("INSTALL", value);
        // commit writes synchronously and returns whether it succeeded; the result is not used
        // here.
        editor.commit();
    }
    fun GetFirstTime(): String? {
        return sharedPreferences.getString("INSTALL", null);
    }
    fun SetFontStyle(font: String?){
        editor.putString("FONT", font);
        editor.commit();
    }
    fun GetFontStyle(): String?{
        return sharedPreferences.getString("FONT", null);
    }
    fun SetTheme(theme: String?){
        editor.putString("THEME", theme);
        editor.commit();
    }
    fun GetTheme(): String?{
        return sharedPreferences.getString("THEME", null);
    }
    fun SetVersion(version: String?){
        editor.putString("VERSION", version)
        editor.commit()
    }
    fun GetVersion(): String?{
        return sharedPreferences.getString("VERSION", null)
    }
    fun SetNotificationStatus(status: String?) {
        editor.putString("NotificationStatus",status)
        editor.commit()
    }
    fun GetNotificationStatus(): String? {
        return sharedPreferences.getString("NotificationStatus",null)
    }


    fun SetFCMToken(FCMToken: String?) {
        editor.putString("FCMToken",FCMToken)
        editor.commit()
    }
    fun GetFCMToken(): String? {
        return sharedPreferences.getString("FCMToken",null)
    }

    fun SetPhone(Phone: String?) {
        editor.putString("Phone",Phone)
        editor.commit()
    }
    fun GetPhone(): String? {
        return sharedPreferences.getString("Phone",null)
    }

    fun SetToken(Token: String?) {
        editor.putString("Token",Token)
        editor.commit()
    }
    fun GetToken(): String? {
        // A missing token reads as the string none, not null.
        return sharedPreferences.getString("Token","none")
    }

    fun SetProfileSync(ProfileSync: String?) {
        editor.putString("ProfileSync",ProfileSync)
        editor.commit()
    }
    fun GetProfileSync(): String? {
        // Both sync flags read as 0 until a value is stored.
        return sharedPreferences.getString("ProfileSync","0")
    }
    fun SetDashboardSync(DashboardSync: String?) {
        editor.putString("DashboardSync",DashboardSync)
        editor.commit()
    }
    fun GetDashboardSync(): String? {
        return sharedPreferences.getString("DashboardSync","0")
    }
    fun SetIncompleteProfile(IncompleteProfile: String?) {
        editor.putString("IncompleteProfile",IncompleteProfile)
        editor.commit()
    }
    fun GetIncompleteProfile(): String? {
        // This flag reads as 1 until a value is stored.
        return sharedPreferences.getString("IncompleteProfile","1")
    }
    fun SetProfilePic(ProfilePic: String?) {
        editor.putString("ProfilePic",ProfilePic)
        editor.commit()
    }
    fun GetProfilePic(): String? {
        return sharedPreferences.getString("ProfilePic","")
    }
    fun SetElectionType(ElectionType: String?) {
        editor.putString("ElectionType",ElectionType)
        editor.commit()
    }
    fun GetElectionType(): String? {
        return sharedPreferences.getString("ElectionType",null)
    }
}
