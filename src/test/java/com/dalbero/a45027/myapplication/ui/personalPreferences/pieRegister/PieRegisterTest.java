/*
 * Checks 桩号登记: a stake code, a road and the device's coordinates are submitted and stored as a
 * piles row, and the attendance screen then finds that row as the nearest stake. Screens are
 * reached through AppRunner taps, while the view model and binding are read directly. viewModelOf
 * reads BaseActivity's private viewModel field by reflection, and bindingOf takes the data binding
 * of the content view's first child. deviceAt runs before the register screen is opened, granting
 * location permissions and reporting the test's coordinates on the GPS provider. The road picker
 * is a separate ContactsActivity, and chooseRoad hands its result back by hand.
 */
package com.dalbero.a45027.myapplication.ui.personalPreferences.pieRegister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calralia.utils.activity.ContactsActivity;
import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.databinding.ActivityPieRegisterBinding;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.attendance.AttendanceActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.attendance.AttendanceViewModel;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseActivity;
import me.archangel.mvvmframe.base.BaseViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PieRegisterTest extends BackendTest {

    /** Home, the "我的" tab, then 桩号登记 with its road list loaded. */
    private PieRegisterActivity openRegister() {
        Activity home = loginToHome("zhangwei");
        AppRunner.tap(home, "我的");
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(home).contains("桩号登记"), 5000));
        AppRunner.tap(home, "桩号登记");
        // Also waits for the road list to load, since a submit with no road picked uses its first
        // entry.
        assertTrue(app.runUntil(() -> app.top() instanceof PieRegisterActivity
                && !((PieRgisterViewModel) viewModelOf(app.top())).roadSelectList.isEmpty(), 8000));
        return (PieRegisterActivity) app.top();
    }

    private static BaseViewModel viewModelOf(Activity activity) {
        try {
            // The field is declared on BaseActivity, so it is looked up there rather than on the
            // concrete activity class.
            Field field = BaseActivity.class.getDeclaredField("viewModel");
            field.setAccessible(true);
            return (BaseViewModel) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static ActivityPieRegisterBinding bindingOf(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // DataBindingUtil.getBinding returns null if that child was not inflated through data
        // binding.
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** Picks a road in the shared picker and hands the choice back, as Android does on finish. */
    private void chooseRoad(PieRegisterActivity register, String roadName) {
        bindingOf(register).ivSearchlist.performClick();
        assertTrue(app.runUntil(() -> app.top() instanceof ContactsActivity, 5000));
        Activity picker = app.top();
        ListView list = AppRunner.find(picker, ListView.class, 0);
        int position = -1;
        // Builds each row's view fresh and keeps the last position whose texts include the road
        // name; -1 means the road is not offered.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (textsOf(list.getAdapter().getView(i, null, list)).contains(roadName)) {
                position = i;
            }
        }
        assertTrue(roadName + " not offered", position >= 0);
        // The click is expected to finish the picker with a result.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        assertTrue(picker.isFinishing());
        // Hands the picker's request intent, result code and result intent to the register screen
        // as its activity result.
        shadowOf(register).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<>();
        // Depth-first, with a parent's text before its children's; views that are not TextViews
        // add only their children.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The device's position fix (the location device is not rebuilt). */
    private static void deviceAt(double lon, double lat) {
        // Both location permissions are granted so the app's permission checks pass before it
        // reads a location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(lon);
        fix.setLatitude(lat);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Enables the GPS provider and reports this location on it, with 5 m accuracy and the
        // current time.
        shadowOf(manager).simulateLocation(fix);
    }

    @Test
    public void registeredStakeIsFoundByTheNearestStakeSearch() {
        deviceAt(114.2, 22.6);
        PieRegisterActivity register = openRegister();
        chooseRoad(register, "S359省道");
        ActivityPieRegisterBinding binding = bindingOf(register);
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(register).contains("S359省道"), 3000));
        // etNewPassword is the stake code box on this screen.
        binding.etNewPassword.setText("K9+900");
        // ivResetLoaction copies the device's current location into the longitude and latitude
        // boxes.
        binding.ivResetLoaction.performClick();
        assertTrue(app.runUntil(() -> "114.2".equals(binding.etLontitude.getText().toString())
                && "22.6".equals(binding.etLatitude.getText().toString()), 5000));
        AppRunner.tap(register, "提交");
        assertTrue(toastShows("提交成功！"));

        JsonObject pile = backend.store().find("piles", "PileCode", "K9+900");
        assertNotNull(pile);
        // The road picked as S359省道 is stored by its code S359, and the longitude must match to
        // within 1e-9.
        assertEquals("S359", pile.get("RoadCode").getAsString());
        assertEquals(114.2, pile.get("Lon").getAsDouble(), 1e-9);

        // the title bar's back closes the screen
        binding.titlebar.getChildAt(0).performClick();
        assertTrue(register.isFinishing());

        // attendance, a few metres away, finds the new stake as the nearest one
        deviceAt(114.2001, 22.6001);
        // The new position is 0.0001 degree off on each axis, and attendance is opened directly
        // with a patrol record id rather than through the UI.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendanceActivity.class);
        intent.putExtra("patrolRecordId", "pr-1");
        AttendanceActivity attendance = (AttendanceActivity) app.start(intent);
        AttendanceViewModel nearest = (AttendanceViewModel) viewModelOf(attendance);
        // The attendance view model's pileCode receives the nearest stake's code once its search
        // finishes.
        assertTrue(app.runUntil(() -> "K9+900".equals(nearest.pileCode.get()), 8000));
    }

    @Test
    public void stakeCodeIsRequiredAndTheFirstRoadIsPreselected() {
        deviceAt(114.2, 22.6);
        PieRegisterActivity register = openRegister();
        AppRunner.tap(register, "提交");
        // A submit with the stake code empty is refused with a toast.
        assertTrue(toastShows("请输入桩号编码~"));

        // no road picked: the first road of the list is the one saved
        AppRunner.find(register, EditText.class, 0).setText("K1+500");
        bindingOf(register).ivResetLoaction.performClick();
        // Waits until the latitude box is filled, so the submit carries coordinates.
        assertTrue(app.runUntil(() -> !bindingOf(register).etLatitude.getText().toString().isEmpty(), 5000));
        AppRunner.tap(register, "提交");
        assertTrue(toastShows("提交成功！"));
        // The saved RoadCode equals the number of the first road the view model loaded.
        assertEquals(((PieRgisterViewModel) viewModelOf(register)).roadSelectList.get(0).number,
                backend.store().find("piles", "PileCode", "K1+500").get("RoadCode").getAsString());
    }
}
