/*
 * Runs the app's activities under Robolectric as a stack of activity controllers standing for one
 * task, and moves the app forward in small steps. Each public action works views of the top
 * activity, its newest dialog or a popup window, then calls step. Step drains the main looper,
 * advances its clock by 20 ms, computes scroll for every view, sleeps 20 ms in real time, then
 * makes at most one change to the stack. Started activities are read from each activity's shadow
 * and pushed, and finished ones are popped with their result passed down. Views are found by
 * depth-first walks from the decor view that stop at anything shown rejects.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's activities under Robolectric as Android's task would: each activity that one of
 * them starts comes up on top (CLEAR_TOP and SINGLE_TOP as Android treats them), a finished one
 * goes, and the one below comes back. It also reads and works the screen: visible texts, dialogs,
 * toasts, typing and taps.
 */
public final class Device {

    /**
     * Bottom of the task first, top last; every controller here has been through setup.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Filled only by start, for intents that name no component; the caller reads it and may clear
     * it.
     */
    private final List<String> log = new ArrayList<>();
    /**
     * Request code each activity was started with, -1 for a plain start; the launched root has no
     * entry, so lookups for it give null.
     */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    /** The activity that asked another app for a result, such as a scanner, and its request code. */
    private Activity asking;
    /**
     * Set only when an intent for another app asks for a result; answer clears it, so it can be
     * answered once.
     */
    private Activity askedFor;
    private int askedCode;

    /** Starts the activity as the launcher does and lets it come up. */
    public Device launch(Class<? extends Activity> launcher) {
        // Push runs setup on a fresh controller, so the first screen is created, started and
        // resumed with nothing below it.
        push(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(
                "com.brivivel.android.app", launcher.getName()));
        return this;
    }

    /** The activity on top, or null once the app has closed. */
    public Activity top() {
        // The last controller is the top; once step pops the root, this is null.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** What happened so far that the screen doesn't show, such as intents to other apps. */
    public List<String> log() {
        // The live list, not a copy: clearing it empties the device's own log.
        return log;
    }

    /** Runs the app, in real time, until the condition holds; fails after 20 seconds. */
    public void await(BooleanSupplier condition) {
        // The deadline is wall-clock time, and each step sleeps at least 20 ms, so at most about
        // 1000 steps fit in it.
        final long end = System.currentTimeMillis() + 20000;
        // The condition is checked before any step, so one that already holds returns without
        // running the app.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; the screen shows:\n" + screen());
            }
            step();
        }
    }

    /** Runs the app for the given time. */
    public void run(long millis) {
        // Wall-clock too: run(100) makes about four or five steps; zero or less makes none.
        final long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    /** Waits until the activity of the class is on top. */
    public <T extends Activity> T awaitTop(Class<T> type) {
        // isInstance is false for null, so once the app has closed this waits until the timeout.
        await(() -> type.isInstance(top()));
        return type.cast(top());
    }

    /** Waits for a dialog with the text, then taps its button with the text. */
    public void tapDialogButton(String dialogText, String button) {
        // The dialog is looked up again below because the lambda's result is not kept.
        await(() -> dialogWith(dialogText) != null);
        // Only that dialog's view tree is searched for the button text.
        tap(dialogWith(dialogText).getWindow().getDecorView(), button);
        step();
    }

    /** Taps the visible view with the text, in a popup, the top dialog or else on the top screen. */
    public void tap(String text) {
        // Search order is popups, newest first, then the newest showing dialog, then the open left
        // menu if there is one, else the whole screen.
        final Dialog dialog = topDialog();
        final View menu = openMenu(top().getWindow().getDecorView());
        for (View popup : popups()) {
            if (tap(popup, text)) {
                step();
                return;
            }
        }
        if (dialog == null || !tap(dialog.getWindow().getDecorView(), text)) {
            // With the left menu open only its view is searched, as it covers the rest of the
            // screen.
            if (!tap(menu != null ? menu : top().getWindow().getDecorView(), text)) {
                throw new AssertionError("nothing to tap with " + text + "; the screen shows:\n" + screen());
            }
        }
        step();
    }

    /** Holds the visible view with the text, as a long press does. */
    public void hold(String text) {
        // Searches only the top screen, passing hold so the long press goes to the nearest
        // long-clickable ancestor.
        if (!tap(top().getWindow().getDecorView(), text, true)) {
            throw new AssertionError("nothing to hold with " + text + "; the screen shows:\n" + screen());
        }
        step();
    }

    /** Types into the visible field whose hint is the text, in the top dialog or else on the screen. */
    public void type(String hint, String text) {
        final Dialog dialog = topDialog();
        // A field in the dialog wins over one with the same hint on the screen underneath.
        EditText field = dialog == null ? null : field(dialog.getWindow().getDecorView(), hint);
        if (field == null) {
            field = field(top().getWindow().getDecorView(), hint);
        }
        if (field == null) {
            throw new AssertionError("no field " + hint + "; the screen shows:\n" + screen());
        }
        if (field instanceof AutoCompleteTextView) {
            // its suggestions show only while it has the focus in a window that shows
            field.requestFocus();
            showWindow(field);
        }
        // as typed: the cursor follows the text
        field.setText("");
        field.append(text);
        // Lets work the change posted to the main looper run before the next command.
        step();
    }

    /** Opens the left menu of the top screen as the toolbar's button does, and runs the app until it is open. */
    public void openMenu() {
        // Unlike the other lookups this takes the first DrawerLayout in the tree whether it shows
        // or not.
        final DrawerLayout drawerLayout = drawerLayout(top().getWindow().getDecorView());
        if (drawerLayout == null) {
            throw new AssertionError("no menu; the screen shows:\n" + screen());
        }
        drawerLayout.openDrawer(GravityCompat.START);
        // The drawer slides in through computeScroll, which step's frame calls, so it opens over
        // several steps.
        await(() -> drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** Pulls the list on the screen down, as the user does to refresh it. */
    public void refresh() {
        final SwipeRefreshLayout layout = swipeRefreshLayout(top().getWindow().getDecorView());
        if (layout == null) {
            throw new AssertionError("nothing to refresh; the screen shows:\n" + screen());
        }
        try {
            // setRefreshing(true) alone doesn't notify the listener, so the private listener is
            // read by reflection and called as a pull would.
            final java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A missing field or failed access ends the command with an assertion error.
            throw new AssertionError(e);
        }
        step();
    }

    /**
     * The first shown, enabled one in depth-first child order; a disabled one is passed over but
     * its children are still searched.
     */
    private static SwipeRefreshLayout swipeRefreshLayout(View view) {
        if (view instanceof SwipeRefreshLayout && shown(view) && view.isEnabled()) {
            return (SwipeRefreshLayout) view;
        }
        if (view instanceof ViewGroup && shown(view)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final SwipeRefreshLayout found = swipeRefreshLayout(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks the item of the options menu, in the toolbar on the screen, with the title. */
    public void option(String title) {
        // Only a toolbar holding a matching item is returned, so item below is not null.
        final Toolbar toolbar = toolbarWith(top().getWindow().getDecorView(), title);
        if (toolbar == null) {
            throw new AssertionError("no option " + title + "; the screen shows:\n" + screen());
        }
        // Flags 0 dispatch the item as a tap on it would, to the menu's callback.
        toolbar.getMenu().performIdentifierAction(item(toolbar.getMenu(), title).getItemId(), 0);
        step();
    }

    /** The shown, enabled item of the menu with the title, or null. */
    private static MenuItem item(Menu menu, String title) {
        // contentEquals compares characters only, so a styled title matches its plain text; the
        // first match wins.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible() && menu.getItem(i).isEnabled() && title.contentEquals(menu.getItem(i).getTitle())) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    private static Toolbar toolbarWith(View view, String title) {
        if (view instanceof Toolbar && shown(view) && item(((Toolbar) view).getMenu(), title) != null) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup && shown(view)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final Toolbar found = toolbarWith(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Gives the stars on the rating bar that the user can set. */
    public void rate(float stars) {
        final RatingBar ratingBar = ratingBar(top().getWindow().getDecorView());
        if (ratingBar == null) {
            throw new AssertionError("no rating bar; the screen shows:\n" + screen());
        }
        ratingBar.setRating(stars);
        step();
    }

    private static RatingBar ratingBar(View view) {
        // An indicator bar only displays a rating, so it is passed over.
        if (view instanceof RatingBar && shown(view) && !((RatingBar) view).isIndicator()) {
            return (RatingBar) view;
        }
        if (view instanceof ViewGroup && shown(view)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final RatingBar found = ratingBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Stands in for the other app that the screen last started for a result (a barcode scanner):
     * it hands the result back.
     */
    public void answer(Intent result) {
        if (askedFor == null) {
            throw new AssertionError("no other app was asked for a result; the screen shows:\n" + screen());
        }
        // The result code is always RESULT_OK, and the request code is the one the asking activity
        // used.
        shadowOf(askedFor).callOnActivityResult(askedCode, Activity.RESULT_OK, result);
        askedFor = null;
        step();
    }

    /** Presses back on the top activity. */
    public void back() {
        // Whatever the activity does on back, such as finish, takes effect in the step after.
        top().onBackPressed();
        step();
    }

    /** A shown dialog with a view that has the text, or null. */
    public Dialog dialogWith(String text) {
        // getShownDialogs also keeps dismissed dialogs, hence isShowing. The match is a substring
        // of the list's printed form, so "OK" matches the entry "button OK"; the first dialog
        // shown wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && !texts(dialog.getWindow().getDecorView()).isEmpty()
                    && texts(dialog.getWindow().getDecorView()).toString().contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** The top activity's visible texts, its shown dialogs and the last toast. */
    public String screen() {
        // Output looks like "[Name]", then two-space lines of text, then a "dialog:" or "popup:"
        // header over four-space lines, and a last toast line.
        final StringBuilder screen = new StringBuilder();
        final Activity top = top();
        if (top == null) {
            return "(the app has closed)\n";
        }
        screen.append("[").append(top.getClass().getSimpleName()).append("]\n");
        // With the left menu open, only its texts are listed, under "menu:".
        final View menu = openMenu(top.getWindow().getDecorView());
        if (menu != null) {
            screen.append("  menu:\n");
        }
        for (String text : texts(menu != null ? menu : top.getWindow().getDecorView())) {
            screen.append(menu != null ? "    " : "  ").append(text).append('\n');
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                screen.append("  dialog:\n");
                for (String text : texts(dialog.getWindow().getDecorView())) {
                    screen.append("    ").append(text).append('\n');
                }
            }
        }
        for (View popup : popups()) {
            screen.append("  popup:\n");
            for (String text : texts(popup)) {
                screen.append("    ").append(text).append('\n');
            }
        }
        // Nothing here clears the latest toast, so it is listed on every later screen until
        // another toast replaces it.
        if (ShadowToast.getTextOfLatestToast() != null) {
            screen.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return screen.toString();
    }

    /**
     * What the window manager does for the window of the view on a device: it shows and has the
     * focus. Only a field with suggestions needs it here, and a shown window runs its animations.
     */
    private void showWindow(View view) {
        // getViewRootImpl is null while the view is not attached, and a visible window needs
        // nothing, so either case does no work.
        final Object root = view.getRootView().getViewRootImpl();
        if (root != null && view.getWindowVisibility() != View.VISIBLE) {
            // Calls the view root's internal methods by name: first visibility, then focus, as a
            // device's window manager would.
            ReflectionHelpers.callInstanceMethod(root, "dispatchAppVisibility",
                    ReflectionHelpers.ClassParameter.from(boolean.class, true));
            ReflectionHelpers.callInstanceMethod(root, "windowFocusChanged",
                    ReflectionHelpers.ClassParameter.from(boolean.class, true));
            step();
        }
    }

    /** The shown windows of popup menus and drop-down lists, the newest first. */
    private static List<View> popups() {
        // WindowManagerGlobal's mViews lists the root view of every added window, oldest first.
        final List<View> popups = new ArrayList<>();
        try {
            final Object windows = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
            for (View view : ReflectionHelpers.<List<View>>getField(windows, "mViews")) {
                final int type = ((WindowManager.LayoutParams) view.getLayoutParams()).type;
                // Sub-window types are those of popup menus and drop-down lists; adding at 0 turns
                // the list newest first.
                if (type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                        && view.isShown()) {
                    popups.add(0, view);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return popups;
    }

    private Dialog topDialog() {
        // The last showing dialog in getShownDialogs order, or null when none shows.
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                top = dialog;
            }
        }
        return top;
    }

    /**
     * Whether the view shows: a page of a pager only while it is the current one, a drawer from
     * when it starts to open until it has closed.
     */
    private static boolean shown(View view) {
        // Checks only the view itself; callers walk down from the root and stop at a hidden view,
        // which covers its ancestors. A child of a DrawerLayout with a gravity is a drawer.
        return view.getVisibility() == View.VISIBLE && !outside(view) && !(view.getParent() instanceof DrawerLayout
                && ((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity != Gravity.NO_GRAVITY
                && !drawerShown((DrawerLayout) view.getParent(), view));
    }

    /** Whether the view, laid out, lies wholly outside what its parent shows, as a pager's other pages do. */
    private static boolean outside(View view) {
        // && binds before ||: a view without a View parent, or with both width and height zero and
        // so not laid out, counts as inside.
        if (!(view.getParent() instanceof View) || view.getWidth() == 0 && view.getHeight() == 0) {
            return false;
        }
        final View parent = (View) view.getParent();
        // Example: a pager page with left 1080 under a parent of width 1080 scrolled to 0 gives
        // 1080 >= 0 + 1080, so it is outside; scrolled to 1080 it is inside.
        return view.getRight() <= parent.getScrollX() || view.getLeft() >= parent.getScrollX() + parent.getWidth()
                || view.getBottom() <= parent.getScrollY() || view.getTop() >= parent.getScrollY() + parent.getHeight();
    }

    private static boolean drawerShown(DrawerLayout drawerLayout, View drawer) {
        // isDrawerVisible holds from the first pixel of opening, isDrawerOpen once fully open;
        // either counts.
        return drawerLayout.isDrawerVisible(drawer) || drawerLayout.isDrawerOpen(drawer);
    }

    private static DrawerLayout drawerLayout(View view) {
        if (view instanceof DrawerLayout) {
            return (DrawerLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final DrawerLayout found = drawerLayout(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The open left menu, which covers the rest of the screen, or null. */
    private static View openMenu(View root) {
        // Child 0 of a DrawerLayout is the main content, so it is skipped; the first drawer that
        // shows is the menu.
        final DrawerLayout drawerLayout = drawerLayout(root);
        if (drawerLayout != null) {
            for (int i = 0; i < drawerLayout.getChildCount(); i++) {
                final View child = drawerLayout.getChildAt(i);
                if (child != drawerLayout.getChildAt(0) && drawerShown(drawerLayout, child)) {
                    return child;
                }
            }
        }
        return null;
    }

    /** What an image says it is: its own description, or, for the one button of a group, the group's. */
    private static CharSequence description(View view) {
        // The condition is the whole ||: the parent's description is used only when the view has
        // none and its parent is a View.
        return view.getContentDescription() != null || !(view.getParent() instanceof View) ? view.getContentDescription()
                : ((View) view.getParent()).getContentDescription();
    }

    /**
     * Order matters: EditText before TextView, CompoundButton before Button, as each is a
     * subclass. Lines look like "field Name: Ann", "rating 3.0 of 5", "box Remember [x]". A
     * TextView with empty text adds nothing.
     */
    private static List<String> texts(View view) {
        final List<String> texts = new ArrayList<>();
        if (!shown(view)) {
            return texts;
        }
        if (view instanceof EditText) {
            final EditText field = (EditText) view;
            texts.add("field " + field.getHint() + ": " + field.getText());
        } else if (view instanceof RatingBar) {
            texts.add("rating " + ((RatingBar) view).getRating() + " of " + ((RatingBar) view).getNumStars());
        } else if (view instanceof ImageView && view.isClickable() && description(view) != null) {
            texts.add("button " + description(view));
        } else if (view instanceof CompoundButton) {
            texts.add("box " + ((CompoundButton) view).getText() + (((CompoundButton) view).isChecked() ? " [x]" : " [ ]"));
        } else if (view instanceof Button) {
            texts.add("button " + ((Button) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
            // Toolbar items follow its children; hidden items are left out, disabled ones are
            // listed.
            if (view instanceof Toolbar) {
                final Menu menu = ((Toolbar) view).getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    if (menu.getItem(i).isVisible()) {
                        texts.add("option " + menu.getItem(i).getTitle());
                    }
                }
            }
        }
        return texts;
    }

    private static boolean tap(View view, String text) {
        return tap(view, text, false);
    }

    /** Taps, or holds, the shown view with the text; a long press goes to the row that takes it. */
    private static boolean tap(View view, String text, boolean hold) {
        // A view matches when its whole text equals the given text, or, for an image, its
        // description does, and it is enabled; the first match depth-first is tapped.
        if (!shown(view)) {
            return false;
        }
        if ((view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || view instanceof ImageView && text.equals(String.valueOf(description(view)))) && view.isEnabled()) {
            // a text in a row taps the row, and a row of a list is an item of the list
            View clickable = view;
            // A hold climbs to the nearest long-clickable ancestor, or stops at the root.
            while (hold && !clickable.isLongClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            if (hold) {
                return clickable.performLongClick();
            }
            // A tap climbs to the nearest clickable ancestor; meeting a list on the way makes it
            // an item click at that row.
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                if (clickable.getParent() instanceof AdapterView) {
                    final AdapterView<?> list = (AdapterView<?>) clickable.getParent();
                    // clickable is a direct child of the list here, so this is its row's position.
                    final int position = list.getPositionForView(clickable);
                    return list.performItemClick(clickable, position, list.getItemIdAtPosition(position));
                }
                clickable = (View) clickable.getParent();
            }
            // a box that ticks on a click says it was not handled, yet it ticks
            if (clickable.isClickable()) {
                // Counts as done whatever performClick returns.
                clickable.performClick();
                return true;
            }
            // No clickable view up to the root: the matched view's own performClick decides.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), text, hold)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static EditText field(View view, String hint) {
        // Hidden views and their subtrees are skipped; the hint must match in full.
        if (!shown(view)) {
            return null;
        }
        if (view instanceof EditText && ((EditText) view).getHint() != null
                && hint.contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final EditText field = field(group.getChildAt(i), hint);
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * Lets the app run a little: its main looper and clock, a frame of the top screen, then the
     * activities it starts or ends.
     */
    private void step() {
        // Runs tasks due now, then advances the looper clock 20 ms so delayed tasks and animations
        // due in it run.
        ShadowLooper.idleMainLooper();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        if (top() != null) {
            frame(top().getWindow().getDecorView());
        }
        try {
            // Real sleep lets other threads, such as network calls, make progress between steps.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Bottom first; one start is handled and step returns, so a finishing activity waits for
        // the next step.
        for (int i = 0; i < stack.size(); i++) {
            final ShadowActivity shadow = shadowOf(stack.get(i).get());
            // A plain start is also recorded here, with request code -1, which later checks tell
            // apart.
            final ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            if (started != null) {
                asking = stack.get(i).get();
                // Takes the matching entry off the shadow's plain queue too.
                shadow.getNextStartedActivity();
                start(started.intent, started.requestCode);
                return;
            }
        }
        // Top down; only one finished activity is removed per step.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                final boolean wasTop = i == stack.size() - 1;
                final ActivityController<? extends Activity> finished = stack.remove(i);
                // Only the top was resumed, so only it needs a pause; the others were already
                // stopped.
                if (wasTop) {
                    finished.pause();
                }
                finished.stop().destroy();
                final Integer requestCode = requestCodes.remove(finished.get());
                if (wasTop && !stack.isEmpty()) {
                    // Example: A starts B with code 7; B finishes with RESULT_OK, so A gets
                    // onActivityResult(7, RESULT_OK, data) before it restarts and resumes.
                    if (requestCode != null && requestCode >= 0) {
                        shadowOf(stack.get(stack.size() - 1).get()).callOnActivityResult(requestCode,
                                shadowOf(finished.get()).getResultCode(), shadowOf(finished.get()).getResultIntent());
                    }
                    // restart then resume brings the activity below back through onRestart,
                    // onStart and onResume.
                    stack.get(stack.size() - 1).restart().resume();
                }
                return;
            }
        }
    }

    /** What drawing a frame does to views that move by scrolling, such as a drawer that opens or closes. */
    private static void frame(View view) {
        // computeScroll continues a scroller, so drawers and other animated scrolls move one step
        // per frame.
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                frame(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Starts the activity of the intent; one started for a result gets its result back when it finishes. */
    private void start(Intent intent, int requestCode) {
        // No component means another app's activity: it is logged, not run.
        if (intent.getComponent() == null) {
            // a chooser stands for the intent that it offers to the apps
            final Intent offered = intent.hasExtra(Intent.EXTRA_INTENT) ? (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
            // Logs the action and the data, else the shared text, else all extras, such as
            // "started android.intent.action.SEND some text".
            log.add("started " + offered.getAction() + " " + (offered.getData() != null ? offered.getData()
                    : offered.hasExtra(Intent.EXTRA_TEXT) ? offered.getStringExtra(Intent.EXTRA_TEXT) : offered.getExtras()));
            if (requestCode >= 0) {
                askedFor = asking;
                askedCode = requestCode;
            }
            return;
        }
        // Scans bottom up, so the lowest activity of the class is kept; all above it are finished
        // and destroyed.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) {
                    while (stack.size() > i + 1) {
                        final ActivityController<? extends Activity> above = stack.remove(stack.size() - 1);
                        above.get().finish();
                        above.pause().stop().destroy();
                    }
                    final ActivityController<? extends Activity> existing = stack.get(i);
                    existing.newIntent(intent);
                    // If onNewIntent finished it, it stays paused and the next step pops it.
                    if (!existing.get().isFinishing()) {
                        existing.restart().resume();
                    }
                    return;
                }
            }
        }
        if (!stack.isEmpty()) {
            // The old top is paused and stopped before the new one is created.
            stack.get(stack.size() - 1).pause().stop();
        }
        push(intent);
        // top is the activity just pushed; -1 marks a plain start.
        requestCodes.put(top(), requestCode);
    }

    private void push(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            final Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            // The class comes from the intent's component name; setup takes the new activity to
            // resumed and visible.
            final ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
