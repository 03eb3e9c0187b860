/*
 * Checks that a layout inflates from the app's linked resources and that one of its views is found
 * by id.
 */
package com.mt.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.mt.hookh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Fails unless aapt linked the app's resources and Robolectric reads them.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesLinkedTest {

    @Test
    public void layoutInflatesWithItsBoundViews() {
        // Wraps the application in the app theme so style attributes used by the layout resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.AppTheme);
        // A null parent inflates the layout on its own, with no root attached.
        View root = LayoutInflater.from(context).inflate(R.layout.activity_forget_pwd, null);
        TextView country = root.findViewById(R.id.forget_pwd_tv_country);
        assertNotNull(country);
        // Confirms the context reports the app's package name.
        assertEquals("com.mt.hookh", context.getPackageName());
    }
}
