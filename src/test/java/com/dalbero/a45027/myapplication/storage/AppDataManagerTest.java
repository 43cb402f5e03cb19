/*
 * Checks that a fresh Robolectric application has no stored user info, an empty access token and
 * no default secondary checker. It then checks that a stored user object, token and boolean config
 * read back, and that an unknown config key returns the default passed in.
 */
package com.dalbero.a45027.myapplication.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDataManagerTest {

    @Test
    public void preferencesKeepUserInfoTokenAndTypedConfig() {
        // Robolectric gives each test a new application with new files, so nothing is stored yet.
        assertNull(AppDataManager.getUserInfo());
        assertEquals("", AppDataManager.getAccessToken());
        assertNull(AppDataManager.getDefaultSecondaryChecker());

        JsonObject user = new JsonObject();
        user.addProperty("realName", "张三");
        AppDataManager.setUserInfo(user);
        AppDataManager.setAccessToken("tk-1");
        AppDataManager.setUserConfig("remember", true);

        assertEquals("张三", AppDataManager.getUserInfo().get("realName").getAsString());
        assertEquals("tk-1", AppDataManager.getAccessToken());
        assertEquals(true, AppDataManager.getUserConfig("remember", false));
        assertEquals("x", AppDataManager.getUserConfig("other", "x"));
    }
}
