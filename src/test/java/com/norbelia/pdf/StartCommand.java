package com.norbelia.pdf;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;

import backend.BackendStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the backend stand-in, then the app as Android starts it (the App,
 * then the manifest's launcher), follows each activity it starts and prints each screen reached with its
 * visible texts; on the consent screen it agrees, and on the main screen it prints the menu and the screen
 * each menu item opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendStandIn.start();
        System.setProperty("norbelia.base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        for (String text : AppDriver.visibleTexts(activity)) System.out.println("   " + text);
    }

    @Test
    public void start() {
        List<Activity> seen = new ArrayList<>();
        Activity screen = AppDriver.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), seen);
        seen.forEach(StartCommand::print);
        if (!(screen instanceof MainActivity)) {
            screen.findViewById(R.id.agreeButton).performClick();
            seen.clear();
            screen = AppDriver.follow(screen, seen);
            seen.subList(1, seen.size()).forEach(StartCommand::print);
        }
        assertTrue(screen instanceof MainActivity);

        Menu menu = new PopupMenu(screen, null).getMenu();
        screen.onCreateOptionsMenu(menu);
        System.out.println("== menu of " + screen.getClass().getName());
        for (int i = 0; i < menu.size(); i++) {
            screen.onOptionsItemSelected(menu.getItem(i));
            Intent opened = AppDriver.nextStarted(screen, 1);
            System.out.println("   " + menu.getItem(i).getTitle() + " -> "
                    + (opened == null ? "(no screen)" : opened.getComponent().getClassName()));
            if (opened != null) print(AppDriver.start(opened));
        }
    }
}
