/*
 * Checks the password-change form reached from the 我的 tab. openForm signs in and opens it; fill
 * types the old, new and repeated password into the first three EditTexts in that order and taps
 * 确定. One test follows a successful change back to the login screen and signs in with each
 * password. The other goes through the form's checks one at a time and ends on a wrong old
 * password.
 */
package com.dalbero.a45027.myapplication.ui.personalPreferences.modifyPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.login.LoginActivity;
import com.dalbero.a45027.myapplication.ui.tab_bar.TabBarActivity;

import org.junit.Test;

public class ModifyPasswordTest extends BackendTest {

    /** Home, the "我的" tab, then 修改密码. */
    private Activity openForm() {
        Activity home = loginToHome("zhangwei");
        AppRunner.tap(home, "我的");
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(home).contains("修改密码"), 5000));
        AppRunner.tap(home, "修改密码");
        assertTrue(app.runUntil(() -> app.top() instanceof ModifyPasswordActivity, 5000));
        return app.top();
    }

    private static void fill(Activity form, String oldPassword, String newPassword, String repeat) {
        AppRunner.find(form, EditText.class, 0).setText(oldPassword);
        AppRunner.find(form, EditText.class, 1).setText(newPassword);
        AppRunner.find(form, EditText.class, 2).setText(repeat);
        AppRunner.tap(form, "确定");
    }

    @Test
    public void newPasswordSignsInAndTheOldOneNoLonger() {
        Activity form = openForm();
        // Taken before the change so the server's session for it can be looked up afterwards.
        String oldToken = AppDataManager.getAccessToken();
        fill(form, "123456", "abc888", "abc888");
        assertTrue(toastShows("密码修改成功，请重新登录"));
        assertTrue(app.runUntil(() -> app.top() instanceof LoginActivity, 5000));
        assertTrue(form.isFinishing());
        // the old sign-in is over
        assertNull(backend.store().userByToken(oldToken));

        // The old password is refused and the new one reaches TabBarActivity.
        typeAndLogin("zhangwei", "123456", true);
        assertTrue(toastShows("密码和账户名不匹配"));
        typeAndLogin("zhangwei", "abc888", true);
        assertTrue(app.runUntil(() -> app.top() instanceof TabBarActivity, 8000));
    }

    @Test
    public void formChecksAndAWrongOldPasswordKeepTheForm() {
        Activity form = openForm();
        // Each fill differs from the one before in one field, so each toast belongs to a single
        // check: empty old, empty new, mismatch, then unchanged password.
        fill(form, "", "abc888", "abc888");
        assertTrue(toastShows("旧密码不能为空"));
        fill(form, "123456", "", "");
        assertTrue(toastShows("新密码不能为空"));
        fill(form, "123456", "abc888", "abc889");
        assertTrue(toastShows("两次输入的新密码不同"));
        fill(form, "123456", "123456", "123456");
        assertTrue(toastShows("新旧密码不能相同"));

        fill(form, "654321", "abc888", "abc888");
        assertTrue(toastShows("原密码错误"));
        // A wrong old password leaves the form on top and the stored F_Password at its seeded
        // value.
        assertEquals(form, app.top());
        assertEquals("e10adc3949ba59abbe56e057f20f883e",
                backend.store().find("users", "F_Account", "zhangwei").get("F_Password").getAsString());
    }
}
