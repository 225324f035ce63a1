/*
 * Plain data holder for the visual settings of an app or event: colours, header texts, icon and
 * banner images, framing and home layout; toString renders the fields as text.
 */
package com.brivivel.android.app.model.config;

public class Appearance {

    //home_type: [list, tile]
    public static final String HOME_TYPE_LIST = "list";
    /**
     * These are the two values the comment above names for homeType; nothing here checks that
     * homeType holds one of them.
     */
    public static final String HOME_TYPE_TILE = "tile";

    public String color;
    public String customFG;
    public String customBG;

    public String dates;
    public String header;
    public String headline;
    public String location;
    public String type;
    public String id;

    public String label;

    /** Icon of the event */
    public Image icon;

    public Image banner;

    public boolean framed;
    public String subtitle;

    public String homeType;

    @Override
    public String toString() {
        // The text lists every field except label and subtitle; string fields are wrapped in
        // single quotes, and images use their own toString.
        return "Appearance{" +
                "color='" + color + '\'' +
                ", customFG='" + customFG + '\'' +
                ", customBG='" + customBG + '\'' +
                ", dates='" + dates + '\'' +
                ", header='" + header + '\'' +
                ", headline='" + headline + '\'' +
                ", location='" + location + '\'' +
                ", type='" + type + '\'' +
                ", id='" + id + '\'' +
                ", icon=" + icon +
                ", banner=" + banner +
                ", framed=" + framed +
                ", homeType='" + homeType + '\'' +
                '}';
    }
}
