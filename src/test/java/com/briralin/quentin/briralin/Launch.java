/*
 * Starts the home screen with no intent and prints the text of each visible button in its view
 * tree, then each bottom-bar menu title. It asserts nothing, so it fails only if start-up throws.
 */
package com.briralin.quentin.briralin;

import android.support.design.widget.BottomNavigationView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android's launcher would and prints what its home screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(home.getWindow().getDecorView());
        Menu bar = ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getMenu();
        for (int i = 0; i < bar.size(); i++) {
            System.out.println("[barre] " + bar.getItem(i).getTitle());
        }
    }

    /**
     * The walk stops at any view that is not VISIBLE, so children of hidden or gone groups are
     * never printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Button) {
            System.out.println("[bouton] " + ((Button) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
