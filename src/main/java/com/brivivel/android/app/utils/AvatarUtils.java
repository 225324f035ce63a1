/*
 * Draws avatar placeholders showing a person's initials on a circle coloured from the badge id,
 * and loads the badge picture through Picasso on top of that placeholder. The holder helper keeps
 * one bitmap per holder and redraws it on each call. The loaders pass that drawing as the
 * placeholder of the image request.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;
import com.squareup.picasso.Picasso;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The avatars of attendees: the picture of the badge, or, without one, its initials.
 */
public final class AvatarUtils {

    private AvatarUtils() {
    }

    /** Keeps what the avatars of a list's holders share: each holder's drawing of the initials. */
    public static class AvatarHoldersHelper<H> {

        /**
         * Weak keys let a holder and its bitmap be collected once nothing else refers to the
         * holder.
         */
        private final Map<H, BitmapDrawable> mDrawables = new WeakHashMap<>();

        /** The initials of the badge on a colour of its own, as large as the size in pixels. */
        public BitmapDrawable getAvatarDrawable(Context context, H holder, ImageView imageView, Badge badge, int size) {
            BitmapDrawable drawable = mDrawables.get(holder);
            // A bitmap of another size can't be reused, so a new one replaces it; one of the same
            // size is drawn over in place.
            if (drawable == null || drawable.getBitmap().getWidth() != size) {
                drawable = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888));
                mDrawables.put(holder, drawable);
            }
            // Uses name, then firstName, and null when there is no badge or no attributes.
            final String name = badge == null || badge.attrs == null ? null
                    : badge.attrs.name != null ? badge.attrs.name : badge.attrs.firstName;
            final Canvas canvas = new Canvas(drawable.getBitmap());
            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The hue comes from the badge id's hash folded into 0 to 359, so the same id always
            // gets the same colour. A null badge hashes the string "null".
            paint.setColor(Color.HSVToColor(new float[]{Math.abs(String.valueOf(badge == null ? null : badge.id).hashCode()) % 360, .5f, .6f}));
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(size / 2.5f);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline is shifted by half of ascent plus descent, which centres the text
            // vertically in the circle.
            canvas.drawText(initials(name), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
            // The bitmap changed under the drawable, so views that show it must redraw.
            drawable.invalidateSelf();
            imageView.setContentDescription(name);
            return drawable;
        }
    }

    /**
     * The upper-cased first letters of at most the first two words: "blue red green" gives "BR",
     * and a null or empty name gives an empty string.
     */
    static String initials(String name) {
        final StringBuilder initials = new StringBuilder();
        for (String word : TextUtils.isEmpty(name) ? new String[0] : name.trim().split("\\s+")) {
            if (initials.length() < 2) {
                initials.append(Character.toUpperCase(word.charAt(0)));
            }
        }
        return initials.toString();
    }

    /** The attendee's picture, or his initials while it loads or when he has none. */
    public static void loadAvatarForAttendee(Context context, Attendee attendee, ImageView imageView, int size) {
        // Reads attendee.badge.attrs.icon directly, so attendee, badge and attrs must not be null
        // here.
        loadAvatarOrDefault(context, attendee.badge.attrs.icon, imageView,
                new AvatarHoldersHelper<ImageView>().getAvatarDrawable(context, imageView, imageView, attendee.badge, size), size);
    }

    /** Shows the picture at the address, or the placeholder while it loads or when there is none. */
    public static void loadAvatarOrDefault(Context context, String url, ImageView imageView, BitmapDrawable placeholder, int size) {
        if (TextUtils.isEmpty(url)) {
            // Cancelling first stops an earlier request for this view from later replacing the
            // placeholder.
            Picasso.with(context).cancelRequest(imageView);
            imageView.setImageDrawable(placeholder);
        } else {
            // Resized to a square of the given size and centre-cropped; the placeholder shows
            // while the picture loads.
            Picasso.with(context).load(url).resize(size, size).centerCrop().placeholder(placeholder).into(imageView);
        }
    }
}
