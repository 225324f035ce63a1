/*
 * Holds a user profile parsed by Jackson and sent between Android components as a Parcelable, with
 * checks over its fields. Completeness runs through ProfileCompleteFunc wrapped in Utils.nullSafe,
 * while verification and precreation status are judged by Utils from raw strings.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class Profile implements Parcelable {

    public String rev;
    public String id;
    public Map<String, String> social;
    public Map<String,String> settings;
    public Badge badge;
    public boolean isBanned;

    public String inviteStatus;

    /**
     * Stays true when the JSON has no "verified" key; the setter below replaces it with
     * Utils.isVerified's reading of the string.
     */
    public boolean isVerified = true;

    @JsonProperty("verified")
    public void setVerified(String verified) {
        isVerified = Utils.isVerified(verified);
    }

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date createdAt;

    @JsonDeserialize(using = JsonUtils.ProfileSessionsDeserializer.class)
    public List<ProfileSession> activeSessions;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ProfileParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        public Profile createFromParcel(Parcel source) {
            Profile target = new Profile();
            ProfileParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean hasSocialNetwork(SocialNetwork socialNetwork) {
        // The lookup key is socialNetwork.toString(); a null map, a missing key or an empty value
        // all give false.
        return social != null && !TextUtils.isEmpty(social.get(socialNetwork.toString()));
    }

    public boolean isComplete() {
        // ProfileCompleteFunc demands a non-blank badge first name and a non-empty "brivivel"
        // social entry, dereferencing badge, attrs and social unchecked; false is the fallback
        // passed to Utils.nullSafe.
        return Utils.nullSafe(ProfileCompleteFunc.create(this), false);
    }

    public boolean isPrecreated() {
        return Utils.isPrecreatedProfile(inviteStatus);
    }

}
