/*
 * Models a sponsor or company listing that Jackson reads from JSON and Android passes around as a
 * Parcelable. Incoming "level" or "category" arrays collapse to one levelId, which serves as the
 * group id. "name" and "description" land in company and profile, and the listing, search,
 * bookmark and priority interfaces all read these same public fields.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The JSON "type" value picks the class: "sponsor" gives Sponsor, "company" gives Company, and a
 * missing type falls back to Sponsor; visible = true lets the value also fill the type field.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type", visible = true, defaultImpl = Sponsor.class)
@JsonSubTypes({
        @JsonSubTypes.Type(name = "sponsor", value = Sponsor.class),
        @JsonSubTypes.Type(name = "company", value = Company.class)
})
public class Sponsor implements Parcelable,
        Bookmarkable, GuideItem, AdsTarget, Taggable, HasPriority, GroupedItem, SearchableItem {

    public String type = "sponsor";
    public String id;
    public String google;
    public String twitter;
    public String facebook;
    public String phone;
    public String website;
    public String linkedin;
    public Image logo;
    public String email;
    public String address;
    public String profile;
    public String company;
    public List<FileItem> files;
    public String featureId;
    public String featureName;
    @JsonIgnore
    public String processedLevel;
    @JsonIgnore
    public String levelId;

    @JsonProperty("level")
    @JsonDeserialize(as = String[].class, using = JsonUtils.SafeStringArrayDeserializer.class)
    public void serializeLevel(String[] level) {
        // Only the first entry is kept, e.g. ["gold", "silver"] gives "gold"; a null or empty
        // array gives "id_uncategorized".
        this.levelId = (level != null && level.length > 0) ? level[0] : "id_uncategorized";
    }

    @JsonProperty("level")
    public String[] serializeLevel() {
        // Writes back a one-element array, so a parsed ["gold", "silver"] serializes as ["gold"],
        // and a null levelId yields [null].
        String[] level = new String[1];
        level[0] = levelId;
        return level;
    }

    @JsonProperty("category")
    public void setCategory(String[] level) {
        // Shares the level logic, so either key sets levelId; if a payload carries both, the one
        // Jackson reads last wins.
        serializeLevel(level);
    }

    @JsonProperty("name")
    public void setName(String name) {
        // The JSON "name" is stored in company, which also serves as title, toString and search
        // text.
        this.company = name;
    }

    @JsonProperty("description")
    public void setDescription(String descr) {
        this.profile = descr;
    }

    @JsonProperty("name")
    public String getName() {
        return company;
    }

    public Map<String, Double> priority;

    @Override
    public String toString() {
        return company;
    }

    @Override
    public FollowBriefcase.FollowType getBookmarkType() {
        return FollowBriefcase.FollowType.sponsor;
    }

    @Override
    public List<String> searchBy() {
        // Arrays.asList keeps null entries, so absent fields show up as nulls; the profile HTML is
        // turned into plain text before matching.
        return Arrays.asList(
                company,
                website,
                email,
                phone,
                address,
                Utils.htmlToText(profile)
        );
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getParentId() {
        return featureId;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public String getGroupId() {
        return levelId;
    }

    @Override
    public String getTitle() {
        return company;
    }

    @Override
    public String getSubtitle() {
        return processedLevel;
    }

    @Override
    public String getSubsubtitle() {
        return null;
    }

    @Override
    public String getIconUrl() {
        // SponsorLogoUrlFunc reads logo.getURL() with no null check; the lookup runs through
        // Utils.nullSafe and its Object result is cast to String.
        return (String) Utils.nullSafe(SponsorLogoUrlFunc.create(this));
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getFeatureId() {
        return featureId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SponsorParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Sponsor> CREATOR = new Creator<Sponsor>() {
        public Sponsor createFromParcel(Parcel source) {
            // Rebuilds by filling an empty Sponsor from the parcel; SponsorParcelablePlease must
            // read fields in the order writeToParcel wrote them.
            Sponsor target = new Sponsor();
            SponsorParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Sponsor[] newArray(int size) {
            return new Sponsor[size];
        }
    };
}
