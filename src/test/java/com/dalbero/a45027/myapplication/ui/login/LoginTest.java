/*
 * Checks the login screen against the test backend. Empty fields and an unticked agreement are
 * warned about by toast, where the third call passes false and draws the agreement warning. A
 * wrong password keeps the login screen on top with the server's message. The right password lands
 * on home, whose menu entries are then tried.
 */
package com.dalbero.a45027.myapplication.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.ui.myCases.MyCasesActivity;
import com.dalbero.a45027.myapplication.ui.tab_bar.home.HomeFragment;

import java.lang.reflect.Field;

import org.junit.Test;

import q.rorbin.badgeview.Badge;

public class LoginTest extends BackendTest {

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
        Activity login = typeAndLogin("zhangwei", "654321", true);
        assertTrue(toastShows("密码和账户名不匹配"));
        assertEquals(login, app.top());
    }

    @Test
    public void rightPasswordReachesHomeWhoseMenuIsGatedByCheckmenu() throws Exception {
        FragmentActivity home = loginToHome("zhangwei");

        // the backlog badge counts the user's open tasks on the server
        Fragment homeFragment = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // badge_backlog is a private field of HomeFragment, so it is read by reflection; renaming
        // the field makes getDeclaredField throw NoSuchFieldException.
        Field badgeField = HomeFragment.class.getDeclaredField("badge_backlog");
        badgeField.setAccessible(true);
        Badge badge = (Badge) badgeField.get(homeFragment);
        assertTrue(app.runUntil(() -> badge.getBadgeNumber() == 1, 8000));

        AppRunner.tap(home, "发布任务");
        // Tapping this entry only shows a toast because zhangwei lacks the permission; the next
        // entry, 我的案件, opens its screen normally.
        assertTrue(toastShows("您没有发布任务的权限"));

        AppRunner.tap(home, "我的案件");
        assertTrue(app.runUntil(() -> app.top() instanceof MyCasesActivity, 8000));
    }
}
