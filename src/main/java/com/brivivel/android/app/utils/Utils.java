/*
 * Gathers static helpers used across the app's screens. They cover null and error guards for lists
 * and calls, and case-insensitive search over items. They bind booths, tracks and text to views,
 * and pick detail screens and feature classes by item type. They also format times in the device's
 * locale and clock style, and build Rx streams of features and images. The methods share no state.
 * The one chain among them is findAttachedMaps, whose booths carry the map that bindBoothes reads,
 * and bindBoothes, which opens those maps through getItemDetailsFragment.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;
import com.brivivel.android.app.BaseBrivivelApplication;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.ViewGroup;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.github.clans.fab.FloatingActionButton;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import rx.Observable;
import rx.functions.Func2;
import android.text.Html;
import android.text.format.DateFormat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.PlaceDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.ExhibitMap;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apmem.tools.layouts.FlowLayout;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import butterknife.ButterKnife;

import com.squareup.picasso.Callback;

import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * Final with a private constructor, so it is never instantiated or extended.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Drops the null entries of the list in place and returns it; a null list gives an empty one.
     */
    public static <T> List<T> filterNotNull(List<T> list) {
        // A null list yields a fresh ArrayList rather than a shared one, so the caller may add to
        // it.
        if (list == null) {
            return new ArrayList<>();
        }
        // Removes through the iterator, so the caller's own list is changed in place. A list that
        // cannot remove, such as one from Arrays.asList, throws UnsupportedOperationException once
        // it meets a null. For [a, null, b, null] the same list comes back as [a, b].
        for (Iterator<T> iterator = list.iterator(); iterator.hasNext(); ) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }
        return list;
    }

    /**
     * The call's result, or null when it throws a NullPointerException.
     */
    public static Object nullSafe(Func0 call) {
        // Delegates with a null default, so a thrown NullPointerException and a null result both
        // give null.
        return nullSafe(call, null);
    }

    /**
     * The call's result, or defaultValue when it is null or the call throws a NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public static <T> T nullSafe(Func0 call, T defaultValue) {
        // Only NullPointerException is caught; any other exception from the call reaches the
        // caller.
        try {
            // The cast is unchecked because of erasure, so a result of the wrong type fails only
            // where the caller uses it, not here.
            final T result = (T) call.call();
            return result == null ? defaultValue : result;
        } catch (NullPointerException e) {
            return defaultValue;
        }
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // Copies into a new ArrayList, so the result can grow and shrink, unlike the fixed-size
        // Arrays.asList view.
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The list, or an empty one for null. */
    public static <T> List<T> emptyIfNull(List<T> list) {
        // Unlike filterNotNull, this keeps nulls inside the list; a null list gives a new
        // modifiable list on each call.
        return list == null ? new ArrayList<T>() : list;
    }

    /** The call's result, or defaultValue when it throws. */
    @SuppressWarnings("unchecked")
    public static <T> T errorSafeResult(Func0 call, T defaultValue) {
        try {
            // Unlike nullSafe, a null result is returned as it is; Func0.call declares no checked
            // exceptions, and Errors are not caught.
            return (T) call.call();
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** The text of the HTML, without its markup; null stays null. */
    public static String htmlToText(String html) {
        // Html.fromHtml turns block tags such as paragraphs into line breaks, and trim drops those
        // at the ends along with spaces.
        return html == null ? null : Html.fromHtml(html).toString().trim();
    }

    /** Whether an item matches the query: one of its texts holds it, whatever the case. */
    public static boolean match(String query, SearchableItem item) {
        // Stops at the first text that matches; an item whose searchBy gives no texts never
        // matches.
        for (String text : item.searchBy()) {
            if (match(query, text)) {
                return true;
            }
        }
        return false;
    }

    /** The items that the search finds, in their order. */
    public static <I extends SearchableItem> List<I> matching(List<I> items, String query) {
        // Builds a new list, leaving the input untouched and keeping its order.
        final List<I> matching = new ArrayList<>();
        for (I item : items) {
            if (match(query, item)) {
                matching.add(item);
            }
        }
        return matching;
    }

    public static boolean match(String query, String text) {
        // A null text never matches, and the query must not be null. An empty query matches every
        // non-null text, since every string contains the empty one. Both sides are lowercased in
        // the default locale, so "Ana" matches the query "an".
        return text != null && text.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()));
    }

    /** Sets the views' visibility, for ButterKnife.apply. */
    public static ButterKnife.Action<View> visibilityAction(int visibility) {
        // The index that ButterKnife passes is ignored, so every view gets the same visibility.
        return (view, index) -> view.setVisibility(visibility);
    }

    public static void requestFocusAndKeyboard(EditText editText) {
        // Focus is taken first so that the keyboard shown next types into this field;
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        editText.requestFocus();
        ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The menu's button goes away while the user scrolls down and comes back when he scrolls up. */
    public static void hideFABOnScroll(FloatingActionMenu menuFab, MultipleListenerScrollable scrollable) {
        // Adds callbacks rather than replacing them, so the scrollable's other listeners keep
        // working.
        scrollable.addScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
            }

            @Override
            public void onDownMotionEvent() {
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
                // Acts only when the finger lifts or the gesture is cancelled. Any other state,
                // such as STOP or null, leaves the button as it is, and the true argument animates
                // the change.
                if (scrollState == ScrollState.UP) {
                    menuFab.hideMenuButton(true);
                } else if (scrollState == ScrollState.DOWN) {
                    menuFab.showMenuButton(true);
                }
            }
        });
    }

    /** The booths of the item on the exhibit maps of the config's map features. */
    public static List<Booth> findAttachedMaps(String itemId, AppStageConfig config) {
        final List<Booth> booths = new ArrayList<>();
        // Walks every map feature of the config but looks only at places that are exhibit maps, so
        // booths on other kinds of places are never found.
        for (MapFeature feature : config.data.getFeaturesByClass(MapFeature.class)) {
            for (Place place : feature.places) {
                if (place instanceof ExhibitMap) {
                    for (Booth booth : ((ExhibitMap) place).booths) {
                        // itemId must not be null, since equals is called on it; booths with a
                        // null target simply don't match.
                        if (itemId.equals(booth.target)) {
                            // Sets the booth's back reference to its map, which bindBoothes reads
                            // for the map's name and for opening it. This writes into the config's
                            // own booth objects.
                            booth.map = (ExhibitMap) place;
                            booths.add(booth);
                        }
                    }
                }
            }
        }
        return booths;
    }

    /**
     * Shows where the item stands, under a "Maps" header that the user can tap; a booth's tap
     * opens its map.
     */
    public static void bindBoothes(Identifiable item, AppStageConfig config, List<Booth> booths, LinearLayout layout,
                                   Action1<BaseAppFragment> openFragment, Action1<View> onHeaderClick, KeenHelper keenHelper) {
        // Clearing first lets the same layout be bound again without repeating rows.
        layout.removeAllViews();
        layout.setVisibility(booths.isEmpty() ? View.GONE : View.VISIBLE);
        // With no booths the layout is hidden and no header is added.
        if (booths.isEmpty()) {
            return;
        }
        final LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        // Inflated with the layout as parent to get its layout params but not attached, so the
        // addView below places it.
        final TextView header = (TextView) inflater.inflate(R.layout.adapter_item_section_header, layout, false);
        header.setText(R.string.maps);
        // The method reference adapts the Action1 to a click listener and passes it the header
        // view.
        header.setOnClickListener(onHeaderClick::call);
        layout.addView(header);
        for (Booth booth : booths) {
            final TextView row = (TextView) inflater.inflate(R.layout.adapter_item_booth, layout, false);
            // booth.map must already be set, as findAttachedMaps does; a booth without it fails
            // here with a NullPointerException.
            row.setText(layout.getContext().getString(R.string.booth_on_map, booth.name, booth.map.name));
            row.setOnClickListener(view -> {
                // Reports the tap with the map's feature id, type and id and the item's id before
                // opening the map.
                keenHelper.reportObjectDetails(booth.map.featureId, booth.map.type, booth.map.id, item.getId(), "object");
                // The feature name is read only for about sections, so null is enough for a map,
                // which goes to the place branch.
                openFragment.call(getItemDetailsFragment(null, booth.map));
            });
            layout.addView(row);
        }
    }

    /** The details screen of an item of the feature, or null for an item that has none. */
    public static BaseAppFragment getItemDetailsFragment(String featureName, Object item) {
        // The checks run in this order, and the first type that matches wins.
        if (item instanceof Speaker) {
            return SpeakerDetailsFragment.newInstance((Speaker) item);
        } else if (item instanceof Sponsor) {
            return SponsorDetailsFragment.newInstance((Sponsor) item);
        } else if (item instanceof Exhibitor) {
            return ExhibitorDetailsFragment.newInstance((Exhibitor) item);
        } else if (item instanceof Place) {
            return PlaceDetailsFragment.newInstance((Place) item);
        } else if (item instanceof Session) {
            // The session screen is built from the session's id, with the session itself passed as
            // its initial one.
            return new SessionFragmentBuilder(((Session) item).id).initialSession((Session) item).build();
        } else if (item instanceof AboutSection) {
            final AboutSection section = (AboutSection) item;
            // About sections are the only items whose screen takes the feature's name, along with
            // their title and content.
            return AboutDetailsFragment.newInstance(featureName, section.title, section.content);
        }
        // Any other type, and a null item, gives null, which callers must handle.
        return null;
    }

    /** The time of day, as the device shows times. */
    public static String formatLocalTime(Context context, LocalDateTime time) {
        // The device's 12- or 24-hour setting picks the pattern. A time of 14:05 prints as "14:05"
        // in 24-hour mode and as "2:05 PM" otherwise, with the am/pm text in the context's locale.
        return time.format(DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a",
                getLocale(context)));
    }

    public static Locale getLocale(Context context) {
        // Read from the context's resource configuration, so the locale follows the context that
        // is passed in.
        return context.getResources().getConfiguration().locale;
    }

    /** One chip a track of the session. */
    public static void bindSessionTracks(Session session, FlowLayout tracksLayout) {
        // Old chips are cleared first, so binding the same layout again doesn't stack them.
        tracksLayout.removeAllViews();
        // A null track list counts as empty, which hides the layout.
        final List<Track> tracks = emptyIfNull(session.trackList);
        tracksLayout.setVisibility(tracks.isEmpty() ? View.GONE : View.VISIBLE);
        for (Track track : tracks) {
            final TextView chip = (TextView) LayoutInflater.from(tracksLayout.getContext())
                    .inflate(R.layout.adapter_item_track, tracksLayout, false);
            chip.setText(track.title);
            tracksLayout.addView(chip);
        }
    }

    /** What the user is told of a failed call: the backend's refusal as it is, else that it can't be reached. */
    public static String errorMessage(Context context, Throwable error) {
        // Only a JsonRpcException's message is shown as it is; any other error, such as a timeout
        // or a parse failure, is shown as a missing connection.
        return error instanceof JsonRpcException ? error.getMessage()
                : context.getString(R.string.internet_connection_required);
    }

    /** Tells the user what failed, in his words, and logs why. */
    public static void userError(Context context, Throwable error, String message, String logFormat, Object... args) {
        // Logs first with the error attached. logFormat and args are Timber's format string and
        // values, while the toast shows message unformatted.
        Timber.e(error, logFormat, args);
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Orders by the key that the function gives. */
    public static <T> Comparator<T> compareBy(Func1<T, ? extends Comparable> key) {
        // The raw Comparable lets any key type through. Each comparison calls the key twice, and a
        // null key for lhs throws a NullPointerException.
        return (lhs, rhs) -> key.call(lhs).compareTo(key.call(rhs));
    }

    public static int dipToPixels(Context context, int dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 3 dip gives
        // 4.5 + 0.5 = 5 pixels rather than 4.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shows the value in the view, or hides the view when the value is empty. */
    public static void setValueOrHide(String value, TextView view) {
        setValueOrHide(value, view, false);
    }

    /** As above, and hidden whatever the value when hide is set. */
    public static void setValueOrHide(String value, TextView view, boolean hide) {
        // The text is set even when the view is hidden, so it never keeps an earlier value.
        view.setText(value);
        // Empty means null or zero length, as TextUtils.isEmpty decides; a string of spaces still
        // shows.
        view.setVisibility(hide || TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    /** The SHA-256 of the password as lowercase hex, as the backend keeps app passwords. */
    public static String hashPassword(String password) {
        try {
            // Hashes the UTF-8 bytes, so a non-ASCII password gives the same hash on every device.
            final byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(password.getBytes(StandardCharsets.UTF_8));
            // The signum 1 reads the digest as a positive number, and %064x pads it to 64 hex
            // digits; a digest starting with a zero byte would otherwise print only 62.
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected; it is rethrown
            // unchecked rather than declared.
            throw new IllegalStateException(e);
        }
    }

    /** A profile's "verified" value: only "false" marks it unverified. */
    public static boolean isVerified(String verified) {
        // A null value counts as verified, since equalsIgnoreCase returns false for null; "FALSE"
        // and "False" both count as unverified.
        return !"false".equalsIgnoreCase(verified);
    }

    public static boolean isPrecreatedProfile(String inviteStatus) {
        // The comparison is exact and case-sensitive, and null gives false.
        return "precreated".equals(inviteStatus);
    }
    /**
     * The stage's features, each time its config or its attendees change: the config's, then, in
     * a hub with attendees, the attendees as a feature of their own.
     */
    public static Observable<Observable<Feature>> getFeaturesWithItems(HoustonProvider houstonProvider,
            AttendeesReactiveDataset attendeesDataset, HubSettingsReactiveDataset hubSettingsDataset, Context context) {
        // combineLatest waits until all three sources have emitted once, then emits again whenever
        // any of them does. Each emission is a new Observable of features rather than a list. It
        // holds the config's features in order, then, only when attendees is non-empty, one
        // attendee feature. That feature is named by the hub's "people" label or, without it, by
        // the attendees string.
        return Observable.combineLatest(houstonProvider.getApplicationConfig(), attendeesDataset.getUpdates(),
                hubSettingsDataset.getUpdates(), (config, attendees, hub) -> Observable.from(config.data.features)
                        .concatWith(attendees.isEmpty() ? Observable.<Feature>empty()
                                : Observable.just(new FakeAttendeeFeature(hub.featuresLabels.containsKey("people")
                                ? hub.featuresLabels.get("people") : context.getString(R.string.attendees), attendees))));
    }

    /** The class of the features that hold items of the kind of the tagged one. */
    public static Class<? extends Feature> getFeauteClass(Taggable item) {
        // The first matching type wins; anything else, null included, maps to the attendee feature
        // class.
        if (item instanceof Speaker) {
            return SpeakersFeature.class;
        } else if (item instanceof Sponsor) {
            return SponsorsFeature.class;
        } else if (item instanceof Exhibitor) {
            return ExhibitorsFeature.class;
        } else if (item instanceof Session) {
            return ScheduleFeature.class;
        } else if (item instanceof Place) {
            return MapFeature.class;
        }
        return FakeAttendeeFeature.class;
    }

    /** A section's title, as the lists show it above the section's items. */
    public static View generateTitle(Context context, ViewGroup parent, String title) {
        // Inflated against the parent to get its layout params but not attached, so the caller
        // adds the returned view itself.
        final TextView view = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_section_header, parent, false);
        view.setText(title);
        return view;
    }

    /** Orders by the number that the function gives. */
    public static <T> Func2<T, T, Integer> compareFuncBy(Func1<T, Integer> key) {
        // The Func2 with an Integer result is the comparator shape that RxJava 1's toSortedList
        // takes; a null key throws.
        return (lhs, rhs) -> key.call(lhs).compareTo(key.call(rhs));
    }

    public static void setFabColor(FloatingActionButton fab, int color) {
        // Normal and pressed share one colour, so a press shows no colour change.
        fab.setColorNormal(color);
        fab.setColorPressed(color);
    }

    public static void setFamColor(FloatingActionMenu menu, int color) {
        // As in setFabColor, the menu button keeps one colour when pressed.
        menu.setMenuButtonColorNormal(color);
        menu.setMenuButtonColorPressed(color);
    }

    /** The medal of a place on the leaderboard. */
    public static int getPlaceIconRes(int place) {
        // Places 1 to 3 get medals; 0, negatives and anything above 3 fall back to the plain icon.
        switch (place) {
            case 1:
                return R.drawable.ic_place_gold;
            case 2:
                return R.drawable.ic_place_silver;
            case 3:
                return R.drawable.ic_place_bronze;
            default:
                return R.drawable.ic_place;
        }
    }

    /** The drawable in the colour. */
    public static Drawable tintedDrawable(Context context, int drawableRes, int color) {
        // mutate gives the drawable its own state, so tinting doesn't recolour other users of the
        // same resource; wrap makes setTint work on older platform versions too.
        final Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /** The notes as text to share: each one's item, then its text. */
    public static String buildNotesShareText(Context context, List<NoteBriefcase> notes) {
        final List<String> texts = new ArrayList<>();
        for (NoteBriefcase note : notes) {
            // Each note gives its tagged object, a line break, then its text, and notes are joined
            // by a blank line. Two notes give "A\nx\n\nB\ny", and no notes give an empty string.
            texts.add(note.attrs.tag.object + "\n" + note.attrs.text);
        }
        return TextUtils.join("\n\n", texts);
    }

    /** The local time of a timestamp in seconds. */
    public static LocalDateTime getDateTimeFromTimestamp(long timestamp) {
        // The timestamp is in seconds, not milliseconds, and is read in the device's zone at call
        // time, so the result shifts with the zone; 60 gives one minute past the epoch in that
        // zone.
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(timestamp), ZoneId.systemDefault());
    }

    /** The day and the time of day, as the device shows times. */
    public static String formatLocalDateTime(Context context, LocalDateTime time) {
        // Gives the full month name and the day with no year, a comma, then the time as
        // formatLocalTime gives it, all in the context's locale.
        return time.format(DateTimeFormatter.ofPattern("MMMM d", getLocale(context))) + ", " + formatLocalTime(context, time);
    }
    /** The file's bytes in Base64, as the backend takes pictures. */
    public static String base64Of(File file) throws IOException {
        // The buffer is sized from the file's length at call time. readFully throws EOFException
        // if fewer bytes arrive, and try-with-resources closes the stream either way.
        final byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        }
        // NO_WRAP keeps the output on one line, with no line breaks every 76 characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** How long ago the time was, as "5 minutes ago". */
    public static CharSequence getRelativeTimeSpanString(long time, Context context) {
        // time is in milliseconds and compared with the current time; the minute resolution means
        // spans are given in minutes or more, never in seconds.
        return android.text.format.DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                android.text.format.DateUtils.MINUTE_IN_MILLIS);
    }

    /** Loads the image into the view; emits once it shows, and fails when it can't be had. */
    public static Observable<Void> loadTimelineImageObservable(Context context, Uri uri, ImageView imageView) {
        // Nothing loads until subscription, and each subscription starts a new Picasso load into
        // the view.
        return Observable.create(subscriber -> BaseBrivivelApplication.getApp(context).getPicasso().load(uri)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Emits null as the single Void item, then completes.
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError() {
                        // The error carries the URI, so a log shows which image failed.
                        subscriber.onError(new IOException("no image at " + uri));
                    }
                }));
    }
}
