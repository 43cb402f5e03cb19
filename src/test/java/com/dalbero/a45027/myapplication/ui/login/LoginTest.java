package com.dalbero.a45027.myapplication.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.ui.myCases.MyCasesActivity;
import com.dalbero.a45027.myapplication.ui.tab_bar.TabBarActivity;
import com.dalbero.a45027.myapplication.ui.tab_bar.home.HomeFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import q.rorbin.badgeview.Badge;

public class LoginTest extends BackendTest {

    private Activity login;

    private void typeAndLogin(String account, String password, boolean agree) {
        login = app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppRunner.find(login, EditText.class, 0).setText(account);
        AppRunner.find(login, EditText.class, 1).setText(password);
        if (agree) {
            AppRunner.find(login, CheckBox.class, 1).performClick();
        }
        AppRunner.withText(login, "登录").performClick();
    }

    @Test
    public void formWarnsBeforeAskingTheServer() {
        typeAndLogin("", "123456", true);
        assertTrue(toastShows("请输入账号~"));
        typeAndLogin("zhangwei", "", true);
        assertTrue(toastShows("请输入密码~"));
        typeAndLogin("zhangwei", "123456", false);
        assertTrue(toastShows("请先阅读《用户服务协议》并同意~"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        typeAndLogin("zhangwei", "654321", true);
        assertTrue(toastShows("密码和账户名不匹配"));
        assertEquals(login, app.top());
    }

    @Test
    public void rightPasswordReachesHomeWhoseMenuIsGatedByCheckmenu() throws Exception {
        typeAndLogin("zhangwei", "123456", true);
        assertTrue(app.runUntil(() -> app.top() instanceof TabBarActivity, 8000));
        FragmentActivity home = (FragmentActivity) app.top();

        // the backlog badge counts the user's open tasks on the server
        Fragment homeFragment = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        Field badgeField = HomeFragment.class.getDeclaredField("badge_backlog");
        badgeField.setAccessible(true);
        Badge badge = (Badge) badgeField.get(homeFragment);
        assertTrue(app.runUntil(() -> badge.getBadgeNumber() == 1, 8000));

        AppRunner.tap(home, "发布任务");
        assertTrue(toastShows("您没有发布任务的权限"));

        AppRunner.tap(home, "我的案件");
        assertTrue(app.runUntil(() -> app.top() instanceof MyCasesActivity, 8000));
    }
}
